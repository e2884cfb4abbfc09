/*
 * Shows the page named by the "url" intent extra in a WebView with JavaScript enabled, and keeps
 * the links that page follows inside the same view. onCreate inflates and sets the layout, stores
 * this activity as mContext, and then calls initView. initView configures the WebView settings and
 * attaches the client before it starts any load. onException dismisses prg, logs the message and
 * shows it in a dialog.
 */
package com.ixvotia.activities

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixvotia.databinding.ActivityWebViewBinding
import com.ixvotia.model.SuperCastClass
import org.json.JSONObject

class WebViewActivity : AppActivityClass() {
    private lateinit var binding: ActivityWebViewBinding
    private var TAG = this.javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initView()
    }

    private fun initView() {
        // A missing extra gives null, so nothing is loaded and the view stays blank.
        val url = intent.getStringExtra("url")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = false
        binding.webView.settings.loadWithOverviewMode = true
        // The client is attached before loadUrl, so links clicked on the first page already pass
        // through MyWebViewClient.
        binding.webView.webViewClient = MyWebViewClient()
        if (url != null) {
            binding.webView.loadUrl(url)
        }


    }

    // Keeps every navigation inside this WebView instead of handing it to a browser
    private class MyWebViewClient : WebViewClient() {
        /**
         * Returning true tells WebView the host has handled the navigation, so the explicit
         * loadUrl here is what actually loads the page.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            view.loadUrl(url)
            return true

        }
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(apiName: String?, superCastClass: SuperCastClass?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(apiName: String?, jsonObject: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun onFailure(apiName: String?, message: String?) {
        TODO("Not yet implemented")
    }

    override fun onException(apiName: String?, message: String?) {
        // The !! throws if prg was never created.
        prg!!.dismiss()
        Log.e(TAG, "onException: $message")
        showDialog(mContext!!, message, "Message!!")
    }
}
