/*
 * Drives SplashActivityNew under Robolectric to check where it routes and what it keeps from the
 * install referrer. Each test starts the local council server through AppHost, launches the splash
 * and reads the screen it leads to with AppHost.follow. Sign-in state and the referrer campaign
 * live in CommonSharedPreference on the application context, so a value written during one launch
 * is seen by the next launch in the same test. The referrer test registers a Play Store referrer
 * service before each launch. The update test swaps the private mAppUpdateManager field after
 * create and before start.
 */
package com.ixvotia

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.ixvotia.activities.DashboardActivity
import com.ixvotia.activities.LoginActivity
import com.ixvotia.activities.SplashActivityNew
import com.ixvotia.helpers.CommonSharedPreference
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash routes by "isLogin" and keeps the install referrer's campaign once. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityNewTest {
    /**
     * The application context the activities also use, so preference writes made here reach the
     * splash screen.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.startServer()
    }

    @Test
    fun routesToLoginWhenNotSignedInAndToDashboardWhenSignedIn() {
        val splash = AppHost.launch(SplashActivityNew::class.java)
        assertEquals(LoginActivity::class.java, AppHost.follow(splash)!!.javaClass)

        // The first launch ran with neither key set and went to Login. Both keys are set before
        // the second launch, which must then route to the dashboard.
        CommonSharedPreference.setsharedBoolean(context, "isLogin", true)
        CommonSharedPreference.setsharedString(context, "applicantid", "1001")
        val again = AppHost.launch(SplashActivityNew::class.java)
        assertEquals(DashboardActivity::class.java, AppHost.follow(again)!!.javaClass)
    }

    @Test
    fun keepsTheFirstReferrerCampaignOnly() {
        playStoreReferrer("utm_source=google&utm_campaign=spring")
        AppHost.follow(AppHost.launch(SplashActivityNew::class.java))
        assertEquals("spring", CommonSharedPreference.getsharedString(context, "REFERRER_DATA"))

        // A second referrer with campaign autumn is offered to a new launch. REFERRER_DATA must
        // still read spring, so once a campaign is stored, later referrers must not replace it.
        playStoreReferrer("utm_source=google&utm_campaign=autumn")
        AppHost.follow(AppHost.launch(SplashActivityNew::class.java))
        assertEquals("spring", CommonSharedPreference.getsharedString(context, "REFERRER_DATA"))
    }

    @Test
    fun routesWhenTheStoreCannotTellOfUpdates() {
        // The activity is only created here, not started, so the replacement manager is in place
        // before start() and resume() run.
        val splash = Robolectric.buildActivity(SplashActivityNew::class.java).create()
        // The field is reached by reflection, so renaming or retyping mAppUpdateManager breaks
        // this test at run time, not at compile time.
        SplashActivityNew::class.java.getDeclaredField("mAppUpdateManager").apply { isAccessible = true }
            .set(splash.get(), unreachableStore)
        splash.start().resume()
        assertEquals(LoginActivity::class.java, AppHost.follow(splash.get())!!.javaClass)
    }

    /** The update service as it answers with no network or no store on the device. */
    private val unreachableStore = object : AppUpdateManager {
        // Each task returned is already completed with an exception, so success listeners never
        // run and only the splash's failure handling is exercised.
        private fun <T> failed(): Task<T> = Tasks.forException(Exception("Install Error(-2): ERROR_PLAY_STORE_NOT_FOUND"))
        override fun getAppUpdateInfo(): Task<AppUpdateInfo> = failed()
        override fun registerListener(listener: InstallStateUpdatedListener?) {}
        override fun unregisterListener(listener: InstallStateUpdatedListener?) {}
        // Reports that no update flow was started.
        override fun startUpdateFlowForResult(info: AppUpdateInfo?, type: Int, activity: Activity?, requestCode: Int) = false
        override fun completeUpdate(): Task<Void> = failed()
    }

    /** Plays the Play Store's referrer service, as a device with the store would offer it. */
    private fun playStoreReferrer(referrer: String) {
        // The referrer client binds to this component. The package manager entries and the bind
        // mapping below must all use the same name, or the bind does not resolve.
        val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packageManager = shadowOf(context.packageManager)
        packageManager.installPackage(PackageInfo().apply {
            packageName = component.packageName
            @Suppress("DEPRECATION")
            versionCode = 80837300
            longVersionCode = 80837300
        })
        packageManager.addOrUpdateService(ServiceInfo().apply { packageName = component.packageName; name = component.className })
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component)
        packageManager.addIntentFilterForService(component, android.content.IntentFilter(intent.action))
        // c is the referrer interface's request method. Every call answers with a bundle whose
        // install_referrer is the given query string, and the splash takes utm_campaign from it.
        val service = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle?): Bundle = Bundle().apply { putString("install_referrer", referrer) }
        }
        // Binding this intent now connects to the in-process binder above, without any real
        // service behind it.
        shadowOf(RuntimeEnvironment.getApplication())
            .setComponentNameAndServiceForBindServiceForIntent(intent, component, service)
    }
}
