/*
 * Groups UI and request helpers used across the app: a date picker that writes the chosen date
 * into a Button or EditText, OK-only alert dialogs, number and string formatting with fallbacks,
 * and screen size capture. Request signing runs through setRequestheaders, which builds the
 * api-key from getkey, the request's values and a fixed salt, then hashes the result with hashCal.
 * getkey relies on getSignatures, which reads the signing certificates through
 * getPackageInfoCompat using the call that suits the device's Android version. SC_H and SC_W are
 * shared state that only setScreenHeightWidth writes.
 */
package com.ixvotia.helpers

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Point
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.ixvotia.R
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale

object Util {
    
    /**
     * Pixel height and width of the default display, as last stored by setScreenHeightWidth; both
     * are 0 until it runs.
     */
    private var SC_H: Int = 0
    private var SC_W: Int = 0
    
    /**
     * Creates Java overloads, so Java callers can leave out mindate and maxDate.
     */
    @JvmOverloads
    fun DatePickerDialog(
        con: Context?,
        v: View?,
        mindate: Long = 0,
        maxDate: Long=0
    ) {
        // Today's date is both the picker's starting selection and, further down, its default
        // upper bound.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val datePickerListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
                // The month arrives 0-based, so it is increased by one, and both parts are padded
                // to two digits. Day 5 with month index 2 gives "05/03/" followed by the year.
                val decimalformat = DecimalFormat("00")
                val day = decimalformat.format(selectedDay)
                val month = decimalformat.format(selectedMonth + 1)
                // The tag gets the same dd/MM/yyyy text. Views that are neither a Button nor an
                // EditText receive nothing.
                if (v is Button) {
                    v.text = day + "/" + month + "/" + selectedYear
                    v.tag = day + "/" + month + "/" + selectedYear
                } else if (v is EditText) {
                    v.setText(day + "/" + month + "/" + selectedYear)
                    v.tag = day + "/" + month + "/" + selectedYear
                }
            }
        }
        // A null context throws here.
        val datePickerDialog = DatePickerDialog(con!!, datePickerListener, year, month, day)
        // A minDate of 0 or less sets no lower bound; a maxDate of 0 or less ends at today.
        if (mindate > 0) {
            datePickerDialog.datePicker.minDate = mindate
        }
        if (maxDate > 0) {
            datePickerDialog.datePicker.maxDate = maxDate
        } else {
            datePickerDialog.datePicker.maxDate = c.timeInMillis
        }
        datePickerDialog.show()
    }

    

    /**
     * A null title falls back to "Message". The dialog cannot be cancelled, so only OK closes it.
     */
    fun showDialog(con: Context?, msg: String?,title:String?) {
        val builder = AlertDialog.Builder(con!!)
        if (title!=null)
            builder.setTitle(title)
        else
            builder.setTitle("Message")
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setMessage(msg)
        builder.setPositiveButton("OK") { dialog, which ->
            dialog.dismiss()
        }
        builder.setCancelable(false)
        builder.show()
    }
    
    /**
     * OK also finishes con, so con must be an Activity or the cast throws when OK is tapped. The
     * dialog stays cancellable, and closing it without OK leaves the Activity open.
     */
    fun showDialogForFinish(con: Context, msg: String?,tit:String?) {
        val builder = AlertDialog.Builder(con)
        builder.setTitle(if (tit==null) "Message" else tit)
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setMessage(msg)
        builder.setPositiveButton("Ok") { dialog, which ->
            dialog.dismiss()
            (con as Activity).finish()
        }
        builder.show()
    }
    
    
    
    /**
     * Drops trailing zeros and keeps at most two decimals: 3.0 gives "3", 12.5 gives "12.5", 2.456
     * gives "2.46". Null gives "".
     */
    fun convertDecimaltoString(value: Double?): String {
        // The "#" pattern has no grouping, so 1234.5 gives "1234.5" with no separator.
        val myFormatter = DecimalFormat("#")
        myFormatter.maximumFractionDigits = 2
        return if (value == null) "" else myFormatter.format(value)
    }
    
    fun setScreenHeightWidth(c: Context) {
        val wm = c.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay// deprecated
        val size = Point()
        display.getSize(size)
        SC_H = size.y
        SC_W = size.x
    }
    
    
    /**
     * Null and "" both become "N/A"; any other text comes back unchanged.
     */
    fun checkString(s: String?): String? {
        return if (TextUtils.isEmpty(s)) "N/A" else s
    }
    
    fun checkStringDouble(s:String):Double
    {
        return if (TextUtils.isEmpty(s)) 0.0 else s.toDouble()
    }
    
    // api-key is the SHA-512 of the signing key, the request values and a salt
    fun setRequestheaders(mContext:Context,requestParams:HashMap<String, Any>?, TAG:String?): HashMap<String, Any> {
        // A null map throws. The values are joined with no separator, in HashMap iteration order
        // rather than insertion order.
        val val_string = TextUtils.join("", requestParams!!.values)
        val concatHashData = getkey(mContext) + val_string + "HASH_SALT_PLACEHOLDER"
        val sha512HashString = hashCal(concatHashData)
        val header:HashMap<String,Any> = HashMap()
        header["api-key"] = sha512HashString
        header["api-secret"] = "API_SECRET_PLACEHOLDER"
        return header
    }
    
    /**
     * Gives the lowercase hex SHA-512 digest: 128 characters, or "" if SHA-512 is unavailable.
     */
    fun hashCal(str: String): String {
        val hashString = StringBuilder()
        try {
            val sha512 = MessageDigest.getInstance("SHA-512")
            val messageBytes = str.toByteArray()
            sha512.reset()
            sha512.update(messageBytes)
            val mdbytes = sha512.digest()
            for (hashByte in mdbytes) {
                // The mask keeps the byte unsigned, so -15 gives "f1" rather than a sign-extended
                // value. A single digit gets a leading 0, so 0x0a gives "0a".
                val hex = Integer.toHexString(0xff and hashByte.toInt())
                if (hex.length == 1)
                    hashString.append("0")
                hashString.append(hex)
            }
        } catch (e: NoSuchAlgorithmException) {
        }

        return "" + hashString
    }
    
    // Colon-separated, upper-case SHA1 fingerprint of the app's signing certificate
    fun getkey(context: Context): String {
        try {
            var result = ""
            // A null signature array makes !! throw, which ends in "NOKEY". With several signers,
            // each pass overwrites result, so the last one wins. An empty array gives "".
            for (signature in getSignatures(context.packageManager, context.packageName)!!) {
                val md = MessageDigest.getInstance("SHA1")
                md.update(signature.toByteArray())
                val sha1Bytes = md.digest()
                val sb = StringBuilder()
                for (i in 0 until sha1Bytes.size) {
                    if (i != 0) {
                        sb.append(":")
                    }
                    // Each byte becomes two upper-case hex digits joined by colons; bytes 0x0A and
                    // 0xFF give "0A:FF".
                    val hex = Integer.toHexString(0xff and sha1Bytes[i].toInt())
                    if (hex.length == 1) {
                        sb.append("0")
                    }
                    sb.append(hex)
                }
                result = sb.toString().uppercase(Locale.getDefault())
            }
            return result
        } catch (e: Exception) {
        }
        return "NOKEY"
    }
    
    /**
     * On API 33 and later, the Int flags are widened to Long and wrapped in PackageInfoFlags;
     * older versions use the Int overload.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun PackageManager.getPackageInfoCompat(
        packageName: String, flags: Int = 0
    ): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        else
            getPackageInfo(packageName, flags)
    
    
    private fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        try {
            // From API 28 on, it asks for GET_SIGNING_CERTIFICATES and returns apkContentsSigners,
            // or null when signingInfo is missing. Earlier versions read the signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val info = pm.getPackageInfoCompat(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                
                if (info.signingInfo == null) return null
                return info.signingInfo.apkContentsSigners
            } else {
                return pm.getPackageInfoCompat(packageName, PackageManager.GET_SIGNATURES).signatures
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown package name gives null, which getkey then turns into "NOKEY".
            return null
        }
        
    }
}
