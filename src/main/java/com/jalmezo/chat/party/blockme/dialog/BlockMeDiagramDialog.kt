/*
 * A centered popup that fetches a config through an encrypted JSON post and, when it arrives,
 * shows the page at its graph URL in a WebView with a GIF loading indicator. onCreate binds the
 * layout, wires the close button and starts the request on an IO coroutine scope. The result
 * switches to the main thread to set up the WebView client, JS bridge and URL. If the request
 * throws, the popup hides itself. Dismiss and destroy both release the WebView, cancel the scope
 * and stop the GIF.
 */
package com.jalmezo.chat.party.blockme.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.databinding.DialogBlockMeDiagramBinding
import com.jalmezo.commonmodule.entity.BlockConfigEntity
import com.jalmezo.commonmodule.util.BlockMeUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.webview.controller.JsBridgeController
import com.jalmezo.nim.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import url.LoadingWebViewClient
import url.WebNavigator
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BlockMeDiagramDialog(context: Context) : CenterPopupView(context), View.OnClickListener {

    private var binding: DialogBlockMeDiagramBinding? = null
    private var blockConfig: BlockConfigEntity? = null
    /**
     * The scope is cancelled in releaseResources, and a cancelled scope starts no new coroutines,
     * so a later getGameConfig on this instance would do nothing.
     */
    private val coroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    var webViewClient : LoadingWebViewClient? = null
    private var jsBridgeController : JsBridgeController? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_block_me_diagram
    }

    override fun getMaxWidth(): Int {
        // For example, a 1080px screen at 3x density gives 1080 − 60 = 1020px.
        return ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(20f)
    }

    override fun onCreate() {
        super.onCreate()
        // Every later step reaches the views through binding?., so if binding stays null,
        // setupViews and loadWebView do nothing.
        binding = DataBindingUtil.bind(popupImplView)
        setupViews()
        getGameConfig()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
    }

    override fun onDismiss() {
        super.onDismiss()
        releaseResources()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun getGameConfig() {
        coroutineScope.launch {
            try {
                blockConfig = RxHttp.postEncryptJson("/luckyBlock/getConfig")
                    .toAwait(BaseRxHttp.wrapResponseParser<BlockConfigEntity>(typeOf<BlockConfigEntity>().javaType))
                    .await()
                // A null config skips loadWebView, so the popup stays visible with no page loaded.
                if (blockConfig != null) {
                    // WebView setup must run on the main thread, while the request runs on IO.
                    withContext(Dispatchers.Main) {
                        loadWebView()
                    }
                }
            } catch (e: Exception) {
                // Hide the dialog content when the config can't be loaded
                withContext(Dispatchers.Main) {
                    visibility = GONE
                }
            }
        }
    }

    private fun setupViews() {
        binding?.apply {
            webView.setBackgroundColor(Color.TRANSPARENT)
            ivClose.setOnClickListener(this@BlockMeDiagramDialog)
            BlockMeUtils.addClickScale(ivClose)
        }
    }

    private fun loadWebView() {
        binding?.apply {
            webViewClient =  LoadingWebViewClient(webView, null)
            // The loading view is set and its GIF started before loadUrl, so the indicator is in
            // place while the page loads.
            webViewClient?.setLoadingView(binding?.loading)
            ImageUtil.getInstance().loadLocalGif(context, R.drawable.block_me_web_loading, binding?.loading)
            webView.webViewClient = webViewClient!!
            WebNavigator.initWebView(webView)
            jsBridgeController = JsBridgeController(webView, null)
            // A missing graph URL becomes an empty string, and the load below is skipped whenever
            // the built URL is empty.
            var landUrl = blockConfig?.h5UrlGraph ?: ""
            landUrl = WebNavigator.buildUrl(Utils.getApp(), landUrl)
            if (!TextUtils.isEmpty(landUrl)) {
                webView.loadUrl(landUrl)
            }
        }
    }

    private fun releaseResources() {
        // Both onDismiss and onDestroy call this, so it can run more than once on the same
        // instance.
        binding?.webView?.destroyWebView()
        coroutineScope.cancel()
        val drawable = binding?.loading?.drawable
        // Only a GifDrawable is stopped; any other drawable is left as it is.
        if (drawable is GifDrawable) {
            drawable.stop()
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            // The close button is the only click this listener handles.
            R.id.ivClose -> {
                dismiss()
            }
        }
    }
}
