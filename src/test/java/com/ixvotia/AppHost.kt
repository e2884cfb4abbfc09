package com.ixvotia

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.ixvotia.activities.DashboardActivity
import com.ixvotia.activities.WebViewActivity
import com.ixvotia.helpers.ApiConstants
import com.ixvotia.helpers.CommonSharedPreference
import councilstub.CouncilServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration

/**
 * The host's part under Robolectric: points ApiConstants at the stand-in server named by the
 * council.url setting, starts activities as Android does and follows the ones they start.
 */
object AppHost {
    val councilUrl: String = System.getProperty("council.url", "http://127.0.0.1:8089/")
    var server: CouncilServer? = null

    /** Retrofit then calls back on the main looper, as on a device. */
    fun pointAtServer() {
        System.setProperty("java.vm.name", "Dalvik")
        ApiConstants.BaseUrl = councilUrl + "service/appservice.asmx/"
        ApiConstants.Url = councilUrl
    }

    /** Starts the stand-in server in this process, afresh from its seed, and points the app at it. */
    fun startServer(): CouncilServer {
        pointAtServer()
        server?.stop()
        server = CouncilServer.start(URI(councilUrl).port)
        return server!!
    }

    /** Signed in as LoginActivity leaves it; the dashboard loaded and stored the applicant. */
    fun dashboard(applicantId: String = "1001"): DashboardActivity {
        val context = RuntimeEnvironment.getApplication()
        CommonSharedPreference.setsharedBoolean(context, "isLogin", true)
        CommonSharedPreference.setsharedString(context, "applicantid", applicantId)
        val dashboard = launch(DashboardActivity::class.java)
        check(idleUntil { dashboard.reg != null }) { "the dashboard did not load the applicant" }
        return dashboard
    }

    /** The screen that the dashboard's menu entry [name] opens, for the signed-in [applicantId]. */
    fun openFromDashboard(name: String, applicantId: String = "1001"): Activity {
        val dashboard = dashboard(applicantId)
        dashboard.onListItemClick(0, name)
        return follow(dashboard)!!
    }

    /** The message of the dialog shown last, once it shows. */
    fun dialogMessage(): String? {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    private val controllers = HashMap<Activity, ActivityController<*>>()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get()

    /**
     * [a] goes to the background while [meanwhile] runs (another app's screen, such as the system's
     * document picker), then comes back as Android brings it back; waits until what its return
     * asked of the server has been handled (no progress dialog, a plain Dialog, shows).
     */
    fun away(a: Activity, meanwhile: () -> Unit) {
        val controller = controllers.getValue(a)
        controller.pause().stop()
        meanwhile()
        controller.restart().resume()
        idleUntil { ShadowDialog.getShownDialogs().none { it.isShowing && it.javaClass == Dialog::class.java } }
    }

    /**
     * Runs the main looper, its delayed posts included, until [done] holds with no web-service
     * call of the app under way (for two turns in a row), or time runs out. Robolectric tells a
     * spinner's listener twice of a selection (at once and at layout), so a screen may ask twice,
     * and a later reply would undo what the first one showed.
     */
    fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        var quietTurns = 0
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            quietTurns = if (callRunning()) 0 else quietTurns + 1
            if (quietTurns >= 2 && done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** OkHttp names the thread of a running call after its URL. */
    private fun callRunning() = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }

    /** The activity that [from] started next, created as Android would, or null. */
    fun follow(from: Activity, timeoutMs: Long = 10000): Activity? {
        var next: Intent? = null
        idleUntil(timeoutMs) { next = shadowOf(from).nextStartedActivity; next != null }
        val intent = next ?: return null
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return launch(cls, intent)
    }

    /**
     * The request that [from] opened in the app's own web page screen (it carries the API
     * password, so no other app gets it): the WebView's part is to fetch the URL that it loads,
     * spaces encoded as a browser does; the HTTP status.
     */
    fun browse(from: Activity): Int {
        val page = follow(from)!!
        assertEquals(WebViewActivity::class.java, page.javaClass)
        val url = shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        val connection = URL(url.replace(" ", "%20")).openConnection() as HttpURLConnection
        return connection.responseCode.also { connection.disconnect() }
    }

    /** The visible texts of a view tree, one a line: texts, hints of empty fields. */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!view.isShown) return out
        if (view is EditText && view.text.isEmpty() && view.hint != null) out.add("[${view.hint}]")
        else if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }
}
