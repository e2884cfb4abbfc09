/*
 * Lets an applicant pick a document type from a spinner, choose one PDF or image from storage,
 * upload it under a typed name, and then verify, remove or finally save the uploaded documents.
 * Every request goes through an api service built with an api name string and this activity as its
 * callback, and the result comes back to onSuccess, onFailure or onException keyed by that string.
 * Each resume fetches the subject list; its success fills the spinner and then fetches the
 * document list, whose success fills the table. Uploads, removals and verifications restart that
 * chain. The picked file waits in img_photo until it is uploaded, and picking stops the picker's
 * return from triggering a reload.
 */
package com.ixvotia.activities

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.Intent.CATEGORY_OPENABLE
import android.content.Intent.EXTRA_ALLOW_MULTIPLE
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
import com.ixvotia.apiServices.UploadDocumentApiService2
import com.ixvotia.apiUtils.onItemClickListener
import com.ixvotia.databinding.ActivityUploadDocument2Binding
import com.ixvotia.model.DocumentData
import com.ixvotia.model.DocumentListData
import com.ixvotia.model.SubjectlistData
import com.ixvotia.model.SuperCastClass

import java.util.HashMap

import okhttp3.MultipartBody

import org.json.JSONObject

class UploadDocumentActivity2 : AppActivityClass(), onItemClickListener {
    private var TAG = javaClass.simpleName

    /**
     * Only picker results that carry this code and RESULT_OK are handled in onActivityResult.
     */
    private val PHOTO_REQUEST_CODE = 201

    private lateinit var binding: ActivityUploadDocument2Binding

    /**
     * Stays null until the first subjectlistextra success. callUploadDocument indexes its data
     * with the spinner position, so uploading relies on the spinner having been filled from this
     * object.
     */
    private var subjectlistData: SubjectlistData? = null
    private var img_photo: MultipartBody.Part? = null
    // Set while the document picker is open, so that coming back from it keeps the chosen scheme.
    private var picking = false
    /**
     * Assigned only when the document list arrives, and passed to both the header row and the
     * adapter so that the columns line up.
     */
    private lateinit var headers: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadDocument2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before initView, because the permission request and every api call below use
        // mContext.
        mContext = this
        initView()
    }

    private fun initView() {
        binding.btnSelectDocument.setOnClickListener(this)
        binding.btnUpload.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // A denied permission is only logged. Neither button is disabled, so picking and uploading
        // still go ahead without it.
        Dexter.withContext(mContext)
            .withPermissions(
                READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    report?.let {
                        if (!it.areAllPermissionsGranted()) {
                            Log.e(TAG, "onPermissionsChecked: " + "storage permission denied")
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing straight away shows the system prompt again without any rationale
                    // being displayed.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume but the return from the file picker, which keeps the chosen scheme.
        // On success it chains into callDocumentlist, so both the spinner and the list are rebuilt.
        if (picking) picking = false else callSubjectlist()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnBack -> {
                finish()
            }

            R.id.btnSelectDocument -> {
                // Position 0 is the Select placeholder added in onSuccess, so nothing is picked
                // until a real document type is chosen.
                if (binding.spnCourseScheme.selectedItemPosition == 0) {
                    showDialog(mContext, "please select Course Scheme", "")
                } else {
                    openStorageAccess()
                }
            }

            // The checks run in order, scheme then name then file, and each one stops at the first
            // missing input, so only one message shows at a time.
            R.id.btnUpload -> {
                if (binding.spnCourseScheme.selectedItemPosition == 0) {
                    showDialog(mContext, "please select Course Scheme", "")
                    return
                }
                if (TextUtils.isEmpty(binding.txtNameOfDocument.text.toString())) {
                    binding.txtNameOfDocument.setError("please enter Document Name")
                    binding.txtNameOfDocument.requestFocus()
                    return
                }
                if (img_photo == null) {
                    showDialog(mContext!!, "Please select Image", "Message!!")
                    return
                }
                callUploadDocument(img_photo!!)
            }
            R.id.btnSubmit -> {
                callSaveFinalDocuments()
            }
        }
    }


    override fun shouldRegisterForActivityResult(): Boolean {
        return true
    }

    /**
     * The parameters arrive as data, requestCode, resultCode, which is not the platform callback's
     * order.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == PHOTO_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val dataUri = data!!.data!!
            Log.d(TAG, "onActivityResult: " + dataUri)
            // Kept until another file is picked or this one is uploaded. btnUpload refuses to
            // upload while this is null.
            img_photo = prepareFilePart(
                mContext!!,
                "uploadfile",
                getfilepath(mContext!!, dataUri),
                false
            )
        }
    }

    private fun openStorageAccess() {
        val mimeTypes = arrayOf("application/pdf", "image/*")
        val photoPickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        // The wildcard type combined with EXTRA_MIME_TYPES limits the picker to PDFs and images.
        // Because EXTRA_ALLOW_MULTIPLE is false, a single uri arrives in data.data.
        photoPickerIntent.type = "*/*"
        photoPickerIntent.addCategory(CATEGORY_OPENABLE)
        photoPickerIntent.putExtra(EXTRA_ALLOW_MULTIPLE, false)
        photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // Set before launching, so the onResume that follows the picker's return skips
        // callSubjectlist. That reload would replace the spinner adapter and reset the chosen
        // scheme to Select.
        picking = true
        startActivityForResult(PHOTO_REQUEST_CODE, photoPickerIntent)
    }

    private fun callSubjectlist() {
        prg!!.show()
        var map = HashMap<String, Any>()
        // Only the first entry of reg.data is used, and an empty string is sent when its id is
        // null.
        map["applicantid"] = reg!!.data!![0].id ?: ""
        SubjectListApiService(mContext!!, "subjectlistextra", this).connect(map)
    }

    private fun callDocumentlist() {
        prg!!.show()
        var map = HashMap<String, Any>()
        map["applicantid"] = reg!!.data!![0].id ?: ""
        // The document list is scoped to both the applicant and the current request id.
        map["requestid"] = reg!!.requestid ?: ""
        DocumentListApiService(mContext!!, "documentlist", this).connect(map)
    }

    private fun callRemoveDocument(id: Int) {
        prg!!.show()
        var map = HashMap<String, Any>()
        // The same DocumentApiService class serves remove, verify and final save, and only the api
        // name and the map differ between them.
        map["id"] = id
        DocumentApiService(mContext!!, "removedocument", this).connect(map)
    }

    private fun callUpdatefinalDocument(id: Int) {
        prg!!.show()
        var map = HashMap<String, Any>()
        map["id"] = id
        DocumentApiService(mContext!!, "updatefinaldocument", this).connect(map)
    }

    private fun callSaveFinalDocuments() {
        prg!!.show()
        var map = HashMap<String, Any>()
        map["applicantid"] = reg!!.data!![0].id ?: ""
        map["requestid"] = reg!!.requestid ?: ""
        DocumentApiService(mContext!!, "savefinaldocuments", this).connect(map)
    }

    private fun callUploadDocument(file_rb: MultipartBody.Part) {
        prg!!.show()
        var service =
            UploadDocumentApiService2(mContext!!, "upload_Document", this)
        // Every field is wrapped as a plain-text multipart body, which is sent alongside the file
        // part.
        var applicantid = "${reg!!.data!![0].id}".toPlainTextBody()
        // The spinner's first entry is the "Select" placeholder, hence the offset
        var documentname =
            subjectlistData!!.data!![binding.spnCourseScheme.selectedItemPosition - 1].dtype!!.toPlainTextBody()
        // The typed text travels as remark, while the documentname part carries the dtype of the
        // selected subject entry, not its displayed documentname.
        var remark = "${binding.txtNameOfDocument.text.toString()}".toPlainTextBody()
        var requestid = "${reg!!.requestid!!}".toPlainTextBody()

        service.connect(
            applicantid,
            documentname,
            remark,
            requestid,
            file_rb
        )
    }

    override fun onSuccess(apiName: String, jsonObject: JSONObject) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(apiName: String, superCastClass: SuperCastClass) {
        prg!!.dismiss()
        // These strings must match the api names given to the services exactly, or the response
        // falls through every branch and is ignored.
        if (apiName == "subjectlistextra") {
            subjectlistData = superCastClass as SubjectlistData
            binding.txtCourseScheme.setText(subjectlistData!!.schemetype)
            var list = ArrayList<String>()
            // For a response with two documents the spinner holds Select plus both names. Choosing
            // position 2 then maps back to data index 1 in callUploadDocument.
            list.add("Select")
            subjectlistData!!.data!!.forEach { item ->
                list.add("${item.documentname}")
            }
            var arrayAdapter =
                ArrayAdapter<String>(mContext!!, android.R.layout.simple_spinner_item, list)
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spnCourseScheme.adapter = arrayAdapter
            // The document list is only requested once the spinner exists, so a reload always
            // rebuilds both in sequence.
            callDocumentlist()
        } else if (apiName == "upload_Document") {
            // The file is sent; the next upload needs a file picked anew.
            img_photo = null
            // Reloading refetches both lists, so the new upload shows up in the table, and the
            // spinner returns to Select.
            callSubjectlist()
        } else if (apiName == "documentlist") {
            var documentListData = superCastClass as DocumentListData
            headers = resources.getStringArray(R.array.header_documentList)
            setheaders(mContext!!, headers, binding.llHeader.llLay)
            var adapter = DataListAdapter(
                mContext!!,
                documentListData.data!!,
                headers,
                1
            )
            // The table is replaced on each load rather than updated in place.
            binding.llRecycler.recycler.adapter = adapter
        } else if (apiName == "removedocument") {
            Toast.makeText(mContext, "Removed", Toast.LENGTH_SHORT).show()
            callSubjectlist()
        } else if (apiName == "updatefinaldocument") {
            Toast.makeText(mContext, "Verified", Toast.LENGTH_SHORT).show()
            callSubjectlist()
        } else if (apiName == "savefinaldocuments") {
            var documentData = superCastClass as DocumentData
            // The final save shows the server's data text as a dialog, and it does not reload the
            // lists.
            showDialog(mContext!!, documentData.data, "Message!!")
        }
    }

    /**
     * Failures and exceptions are handled the same way: the progress bar is hidden and the server
     * message is shown. An empty document list, which arrives as a failure, clears the table.
     */
    override fun onFailure(apiName: String, message: String) {
        prg!!.dismiss()
        Log.e(TAG, "onFailure: " + message)
        // This marker is compared exactly. Any other failure text is shown in a dialog instead,
        // and the old table stays in place.
        if (message == "Empty_Document_list") {
            binding.llRecycler.recycler.adapter = null
        } else {
            showDialog(mContext!!, message, "Message!!")
        }
    }

    override fun onException(apiName: String, message: String) {
        prg!!.dismiss()
        Log.e(TAG, "onException: " + message)
        showDialog(mContext!!, message, "Message!!")
    }

    override fun onListItemClick(position: Int, name: String) {
        // The value received as position is sent as the id for updatefinaldocument. Its success
        // shows Verified and reloads both lists.
        callUpdatefinalDocument(position)
    }

    override fun onListItemSelectionCounter(id: Int) {
        // Sends the given id to removedocument. Its success shows Removed and reloads both lists.
        callRemoveDocument(id)
    }
}
