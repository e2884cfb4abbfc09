/*
 * Lets the user pick a document type from a spinner filled by the "subjectlist" response, choose a
 * PDF or image in the system document picker, and upload it under a typed name, with the uploaded
 * documents shown in a table below. On resume the screen reloads in a chain: callSubjectlist, then
 * onSuccess fills the spinner and calls callDocumentlist, whose result fills the table. The picker
 * path sets picking, and onActivityResult turns the chosen file into the multipart part held in
 * img_photo, which the upload button checks before callUploadDocument sends it. Every request
 * shows prg, and the onSuccess, onFailure and onException callbacks that take a message or
 * response class dismiss it. Upload, remove and verify results all restart the reload chain.
 */
package com.ixvotia.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.ixvotia.R
import com.ixvotia.adapters.DataListAdapter
import com.ixvotia.apiServices.DocumentApiService
import com.ixvotia.apiServices.DocumentListApiService
import com.ixvotia.apiServices.SubjectListApiService
import com.ixvotia.apiServices.UploadDocumentApiService
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.apiUtils.onItemClickListener
import com.ixvotia.databinding.ActivityUploadDocument1Binding
import com.ixvotia.model.DocumentListData
import com.ixvotia.model.SubjectlistData
import com.ixvotia.model.SuperCastClass
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

class UploadDocumentActivity1 : AppActivityClass(), onItemClickListener {

    private val TAG = UploadDocumentActivity1::class.java.simpleName
    private lateinit var binding: ActivityUploadDocument1Binding
    /**
     * Passed to startActivityForResult when the picker opens and checked again in
     * onActivityResult.
     */
    private val PHOTO_REQUEST_CODE = 201
    /**
     * Null until a pick returns RESULT_OK, and set back to null after a successful upload; the
     * upload button refuses to send while it is null.
     */
    private var img_photo: MultipartBody.Part? = null
    /**
     * Holds the last subjectlist response; its data list lines up with the spinner entries after
     * the placeholder, so reading it before the first response arrives would throw.
     */
    private var subjectlistData: SubjectlistData? = null
    private var headers: Array<String>? = null
    // Set while the document picker is open, so that coming back from it keeps the chosen scheme.
    private var picking = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadDocument1Binding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        mContext = this@UploadDocumentActivity1
        initView()
    }

    private fun initView() {
        binding.btnSelectDocument.setOnClickListener(this)
        binding.btnUpload.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // A denial is only logged, so the picker button stays usable without the storage
        // permissions.
        Dexter.withContext(mContext)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (!report.areAllPermissionsGranted()) {
                            Log.e(TAG, "onPermissionsChecked: storage permission denied")
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest?>?,
                            token: PermissionToken
                    ) {
                        // Continuing the request lets the system permission dialog appear again
                        // instead of stopping at the rationale step.
                        token.continuePermissionRequest()
                    }
                }).check()
    }

    override fun shouldRegisterForActivityResult(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume but the return from the document picker, so returning from
        // another screen reloads both the spinner and the document table.
        if (picking) picking = false else callSubjectlist()
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSelectDocument -> {
                // Position 0 is the "Select" placeholder added in onSuccess, so 0 means no scheme
                // has been chosen yet.
                if (binding.spnCourseScheme.selectedItemPosition == 0) {
                    AppActivityClass.showDialog(mContext, "please select Course Scheme", "")
                } else {
                    openStorageAccess()
                }
            }
            R.id.btnUpload -> {
                if (binding.spnCourseScheme.selectedItemPosition == 0) {
                    AppActivityClass.showDialog(mContext, "please select Course Scheme", "")
                    return
                }
                // The checks run in order (scheme, then name, then file), and the first one that
                // fails stops the upload.
                if (TextUtils.isEmpty(binding.txtNameOfDocument.text.toString())) {
                    binding.txtNameOfDocument.error = "please enter Document Name"
                    binding.txtNameOfDocument.requestFocus()
                    return
                }
                if (img_photo == null) {
                    AppActivityClass.showDialog(mContext!!, "Please select Image", "Message!!")
                    return
                }
                callUploadDocument(img_photo!!)
            }
            R.id.btnBack -> {
                // The back button finishes this screen after starting UpdateCourseSchemeActivity,
                // while btnSubmit leaves it on the stack; both assign the activity's own intent
                // property.
                intent = Intent(mContext, UpdateCourseSchemeActivity::class.java)
                startActivity(intent)
                finish()
            }
            R.id.btnSubmit -> {
                intent = Intent(mContext, UploadDocumentActivity2::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * The request code must match the PHOTO_REQUEST_CODE passed at launch, and only RESULT_OK is
     * handled, so a cancelled picker keeps any earlier selection.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == PHOTO_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Both the returned Intent and its URI are force-unwrapped, so an OK result is
            // expected to carry a document URI.
            val uri = data!!.data

            Log.d(TAG, "onActivityResult: $uri")

            // The URI is resolved to a file path and attached under the form field "uploadfile".
            img_photo = prepareFilePart(mContext!!, "uploadfile", getfilepath(mContext!!, uri!!), false)
        }
    }

    private fun openStorageAccess() {
        val types = arrayOf("application/pdf", "image/*")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types)
        // Without this flag, the onResume that follows the picker would rebuild the spinner
        // adapter, which resets the selection to the placeholder, and the next upload would then
        // be refused.
        picking = true
        startActivityForResult(PHOTO_REQUEST_CODE, intent)
    }

    private fun callSubjectlist() {
        prg!!.show()
        val requests = HashMap<String, Any>()
        // The applicant id comes from the first entry of reg.data and becomes an empty string when
        // that id is null; a null reg or data throws instead.
        requests["applicantid"] = reg!!.data!![0].id ?: ""
        SubjectListApiService(mContext!!, "subjectlist", this).connect(requests)
    }

    private fun callDocumentlist() {
        prg!!.show()
        val requests = HashMap<String, Any>()
        requests["applicantid"] = reg!!.data!![0].id ?: ""
        requests["requestid"] = reg!!.requestid ?: ""
        DocumentListApiService(mContext!!, "documentlist", this)
                .connect(requests)
    }

    private fun callRemoveDocument(id: Int) {
        prg!!.show()
        val requests = HashMap<String, Any>()
        requests["id"] = id
        DocumentApiService(mContext!!, "removedocument", this).connect(requests)
    }

    private fun callUpdatefinalDocument(id: Int) {
        prg!!.show()
        val requests = HashMap<String, Any>()
        requests["id"] = id
        DocumentApiService(mContext!!, "updatefinaldocument", this)
                .connect(requests)
    }

    private fun callUploadDocument(file_rb: MultipartBody.Part) {
        prg!!.show()
        val apiobject = UploadDocumentApiService(mContext!!, "upload_Document", this)
        val applicantid = reg!!.data!![0].id.toString().toPlainTextBody()
        // the spinner's first entry is the "Select" placeholder, so positions are shifted by one
        val documentname = subjectlistData!!.data!![binding.spnCourseScheme.selectedItemPosition - 1].dtype!!.toPlainTextBody()
        // The typed name travels as the remark, while documentname carries the dtype of the chosen
        // entry; for example, spinner position 3 reads data[2].
        val remark: RequestBody = binding.txtNameOfDocument.text.toString().toPlainTextBody()
        apiobject.connect(applicantid, documentname, remark, file_rb)
    }

    override fun onSuccess(apiName: String, superCastClass: SuperCastClass) {
        prg!!.dismiss()
        // Each branch matches, case-sensitively, the exact name given to the service when the call
        // was made.
        if (apiName.equals("subjectlist", ignoreCase = false)) {
            subjectlistData = superCastClass as SubjectlistData
            binding.txtCourseScheme.text = subjectlistData!!.schemetype
            val spinner_list: MutableList<String> = ArrayList()
            // Putting the placeholder first keeps every spinner position one ahead of its index in
            // subjectlistData.data, so position 2 maps to data[1].
            spinner_list.add("Select")
            for (data in subjectlistData!!.data!!) {
                spinner_list.add("" + data.documentname)
            }

            val adapter = ArrayAdapter(mContext!!, android.R.layout.simple_spinner_item, spinner_list)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spnCourseScheme.adapter = adapter
            // The document list is requested only after the subjectlist call succeeds, so a
            // subjectlist failure leaves the old table in place.
            callDocumentlist()
        } else if (apiName.equals("upload_Document", ignoreCase = false)) {
            // The file is sent; the next upload needs a file picked anew.
            img_photo = null
            callSubjectlist()
        } else if (apiName.equals("documentlist", ignoreCase = false)) {
            val data = superCastClass as DocumentListData
            // The header labels come from a resource array and are passed both to the header row
            // and to the adapter, so their count and order define the table's columns.
            headers = resources.getStringArray(R.array.header_documentList)
            AppActivityClass.setheaders(mContext!!, headers!!, binding.llHeader.llLay)
            val adapter = DataListAdapter(mContext!!, data.data!!, headers!!, 1)
            binding.llRecycler.recycler.adapter = adapter
        } else if (apiName.equals("removedocument", ignoreCase = false)) {
            Toast.makeText(mContext, "Removed", Toast.LENGTH_SHORT).show()
            callSubjectlist()
        } else if (apiName.equals("updatefinaldocument", ignoreCase = false)) {
            Toast.makeText(mContext, "Verified", Toast.LENGTH_SHORT).show()
            callSubjectlist()
        }
    }

    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }


    override fun onFailure(apiName: String, message: String) {
        prg!!.dismiss()
        Log.e(TAG, "onFailure: $message")
        // An empty list arrives as this failure message and is treated as an empty table, with the
        // adapter cleared so that rows from an earlier load disappear, rather than being shown as
        // an error dialog.
        if (message.equals("Empty_Document_list", ignoreCase = false)) {
            binding.llRecycler.recycler.adapter = null
        } else {
            AppActivityClass.showDialog(mContext!!, message, "Message!!")
        }
    }

    public override fun onException(apiName: String, message: String) {
        prg!!.dismiss()
        Log.e(TAG, "onException: $message")
        // Exceptions always end in a dialog, with no special case like the one for the empty list
        // in onFailure.
        AppActivityClass.showDialog(mContext!!, message, "Message!!")
    }

    override fun onListItemClick(position: Int, name: String?) {
        // The clicked position is sent as the "id" of updatefinaldocument, and a successful result
        // then reloads the spinner and the table.
        callUpdatefinalDocument(position)
    }

    override fun onListItemSelectionCounter(id: Int) {
        // The value received as id is sent as the "id" field of removedocument.
        callRemoveDocument(id)
    }

}
