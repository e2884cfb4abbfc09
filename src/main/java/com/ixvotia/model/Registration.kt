/*
 * Carries one member's profile, contact, bank, KYC and volume values as public mutable properties,
 * with no logic of its own. Because it implements Serializable, a whole instance can be written
 * and read through Java object serialization, but only while every property value it holds is
 * itself serializable.
 */
package com.ixvotia.model

import java.io.Serializable

class Registration : Serializable {
    var isaadharverify: String? = null
    var isbankverify: String? = null
    /**
     * This is a non-null Int, so it reads 0 until it is assigned.
     */
    var id: Int = 0
    var isdistributor: Int = 0
    /**
     * This is a non-null String that starts as "0" rather than null, unlike most fields here.
     */
    var applyfirPan: String = "0"
    var lastpay: String? = null
    var totalpay: String? = null
    var intromobileno: String? = null
    var paytmAccountNo: String? = null
    var membername: String? = null
    var NamePrefix: String? = null
    var customerName: String? = null
    var memberId: String? = null
    var registrationtype: String? = null
    var mobile: String? = null
    var leg: String? = null
    var dob: String? = null
    var doj: String? = null
    var sex: String? = null
    var nDOB: String? = null
    var dddate: String? = null
    var bankName: String? = null
    var branchName: String? = null
    var panNo: String? = null
    var acNo: String? = null
    var nRelation: String? = null
    var nName: String? = null
    var pMode: String? = null
    var pincode: String? = null
    var address: String? = null
    var aadharno: String? = null
    var city: String? = null
    var pBankName: String? = null
    var phones: String? = null
    var mobileno: String? = null
    var password: String? = null
    var dDNo: String? = null
    var state: String? = null
    var country: String? = null
    var bloodGroup: String? = null
    var totalBV: String? = null
    var currMonthBV: String? = null
    var currMonthSelfBV: String? = null
    var totalSelfBV: String? = null
    var royaltyRank: String? = null
    var iFSC: String? = null
    /**
     * Typed Any?, so it accepts a value of any kind; if that value is not Serializable, writing
     * the instance throws NotSerializableException.
     */
    var refiid: Any? = null
    var mscheme: String? = null
    var mscheme1: String? = null
    var greendate: String? = null
    var referralid: String? = null
    var round: String? = null
    var isapprove: String? = null
    var area: String? = null
    var designation: String? = null
    var gstno: String? = null
    var addressPNo: String? = null
    var phone: String? = null
    /**
     * This is separate from pincode above; a case-sensitive mapper binds each one to its own key.
     */
    var pinCode: String? = null
    var rXPV: String? = null
    var rYPV: String? = null
    var qrcode: String? = null
    var mStatus: String? = null
    var img_profilephoto: String? = null
    var profilephoto: String? = null
    var imageurl : String? = null
    var img_cheq: String? = null
    var img_pan: String? = null
    var img_address: String? = null
    var whatsApp: String? = null
    var epin: String? = null
    /**
     * Backticks are needed because package is a Kotlin keyword; the property's name stays package.
     */
    var `package`: String? = null
    var profession: String? = null
    var kycstatus: String? = null
    var panno1: String? = null
    var introId: String? = null
    var gst_url: String? = null
    /**
     * This is separate from gstno; the two differ only in letter case and hold independent values.
     */
    var gSTNO: String? = null
    var isgreen: String? = null
    var msrNo: String? = null
    var email: String? = null
    var careOfTitle: String? = null
    var careOfName: String? = null
    var walletbalance: String? = null
    var registration_copy_url: String? = null
    var partnershipdeed_url: String? = null
    var otp:String?=null

}
