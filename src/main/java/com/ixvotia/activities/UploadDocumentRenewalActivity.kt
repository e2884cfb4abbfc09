/*
 * Lets an applicant attach renewal documents: a spinner picks a scheme, the system document picker
 * picks a PDF or image, and the file is sent with the scheme's dtype and a typed name. Every
 * reload runs the subject-list request first. Its success fills the spinner and then requests the
 * document list shown in the recycler. Upload, remove and verify each rerun that chain on success.
 * Every request shows the shared progress dialog, and each callback dismisses it. The picking flag
 * stops onResume from reloading when the picker returns, since a reload would replace the spinner
 * adapter and drop the chosen scheme.
 */
package com.ixvotia.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import com.ixvotia.apiServices.UploadDocumentRenewalApiService
import com.ixvotia.apiUtils.onItemClickListener
import com.ixvotia.databinding.ActivityUploadDocumentRenewalBinding
import com.ixvotia.model.DocumentListData
import com.ixvotia.model.SubjectlistData
import com.ixvotia.model.SuperCastClass
import okhttp3.MultipartBody
import org.json.JSONObject

/**
 * Receives the result of every API call through onSuccess, onFailure and onException, told apart
 * by the apiName string given to each service. Row actions from the document table arrive through
 * onListItemClick and onListItemSelectionCounter.
 */
class UploadDocumentRenewalActivity : AppActivityClass(),onItemClickListener {

    private lateinit var binding : ActivityUploadDocumentRenewalBinding
    private var TAG = javaClass.simpleName

    private lateinit var headers : Array<String>

    /**
     * onActivityResult matches this code to recognise the picker's result.
     */
    private val PHOTO_REQUEST_CODE = 201
    /**
     * Holds the picked file as a multipart part. It is null until a file is picked and again after
     * a successful upload, and upload is refused while it is null.
     */
    private var img_photo: MultipartBody.Part? = null

    /**
     * Holds the last subject list. Spinner position p maps to data[p - 1], because position 0 is
     * the Select placeholder.
     */
    private var subjectlistData : SubjectlistData? = null
    // Set while the document picker is open, so that coming back from it keeps the chosen scheme.
    private var picking = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadDocumentRenewalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this
        initView()

    }

    private fun initView() {
        binding.btnSelectDocument.setOnClickListener (this)
        binding.btnUpload.setOnClickListener (this)
        binding.btnBack.setOnClickListener (this)
        binding.btnSubmit.setOnClickListener (this)

        // Asks for storage read and write. A denial is only logged, so it does not block picking
        // or uploading here, and a rationale request just continues the prompt.
        Dexter.withContext(mContext)
            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (!report.areAllPermissionsGranted()) {
                        Log.e(TAG, "onPermissionsChecked: storage permission denied")
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume but the return from the document picker, which keeps the chosen
        // scheme. Each reload fetches the subject list first and then the document list from its
        // success branch.
        if (picking) picking = false else callSubjectlist()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            binding.btnBack.id -> finish()
            binding.btnSelectDocument.id -> {
                // Position 0 is the Select entry added in onSuccess, so no scheme has been chosen
                // yet.
                if(binding.spnCourseScheme.selectedItemPosition == 0){
                    showDialog(mContext,"please select Course Scheme","")
                }else{
                    openStorageAccess()
                }
            }
            binding.btnSubmit.id -> {
                // Submit only closes the screen, because each upload was already sent on its own.
                finish()
            }
            binding.btnUpload.id -> {
                // The checks run in the order scheme, name, file, and the first one that fails
                // stops the upload.
                if(binding.spnCourseScheme.selectedItemPosition == 0){
                    showDialog(mContext,"please select Course Scheme","")
                }else if (TextUtils.isEmpty(binding.txtNameOfDocument.text.toString())) {
                    binding.txtNameOfDocument.error = "please enter Document Name"
                    binding.txtNameOfDocument.requestFocus()
                } else if (img_photo == null) {
                    showDialog(mContext!!, "Please select Image", "Message!!")
                } else {
                    callUploadDocument(img_photo!!)
                }
            }
        }
    }

    /**
     * Takes its arguments in the order data, requestCode, resultCode, as the base class override
     * declares.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == PHOTO_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                val uri: Uri = data?.data!!

                Log.d(TAG, "onActivityResult: $uri")
                // Turns the picked uri into a file path and wraps it as a part named uploadfile.
                // Picking again replaces the earlier part.
                img_photo = prepareFilePart(mContext!!,"uploadfile", getfilepath(mContext!!, uri),false)

            }
        }
    }

    private fun openStorageAccess() {
        val mimeTypes = arrayOf("application/pdf", "image/*")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // Set before launching so that the onResume on return sees it and skips the reload.
        picking = true
        startActivityForResult(PHOTO_REQUEST_CODE, intent)
    }

    private fun callSubjectlist() {

        prg!!.show()

        val map = HashMap<String, Any>()
        // The applicant id comes from the first entry of reg.data, and a null id is sent as an
        // empty string.
        map.put("applicantid", reg!!.data!![0]!!.id ?: "")

        SubjectListApiService(mContext!!, "subjectlistrenewal", this).connect(map)

    }

    private fun callDocumentlist() {
        prg!!.show()

        val map = HashMap<String, Any>()
        map.put("applicantid", reg!!.data!![0]!!.id ?: "")
        // The document list also needs the request id, sent as an empty string when null.
        map.put("requestid", reg!!.requestid ?: "")

        DocumentListApiService(mContext!!, "documentlist", this).connect(map)
    }

    /**
     * Reached from onListItemSelectionCounter with a row id. On success it shows Removed and
     * reloads both lists.
     */
    private fun callRemoveDocument(id : Int){
        prg!!.show()

        val map = HashMap<String, Any>()
        map.put("id", id)

        DocumentApiService(mContext!!, "removedocument", this).connect(map)
    }

    /**
     * Reached from onListItemClick with a row id. On success it shows Verified and reloads both
     * lists.
     */
    private fun callUpdatefinalDocument(id: Int) {
        prg!!.show()

        val map = HashMap<String, Any>()
        map.put("id", id)

        DocumentApiService(mContext!!, "updatefinaldocument", this).connect(map)
    }

    private fun callUploadDocument(file_rb: MultipartBody.Part) {

        prg!!.show()

        val service = UploadDocumentRenewalApiService(mContext!!, "upload_Document", this)

        // All text fields go as plain text bodies. The dtype comes from the spinner position minus
        // one: with Select at 0, position 2 picks subjectlistData.data[1].
        service.connect(
            reg!!.data!![0]!!.id.toString().toPlainTextBody(),
            subjectlistData!!.data!![binding.spnCourseScheme.selectedItemPosition - 1]!!.dtype!!.toPlainTextBody(),
            binding.txtNameOfDocument.text.toString().toPlainTextBody(),
            file_rb
        )
    }

    override fun onSuccess(apiName: String, superCastClass: SuperCastClass) {
        // Dismisses before branching. The subject-list branch then shows the dialog again through
        // callDocumentlist.
        prg!!.dismiss()
        if (apiName == "subjectlistrenewal") {
            subjectlistData = superCastClass as SubjectlistData

            binding.txtCourseScheme.text = subjectlistData!!.schemetype

            val list = ArrayList<String>()
            // The placeholder at index 0 shifts every document name one place against
            // subjectlistData.data.
            list.add("Select")
            for (i in subjectlistData!!.data!!){
                list.add(i!!.documentname.toString())
            }

            val adapter = ArrayAdapter(mContext!!, android.R.layout.simple_spinner_item, list)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // Setting a new adapter resets the selection to Select.
            binding.spnCourseScheme.adapter = adapter

            // Chained here so the document list loads only after the subject list has succeeded.
            callDocumentlist()
        }
        else if (apiName == "upload_Document") {
            // The file is sent; the next upload needs a file picked anew.
            img_photo = null
            callSubjectlist()
        }
        else if (apiName == "documentlist") {

            val obj = superCastClass as DocumentListData

            // The header labels are drawn into the header row, and the same array is passed to
            // DataListAdapter.
            headers = resources.getStringArray(R.array.header_documentList)

            setheaders(mContext!!, headers, binding.llHeader.llLay)
            binding.llRecycler.recycler.adapter = DataListAdapter(mContext!!, obj.data!!, headers, 1)
        }
        else if (apiName == "removedocument"){
            Toast.makeText(mContext,"Removed",Toast.LENGTH_SHORT).show()
            callSubjectlist()
        }
        else if (apiName == "updatefinaldocument"){
            Toast.makeText(mContext,"Verified",Toast.LENGTH_SHORT).show()
            callSubjectlist()
        }
    }

    override fun onSuccess(apiName: String, jsonObject: JSONObject) {
        TODO("Not yet implemented")
    }

    override fun onFailure(apiName: String, message: String) {
        prg!!.dismiss()

        Log.e(TAG, "onFailure: $message" )

        // An empty document list arrives as a failure with this message. It clears the table
        // instead of showing a dialog, so rows from an earlier load do not remain.
        if(message == "Empty_Document_list"){
            binding.llRecycler.recycler.adapter = null
        } else{
            showDialog(mContext!!,message,"Message!!")
        }
    }

    /**
     * Unlike onFailure, every exception message is shown in a dialog.
     */
    override fun onException(apiName: String, message: String) {
        prg!!.dismiss()

        Log.e(TAG, "onException: $message" )

        showDialog(mContext!!,message,"Message!!")
    }

    /**
     * A row click marks that document as final through the updatefinaldocument request.
     */
    override fun onListItemClick(id: Int, name: String) {
        callUpdatefinalDocument(id)
    }

    /**
     * The selection counter callback removes the document with that row id.
     */
    override fun onListItemSelectionCounter(id: Int) {
        callRemoveDocument(id)
    }

    /**
     * Answers true to the base class hook, since this screen receives the picker's result through
     * onActivityResult.
     */
    override fun shouldRegisterForActivityResult(): Boolean {
        return true
    }
}
