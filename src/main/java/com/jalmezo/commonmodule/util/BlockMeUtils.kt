package com.jalmezo.commonmodule.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import com.blankj.utilcode.util.GsonUtils
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.jalmezo.commonmodule.webview.js.Web2AppAction
import com.jalmezo.commonmodule.widget.RawPagSmallImageView
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import prefs.PreferenceUtil
import webevent.WebEvent
import url.WebNavigator

/**
 * Small UI pieces of the block-me party game: press feedback, centring a seat, the "new" tag
 * animation, the half-screen web page.
 */
object BlockMeUtils {

    /** The view shrinks a little while pressed; clicks still go through. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun addClickScale(view: View?) {
        view?.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
            }
            false
        }
    }

    /**
     * Scrolls so the child sits in the middle of the scroll view, trying again up to retries times,
     * delayMs apart, while the child is not laid out yet.
     */
    @JvmStatic
    fun safeCenterView(scrollView: View, child: View, retries: Int, delayMs: Long) {
        scrollView.postDelayed({
            if (child.width == 0 && retries > 0) {
                safeCenterView(scrollView, child, retries - 1, delayMs)
                return@postDelayed
            }
            when (scrollView) {
                is HorizontalScrollView -> scrollView.smoothScrollTo(child.left + child.width / 2 - scrollView.width / 2, 0)
                is ScrollView -> scrollView.smoothScrollTo(0, child.top + child.height / 2 - scrollView.height / 2)
            }
        }, delayMs)
    }

    @JvmStatic
    fun doNewTagAnimator(first: RawPagSmallImageView, second: RawPagSmallImageView) {
        first.visibility = View.VISIBLE
        second.visibility = View.VISIBLE
        first.startAnimation()
        second.startAnimation()
    }

    @JvmStatic
    fun hideNewTagAnimator(first: RawPagSmallImageView, second: RawPagSmallImageView) {
        first.stopAnimation()
        second.stopAnimation()
        first.visibility = View.GONE
        second.visibility = View.GONE
    }

    @JvmStatic
    fun gotoHalfWebView(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        WebNavigator.openWebDialog(context, url)
    }

    /**
     * A Block Me page's own bridge calls: its audio settings are answered from the stored ones, its notices
     * go to the room as EventBlockMeNoticeMsg, and the audio settings window is asked of the web screen.
     */
    @JvmStatic
    fun blockJsCall(functionName: String, function: CallBackFunction, params: String?) {
        val json = runCatching { JSONObject(params ?: "") }.getOrDefault(JSONObject())
        when (functionName) {
            Web2AppAction.BLOCK_ME_AUDIO_CONFIG.functionName -> function.onCallBack(
                PreferenceUtil.getString(BlockMeConstant.BLOCK_ME_PREFERENCES_AUDIO_CONFIG, GsonUtils.toJson(GameAudioConfig()))
            )
            Web2AppAction.BLOCK_ME_NOTICE.functionName -> EventBus.getDefault().post(
                EventBlockMeNoticeMsg(json.optString("bizCode"), json.optString("key"), json.optString("value"))
            )
            Web2AppAction.BLOCK_ME_OPEN_BLOCKME_AUDIOCONFIG_WINDOW.functionName ->
                EventBus.getDefault().post(WebEvent(0, functionName))
        }
    }
}
