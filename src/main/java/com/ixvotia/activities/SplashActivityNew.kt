/*
 * Reads the install referrer once per launch and keeps its campaign value, then routes the user
 * after checking Google Play for an update. In onCreate the referrer client connects
 * asynchronously; its callback parses the referrer query string, saves the campaign, and closes
 * the connection. On each resume, a task delayed by 300 ms reads the login flag and asks Play for
 * update info. If an immediate update is allowed, the Play flow starts; otherwise, or when the
 * query fails, the activity opens Login or Dashboard and finishes. The install-state listener is
 * registered in onCreate and onRestart and unregistered in onStop, and it offers the install
 * prompt once a download finishes.
 */
package com.ixvotia.activities

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ixvotia.R
import com.ixvotia.helpers.CommonSharedPreference
import com.ixvotia.model.SuperCastClass
import org.json.JSONObject
import java.net.URLDecoder
import java.util.HashMap

/**
 * Implementing InstallReferrerStateListener lets the activity pass itself to startConnection and
 * receive the setup result directly.
 */
class SplashActivityNew : AppActivityClass(), InstallReferrerStateListener {
    /**
     * Request code given to startUpdateFlowForResult; onActivityResult compares against it to tell
     * the update flow's result apart from other results.
     */
    private val RC_APP_UPDATE = 100
    private lateinit var mAppUpdateManager: AppUpdateManager
    private lateinit var handler: Handler
    /**
     * Set to this activity in onCreate and used as the source context of the navigation intents in
     * checkupdate.
     */
    private var dthis: Context? = null
    /**
     * Filled from the "isLogin" preference inside the delayed resume task, just before checkupdate
     * reads it to choose between Login and Dashboard.
     */
    var isLogin = false
    private lateinit var mReferrerClient: InstallReferrerClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash_new)
        dthis = this
        handler = Handler(Looper.getMainLooper())
        mReferrerClient = InstallReferrerClient.newBuilder(mContext).build()
        // The connection is asynchronous, so the referrer is read later in
        // onInstallReferrerSetupFinished rather than here.
        mReferrerClient.startConnection(this)

        //Update for in app Update
        mAppUpdateManager = AppUpdateManagerFactory.create(this)
        // This is registered in onCreate and again in onRestart, and unregistered in onStop.
        mAppUpdateManager.registerListener(installStateUpdatedListener)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Only OK reads the referrer; any other response code goes straight to endConnection with
        // nothing stored.
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {

                // Connection established
                // Install Referrer data represented by: ReferrerDetails
                try {
                    getReferralUser()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }
        // The referrer is read once, so the service connection is not kept open.
        mReferrerClient.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {}
    private fun getReferralUser() {
        // Reading installReferrer can throw RemoteException, which the caller in
        // onInstallReferrerSetupFinished catches.
        val response: ReferrerDetails = mReferrerClient.installReferrer
        val referrerUrl = response.installReferrer
        Log.e("TAG", "Install referrer:" + response.installReferrer)
        if (referrerUrl != null) {
            try {
                // The referrer is a query string, so "utm_source=google&utm_campaign=x" becomes
                // {utm_source=google, utm_campaign=x}. A pair with no "=" throws when reading
                // pair[1]; the catch below handles it and nothing is stored.
                val params: Array<String> =
                    referrerUrl.split("&").toTypedArray()
                val map = HashMap<String, String?>()
                for (param in params) {
                    val pair: Array<String> = param.split("=").toTypedArray()
                    // Both key and value are URL-decoded, so "utm_campaign=summer%20sale" is
                    // stored as "summer sale"; a repeated key keeps its last value.
                    map[URLDecoder.decode(pair[0], "UTF-8")] =
                        URLDecoder.decode(pair[1], "UTF-8")
                }
                val prefs = getSharedPreferences(
                    packageName,
                    MODE_PRIVATE
                )
                // The campaign is written only while the package-named preferences have no
                // REFERRER_DATA key, so the first value is not overwritten. A referrer without
                // utm_campaign throws at the !! and lands in the catch.
                if (!prefs.contains("REFERRER_DATA")) CommonSharedPreference.setsharedString(
                    mContext!!,
                    "REFERRER_DATA",
                    map["utm_campaign"]!!
                )
                Log.e("TAG", "UTM campaign:" + map["utm_campaign"])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {}
    override fun onResume() {
        super.onResume()
        // onResume also runs on returning from the update flow, so the login read and update check
        // repeat each time the activity comes back to the front.
        handler.postDelayed({
            isLogin = CommonSharedPreference.getsharedBoolean(mContext!!, "isLogin")
            checkupdate()
        }, 300)
    }

    /**
     * Only these four statuses react; others, such as downloading or pending, pass through with no
     * action. DOWNLOADED is the one that leads to the install prompt.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                Toast.makeText(mContext, "Update Downloaded", Toast.LENGTH_SHORT).show()
                showcompleteupdate()
            }
            state.installStatus() == InstallStatus.INSTALLED -> {
                Toast.makeText(mContext, "Update Installed", Toast.LENGTH_SHORT).show()
            }
            state.installStatus() == InstallStatus.CANCELED -> {
                Toast.makeText(mContext, "Update Cancelled", Toast.LENGTH_SHORT).show()
            }
            state.installStatus() == InstallStatus.FAILED -> {
                Toast.makeText(mContext, "Update Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }

    /**
     * Dismisses the progress dialog, then logs and shows the message from the failed API call.
     */
    override fun onFailure(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(ContentValues.TAG, "onException: $message")
        showDialog(mContext!!, message, "Message!!")
    }

    /**
     * Handled the same way as onFailure: the progress dialog is closed and the message is shown in
     * a dialog.
     */
    override fun onException(apiName: String?, message: String?) {
        prg!!.dismiss()
        Log.e(ContentValues.TAG, "onException: $message")
        showDialog(mContext!!, message, "Message!!")
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until it is acted on; its Install action calls
     * completeUpdate to install the downloaded update.
     */
    private fun showcompleteupdate() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "New App is ready!",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("Install") { v: View? -> mAppUpdateManager.completeUpdate() }
        snackbar.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_APP_UPDATE) {
            // A cancelled or failed immediate update runs the check again. While an update stays
            // available, the flow reappears and the activity does not move on.
            if (resultCode != RESULT_OK) {
                checkupdate()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun checkupdate() {
        // The update info arrives asynchronously; exactly one of the two listeners below decides
        // what happens next.
        mAppUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                try {
                    mAppUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this, RC_APP_UPDATE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            } else {
                // "isFirst" is set to "true" only when it is still empty, so a value already
                // stored is left unchanged.
                if (TextUtils.isEmpty(CommonSharedPreference.getsharedString(mContext!!, "isFirst"))) CommonSharedPreference.setsharedString(
                    mContext!!,
                    "isFirst",
                    "true"
                )
                if (!isLogin) {
                    // finish removes the splash from the back stack, so pressing Back from Login
                    // or Dashboard does not return here.
                    startActivity(Intent(dthis, LoginActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(dthis, DashboardActivity::class.java))
                    finish()
                }
            }
        }.addOnFailureListener { e: Exception ->
            e.printStackTrace()
            // Whatever the failure (ERROR_APP_NOT_OWNED, no network, no store), no update can be
            // started, so the app continues to Login or Dashboard.
            if (TextUtils.isEmpty(CommonSharedPreference.getsharedString(mContext!!, "isFirst"))) CommonSharedPreference.setsharedString(
                mContext!!,
                "isFirst",
                "true"
            )
            if (!isLogin) {
                startActivity(Intent(dthis, LoginActivity::class.java))
                finish()
            } else {
                startActivity(Intent(dthis, DashboardActivity::class.java))
                finish()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // onStop unregistered the listener, and onCreate does not run again on this way back.
        mAppUpdateManager.registerListener(installStateUpdatedListener)
    }

    override fun onStop() {
        // The isInitialized check stops onStop from throwing if the update manager was never
        // assigned.
        if (::mAppUpdateManager.isInitialized) {
            mAppUpdateManager.unregisterListener(installStateUpdatedListener)
        }
        super.onStop()
    }
}
