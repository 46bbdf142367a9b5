/*
 * Hosts a web page in a half-screen transparent activity, launched through start, which passes the
 * URL and a shadow flag as extras. initView makes the web view transparent, shows a GIF while the
 * client loads and closes the activity on outside taps. initData then reads the extras, builds the
 * bridge controller and loads the page. Back presses step through the web history first, and
 * certain page events close the activity. The open and close animations are chosen by the same
 * shadow flag, so they always match.
 */
package com.jalmezo.commonmodule.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ActivityHalfScreenTransparentBlockMeBinding
import com.jalmezo.commonmodule.eventbus.EventBack
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.webview.controller.JsBridgeController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import url.LoadingWebViewClient

/**
 * @Desc BlockMe的半屏弹出页面承载 Activity
 */
class BlockMeHalfWebActivity : BaseWebActivity<ActivityHalfScreenTransparentBlockMeBinding>() {

    private var url: String? = null
    /**
     * Chooses both whether the grey backdrop is visible and which transition pair start and finish
     * use.
     */
    private var hasShadowBg: Boolean = false
    private var jsBridgeController: JsBridgeController? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_half_screen_transparent_block_me
    }

    override fun initView() {
        dataBinding.webview.setLifecycleOwner(this)
        // Together with zero background alpha, this lets the content behind the activity show
        // through the page.
        dataBinding.webview.setBackgroundColor(0x0)
        dataBinding.webview.background.alpha = 0
        val webClient = LoadingWebViewClient(dataBinding.webview, null)
        webClient.setLoadingView(dataBinding.loading)
        dataBinding.webview.webViewClient = webClient
        // Tapping outside the page content closes the activity with its matching exit animation.
        dataBinding.rootView.setOnClickListener {
            finish()
        }
        ImageUtil.getInstance().loadLocalGif(currentActivity, R.drawable.block_me_web_loading,dataBinding.loading)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBack) {
        val rnPage: String = event.rnPage
        // Only the "raceGameRank" and "raceGameDetail" pages close this activity; any other value
        // is ignored.
        when (rnPage) {
            "raceGameRank", "raceGameDetail" -> {
                finish()
            }
        }

    }


    override fun initData() {
        intent?.run {
            url = getStringExtra("KEY_URL")
            hasShadowBg = getBooleanExtra("hasShadowBg",false)
        }
        // A missing extra leaves url null, so no controller is built and nothing loads.
        url?.let { webUrl ->
            dataBinding.webview.run {
                jsBridgeController = JsBridgeController(this, jsCallHandler)
                loadUrl(webUrl)
            }
        }
        dataBinding.vBg.visibility = if(hasShadowBg)View.VISIBLE else View.GONE
    }


    override fun onBackPressed() {
        // Steps back through the page's own history before leaving the activity.
        if (dataBinding.webview?.canGoBack() == true) {
            dataBinding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loading GIF if Glide set one, since it may still be animating.
        if(dataBinding.loading.drawable is GifDrawable){
            (dataBinding.loading.drawable as GifDrawable).stop()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Handles the back key the same way, returning true so the key counts as consumed while
        // the page can go back.
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.webview!!.canGoBack()) {
            dataBinding.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun finish() {
        super.finish()
        // The exit animation pairs with the one start chose for the same flag.
        if (hasShadowBg) {
            overridePendingTransition(R.anim.dialog_in_300, R.anim.dialog_out_300)
        } else {
            overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
        }
    }

    companion object {

        /**
         * BlockMe 弹窗 入口
         *
         *  hasShadowBg 是否有背景灰色蒙层以及过渡动画的差异
        */
        fun start(context: Context, url: String?, hasShadowBg: Boolean) {
            val intent = Intent(context, BlockMeHalfWebActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("KEY_URL", url)
            intent.putExtra("hasShadowBg", hasShadowBg)
            context.startActivity(intent)
            // Applies the entry animation to whichever activity is on top right after the launch.
            if (hasShadowBg) {
                ActivityUtils.getTopActivity()
                    .overridePendingTransition(R.anim.dialog_in_300, R.anim.dialog_out_300)
            } else {
                ActivityUtils.getTopActivity()
                    .overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
            }
        }
    }
}
