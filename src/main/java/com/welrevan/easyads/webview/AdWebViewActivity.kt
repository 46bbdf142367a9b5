package com.welrevan.easyads.webview

import android.webkit.WebViewClient
import com.welrevan.easyads.R
import com.welrevan.easyads.base.BaseFrameActivity
import com.welrevan.easyads.databinding.ActivityAdWebviewBinding

/**
 * A banner's link shown in the app.
 */
class AdWebViewActivity : BaseFrameActivity<ActivityAdWebviewBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_ad_webview

    override fun initView() {
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
