/*
 * Robolectric tests of screens that mostly display content: the web page, the PDF viewer, track
 * application and registration. The web test checks three things: the URL in the "url" extra is
 * loaded, links are kept inside the WebView by its client, and nothing loads without the extra.
 * The PDF test routes every connection through a dead proxy, so the fetch fails. It then waits for
 * the PDF view to log its load error, which shows the screen handed the fetch result to the view.
 * The last test collects all visible text of two screens and looks for known section labels.
 */
package com.ixvotia

import android.content.Intent
import android.webkit.WebView
import com.github.barteksc.pdfviewer.PDFView
import com.ixvotia.activities.DashboardActivity
import com.ixvotia.activities.PdfViewerActivity
import com.ixvotia.activities.RegistrationActivity
import com.ixvotia.activities.TrackApplicationActivity
import com.ixvotia.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** The web page, PDF, track-application and registration screens. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    @Before
    fun setUp() {
        AppHost.startServer()
    }

    @Test
    fun webPageLoadsTheGivenUrlAndKeepsLinksInTheView() {
        // The page is an image served by the local server at AppHost.councilUrl, so loading needs
        // no internet.
        val page = AppHost.councilUrl + "images/slider/banner1.png"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", page)
        val web = AppHost.launch(WebViewActivity::class.java, intent).findViewById<WebView>(R.id.webView)
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        val link = AppHost.councilUrl + "images/slider/banner2.png"
        // A true result means the client took the link over itself, and lastLoadedUrl then shows
        // it was loaded in this same view.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        assertEquals(link, shadowOf(web).lastLoadedUrl)

        // Launched without the "url" extra, the screen must load nothing at all.
        val blank = AppHost.launch(WebViewActivity::class.java).findViewById<WebView>(R.id.webView)
        assertNull(shadowOf(blank).lastLoadedUrl)
    }

    @Test
    fun pdfScreenHandsWhatItFetchedToThePdfView() {
        // The PDF's address is the code's own, on the internet, which this machine has not: every
        // connection goes to a closed local port instead, so the fetch fails as it would offline.
        val offline = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI?) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
            // Failures are ignored here; the failed connection still surfaces to the caller as an
            // error.
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        })
        try {
            val screen = AppHost.launch(PdfViewerActivity::class.java)
            // The activity's static pdfViewObj must hold the very PDFView from the layout.
            assertEquals(screen.findViewById<PDFView>(R.id.idPDFView), PdfViewerActivity.pdfViewObj.pdfView)
            // idleUntil returns whether the condition came true, so the assertion fails if no load
            // error is logged before it gives up.
            assertTrue(AppHost.idleUntil { ShadowLog.getLogsForTag("PDFView").any { it.msg == "load pdf error" } })
        } finally {
            ProxySelector.setDefault(offline)
        }
    }

    @Test
    fun trackApplicationAndRegistrationShowTheirSections() {
        val track = AppHost.openFromDashboard(DashboardActivity.TRACK_APPLICATION)
        // AppHost.texts gathers the text of the whole view tree, so the label may sit anywhere on
        // the screen.
        assertTrue(AppHost.texts(track.window.decorView).contains("Application received"))
        val registration = AppHost.launch(RegistrationActivity::class.java)
        assertTrue(AppHost.texts(registration.window.decorView).containsAll(listOf("Personal Details", "Father Name")))
    }
}
