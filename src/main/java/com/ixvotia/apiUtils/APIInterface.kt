/*
 * Declares the Retrofit service whose methods each return an unexecuted Call that the caller runs
 * with execute or enqueue, and whose JSON body is converted into the model type named in the
 * signature. Most methods are form-encoded POSTs. Each takes a header map, whose entries go out as
 * request headers, and a field map, whose entries become the url-encoded body. Three multipart
 * methods instead upload a file with text parts and take no header map. Paths are relative, so
 * each is joined to the base URL of whichever Retrofit instance creates this interface.
 */
package com.ixvotia.apiUtils

import com.ixvotia.model.AddQueryBean
import com.ixvotia.model.CalculateRenewBean
import com.ixvotia.model.ChangePasswordData
import com.ixvotia.model.CityBean
import com.ixvotia.model.CollegeStateData
import com.ixvotia.model.CollegedetailData
import com.ixvotia.model.CollegelistData
import com.ixvotia.model.CourselistData
import com.ixvotia.model.DashboardData
import com.ixvotia.model.DocumentData
import com.ixvotia.model.DocumentListData
import com.ixvotia.model.FeesmasterData
import com.ixvotia.model.ForgetPasswordData
import com.ixvotia.model.LoginData
import com.ixvotia.model.MessageListData
import com.ixvotia.model.QueryListBean
import com.ixvotia.model.RecoverPasswordData
import com.ixvotia.model.SpecializationData
import com.ixvotia.model.StateBean
import com.ixvotia.model.SubjectlistData
import com.ixvotia.model.UniversitydetailData
import com.ixvotia.model.UniversitylistData
import com.ixvotia.model.UpdateCourseSchemeData
import com.ixvotia.model.UpdateEmployerBean
import com.ixvotia.model.UpdateProfileBean
import com.ixvotia.model.UploadDocumentData
import com.ixvotia.model.VerifyotpData

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface APIInterface {

    /**
     * Retrofit sends each map entry as a header or form field using its string form. It rejects a
     * null key or value with an exception when the request is built, so callers must not put nulls
     * in either map; the same holds for every method with these two parameters.
     */
    @FormUrlEncoded
    @POST("checklogin")
    fun login(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<LoginData>

    @FormUrlEncoded
    @POST("forgetpassword")
    fun forgetpasswordNew(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<ForgetPasswordData>

    @FormUrlEncoded
    @POST("verifyotp")
    fun verifyotp(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<VerifyotpData>

    @FormUrlEncoded
    @POST("recoverpassword")
    fun recoverpassword(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<RecoverPasswordData>

    @FormUrlEncoded
    @POST("getapplicantdata")
    fun getapplicantdata(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<DashboardData>

    /**
     * Paths go out exactly as written, including mixed case such as Messagelist, StateList and
     * CollegeStateList.
     */
    @FormUrlEncoded
    @POST("Messagelist")
    fun messagelist(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<MessageListData>

    @FormUrlEncoded
    @POST("feesmaster")
    fun feesmaster(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<FeesmasterData>

    @FormUrlEncoded
    @POST("courselist")
    fun courselist(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<CourselistData>

    @FormUrlEncoded
    @POST("StateList")
    fun statelist(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<StateBean>

    /**
     * Named citylist but posts to districtList; the response parses into CityBean.
     */
    @FormUrlEncoded
    @POST("districtList")
    fun citylist(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<CityBean>

    /**
     * The endpoint path ends in Next while the method name does not, so search by the path string
     * when matching this call to the server.
     */
    @FormUrlEncoded
    @POST("calculaterenawalfeeNext")
    fun calculaterenawalfee(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<CalculateRenewBean>

    @FormUrlEncoded
    @POST("universitylist")
    fun universitylist(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<UniversitylistData>

    @FormUrlEncoded
    @POST("universitydetail")
    fun universitydetail(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<UniversitydetailData>

    @FormUrlEncoded
    @POST("collegelist")
    fun collegelist(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<CollegelistData>

    @FormUrlEncoded
    @POST("collegedetail")
    fun collegedetail(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<CollegedetailData>

    /**
     * subjectlist, subjectlistextra and subjectlistrenewal all parse into SubjectlistData, so a
     * change to that model affects all three calls.
     */
    @FormUrlEncoded
    @POST("subjectlist")
    fun subjectlist(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<SubjectlistData>

    @FormUrlEncoded
    @POST("specialization")
    fun specializationlist(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<SpecializationData>

    @FormUrlEncoded
    @POST("updateemployer")
    fun update_employer(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<UpdateEmployerBean>

    /**
     * update_employer and update_profile each post their form fields and parse into their own bean
     * types, UpdateEmployerBean and UpdateProfileBean.
     */
    @FormUrlEncoded
    @POST("updateprofile")
    fun update_profile(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<UpdateProfileBean>

    @FormUrlEncoded
    @POST("addquery")
    fun addquery(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<AddQueryBean>

    @FormUrlEncoded
    @POST("documentlist")
    fun documentlist(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<DocumentListData>

    /**
     * savefinaldocuments, removedocument and updatefinaldocument share DocumentData as their
     * response type, so that model must fit all three replies.
     */
    @FormUrlEncoded
    @POST("savefinaldocuments")
    fun savefinaldocuments(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<DocumentData>

    /**
     * Each named RequestBody part is sent under that form name. The unnamed part must be a
     * MultipartBody.Part that carries its own name and filename headers. Passing null for the file
     * part makes Retrofit leave that part out, so only the text parts are sent. The path has no
     * leading slash, so it is appended to the base URL's path rather than replacing it.
     */
    @Multipart
    @POST("User/UploaddocumentsNewAPI.aspx")
    fun uploaddocuments(
        @Part("applicantid") photo1: RequestBody,
        @Part("filename") photo2: RequestBody,
        @Part("remark") photo3: RequestBody,
        @Part photo4: MultipartBody.Part?
    ): Call<UploadDocumentData>

    /**
     * Same upload as uploaddocuments plus a requestid text part, posted to a different page.
     */
    @Multipart
    @POST("User/UploaddocumentsNewExtraAPI.aspx")
    fun uploaddocumentsExtra(
        @Part("applicantid") photo1: RequestBody,
        @Part("filename") photo2: RequestBody,
        @Part("remark") photo3: RequestBody,
        @Part("requestid") photo4: RequestBody,
        @Part photo5: MultipartBody.Part?
    ): Call<UploadDocumentData>

    /**
     * Same part layout as uploaddocuments, posted to the renewal page; all three upload methods
     * parse into UploadDocumentData.
     */
    @Multipart
    @POST("User/UploaddocumentsRenewalAPI.aspx")
    fun uploaddocumentsRenewal(
        @Part("applicantid") photo1: RequestBody,
        @Part("filename") photo2: RequestBody,
        @Part("remark") photo3: RequestBody,
        @Part photo4: MultipartBody.Part?
    ): Call<UploadDocumentData>

    @FormUrlEncoded
    @POST("removedocument")
    fun removedocument(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<DocumentData>

    /**
     * CollegeStateList is a separate endpoint from StateList and returns CollegeStateData, not
     * StateBean.
     */
    @FormUrlEncoded
    @POST("CollegeStateList")
    fun collegeStateList(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<CollegeStateData>

    @FormUrlEncoded
    @POST("querylist")
    fun querylist(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<QueryListBean>

    @FormUrlEncoded
    @POST("updatefinaldocument")
    fun updatefinaldocument(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<DocumentData>

    @FormUrlEncoded
    @POST("updatecoursescheme")
    fun updatecoursescheme(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<UpdateCourseSchemeData>

    /**
     * Uses the same header and field map contract as login; which keys the server expects is
     * decided entirely by the caller filling the maps.
     */
    @FormUrlEncoded
    @POST("changepassword")
    fun changepassword(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<ChangePasswordData>

    @FormUrlEncoded
    @POST("subjectlistextra")
    fun subjectlistextra(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<SubjectlistData>

    @FormUrlEncoded
    @POST("subjectlistrenewal")
    fun subjectlistrenewal(
        @HeaderMap headerMap: HashMap<String, Any>,
        @FieldMap data: HashMap<String, Any>
    ): Call<SubjectlistData>

    fun sendData(apiname: String, class_name: Any, data: HashMap<String, Any>?) {


    }

}
