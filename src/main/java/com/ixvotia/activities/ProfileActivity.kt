/*
 * Shows the applicant record held in the shared reg object as a profile form, lets the user edit
 * address, contact, caste, marital status and employment details, and posts the edits to the
 * server. onCreate inflates the layout and calls initView, which fills the views from the first
 * entry of reg.data, sets up the fixed spinners and then requests the state list. The state reply
 * fills the state and domicile spinners, and picking a real state requests that state's districts
 * for the district spinner. Submit runs an ordered chain of checks and sends the update only when
 * all pass, and each request shows the shared prg dialog, which the callbacks that handle its
 * reply dismiss.
 */
package com.ixvotia.activities

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.ixvotia.R
import com.ixvotia.apiServices.CityApiService
import com.ixvotia.apiServices.StateApiService
import com.ixvotia.apiServices.UpdateProfileApiService
import com.ixvotia.databinding.ActivityProfileBinding
import com.ixvotia.model.CityBean
import com.ixvotia.model.StateBean
import com.ixvotia.model.SuperCastClass
import org.json.JSONObject

class ProfileActivity : AppActivityClass(), AdapterView.OnItemSelectedListener {
    /**
     * Used as the log tag in onFailure and onException.
     */
    private var TAG = javaClass.simpleName
    private lateinit var binding: ActivityProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before initView, because callstateApi and the dialogs call mContext!! and
        // would throw on a null context.
        mContext = this@ProfileActivity
        initView()
    }

    private fun initView() {
        // Every field comes from reg!!.data!!.get(0), so a null reg, a null data list or an empty
        // list throws here; the screen needs a loaded record with at least one entry.
        binding.txtname.text = reg!!.data!!.get(0).applicantName
        binding.txtfatherName.text = reg!!.data!!.get(0).fatherName
        binding.txtdob.text = reg!!.data!!.get(0).dOB1
        binding.txtnationality.text = reg!!.data!!.get(0).nationality
        binding.txtgender.text = reg!!.data!!.get(0).gender
        binding.txtmotherName.setText(reg!!.data!!.get(0).motherName)
        binding.txtdegree.text = reg!!.data!!.get(0).coursename
        binding.txtcollegeName.text = reg!!.data!!.get(0).pharmaInstName
        binding.txtcollegeState.text = reg!!.data!!.get(0).pharmaInstState

        // The permanent address is only shown; callupdateprofile never reads these views, so edits
        // to them are not sent.
        binding.txtpermanentHouseNo.text = reg!!.data!!.get(0).houseNoP
        binding.txtpermanentStreet.text = reg!!.data!!.get(0).streetP
        binding.txtpermanentArea.text = reg!!.data!!.get(0).landMarkP
        binding.txtpermanentCity.text = reg!!.data!!.get(0).cityP
        binding.txtpermanentState.text = reg!!.data!!.get(0).stateP
        binding.txtpermanentDistrict.text = reg!!.data!!.get(0).districtP
        binding.txtpermanentPincode.text = reg!!.data!!.get(0).pincodeP

        // The present address fields set here are read back in callupdateprofile as the HouseNoC,
        // StreetC, LandMarkC, CityC and PincodeC parameters.
        binding.txthouseNo.setText(reg!!.data!!.get(0).houseNoC)
        binding.txtstreet.setText(reg!!.data!!.get(0).streetC)
        binding.txtarea.setText(reg!!.data!!.get(0).landMarkC)
        binding.txtcity.setText(reg!!.data!!.get(0).cityC)
        binding.txtpincode.setText(reg!!.data!!.get(0).pincodeC)

        binding.txtlandlineStd.setText(reg!!.data!!.get(0).landLineStd)
        binding.txtlandlineNo.setText(reg!!.data!!.get(0).landlineNo)
        binding.txtmobileNo.setText(reg!!.data!!.get(0).mobileno)
        binding.txtaltMobileNo.setText(reg!!.data!!.get(0).mobilenoalt)
        binding.txtaadharNo.setText(reg!!.data!!.get(0).aadhaarcardno)

        binding.txtemail.setText(reg!!.data!!.get(0).emailId)
        binding.txtaadharNo.setText(reg!!.data!!.get(0).aadhaarcardno)

        // One listener, this activity, serves both the submit button and the joining date field;
        // onClick tells them apart by view id.
        binding.btnSubmit.setOnClickListener(this)
        binding.employeeLayout.txtdoj.setOnClickListener(this)
        binding.spnState.onItemSelectedListener = this

        val caste:ArrayAdapter<CharSequence> =ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item,resources.getStringArray(R.array.arr_caste))
        caste.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spnCaste.adapter = caste
        // getPosition finds the stored caste string among the array entries, so the spinner opens
        // on the saved value; if it is the third entry, position 2 is selected.
        // ArrayAdapter.getPosition returns -1 when there is no match.
        binding.spnCaste.setSelection(caste.getPosition(reg!!.data!!.get(0).caste))

        val maritalStatus:ArrayAdapter<CharSequence> =ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item,resources.getStringArray(R.array.arr_martial_status))
        maritalStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spnMartialStatus.adapter = maritalStatus
        binding.spnMartialStatus.setSelection(maritalStatus.getPosition(reg!!.data!!.get(0).maritalStatus))

        // Any value other than 1, null included, marks the applicant as unemployed and leaves the
        // employer fields and the employer type spinner as they are.
        val employed = reg!!.data!!.get(0).isemployee
        if (employed!= 1){
            //unemployed
            binding.employeeLayout.unemployedRb.isChecked=true
        }else{
            //employed
            binding.employeeLayout.employedRb.isChecked=true

          binding.employeeLayout.txtemployerName.setText(reg!!.data!!.get(0).employername)
            binding.employeeLayout.txtemployerAddress.setText(reg!!.data!!.get(0).employeraddress)
            binding.employeeLayout.txtdrugLicenseno.setText(reg!!.data!!.get(0).employerdruglicenceno)
            binding.employeeLayout.txtdoj.setText(reg!!.data!!.get(0).jobdoj1)
            binding.employeeLayout.txtdesignation.setText(reg!!.data!!.get(0).jobdesignation)
            binding.employeeLayout.txtplaceofposting.setText(reg!!.data!!.get(0).joblocation)


            val employerType:ArrayAdapter<CharSequence> =ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item,resources.getStringArray(R.array.arr_employer_type))
            employerType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.employeeLayout.spnEmployerType.adapter = employerType
            binding.employeeLayout.spnEmployerType.setSelection(employerType.getPosition(reg!!.data!!.get(0).employeetype))
        }

        // The flag is compared as the string "0"; only that value shows the employment section,
        // and any other value, null included, hides it.
        if (reg!!.data!!.get(0).iscompleteprofile=="0"){
            binding.employeeLayout.root.visibility=View.VISIBLE
        }else{
            binding.employeeLayout.root.visibility=View.GONE
        }


        // Called last, once reg has been read, because the state reply selects the stored present
        // and domicile states from reg.
        callstateApi()

    }

    /**
     * Sends no parameters; the "StateList" tag is what onSuccess matches to treat the reply as a
     * StateBean.
     */
    private fun callstateApi() {
        prg!!.show()
        val params:HashMap<String,Any> = HashMap()
        StateApiService(mContext!!,"StateList",this).Connect(params)
    }
    /**
     * Sends the state name as it appears in the spinner, not an id; the "city" tag routes the
     * reply to the district branch of onSuccess.
     */
    private fun callcityApi(state:String) {
        prg!!.show()
        val params:HashMap<String,Any> = HashMap()
        params.put("state",state)
        CityApiService(mContext!!,"city",this).Connect(params)
    }
    /**
     * Builds the whole update payload from the current view contents. Missing id and form number
     * are sent as empty strings, and the employment radio is turned into chkemployee 1 or 0.
     */
    private fun callupdateprofile() {
        prg!!.show()
        val params:HashMap<String,Any> = HashMap()
        params.put("applicantid",reg!!.data!!.get(0).id ?: "")
        if (binding.employeeLayout.employedRb.isChecked){
            params.put("chkemployee",1)
        }else{
            params.put("chkemployee",0)
        }


        params.put("formno",reg!!.data!!.get(0).formNo ?: "")
        params.put("aadhaarcardno",binding.txtaadharNo.text.toString())
        params.put("jobdoj",binding.employeeLayout.txtdoj.text.toString())
        params.put("mothername",binding.txtmotherName.text.toString())
        params.put("caste",binding.spnCaste.selectedItem.toString())

        params.put("employername",binding.employeeLayout.txtemployerName.text.toString())
        params.put("employeraddress",binding.employeeLayout.txtemployerAddress.text.toString())
        params.put("jobdesignation",binding.employeeLayout.txtdesignation.text.toString())
        params.put("joblocation",binding.employeeLayout.txtplaceofposting.text.toString())
        params.put("employerdruglicenceno",binding.employeeLayout.txtdrugLicenseno.text.toString())


        params.put("HouseNoC",binding.txthouseNo.text.toString())
        params.put("StreetC",binding.txtstreet.text.toString())
        params.put("LandMarkC",binding.txtarea.text.toString())
        params.put("CityC",binding.txtcity.text.toString())
        // Spinner values are sent as their displayed text, which for state and district is the
        // name text taken from the server replies in onSuccess.
        params.put("StateC",binding.spnState.selectedItem.toString())
        params.put("DistrictC",binding.spnDistrict.selectedItem.toString())
        params.put("PincodeC",binding.txtpincode.text.toString())

        params.put("mobileno",binding.txtmobileNo.text.toString())
        params.put("EmailId",binding.txtemail.text.toString())
        params.put("LandLineStd",binding.txtlandlineStd.text.toString())
        params.put("LandlineNo",binding.txtlandlineNo.text.toString())
        params.put("DomisileState",binding.spnDomicileState.selectedItem.toString())
        params.put("MaritalStatus",binding.spnMartialStatus.selectedItem.toString())
        params.put("MobileNoalt",binding.txtaltMobileNo.text.toString())
        params.put("employeetype",binding.employeeLayout.spnEmployerType.selectedItem.toString())
        UpdateProfileApiService(mContext!!, "updateprofile",this).Connect(params)
    }

    /**
     * Handles the submit button and the joining date field; view!! throws if a null view is passed
     * in.
     */
    override fun onClick(view: View?) {
        val id=view!!.id
        // Checks run in a fixed order and only the first failure is reported. Empty text fields
        // get an inline error and focus; spinners still at position 0, the placeholder entry, get
        // a dialog instead.
        if (id == R.id.btnSubmit) {
            if (TextUtils.isEmpty(binding.txtmotherName.text.toString())){
                binding.txtmotherName.setError("please enter Mother's name")
                binding.txtmotherName.requestFocus()
            }else
                if (TextUtils.isEmpty(binding.txtcity.text.toString())){
                    binding.txtcity.setError("please enter City ")
                    binding.txtcity.requestFocus()
                }else
                    if (binding.spnState.selectedItemPosition==0){
                        AppActivityClass.showDialog(mContext,"please select State","")
                    }else if (binding.spnDistrict.selectedItemPosition==0){
                        AppActivityClass.showDialog(mContext,"please select District","")
                    }else if (binding.spnDomicileState.selectedItemPosition==0){
                        AppActivityClass.showDialog(mContext,"please select Domicile state","")
                    }else if (TextUtils.isEmpty(binding.txtmobileNo.text.toString())){
                        binding.txtmobileNo.setError("please enter Mobile no. ")
                        binding.txtmobileNo.requestFocus()
                    }else if (TextUtils.isEmpty(binding.txtemail.text.toString())){
                        binding.txtemail.setError("please enter Email id ")
                        binding.txtemail.requestFocus()
                    }else if (binding.spnCaste.selectedItemPosition==0){
                        AppActivityClass.showDialog(mContext,"please select Caste","")
                    }else if (binding.spnMartialStatus.selectedItemPosition==0){
                        AppActivityClass.showDialog(mContext,"please select Material status","")
                    }
                    else if(binding.employeeLayout.employedRb.isChecked && binding.employeeLayout.spnEmployerType.selectedItemPosition==0) {
                        AppActivityClass.showDialog(mContext,"please select Employer Type","")
                    }
                    else if(binding.employeeLayout.employedRb.isChecked && TextUtils.isEmpty(binding.employeeLayout.txtemployerName.text.toString())){
                        binding.employeeLayout.txtemployerName.setError("please enter Employer name")
                        binding.employeeLayout.txtemployerName.requestFocus()
                    }
                    else if (binding.employeeLayout.employedRb.isChecked && TextUtils.isEmpty(binding.employeeLayout.txtemployerAddress.text.toString())){
                        binding.employeeLayout.txtemployerAddress.setError("please enter Employer address")
                        binding.employeeLayout.txtemployerAddress.requestFocus()
                    }else if (binding.employeeLayout.employedRb.isChecked && TextUtils.isEmpty(binding.employeeLayout.txtdrugLicenseno.text.toString())){
                        binding.employeeLayout.txtdrugLicenseno.setError("please enter Drug Licence No.")
                        binding.employeeLayout.txtdrugLicenseno.requestFocus()
                    }else if (binding.employeeLayout.employedRb.isChecked && TextUtils.isEmpty(binding.employeeLayout.txtdoj.text.toString())){
                        AppActivityClass.showDialog(mContext,"please select Date of Joining","")
                    }else if (binding.employeeLayout.employedRb.isChecked && TextUtils.isEmpty(binding.employeeLayout.txtdesignation.text.toString())){
                        binding.employeeLayout.txtdesignation.setError("please enter Designation")
                        binding.employeeLayout.txtdesignation.requestFocus()
                    }
                     else if (binding.employeeLayout.employedRb.isChecked && TextUtils.isEmpty(binding.employeeLayout.txtplaceofposting.text.toString())){
                        binding.employeeLayout.txtplaceofposting.setError("please enter Place of Posting")
                        binding.employeeLayout.txtplaceofposting.requestFocus()
                    }
                    else{
                // Reached only after every check above has passed.
                callupdateprofile()
            }

        }else if (id == R.id.txtdoj) {
            // Opens the shared date picker writing into the joining date field, passing 0L and the
            // current time in milliseconds along with it.
            AppActivityClass.DatePickerDialog(mContext!!,binding.employeeLayout.txtdoj,0L,System.currentTimeMillis())
        }
    }

    /**
     * The apiName string is the tag given to each service constructor ("StateList", "city",
     * "updateprofile"), and it picks how the result is cast and handled.
     */
    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        // Dismissed first, whatever the tag, so the progress dialog closes for every reply routed
        // through this callback.
        prg!!.dismiss()
        if (apiName=="StateList"){
            val stateBean=superCastClass as StateBean
            val list:MutableList<String> = java.util.ArrayList()
            // The placeholder takes index 0, which is why the submit checks treat position 0 as no
            // choice and onItemSelected ignores it.
            list.add("Select State")
            for (bean in stateBean.data!!){
                list.add(bean!!.state.toString())
            }
            val state:ArrayAdapter<String> =ArrayAdapter<String>(mContext!!,android.R.layout.simple_spinner_item,list)
            state.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spnState.adapter = state
            // Restores the saved present state. For a list of "Select State", "A", "B" with stored
            // "B", position 2 is selected, which fires onItemSelected and so requests the
            // districts of "B".
            binding.spnState.setSelection(state.getPosition(reg!!.data!!.get(0).stateC))
            val domisileState:ArrayAdapter<String> =ArrayAdapter<String>(mContext!!,android.R.layout.simple_spinner_item,list)
            domisileState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spnDomicileState.adapter = domisileState
            // The domicile adapter is built from the same list, so indexes from the state adapter
            // match it and the saved domicile state is found by the same lookup.
            binding.spnDomicileState.setSelection(state.getPosition(reg!!.data!!.get(0).domisileState))
        }else if (apiName=="city"){
            val cityBean=superCastClass as CityBean
            val list:MutableList<String> = java.util.ArrayList()
            // The placeholder reads "Select City" although the spinner holds districts; its index
            // 0 is what triggers the "please select District" check.
            list.add("Select City")
            for (bean in cityBean.data!!){
                // Each entry is the district name as text, and the selected one is later sent as
                // DistrictC.
                list.add(bean!!.districtName.toString())
            }
           val district:ArrayAdapter<String> =ArrayAdapter<String>(mContext!!,android.R.layout.simple_spinner_item,list)
            district.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spnDistrict.adapter = district
            // Reselects the saved district after each reload, so it stays selected only while it
            // is in the list just loaded for the chosen state.
            binding.spnDistrict.setSelection(district.getPosition(reg!!.data!!.get(0).DistrictC))
        }else if(apiName=="updateprofile"){
            // The finishing dialog is shown only for a successful update.
            AppActivityClass.showDialogForFinish(mContext!!,"Profile Updated","Message!!")
        }
    }

    override fun onSuccess(apiName: String, jsonObject: JSONObject) {
        TODO("Not yet implemented")
    }

    /**
     * Closes the progress dialog, logs the message and shows it to the user; the apiName is not
     * used to tell requests apart.
     */
    override fun onFailure(apiName: String, message: String) {
        prg!!.dismiss()
        Log.e(TAG, "onFailure: $message" )
        AppActivityClass.showDialog(mContext!!,message,"Message!!" )
    }

    /**
     * Handled the same way as onFailure: dismiss, log, then show the message.
     */
    override fun onException(apiName: String, message: String) {
        prg!!.dismiss()
        Log.e(TAG, "onException: $message" )
        AppActivityClass.showDialog(mContext!!,message,"Message!!" )

    }

    /**
     * Only the present state spinner is handled; parent!! throws if a null parent is passed.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        val id=parent!!.id
        if (id == R.id.spn_state) {
            // Position 0 is the "Select State" placeholder, so choosing it sends no request and
            // the district list stays as it was.
            if (position>0){
                callcityApi(binding.spnState.selectedItem.toString())
            }
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }
}
