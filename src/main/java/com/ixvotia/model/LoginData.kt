/*
 * Holds one login response as parsed by Gson, mostly as nullable string flags, plus one Boolean
 * status and an Int applicant id.
 */
package com.ixvotia.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each JSON key to a property name exactly, so letter case matters; only data is
 * renamed, taking its value from the key Data. Every property is nullable, so a key missing from
 * the response leaves that property null instead of failing. Renewaltype and displaymsg are Any?,
 * so Gson fills them with a String, a Double for any number, or a map for a JSON object.
 */
data class LoginData(
    var AddQualification: String?,
    var ChangeCertificate: String?,
    var ChangeRegistrationCertificate: String?,
    @SerializedName("Data") var data: String?,
    var DuplicateCertificate: String?,
    var GoodStandingCertificate: String?,
    var IdentityProof: String?,
    var QualificationPending: String?,
    var RegAffidavit: String?,
    var Renewal: String?,
    var RenewalReceipt: String?,
    var Renewaltype: Any?,
    var allowrequest: String?,
    var allowupload: String?,
    var alreadyrenew: String?,
    var applicantid: Int?,
    var applicantidsoftware: String?,
    var applicantname: String?,
    var applicantsubstatus: String?,
    var closeupload: String?,
    var cverify: String?,
    var cverifyadmin: String?,
    var displaymsg: Any?,
    var id: String?,
    var inactive: String?,
    var isApprove: String?,
    var iscompleteprofile: String?,
    var isfinalUpload: String?,
    var isnew: String?,
    var isold: String?,
    var ispending: String?,
    var ispendingrequest: String?,
    var isuser: String?,
    var newregistration: String?,
    var office: String?,
    var proflilestatus: String?,
    var refid: String?,
    var regtype: String?,
    var requestid: String?,
    var status: Boolean?,
    var tracktype: String?,
    var transfer: String?,
    var GSTDues: String?
) : SuperCastClass()
