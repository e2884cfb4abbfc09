/*
 * Shows a form for requesting a duplicate certificate and fetches the fee for that request when it
 * opens. On creation it fills in today's date, wires the three clickable views and shows or hides
 * the employment section based on the applicant's isemployee flag. It then asks the feesmaster
 * service for the "Duplicate Certificate" fee while the progress dialog prg is showing, and one of
 * the three callbacks later dismisses it. On submit it checks the fields in a fixed order, stops
 * at the first gap, then builds a GET URL from the answers and opens it in WebViewActivity.
 */
package com.ixvotia.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ixvotia.R
import com.ixvotia.apiServices.FeesmasterApiService
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.databinding.ActivityDuplicateRegistrationBinding
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.model.FeesmasterData
import com.ixvotia.model.SuperCastClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

class DuplicateRegistrationActivity : AppActivityClass(), View.OnClickListener, ApiResponseListner {

    /**
     * Used only as the log tag in the failure and exception callbacks.
     */
    private var TAG = javaClass.simpleName;

    private lateinit var binding: ActivityDuplicateRegistrationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDuplicateRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mContext must be set before initView, because the fee request and every click handler
        // dereference it with !!.
        mContext = this
        initView()
    }

    private fun initView() {
        // The pattern gives a two-digit day, two-digit month and four-digit year separated by
        // slashes, using the device's default locale and time zone.
        val currentDate = SimpleDateFormat("dd/MM/yyyy").format(Date())
        binding.txtDate.text = currentDate
        binding.txtyearOfPassing.setOnClickListener(this)
        binding.txtdateOfRemoval.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // Assumes the applicant record reg is loaded with at least one entry. A value of 1 hides
        // the employment section, and any other value, including null, shows it.
        if(reg!!.data!!.get(0)!!.isemployee == 1) {
            binding.lytEmployee.visibility = View.GONE
        } else  {
            binding.lytEmployee.visibility = View.VISIBLE
        }

        // The URL always carries employername, druglicenceno and jobdoj, so unticking clears these
        // fields and sends them empty instead of stale.
        binding.checkEmployed.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.lytDetailsEmployee.visibility = View.VISIBLE

            } else {
                binding.lytDetailsEmployee.visibility = View.GONE
                binding.txtemployerName.setText("")
                binding.txtdrugLicenseno.setText("")
                binding.txtdateOfRemoval.setText("")
            }
        }

        // The fee is requested again each time the screen is created, for example after a
        // rotation.
        callFeesmaster()
    }

    private fun callFeesmaster() {
        // Shown before the request starts, and dismissed in onSuccess, onFailure or onException.
        prg!!.show()
        val params = HashMap<String, Any>()
        params.put("requesttype", "Duplicate Certificate");
        FeesmasterApiService(mContext!!, "feesmaster", this).connect(params)
    }

    override fun onClick(v: View?) {
        // Only txtdateOfRemoval, txtyearOfPassing and btnSubmit register this listener, so v is
        // one of those.
        when (v!!.getId()) {
            R.id.txtdateOfRemoval -> {
                DatePickerDialog(mContext!!, binding.txtdateOfRemoval, 0, System.currentTimeMillis())

            }
            R.id.txtyearOfPassing -> {
                createDialogWithoutDateField(
                    mContext!!,
                    binding.txtyearOfPassing
                )

            }
            R.id.btnSubmit -> {
                // Position 0 of each spinner counts as no selection. The checks run as
                // qualification, school, board, mode, year and roll number. Text fields get an
                // inline error and spinners or picker fields get a dialog, and only the first
                // failure is reported.
                if (binding.spnDegree.selectedItemPosition == 0) {
                    showDialog(mContext, "please select Qualification", "")

                } else if (TextUtils.isEmpty(binding.txtschoolName.getText().toString())) {
                    binding.txtschoolName.setError("please enter School Name");
                    binding.txtschoolName.requestFocus();

                } else if (TextUtils.isEmpty(binding.txtboardName.getText().toString())) {
                    binding.txtboardName.setError("please enter Board Name");
                    binding.txtboardName.requestFocus();

                } else if (binding.spnMode.selectedItemPosition == 0) {
                    showDialog(mContext, "please select Mode", "")

                } else if (TextUtils.isEmpty(binding.txtyearOfPassing.getText().toString())) {
                    showDialog(mContext, "please select year of Passing", "")
                    binding.txtyearOfPassing.requestFocus();

                } else if (TextUtils.isEmpty(binding.txtrollNo.getText().toString())) {
                    binding.txtrollNo.setError("please enter Roll no.");
                    binding.txtrollNo.requestFocus();

                } else {
                    // The employment fields are checked only while the box is ticked. Each empty
                    // field reports its error and returns from onClick, so no URL is built.
                    if(binding.checkEmployed.isChecked) {
                        if (TextUtils.isEmpty(binding.txtemployerName.getText().toString())) {
                            binding.txtemployerName.setError("please enter Employee Name");
                            binding.txtemployerName.requestFocus();
                            return
                        }
                    }
                    if(binding.checkEmployed.isChecked) {
                        if (TextUtils.isEmpty(binding.txtdrugLicenseno.getText().toString())) {
                            binding.txtdrugLicenseno.setError("please enter Drug License no.");
                            binding.txtdrugLicenseno.requestFocus();
                            return
                        }
                    }
                    if(binding.checkEmployed.isChecked) {
                        if (TextUtils.isEmpty(binding.txtemployerName.getText().toString())) {
                            binding.txtemployerName.setError("please enter Employee Name");
                            binding.txtemployerName.requestFocus();
                            return
                        }
                    }
                    if(binding.checkEmployed.isChecked) {
                        if (TextUtils.isEmpty(binding.txtdateOfRemoval.getText().toString())) {
                            showDialog(mContext, "please select Date of removal", "")
                            binding.txtdateOfRemoval.requestFocus();
                            return
                        }
                    }

                    // Sent as the chkemployee parameter, "yes" when the box is ticked and "no"
                    // otherwise.
                    var selectedEmp = "no"

                    if (binding.checkEmployed.isChecked) {
                         selectedEmp = "yes"}

                    // user-entered values are percent-encoded so they cannot break the query string
                    val url =
                        ApiConstants.BaseUrl + "duplicatecertificaterequest" + "?passwd=" + ApiConstants.PASSWD + "&applicantid=" + reg!!.data!!.get(
                            0
                        )!!.id + "&chkemployee=" + selectedEmp + "&employername=" + Uri.encode(binding.txtemployerName.text.toString()) + "&druglicenceno=" + Uri.encode(binding.txtdrugLicenseno.text.toString()) + "&jobdoj=" + Uri.encode(binding.txtdateOfRemoval.text.toString()) + "&course=" + Uri.encode("" + binding.spnDegree.selectedItem) + "&instname=" + Uri.encode(binding.txtschoolName.text.toString()) + "&instuniversity=" + Uri.encode(binding.txtboardName.text.toString()) + "&educationmode=" + Uri.encode("" + binding.spnMode.selectedItem) + "&passingyear=" + Uri.encode(binding.txtyearOfPassing.text.toString()) + "&rollno=" + Uri.encode(binding.txtrollNo.text.toString())

                            // The URL carries the API password, so it opens in the app's own web
                            // page screen; its reply never reaches onSuccess or onFailure here.
                            mContext!!.startActivity(Intent(mContext, WebViewActivity::class.java).putExtra("url", url))
                }
            }
        }

    }

    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        // Dismissed for any apiName, because this screen keeps only one progress dialog.
        prg!!.dismiss()
        // The dialog is dismissed for any apiName, but only "feesmaster" fills the fee field.
        if(apiName.equals("feesmaster")){
            // The cast assumes the feesmaster reply is a FeesmasterData, and the fee is taken from
            // its first entry.
            val data = superCastClass as FeesmasterData
            binding.txtFee.setText(data.data!!.get(0)!!.amount)
        }
    }

    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun onFailure(apiName: String?, message: String?) {
        // Failures are logged and shown to the user in a dialog titled "Message!!". The fee field
        // keeps whatever it held before.
        prg!!.dismiss()
        Log.e(TAG, "onFailure: "+message )
        showDialog(mContext!!,message, "Message!!")
    }

    override fun onException(apiName: String?, message: String?) {
        // Exceptions get the same handling as failures, so the user sees the same dialog in both
        // cases.
        prg!!.dismiss()
        Log.e(TAG, "onException: "+message )
        showDialog(mContext!!,message, "Message!!")
    }
}
