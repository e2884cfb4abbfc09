package com.ixvotia.activities

import android.os.AsyncTask
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.barteksc.pdfviewer.PDFView
import com.ixvotia.R
import com.ixvotia.databinding.ActivityPdfViewerBinding
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class PdfViewerActivity : AppCompatActivity() {
    /**
     * A static slot lets the nested AsyncTask, which holds no activity reference, reach the view
     * in onPostExecute. The screen empties it when it is destroyed.
     */
    object pdfViewObj{
        var pdfView: PDFView? = null
    }
    lateinit var binding: ActivityPdfViewerBinding
    var TAG = javaClass.simpleName

    var pdfurl:String="https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must be set before the task starts; onPostExecute loads into it while it is set.
        pdfViewObj.pdfView = findViewById(R.id.idPDFView)

        // doInBackground runs off the main thread, and onPostExecute returns to the main thread
        // where the view is touched.
        RetrivePDFfromUrl().execute(pdfurl)
    }

    class RetrivePDFfromUrl : AsyncTask<String?, Void?, InputStream?>() {
        // on below line we are calling our do in background method.
        override fun doInBackground(vararg params: String?): InputStream? {
            // on below line we are creating a variable for our input stream.
            var inputStream: InputStream? = null
            // The URL must be https, because the cast below throws ClassCastException for plain
            // http and only IOException is caught.
            try {
                // on below line we are creating a url for our url.
                val url = URL(params[0])

                // on below line we are opening an https connection for the url
                // and getting a response code for the url connection.
                val urlConnection: HttpURLConnection = url.openConnection() as HttpsURLConnection
                // Reading responseCode performs the request and blocks until headers arrive.
                val responseCode = urlConnection.responseCode

                // on below line we are checking if the response code is
                // equal to 200 or not and setting input stream our variable.
                // response code of 200 is a successful response for url connection.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // Any status other than 200 leaves inputStream null, and that null is what
                    // onPostExecute receives.
                    inputStream = BufferedInputStream(urlConnection.inputStream)
                }
            } catch (e: IOException) {
                // on below line we are calling a print stack
                // trace method if we get any error.
                e.printStackTrace()
                // A network error yields null, the same as a non-200 response.
                return null
            }
            // on below line we are returning our input stream.
            return inputStream
        }

        // on below line we are calling on post execute method.
        override fun onPostExecute(inputStream: InputStream?) {
            // on below line we are setting from stream to our pdf view.
            pdfViewObj.pdfView?.fromStream(inputStream)?.load()
        }
    }

    override fun onDestroy() {
        if (pdfViewObj.pdfView === binding.idPDFView) pdfViewObj.pdfView = null
        super.onDestroy()
    }
}
