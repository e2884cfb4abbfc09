/*
 * Provides an abstract base activity that, in onCreate, sets up the action bar, builds a
 * full-width progress dialog that cannot be cancelled, loads cached dashboard data and can
 * register an activity-result bridge. Subclasses that override shouldRegisterForActivityResult to
 * return true get a launcher during onCreate. startActivityForResult stores a request code in a
 * field, and the launcher's callback passes that code to onActivityResult and then resets it to
 * -1, so only one launch at a time can be tracked. The companion holds static helpers: EditText
 * validators that set an error and focus, dialog and toast builders, multipart and file-copy
 * helpers, number formatting, and date arithmetic on dd/MM/yyyy strings. autoscrollrecycler keeps
 * its Timer in a field that onDestroy cancels.
 */
package com.ixvotia.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.FileUtils
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.AttrRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.ixvotia.R
import com.ixvotia.apiUtils.ApiResponseListner
import com.ixvotia.helpers.CommonSharedPreference
import com.ixvotia.model.DashboardData

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimeZone
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

/**
 * Subclasses supply the View.OnClickListener and ApiResponseListner members. They must call
 * super.onCreate before using prg, action, reg or startActivityForResult, because those are set up
 * only there.
 */
abstract class AppActivityClass : AppCompatActivity(), View.OnClickListener, ApiResponseListner {
    /**
     * Taken from supportActionBar in onCreate. It stays null when the theme has no action bar, and
     * setTitleR checks for that before using it.
     */
    protected var action: ActionBar? = null
    /**
     * Built in onCreate and hidden by dismisProgress. It is set as not cancelable, so the user
     * cannot close it with the back key or an outside touch.
     */
    protected var prg: Dialog? = null
    /**
     * Points at this activity from onCreate on; it is null before that.
     */
    protected var mContext: Context? = null
    /**
     * Loaded from CommonSharedPreference in onCreate when something is stored, else null. shareapp
     * dereferences it with !!, so sharing needs it loaded with a non-empty data list.
     */
    public var reg: DashboardData? = null

    /**
     * Registered only when shouldRegisterForActivityResult returns true. Otherwise it stays null,
     * and startActivityForResult launches nothing.
     */
    private var resultHandler: ActivityResultLauncher<Intent>? = null

    /**
     * Code of the launch now in flight, or -1 when there is none. A second launch before the first
     * result arrives overwrites it, so the callback reports whichever code was stored last.
     */
    private var requestCode = -1

    // The autoscrollrecycler timer, cancelled when the screen is destroyed.
    private var autoscrollTimer: Timer? = null

    /**
     * registerForActivityResult runs at the end but still inside onCreate, because activity-result
     * launchers have to be registered before the activity reaches the started state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Only themes with an action bar get the up arrow and the title. Exceptions here are
        // printed and ignored, so the dialog and data setup below still run.
        if (supportActionBar != null) {
            try {
                action = supportActionBar
                action!!.setDisplayHomeAsUpEnabled(true)
                setTitle(title)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        prg = Dialog(this)
        prg!!.setContentView(R.layout.full_dialogue)

        // On API 30 and later the dialog window does not fit system windows, so it is laid out
        // edge to edge. Older versions instead resize the window when the soft keyboard opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            prg!!.window!!.setDecorFitsSystemWindows(false)

        } else {

            prg!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        }

        // Full width, with a height that wraps the layout. The transparent background means only
        // full_dialogue's own views are visible.
        prg!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        prg!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        prg!!.setCancelable(false)

        // Reads the preference twice, once to test for null and once to assign. When nothing is
        // stored, reg keeps its previous value, which is null on first creation.
        if (CommonSharedPreference.getDashboardDataClass(this) != null) {
            reg = CommonSharedPreference.getDashboardDataClass(this)
        }

        registerForActivityResult()
    }

    /**
     * The launcher's callback receives an ActivityResult and passes its data, the stored
     * requestCode and its resultCode to onActivityResult, in that order.
     */
    private fun registerForActivityResult() {
        if (shouldRegisterForActivityResult()) {
            resultHandler =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    onActivityResult(result.data, requestCode, result.resultCode)
                    // Reset after the subclass has handled the result, so a later callback without
                    // a new launch sees -1.
                    requestCode = -1
                }
        }
    }

    /**
     * Takes the code first, stores it for the callback, then launches through resultHandler. If
     * the subclass did not opt in, resultHandler is null, so nothing starts and no result arrives.
     */
    fun startActivityForResult(requestCode: Int, intent: Intent) {
        this.requestCode = requestCode
        resultHandler?.launch(intent)
    }

    /**
     * Override to return true in subclasses that call startActivityForResult. It is read once
     * during onCreate, so changing its answer later has no effect.
     */
    protected open fun shouldRegisterForActivityResult(): Boolean {
        return false
    }

    /**
     * Result hook with the arguments in the order data, requestCode, resultCode, unlike the
     * framework callback of the same name. It is empty by default.
     */
    protected open fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {

    }

    /**
     * From API 23, ORs the light-status-bar flag into the current flags, giving dark status icons,
     * and colours the bar with colorprimary. Below API 23 nothing changes.
     */
    fun setLightStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flags = activity.window.decorView.systemUiVisibility
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity.window.decorView.systemUiVisibility = flags
            // The colour is read from this activity's resources even when a different activity is
            // passed in.
            activity.window.statusBarColor = resources.getColor(R.color.colorprimary)
        }
    }

    /**
     * After setLightStatusBar, the xor turns the light-status-bar flag off again and the bar takes
     * default_screencolor. It acts only from API 23.
     */
    fun clearLightStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flags = activity.window.decorView.systemUiVisibility
            flags = flags xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity.window.decorView.systemUiVisibility = flags
            activity.window.statusBarColor = resources.getColor(R.color.default_screencolor)
        }
    }

    /**
     * Sets the action bar title when there is an action bar; without one the call does nothing.
     */
    protected fun setTitleR(tit: String?) {
        try {
            if (action != null) {
                action!!.setTitle(tit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips the call once the activity is destroyed and swallows errors from dismiss, so it can be
     * called from late callbacks or when the dialog was never shown.
     */
    fun dismisProgress() {
        if (prg != null && !isDestroyed) {
            try {
                prg!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null URI is ignored. No read-permission flag is added to the intent, so the receiving app
     * must already be able to open the URI.
     */
    fun shareImage(contentUri: Uri?) {
        if (contentUri != null) {
            // sending with image
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // Set the MIME type
            shareIntent.type = "image/*"
            // Add the URI and launch the chooser
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            startActivity(Intent.createChooser(shareIntent, "Choose an app"))
        }
    }

    /**
     * Shares the app logo together with a referral text built from the id of the first entry in
     * reg.data. reg and its data must be loaded, or the !! calls throw.
     */
    fun shareapp(mContext: Context) {
        // The mContext parameter shadows the field, so resources, the content resolver and the
        // chooser start come from the argument. The strings and the package name come from this
        // activity.
        val icon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.app_logo)
        val share = Intent(Intent.ACTION_SEND)
        share.setType("image/jpeg")
        val bytes = ByteArrayOutputStream()
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // Each share inserts the logo as a new image in the shared media store. That gives null
        // where it may not write (before Android 10 without storage permission): text only then.
        val sharePath: String? = MediaStore.Images.Media.insertImage(
            mContext.getContentResolver(),
            icon,
            "Title",
            null
        )
        if (sharePath != null) {
            val imageUri: Uri = Uri.parse(sharePath)
            share.putExtra(Intent.EXTRA_STREAM, imageUri)
        }

        // The id of reg.data[0] appears twice in the text: once in readable form, and once as the
        // campaign value in the referrer parameter of the store link.
        share.putExtra(
            Intent.EXTRA_TEXT,
            "Install " + getString(R.string.app_name) + " and get Registered Using My ID:-" + this.reg!!.data!!.get(
                0
            )!!.id.toString() + " to Get Registration Benefit" + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "&referrer=utm_source%3Dgoogle%26utm_campaign%3D" + this.reg!!.data!!.get(
                0
            )!!.id
        )

        mContext.startActivity(Intent.createChooser(share, "Share with..."))
    }

    /**
     * Runs back navigation first and then returns the default result, so the up arrow behaves like
     * the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Each call starts a new Timer but only the newest is kept in autoscrollTimer, and onDestroy
     * cancels only that one. Call it once per screen.
     */
    fun autoscrollrecycler(recyclerView: RecyclerView, linearLayoutManager: LinearLayoutManager) {
        val timer = Timer()
        autoscrollTimer = timer
        timer.schedule(object : TimerTask() {
            // TimerTask runs on the timer's own thread. runOnUiThread posts the scroll to the main
            // thread because a RecyclerView may only be touched there.
            override fun run() = runOnUiThread {
                // The adapter must already be set. The task runs right away and then every 3000
                // ms, moving one item forward and wrapping to 0 at the last item, on the main thread.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() < recyclerView.adapter!!
                        .itemCount - 1
                ) {
                    // Example: with 5 items and item 2 the last fully visible, it scrolls to item
                    // 3. Once item 4 is the last fully visible, the next branch scrolls back to 0.
                    // When no item is fully visible, the position is -1, so this scrolls to 0.
                    linearLayoutManager.smoothScrollToPosition(
                        recyclerView,
                        RecyclerView.State(),
                        linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1
                    )
                } else if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.adapter!!
                        .itemCount - 1
                ) {
                    linearLayoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), 0)
                }
            }
        }, 0, 3000)
    }

    /**
     * Cancels the scroll timer before teardown, so its task stops posting scrolls to a destroyed
     * screen.
     */
    override fun onDestroy() {
        autoscrollTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Shows a month and year picker in a dialog that cannot be cancelled. On Ok only the picked
     * year is written to textView, and both buttons close the dialog.
     */
    fun createDialogWithoutDateField(mContext: Context, textView: TextView) {
        val builder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(mContext, R.style.AlertDialogStyle)
        val inflater: LayoutInflater = getLayoutInflater()
        val c = Calendar.getInstance()
        val dialog_layout: View = inflater.inflate(R.layout.month_year_picker_dialog, null)
        // The inflated layout must contain picker_month and picker_year, or the !! throws.
        val pickerMonth: NumberPicker = dialog_layout.findViewById(R.id.picker_month)!!
        val pickerYear: NumberPicker = dialog_layout.findViewById(R.id.picker_year)!!
        pickerMonth.setMinValue(1)
        pickerMonth.setMaxValue(12)
        // Calendar months run from 0 to 11, so adding 1 maps the current month onto the picker's 1
        // to 12 range. For example, month index 2 shows as 3.
        pickerMonth.setValue(c.get(Calendar.MONTH) + 1)
        val yearNow = c.get(Calendar.YEAR)
        // Years run from 100 years before the current year up to the current year, and the current
        // year is selected first.
        pickerYear.setMinValue(yearNow - 100)
        pickerYear.setMaxValue(yearNow)
        pickerYear.setValue(yearNow)
        builder.setView(dialog_layout).setPositiveButton(
            Html.fromHtml("<font color='#FF4081'>Ok</font>"),
            DialogInterface.OnClickListener { dialog, id ->
                textView.text =
                    pickerYear.value.toString()
                dialog.cancel()
            })
        builder.setNegativeButton(
            Html.fromHtml("<font color='#FF4081'>Cancel</font>"),
            DialogInterface.OnClickListener { dialog, id -> dialog.cancel() })
        val dialog: android.app.AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    companion object {
        /**
         * Fails when the text is blank after trimming every character at or below the space
         * character. It then sets an error made from the hint and requests focus; otherwise it
         * clears both the error and the focus.
         */
        fun validate_edittxt(view: EditText): Boolean {
            var isproperfield = true
            if (TextUtils.isEmpty(view.text.toString().trim { it <= ' ' })) {
                view.error = "please enter " + view.hint
                view.requestFocus()
                isproperfield = false
            } else {
                view.error = null
                view.clearFocus()
            }
            return isproperfield
        }

        //This is mobile no Validator
        fun validate_mobile(view: EditText): Boolean {
            var isproperfield = true
            if (TextUtils.isEmpty(view.text.toString().trim { it <= ' ' })) {
                view.error = "please enter " + view.hint
                view.requestFocus()
                isproperfield = false
            } else if (view.text.toString().length < 10) {
                view.error = "please enter a valid " + view.hint
                view.requestFocus()
                isproperfield = false
            } else {
                view.error = null
                view.clearFocus()
            }
            return isproperfield
        }

        /**
         * Same rules as validate_mobile, but with a minimum of 6 characters on the untrimmed text.
         */
        fun validate_pincode(view: EditText): Boolean {
            var isproperfield = true
            if (TextUtils.isEmpty(view.text.toString().trim { it <= ' ' })) {
                view.error = "please enter " + view.hint
                view.requestFocus()
                isproperfield = false
            } else if (view.text.toString().length < 6) {
                view.error = "please enter a valid " + view.hint
                view.requestFocus()
                isproperfield = false
            } else {
                view.error = null
                view.clearFocus()
            }
            return isproperfield
        }

        // this is email validator
        fun validate_email(view: EditText): Boolean {
            var isproperfield = true
            var pattern = Patterns.EMAIL_ADDRESS
            var matcher = pattern.matcher(
                view.text.toString().trim { it <= ' ' })

            if (matcher.matches() == false) {
                view.error = "please enter correct email"
                view.requestFocus()
                isproperfield = false
            } else {
                view.error = null
                view.clearFocus()
            }
            return isproperfield
        }

        /**
         * The whole trimmed text must be exactly 11 characters: four uppercase letters, a literal
         * 0, then six uppercase letters or digits. Lowercase input fails.
         */
        fun validate_ifsc(view: EditText): Boolean {
            var isproperfield = true
            var pattern = Pattern.compile("^[A-Z]{4}[0][A-Z0-9]{6}\$")
            var matcher = pattern.matcher(
                view.text.toString().trim { it <= ' ' })

            if (matcher.matches() == false) {
                view.error = "please enter correct " + view.hint
                view.requestFocus()
                isproperfield = false
            } else {
                view.error = null
                view.clearFocus()
            }
            return isproperfield
        }

        /**
         * matches() requires the whole trimmed text to fit the pattern: five uppercase letters,
         * four digits and one uppercase letter, 10 characters in all.
         */
        fun validate_panno(view: EditText): Boolean {
            var isproperfield = true
            var pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}")
            var matcher = pattern.matcher(
                view.text.toString().trim { it <= ' ' })

            if (matcher.matches() == false) {
                view.error = "please enter correct pan no"
                view.requestFocus()
                isproperfield = false
            } else {
                view.error = null
                view.clearFocus()
            }
            return isproperfield
        }


        /**
         * Same rules as validate_mobile, but with a minimum of 12 characters on the untrimmed
         * text.
         */
        fun validate_aadhar(view: EditText): Boolean {
            var isproperfield = true
            if (TextUtils.isEmpty(view.text.toString().trim { it <= ' ' })) {
                view.error = "please enter " + view.hint
                view.requestFocus()
                isproperfield = false
            } else if (view.text.toString().length < 12) {
                view.error = "please enter a valid " + view.hint
                view.requestFocus()
                isproperfield = false
            } else {
                view.error = null
                view.clearFocus()
            }
            return isproperfield
        }

        fun showmsg(mContext: Context, msg: String) {
            val toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT)
            toast.show()
        }

        fun show_snackbar(mView: View, msg: String) {
            val snackbar = Snackbar.make(mView, msg, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }

        /**
         * Finds views by the resource names lbl1, lbl2 and so on, one per header, and fills each
         * with checkStringheader's text in bold; three headers fill lbl1 to lbl3. A missing view
         * throws on !!, and the catch then ends the loop, leaving later labels unchanged.
         */
        fun setheaders(mContext: Context, headers: Array<String>, view: View) {
            val labels = arrayOfNulls<TextView>(headers.size)
            try {
                for (i in 0..headers.size - 1) {
                    val nid = i + 1
                    labels[i] = view.findViewById(
                        mContext.resources.getIdentifier(
                            "lbl$nid",
                            "id",
                            mContext.packageName
                        )
                    )
                    labels[i]!!.visibility = TextView.VISIBLE
                    labels[i]!!.text = checkStringheader(headers[i])
                    labels[i]!!.setTextColor(mContext.getColorFromAttr(R.attr.textColor))
                    labels[i]!!.setTextSize(mContext.resources.getDimension(R.dimen._4ssp))
                    labels[i]!!.setTypeface(labels[i]!!.getTypeface(), Typeface.BOLD)
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
        }

        /**
         * Resolves a drawable from its resource name at runtime. An unknown name resolves to
         * identifier 0, for which the drawable lookup throws.
         */
        fun getCustomDrawable(mContext: Context?, name: String?): Drawable? {
            return ContextCompat.getDrawable(
                mContext!!,
                mContext.resources.getIdentifier(
                    name,
                    "drawable",
                    mContext.packageName
                )
            )
        }

        /**
         * Decodes the file at full size in ARGB_8888 and closes the stream through use. Any
         * exception, such as a missing file, leaves bm null; data that cannot be decoded also
         * gives null.
         */
        fun getBitmap(filePath: String): Bitmap? {
            var bm: Bitmap? = null
            try {
                val f = File(filePath)
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                bm = FileInputStream(f).use { BitmapFactory.decodeStream(it, null, options) }
            } catch (e: java.lang.Exception) {
            }
            return bm

        }

        fun String.toPlainTextBody(): RequestBody =
            toRequestBody("text/plain".toMediaType()) // it view the text as text

        /**
         * Writes the body into an in-memory buffer and reads it back as UTF-8, so the whole
         * content is held in memory. Returns an empty string when writing fails.
         */
        fun getDataString(value: RequestBody): String {
            try {
                val buffer = Buffer()
                value.writeTo(buffer)
                return buffer.readUtf8()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Builds a multipart part from a file path and uses the file's own name as the filename in
         * the form data.
         */
        fun prepareFilePart(
            mContext: Context,
            partName: String,
            fileUri: String,
            isfile: Boolean
        ): MultipartBody.Part {
            var body: RequestBody? = null
            val file = File(fileUri)
            // Null when the extension is missing or unknown; here the failure is only logged.
            val mimeType = getMimeType(file)
            if (mimeType == null) {
                Log.e("file error", "Not able to get mime type")
            }
            if (isfile) {
                // With isfile true, the type comes from the file's extension. A name whose type
                // MimeTypeMap does not know is sent with no content type.
                body = file.asRequestBody(mimeType?.toMediaTypeOrNull())
            } else {
                body = file.asRequestBody("image/*".toMediaType())
            }
            return MultipartBody.Part.createFormData(partName, file.name, body)
        }

        /**
         * Looks up the type from the extension of the path. An empty or unknown extension gives
         * null.
         */
        fun getMimeType(file: File): String? {
            val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)
            return if (extension != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            } else null
        }

        /**
         * Same lookup as the File overload, but for a URL or path string.
         */
        fun getMimeType(url: String?): String? {
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            return if (extension != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            } else null
        }

        /**
         * Copies the content behind the URI into the cache directory under the source's display
         * name and returns the copy's absolute path. A cache file with the same name is
         * overwritten.
         */
        fun getfilepath(mContext: Context, file_uri: Uri): String {
            val parcelFileDescriptor: ParcelFileDescriptor =
                mContext.contentResolver.openFileDescriptor(file_uri, "r", null)!!
            val fileDescriptor: FileDescriptor = parcelFileDescriptor.fileDescriptor
            val inputStream: InputStream = FileInputStream(fileDescriptor)
            // Keeps only the last segment of the reported name. The check below then requires the
            // copy's resolved parent to be the cache directory and throws otherwise, for example
            // for a name of "..". A name lookup that returns null throws on !!.
            val file = File(mContext.cacheDir, File(mContext.getFileName(file_uri)!!).name)
            if (file.canonicalFile.parentFile != mContext.cacheDir.canonicalFile) {
                parcelFileDescriptor.close()
                throw IllegalArgumentException("Invalid file name")
            }
            val outputStream: OutputStream = FileOutputStream(file)
            // From API 29 the platform copy is used; older versions copy with Kotlin's stream
            // copyTo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                FileUtils.copy(inputStream, outputStream)
            } else {
                inputStream.copyTo(outputStream)
            }
            outputStream.close()
            inputStream.close()
            parcelFileDescriptor.close()
            return file.absolutePath
        }

        /**
         * content URIs ask their provider for the display name. Other schemes, such as file, use
         * the last segment of the URI path.
         */
        fun Context.getFileName(uri: Uri): String? =
            when (uri.scheme) {

                "content" -> getContentFileName(uri)
                else -> uri.path?.let(::File)?.name

            }

        /**
         * runCatching turns any failure into null. That covers a failed query, an empty cursor
         * (moveToFirst returns false and getString then throws) and a missing DISPLAY_NAME column.
         */
        private fun Context.getContentFileName(uri: Uri): String? = runCatching {
            contentResolver
                .query(uri, null, null, null, null)
                ?.use { cursor ->

                    cursor.moveToFirst()
                    return@use cursor

                        .getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))

                }

        }.getOrNull()

        /**
         * Resolves a theme attribute and returns the raw data, which is a colour int when the
         * attribute resolves to a colour value. The default TypedValue is created anew on each
         * call.
         */
        fun Context.getColorFromAttr(
            @AttrRes attrColor: Int,
            typedValue: TypedValue = TypedValue(),
            resolveRefs: Boolean = true
        ): Int {
            theme.resolveAttribute(attrColor, typedValue, resolveRefs)
            return typedValue.data
        }

        /**
         * Uses the system display metrics and truncates the result. For example, 100 px at density
         * 2.75 gives 36 dp.
         */
        fun pxToDp(px: Int): Int {
            val displayMetrics = Resources.getSystem().displayMetrics
            return (px / displayMetrics.density).toInt()
        }

        /**
         * Truncates as well. For example, 10 dp at density 2.75 gives 27 px.
         */
        fun dpToPx(dp: Int): Int {
            val displayMetrics = Resources.getSystem().displayMetrics
            return (dp * displayMetrics.density).toInt()
        }

        /**
         * A dialog with a single OK button that cannot be cancelled; a null title becomes
         * "Message". con must not be null, and show() runs without checking whether the activity
         * is finishing.
         */
        fun showDialog(con: Context?, msg: String?, title: String?) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(con!!)
            if (title != null) {
                builder.setTitle(title)
            } else {
                builder.setTitle("Message")
            }
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setMessage(msg)
            builder.setPositiveButton("OK") { dialog, which -> dialog.dismiss() }
            builder.setCancelable(false)
            builder.show()
        }

        /**
         * OK dismisses the dialog and finishes con, which must be an Activity or the cast throws.
         * This dialog stays cancelable.
         */
        fun showDialogForFinish(con: Context, msg: String?, tit: String?) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(con)
            builder.setTitle(tit ?: "Message")
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setMessage(msg)
            builder.setPositiveButton("Ok") { dialog, which ->
                dialog.dismiss()
                (con as Activity).finish()
            }
            builder.show()
        }

        /**
         * The positive button dismisses the dialog, runs onpress, and then finishes con when
         * isfinish is true; the negative button only dismisses. The dialog cannot be cancelled, so
         * the user must press one of the two buttons.
         */
        fun showDialogCustom(
            con: Context?,
            msg: String?,
            title: String?,
            isfinish: Boolean = false,
            positive_txt: String? = "Ok",
            cancel_txt: String? = "Cancel",
            onpress: () -> Unit,
        ) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(con!!, R.style.AlertDialogTheme)
            if (title != null) {
                builder.setTitle(title)
            } else {
                builder.setTitle("Message")
            }
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setMessage(msg)
            builder.setPositiveButton(positive_txt) { dialog, which ->
                dialog.dismiss()
                onpress.invoke()
                if (isfinish) {
                    (con as Activity).finish()
                }
            }
            builder.setNegativeButton(cancel_txt) { dialog, which -> dialog.dismiss() }
            builder.setCancelable(false)
            builder.show()
        }

        /**
         * Every shorter overload calls the five-argument version, with finishActivity defaulting
         * to false and newActivity to null.
         */
        fun displayDialog(con: Context?, msg: String?, title: String?) {
            displayDialog(con, msg, title, false, null)
        }

        fun displayDialog(
            con: Context?,
            msg: String?,
            title: String?,
            finishActivity: Boolean
        ) {
            displayDialog(con, msg, title, finishActivity, null)
        }

        fun displayDialog(
            con: Context?,
            msg: String?,
            title: String?,
            startNewActivity: Intent?
        ) {
            displayDialog(con, msg, title, false, startNewActivity)
        }

        /**
         * On OK with finishActivity set, it starts newActivity when one is given and then finishes
         * con; without finishActivity it only starts newActivity, if given. A context that is not
         * an Activity makes the cast throw, and the catch prints it, so no dialog appears.
         */
        fun displayDialog(
            con: Context?,
            msg: String?,
            title: String?,
            finishActivity: Boolean,
            newActivity: Intent?
        ) {
            try {
                val builder = android.app.AlertDialog.Builder(con)
                if (title != null) {
                    builder.setTitle(title)
                } else {
                    builder.setTitle("Message")
                }
                builder.setIcon(R.mipmap.ic_launcher)
                builder.setMessage(msg)
                builder.setPositiveButton("OK") { dialog, which ->
                    dialog.dismiss()
                    if (finishActivity) {
                        if (newActivity != null) {
                            con!!.startActivity(newActivity)
                        }
                        (con as Activity).finish()
                    } else if (newActivity != null) {
                        con!!.startActivity(newActivity)
                    }
                }
                // Shown only while the activity is not finishing, so a dialog is not shown over an
                // activity that is closing.
                if (con != null && !(con as Activity).isFinishing) {
                    builder.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmOverloads
        fun DatePickerDialog(con: Context?, v: View?, mindate: Long = 0, maxDate: Long = 0) {
            //This is Date Picker Dialog
            val c = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)
            val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val df = DecimalFormat("00")
                // Pads to two digits: day 5 and month index 2 give "05" and "03".
                val day = df.format(dayOfMonth.toLong())
                val month = df.format(monthOfYear + 1.toLong())
                if (v is Button) {
                    v.text = "$day/$month/$year"
                    v.tag = "$day/$month/$year"
                } else if (v is EditText) {
                    v.setText("$day/$month/$year")
                    v.tag = "$day/$month/$year"
                } else if (v is TextView) {
                    v.text = "$day/$month/$year"
                    v.tag = "$day/$month/$year"
                }
            }
            val dialog = DatePickerDialog(con!!, listener, mYear, mMonth, mDay)
            // minDate is applied only when it is positive, so 0 leaves the picker with no lower
            // bound.
            if (mindate > 0) {
                dialog.datePicker.minDate = mindate
            }
            // A maxDate of 0 or less ends the range at the current moment.
            if (maxDate > 0) {
                dialog.datePicker.maxDate = maxDate
            } else {
                dialog.datePicker.maxDate = c.timeInMillis
            }
            dialog.show()
        }

        fun convertDecimaltoString(value: Double?): String {
            // At most two fraction digits and no trailing zeros: 12.5 gives "12.5" and 3.0 gives
            // "3". A null value gives "".
            val original = DecimalFormat("#")
            original.setMaximumFractionDigits(2)
            return if (value == null) "" else original.format(value)
        }

        /**
         * A null or empty string becomes "" when is_empty is true and "N/A" otherwise. Any other
         * text is returned unchanged.
         */
        fun checkString(s: String?, is_empty: Boolean): String? {
            var s = s
            if (TextUtils.isEmpty(s) || s == null) {
                if (is_empty) {
                    s = ""
                } else {
                    s = "N/A"
                }
            }
            return s
        }

        /**
         * Empty, null or the literal text "null" (case-sensitive) gives "N/A". Numeric text is
         * cut, not rounded, to at most two decimals with trailing zeros dropped: "12.349" gives
         * "12.34" and "5.00" gives "5".
         */
        fun checkString(s: String?): String? {
            var s = s
            if (TextUtils.isEmpty(s) or s.equals("null", ignoreCase = false)) {
                s = "N/A"
            } else if (s!!.toDoubleOrNull() != null) {
                val decimalFormat = DecimalFormat("0.##")
                decimalFormat.roundingMode = RoundingMode.DOWN
                s = decimalFormat.format(s.toDouble())
            }
            return s
        }

        /**
         * Same as checkString, but empty, null or "null" gives "". Numbers are formatted with
         * exactly two decimals in the default locale: "7" gives "7.00" and "3.456" gives "3.46".
         */
        fun checkStringheader(s: String?): String? {
            var s = s
            if (TextUtils.isEmpty(s) or s.equals("null", ignoreCase = false)) {
                s = ""
            } else if (s!!.toDoubleOrNull() != null) {
                s = String.format("%.2f", s.toDouble())
            }
            return s
        }

        fun checkStringDouble(s: String): Double {
            return if (TextUtils.isEmpty(s)) {
                0.0
            } else {
                s.toDouble()
            }
        }

        /**
         * Parses both dd/MM/yyyy strings as midnight in UTC and returns whole days from datefrom
         * to dateto. The result is negative when dateto is earlier; the 1st to the 10th of the
         * same month gives 9. Text that cannot be parsed throws ParseException.
         */
        fun getDaysBetweenTwoDates(datefrom: String?, dateto: String?): Int {
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            // Days counted in UTC are all 24 hours long, so a daylight-saving switch loses none.
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val dateFrom = formatter.parse(datefrom)
            val dateTo = formatter.parse(dateto)
            val diff = dateTo.time - dateFrom.time
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
        }

        /**
         * Counts weekdays after the earlier date, up to the first day reached at or beyond the
         * later one; the dates may come in either order because they are swapped. From a Friday to
         * the next Monday it steps through Saturday, Sunday and Monday, giving 1. The loop always
         * runs at least once.
         */
        fun getWorkingDaysBetweenTwoDates(startDate: Date?, endDate: Date?): Int {
            val startCal: Calendar = Calendar.getInstance()
            startCal.setTime(startDate)
            val endCal: Calendar = Calendar.getInstance()
            endCal.setTime(endDate)
            var workDays = 0

            //Return 0 if start and end are the same
            if (startCal.getTimeInMillis() == endCal.getTimeInMillis()) {
                return 0
            }
            if (startCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                startCal.setTime(endDate)
                endCal.setTime(startDate)
            }
            do {
                //excluding start date
                startCal.add(Calendar.DAY_OF_MONTH, 1)
                if (startCal[Calendar.DAY_OF_WEEK] != Calendar.SATURDAY && startCal[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY
                ) {
                    ++workDays
                }
            } while (startCal.getTimeInMillis() < endCal.getTimeInMillis())

            return workDays
        }

        /**
         * Parses in the device time zone and counts Sundays after datefrom up to dateto; reversed
         * dates give 0. From a Saturday to the next Monday it counts the Sunday, giving 1, and
         * datefrom itself is never counted.
         */
        fun getSundaysBetweenTwoDates(datefrom: String?, dateto: String?): Int {
            var workDays = 0
            val df = SimpleDateFormat("dd/MM/yyyy")
            val startDate = df.parse(datefrom)
            val endDate = df.parse(dateto)
            val startCal: Calendar = Calendar.getInstance()
            startCal.setTime(startDate)
            val endCal: Calendar = Calendar.getInstance()
            endCal.setTime(endDate)

            //Return 0 if start and end are the same
            if (startCal.getTimeInMillis() == endCal.getTimeInMillis()) {
                return 0
            }
            if (startCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                return 0
            }
            do {
                startCal.add(Calendar.DAY_OF_MONTH, 1)
                if (startCal[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                    ++workDays
                }
            } while (startCal.getTimeInMillis() < endCal.getTimeInMillis())

            return workDays
        }

        /**
         * Gives whole hours between two midnights in the device time zone, normally a multiple of
         * 24. A daylight-saving day of 23 or 25 hours shifts the total by one hour.
         */
        @Throws(ParseException::class)
        fun getHoursBetweenTwoDates(datefrom: String?, dateto: String?): Int {
            val df = SimpleDateFormat("dd/MM/yyyy")
            val startDate = df.parse(datefrom)
            val endDate = df.parse(dateto)
            val different: Long = endDate.getTime() - startDate.getTime()
            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60
            return (different / hoursInMilli).toInt()
        }

        /**
         * Calendar days from getDaysBetweenTwoDates minus Sundays from getSundaysBetweenTwoDates,
         * times hours, which must not be null. Saturday to the next Monday is 2 days minus 1
         * Sunday, so with hours 8 the result is 8. Reversed dates give a negative result.
         */
        fun getTrainingHoursTwoDates(datefrom: String?, dateto: String?, hours: Int?): Int {
            val days = getDaysBetweenTwoDates(datefrom, dateto) - getSundaysBetweenTwoDates(
                datefrom,
                dateto
            )
            return days * hours!!
        }
    }
}
