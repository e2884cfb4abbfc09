/*
 * Shows the applicant's stored employment details from the first entry of reg's data, lets the
 * user edit them while "employed" is selected, and sends them to the "updateemployer" service.
 * onCreate binds the layout and sets mContext, then initView fills the fields and wires the radio
 * buttons, the date field and the submit button. Submit goes through onClick, which checks the
 * fields in a fixed order and then calls callupdateemployer. That method shows the progress
 * dialog, and each of the three implemented result callbacks dismisses it before showing a
 * message.
 */
package com.ixvotia.activities

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import com.ixvotia.R
import com.ixvotia.apiServices.UpdateEmployerApiService
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.databinding.ActivityEmployeementDetailBinding
import com.ixvotia.model.DashboardData
import com.ixvotia.model.SuperCastClass
import org.json.JSONObject

class EmployeementDetailActivity : AppActivityClass(), View.OnClickListener, ApiResponseListner {
    private lateinit var binding: ActivityEmployeementDetailBinding
    /**
     * Log tag taken from the runtime class name; used by both failure callbacks.
     */
    private val TAG: String = javaClass.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmployeementDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before initView and any click, because onClick, callupdateemployer and the
        // callbacks all dereference mContext with !!.
        mContext = this@EmployeementDetailActivity
        initView()
    }

    private fun initView() {
        // Throws if reg, its data list or the first entry is null. Only the value 1 counts as
        // employed; any other value, null included, takes the unemployed branch.
        val employee = reg!!.data!![0]!!.isemployee
        if (employee != 1) {
            // Checking the button here does not fire the listeners below, because they are
            // attached afterwards. The stored values are still shown, but every field and the
            // spinner are disabled, so they are read-only.
            binding.employeeLayout.unemployedRb.isChecked = true
            binding.employeeLayout.txtemployerName.setText(reg!!.data!![0]!!.employername)
            binding.employeeLayout.txtemployerAddress.setText(reg!!.data!![0]!!.employeraddress)
            binding.employeeLayout.txtdrugLicenseno.setText(
                reg!!.data!![0]!!.employerdruglicenceno
            )
            binding.employeeLayout.txtdoj.setText(reg!!.data!![0]!!.jobdoj1)
            binding.employeeLayout.txtdesignation.setText(reg!!.data!![0]!!.jobdesignation)
            binding.employeeLayout.txtplaceofposting.setText(reg!!.data!![0]!!.joblocation)
            binding.employeeLayout.txtemployerName.isEnabled = false
            binding.employeeLayout.txtemployerAddress.isEnabled = false
            binding.employeeLayout.txtdrugLicenseno.isEnabled = false
            binding.employeeLayout.txtdoj.isEnabled = false
            binding.employeeLayout.txtdesignation.isEnabled = false
            binding.employeeLayout.txtplaceofposting.isEnabled = false
            binding.employeeLayout.spnEmployerType.isEnabled = false
        } else {
            binding.employeeLayout.employedRb.isChecked = true
            binding.employeeLayout.txtemployerName.setText(reg!!.data!![0]!!.employername)
            binding.employeeLayout.txtemployerAddress.setText(reg!!.data!![0]!!.employeraddress)
            binding.employeeLayout.txtdrugLicenseno.setText(
                reg!!.data!![0]!!.employerdruglicenceno
            )
            binding.employeeLayout.txtdoj.setText(reg!!.data!![0]!!.jobdoj1)
            binding.employeeLayout.txtdesignation.setText(reg!!.data!![0]!!.jobdesignation)
            binding.employeeLayout.txtplaceofposting.setText(reg!!.data!![0]!!.joblocation)
            // The spinner adapter is built only in this branch, from the arr_employer_type string
            // array.
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                resources.getStringArray(R.array.arr_employer_type)
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.employeeLayout.spnEmployerType.setAdapter(adapter)
            // getPosition finds the stored employeetype among the array's strings; a value that is
            // not in the array gives -1.
            binding.employeeLayout.spnEmployerType.setSelection(
                adapter.getPosition(
                    reg!!.data!![0]!!.employeetype
                )
            )
        }
        // Both views send their clicks to onClick, which tells them apart by view id.
        binding.employeeLayout.txtdoj.setOnClickListener(this@EmployeementDetailActivity)
        binding.btnSubmit.setOnClickListener(this@EmployeementDetailActivity)
        // Choosing "employed" reloads the stored values, which throws away any edits, and enables
        // every field and the spinner. The body runs only for the button that became checked.
        binding.employeeLayout.employedRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.employeeLayout.txtemployerName.setText(reg!!.data!![0]!!.employername)
                binding.employeeLayout.txtemployerAddress.setText(
                    reg!!.data!![0]!!.employeraddress
                )
                binding.employeeLayout.txtdrugLicenseno.setText(
                    reg!!.data!![0]!!.employerdruglicenceno
                )
                binding.employeeLayout.txtdoj.setText(reg!!.data!![0]!!.jobdoj1)
                binding.employeeLayout.txtdesignation.setText(
                    reg!!.data!![0]!!.jobdesignation
                )
                binding.employeeLayout.txtplaceofposting.setText(reg!!.data!![0]!!.joblocation)
                binding.employeeLayout.txtemployerName.isEnabled = (true)
                binding.employeeLayout.txtemployerAddress.isEnabled = (true)
                binding.employeeLayout.txtdrugLicenseno.isEnabled = (true)
                binding.employeeLayout.txtdoj.isEnabled = (true)
                binding.employeeLayout.txtdesignation.isEnabled = (true)
                binding.employeeLayout.txtplaceofposting.isEnabled = (true)
                binding.employeeLayout.spnEmployerType.isEnabled = (true)
            }
        }
        // Mirrors the employed listener: it resets the fields to the stored values and disables
        // them all again.
        binding.employeeLayout.unemployedRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.employeeLayout.txtemployerName.setText(reg!!.data!![0]!!.employername)
                binding.employeeLayout.txtemployerAddress.setText(
                    reg!!.data!![0]!!.employeraddress
                )
                binding.employeeLayout.txtdrugLicenseno.setText(
                    reg!!.data!![0]!!.employerdruglicenceno
                )
                binding.employeeLayout.txtdoj.setText(reg!!.data!![0]!!.jobdoj1)
                binding.employeeLayout.txtdesignation.setText(
                    reg!!.data!![0]!!.jobdesignation
                )
                binding.employeeLayout.txtplaceofposting.setText(reg!!.data!![0]!!.joblocation)
                binding.employeeLayout.txtemployerName.isEnabled = (false)
                binding.employeeLayout.txtemployerAddress.isEnabled = (false)
                binding.employeeLayout.txtdrugLicenseno.isEnabled = (false)
                binding.employeeLayout.txtdoj.isEnabled = (false)
                binding.employeeLayout.txtdesignation.isEnabled = (false)
                binding.employeeLayout.txtplaceofposting.isEnabled = (false)
                binding.employeeLayout.spnEmployerType.isEnabled = (false)
            }
        }
    }

    override fun onClick(view: View?) {
        // onClick is only registered on the date field and the submit button, so view is not
        // expected to be null here.
        when (view!!.id) {
            R.id.btnSubmit -> {
                // The checks apply only when "employed" is selected, in this order: type, name,
                // address, licence, date of joining, designation, place. The first failure stops
                // the submit. Position 0 of the spinner is rejected as "no type chosen".
                if (binding.employeeLayout.employedRb.isChecked) {
                    if (binding.employeeLayout.spnEmployerType.selectedItemPosition == 0) {
                        showDialog(mContext, "please select Employer Type", "")
                        return
                    }
                }
                if (binding.employeeLayout.employedRb.isChecked) {
                    // Text fields report a failure with an inline error and move focus to the
                    // field. The spinner and the date field report through a dialog instead.
                    if (TextUtils.isEmpty(binding.employeeLayout.txtemployerName.text.toString())) {
                        binding.employeeLayout.txtemployerName.error = "please enter Employer name"
                        binding.employeeLayout.txtemployerName.requestFocus()
                        return
                    }
                }
                if (binding.employeeLayout.employedRb.isChecked) {
                    if (TextUtils.isEmpty(binding.employeeLayout.txtemployerAddress.text.toString())) {
                        binding.employeeLayout.txtemployerAddress.error =
                            "please enter Employer address"
                        binding.employeeLayout.txtemployerAddress.requestFocus()
                        return
                    }
                }
                if (binding.employeeLayout.employedRb.isChecked) {
                    if (TextUtils.isEmpty(binding.employeeLayout.txtdrugLicenseno.text.toString())) {
                        binding.employeeLayout.txtdrugLicenseno.error =
                            "please enter Drug Licence No."
                        binding.employeeLayout.txtdrugLicenseno.requestFocus()
                        return
                    }
                }
                if (binding.employeeLayout.employedRb.isChecked) {
                    if (TextUtils.isEmpty(binding.employeeLayout.txtdoj.text.toString())) {
                        showDialog(mContext, "please select Date of Joining", "")
                        return
                    }
                }
                if (binding.employeeLayout.employedRb.isChecked) {
                    if (TextUtils.isEmpty(binding.employeeLayout.txtdesignation.text.toString())) {
                        binding.employeeLayout.txtdesignation.error = "please enter Designation"
                        binding.employeeLayout.txtdesignation.requestFocus()
                        return
                    }
                }
                if (binding.employeeLayout.employedRb.isChecked) {
                    if (TextUtils.isEmpty(binding.employeeLayout.txtplaceofposting.text.toString())) {
                        binding.employeeLayout.txtplaceofposting.error =
                            "please enter Place of Posting"
                        binding.employeeLayout.txtplaceofposting.requestFocus()
                        return
                    }
                }
                // Reached after every check passes, or right away when "unemployed" is selected.
                callupdateemployer()
            }

            // Opens the shared date picker, which writes the chosen date into txtdoj. The current
            // time is passed as the last argument.
            R.id.txtdoj -> AppActivityClass.Companion.DatePickerDialog(
                mContext!!,
                binding.employeeLayout.txtdoj,
                0, System.currentTimeMillis()
            )
        }
    }

    /**
     * Builds a flat request map whose keys are the service's field names. applicantid and formno
     * fall back to "" when null. chkemployee is 1 or 0 depending on the radio button.
     */
    private fun callupdateemployer() {
        // Shown before the request is sent; onSuccess, onFailure and onException each dismiss it.
        prg!!.show()
        val map = HashMap<String, Any>()
        map["applicantid"] = reg!!.data!![0]!!.id ?: ""
        if (binding.employeeLayout.employedRb.isChecked) map["chkemployee"] = 1 else map["chkemployee"] =
            0
        map["formno"] = reg!!.data!![0]!!.formNo ?: ""
        // All text fields are sent as displayed, even when "unemployed" is selected, in which case
        // they hold the stored values.
        map["jobdoj"] = binding.employeeLayout.txtdoj.text.toString()
        map["employername"] = binding.employeeLayout.txtemployerName.text.toString()
        map["employeraddress"] = binding.employeeLayout.txtemployerAddress.text.toString()
        map["jobdesignation"] = binding.employeeLayout.txtdesignation.text.toString()
        map["joblocation"] = binding.employeeLayout.txtplaceofposting.text.toString()
        map["employerdruglicenceno"] = binding.employeeLayout.txtdrugLicenseno.text.toString()
        // Sends the text of the selected spinner item, not its index.
        map["employeetype"] =
            binding.employeeLayout.spnEmployerType.selectedItem.toString()
        // The name "updateemployer" is passed back to the callbacks as apiName, which is how
        // onSuccess recognises this request.
        UpdateEmployerApiService(mContext!!, "updateemployer", this).Connect(map)
    }

    /**
     * Only the "updateemployer" result shows a message, through showDialogForFinish. For any other
     * apiName the progress dialog is only dismissed.
     */
    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        prg!!.dismiss()
        if (apiName == "updateemployer") {
            AppActivityClass.Companion.showDialogForFinish(mContext!!, "Profile Updated", "Message!!")
        }
    }

    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }

    /**
     * Dismisses the progress dialog, logs the message and shows the service's message text in a
     * dialog.
     */
    override fun onFailure(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onException: $message")
        showDialog(mContext!!, message, "Message!!")
    }

    /**
     * Handled the same way as onFailure: dismiss, log, then show the message in a dialog.
     */
    override fun onException(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(TAG, "onException: $message")
        showDialog(mContext!!, message, "Message!!")
    }
}
