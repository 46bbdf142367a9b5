/*
 * Drives the fast-match home screen: a looping background video, a camera preview panel toggled
 * from a button, a horizontal strip of match history, and a free-match count that picks the
 * preview button's icon. initView parses a JSON config for an activity link and a video URL,
 * derives a cache path from the URL's hash, and either plays that cached file or starts a download
 * service for it. An event bus event with code 2139 later carries a file path back, which is
 * played before the service is stopped. The match count is fetched by an encrypted POST on every
 * fragment resume, and history loading is handed to the view model, which answers through the
 * HistoryView show and hide methods.
 */
package com.jalmezo.chat.fastmatch

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentHomeFastmatchNewBinding
import com.jalmezo.chat.entity.MatchChatUserCountEntity
import com.jalmezo.chat.fastmatch.adapter.FastMatchMainHistoryAdapter
import com.jalmezo.chat.fastmatch.viewmodel.FastMatchWaittingViewModel
import com.jalmezo.commonmodule.recharge.RechargeActivity
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.dialogActivity.FaceVerificationGuideDialog
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import url.WebNavigator
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyBottomDialog
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyMakeUpDialog
import com.jalmezo.nim.R
import com.jalmezo.videochat.zegobase.ZegoEngine

import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.caltaro.renderer.widget.StickerBottomDialog
import com.rxjava.rxlife.life
import io.reactivex.Observable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import history.HistoryView

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_home_fastmatch_new.*

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

import rxhttp.wrapper.param.RxHttp

import com.alibaba.android.arouter.launcher.ARouter

class HomeFastMatchNewFragment : BaseAppFragment(), View.OnClickListener, HistoryView {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Created in initView; setupHistoryList and the 2138 event read it, so they must not run
     * before initView or the lateinit access throws.
     */
    lateinit var mViewModel: FastMatchWaittingViewModel
    /**
     * Null until initView binds the root view, so every use goes through safe calls.
     */
    var binding: FragmentHomeFastmatchNewBinding? = null
    /**
     * Holds the delayed count refresh; fragment pause and resume dispose and clear it so at most
     * one timer stays pending.
     */
    var timerDisposable: Disposable? = null
    var requestDisposable: Disposable? = null
    var retryCount = 0
    var isLoaded = false
    /**
     * Server-reported user count; a positive value selects the "free" variant of the preview icon,
     * applied only when showPreview or hidePreview next runs.
     */
    var freeMatchCount = 0
    /**
     * Set in onPause and cleared once onResume has restarted the video.
     */
    var wasPaused = false

    /**
     * One adapter instance kept across reloads; loadHistoryList refills it.
     */
    var historyAdapter: FastMatchMainHistoryAdapter = FastMatchMainHistoryAdapter(ArrayList())
    /**
     * Recomputed in initView from screen width divided by a 68dp item width.
     */
    var visibleItemCount = 5

    /**
     * Filled from config; while empty the activity image is hidden and its clicks do nothing.
     */
    var linkUrl: String = ""
    var localFilePath: String = ""
    var matchVideoUrl: String = ""

    /**
     * Called by the view model through HistoryView.
     */
    override fun hideHistoryEntry() {
        iv_fast_match_history.visibility = View.GONE
    }

    /**
     * Disposes the held request and drops the reference; does nothing when none is held.
     */
    fun disposeRequest() {
        requestDisposable?.dispose()
        requestDisposable = null
    }

    fun fetchMatchChatUserCount() {
        // Posts to the match-count endpoint and parses the body into MatchChatUserCountEntity.
        val request = RxHttp.postEncryptJson("/quickPair/getMatchChatUserCount")
            .asResponse(MatchChatUserCountEntity::class.java)

        // bound to the fragment's lifecycle, default error, complete and subscribe handlers
        request.life(this)
            .subscribe {
                // Only stores the count; the icon is not redrawn here.
                freeMatchCount = it.userCount
            }
    }

    override fun getLayoutId(): Int = com.caltaro.chamet.R.layout.fragment_home_fastmatch_new

    fun hidePreview() {
        // The out animation plays only when the panel is not already gone, so repeat calls just
        // reset the icon.
        if (preview_fast_content.visibility != View.GONE) {
            preview_fast_content.animation = AnimationUtils.loadAnimation(context, R.anim.anim_fast_match_preview_out)
            preview_fast_content.visibility = View.GONE
        }
        // Shows the "open" icon because the panel is now hidden.
        iv_fast_match_preview.setImageResource(if (freeMatchCount > 0) com.caltaro.chamet.R.drawable.ic_open_random_match_preview_free else com.caltaro.chamet.R.drawable.ic_open_random_match_preview)
    }

    fun playBackgroundVideo(localFilePath: String) {
        // A cached file is played at once; otherwise the static image stays fully opaque and a
        // download is requested.
        if (File(localFilePath).exists()) {
            val parse = Uri.parse(localFilePath)
            // Sized to screen height plus status bar height so the video also covers the area
            // under the status bar.
            video_view.setFixedSize(
                ScreenUtils.getScreenWidth(Utils.getApp()),
                ScreenUtils.getScreenHeight(Utils.getApp()) + ScreenUtils.getStatusBarHeight(Utils.getApp())
            )
            video_view.setVideoPath(parse.toString())
            // Looping is set once prepared; the completion listener below restarts playback if a
            // completion still arrives.
            video_view.setOnPreparedListener { mp -> mp.isLooping = true }
            video_view.setOnCompletionListener {
                if (!video_view.isPlaying) {
                    video_view.setVideoURI(parse)
                }
                video_view.start()
            }
            // Playback errors fall back to the static image; returning true marks the error as
            // handled by this listener.
            video_view.setOnErrorListener { _, _, _ ->
                iv_bg_pic.alpha = 1F
                true
            }
            // After 300 ms the static image is hidden and the video started; the null checks cover
            // views gone by the time the timer fires.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (iv_bg_pic != null && video_view != null) {
                        if ((iv_bg_pic.alpha != 0F) || !video_view.isPlaying) {
                            iv_bg_pic.alpha = 0F
                            video_view.start()
                        }
                    }
                }
        } else {
            iv_bg_pic.alpha = 1F
            if (activity != null) {
                // The service receives the source URL and the field's target path, not the
                // parameter.
                val intent = Intent(activity, DownloadFastMatchBgPicService::class.java)
                intent.putExtra("downloadFileUrl", matchVideoUrl)
                intent.putExtra("localFilePath", this.localFilePath)
                activity?.startService(intent)
            }
        }
    }

    fun scheduleMatchCountRefresh() {
        // Any earlier timer is disposed first so only one refresh is pending; life(this) ties it
        // to the fragment lifecycle.
        timerDisposable?.dispose()
        timerDisposable = null
        timerDisposable = Observable.timer(5, TimeUnit.SECONDS).life(this)
            .subscribe { fetchMatchChatUserCount() }
    }

    fun setupHistoryList() {
        // Asks for at most visibleItemCount entries, one per item slot that fits across the
        // screen.
        mViewModel.loadHistoryList(historyAdapter, visibleItemCount)
        rv_history_list.isHorizontalFadingEdgeEnabled = true // 设置边缘渐变
        rv_history_list.setFadingEdgeLength(150)

        rv_history_list.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Any item click opens the same history page as the history icon.
        historyAdapter.setOnItemClickListener { _, _, _ ->
            ARouter.getInstance().build("/oversea/fast_match_history").navigation()
        }

        // This method reruns on each fragment resume, replacing the layout manager and reattaching
        // the adapter every time.
        rv_history_list.adapter = historyAdapter
    }

    fun showPreview() {
        // Mirrors hidePreview: the in animation plays only when the panel is not yet visible.
        if (preview_fast_content.visibility != View.VISIBLE) {
            preview_fast_content.animation = AnimationUtils.loadAnimation(context, R.anim.anim_fast_match_preview_in)
            preview_fast_content.visibility = View.VISIBLE
        }

        // The texture view is made visible 200 ms later, and only if it is not already visible.
        val targetTextureVideo = binding?.previewTextureView?.visibility == View.VISIBLE

        if (!targetTextureVideo) {
            Flowable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding?.previewTextureView?.visibility = View.VISIBLE }
        }
        // Shows the "close" icon because the panel is now open.
        iv_fast_match_preview.setImageResource(if (freeMatchCount > 0) com.caltaro.chamet.R.drawable.ic_close_random_match_preview_free else com.caltaro.chamet.R.drawable.ic_close_random_match_preview)
    }

    override fun initView(rootView: View) {
        // Integer division; e.g. 1080 px width at density 3 gives 68dp = 204 px, and 1080 / 204 =
        // 5 items.
        visibleItemCount = ScreenUtils.getScreenWidth(context) / ScreenUtils.dp2px(context, 68F)
        binding = DataBindingUtil.bind(rootView)
        mViewModel = ViewModelProviders.of(this).get(FastMatchWaittingViewModel::class.java)
        binding?.setClickHandler(this)

        binding?.statusBarView?.layoutParams = binding?.statusBarView?.layoutParams?.apply {
            height = ScreenUtils.getStatusBarHeight(activity)
        }
        // Lets the view model call back showHistoryEntry or hideHistoryEntry.
        mViewModel.historyView = this
        val configKEY_biu = "m2173"
        // The built-in JSON is used when the config store has no value for this key.
        val configJson = ConfigManager.getInstance().getString(configKEY_biu, "{\"linkUrl\":\"https://h5.app.example/appH5/randomMatch/index.html?headState=1&timestamp=2025502951&areaId=1&award=4000\",\"matchEarthUrl\":\"https://video.app.example/video/match.mp4\"}")
        try {
            val jsonObject = JSONObject(configJson)
            linkUrl = jsonObject.optString("linkUrl")
            matchVideoUrl = jsonObject.optString("matchEarthUrl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (!TextUtils.isEmpty(matchVideoUrl)) {
            // The name comes from the URL's hashCode, so one URL always maps to one cache file and
            // a finished download is reused; a negative hash adds a leading minus.
            localFilePath = PathUtils.getExternalAppCachePath() + "/fastMatch/" + matchVideoUrl.hashCode() + ".mp4"
            playBackgroundVideo(localFilePath)
        }

        setupHistoryList()
        // The activity entry appears only when a link was configured.
        binding?.imgActivity?.visibility = if (TextUtils.isEmpty(linkUrl)) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.caltaro.chamet.R.id.btn_beauty -> {
                // Most buttons ignore taps within 500 ms of the last one; return leaves onClick
                // entirely.
                if (DoubleClickUtil.isDoubleClick(500)) return
                var beautyBottomDialog = BeautyBottomDialog()
                beautyBottomDialog.show(
                    childFragmentManager,
                    "beauty"
                )
            }

            com.caltaro.chamet.R.id.btn_makeup -> {
                if (DoubleClickUtil.isDoubleClick(500)) return
                var beautyMakeUpDialog = BeautyMakeUpDialog()
                beautyMakeUpDialog.show(childFragmentManager, "makeup")
            }

            com.caltaro.chamet.R.id.btn_sticker -> {
                if (DoubleClickUtil.isDoubleClick(500)) return
                activity?.let { StickerBottomDialog.show(it, 3) }
            }

            // With no configured link the click is ignored without touching the double-click
            // check.
            com.caltaro.chamet.R.id.img_activity ->
                if (!TextUtils.isEmpty(linkUrl)) {
                    if (DoubleClickUtil.isDoubleClick(500)) return
                    WebNavigator.openUrl(activity, linkUrl)
                }

            // Closes the whole host activity, not just this fragment.
            com.caltaro.chamet.R.id.img_close -> activity?.finish()

            com.caltaro.chamet.R.id.iv_fast_match_history -> {
                if (DoubleClickUtil.isDoubleClick(500)) return
                ARouter.getInstance().build("/oversea/fast_match_history").navigation()
            }

            // The toggle runs in the camera-permission callback and picks show or hide from the
            // panel's current visibility.
            com.caltaro.chamet.R.id.iv_fast_match_preview -> CMPermissionUtils.requestCameraPermissions(activity as FragmentActivity, PermissionCallback {
                if (preview_fast_content.visibility != View.VISIBLE) {
                    showPreview()
                } else
                    hidePreview()
            })

            else -> {
            }
        }
    }

    /**
     * Returning true registers this fragment with the event bus so onUserEvent receives events.
     */
    override fun regEvent() = true

    /**
     * Drops any pending refresh timer, fetches the count now and reloads the history strip.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        timerDisposable?.dispose()
        timerDisposable = null
        fetchMatchChatUserCount()
        setupHistoryList()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * Covers the paused video with the static image and records the pause for onResume.
     */
    override fun onPause() {
        super.onPause()
        wasPaused = true
        iv_bg_pic.alpha = 1F
    }

    override fun onResume() {
        super.onResume()

        // 如果是从暂停状态恢复，需要重新播放视频
        if (wasPaused && File(localFilePath).exists()) {
            // After 300 ms the image is hidden and the video restarted, but only when a cached
            // file exists.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    iv_bg_pic.alpha = 0F
                    video_view.start()
                    // 重置标志
                    wasPaused = false
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Finishes every open RechargeActivity in the app's activity list.
        val activitys = ActivityUtils.getActivityList()
        for (activity in activitys) {
            if (activity is RechargeActivity) {
                activity.finish()
            }
        }
        disposeRequest()

        // 释放 ZegoEngine 资源
        ZegoEngine.getInstance().release()
    }

    /**
     * Delivered on the main thread, so the handlers touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        LogUtils.d(" recv code =  ${event.eventCode}")
        when (event.eventCode) {
            EventConstant.MSG_NO_COVER -> FaceVerificationGuideDialog.show(activity, "fast_match")

            // Hides the preview and then simulates a tap on the match button.
            2047 -> {
                hidePreview()
                binding?.matchButtonLayout?.performClick()
            }

            2138 -> {
                // Reloads history into the same adapter without resetting the list's layout.
                mViewModel.loadHistoryList(historyAdapter, visibleItemCount)
            }

            2139 -> {
                // The event data is expected to be the downloaded file's path; an empty path skips
                // playback but still stops the service.
                val filePath = event.data as String?
                if (!TextUtils.isEmpty(filePath)) {
                    playBackgroundVideo(filePath!!)
                }
                activity?.stopService(Intent(activity, DownloadFastMatchBgPicService::class.java))
            }

            // Only hides the preview and updates its icon.
            2165 -> hidePreview()

            else -> {
            }
        }
    }

    override fun showHistoryEntry() {
        iv_fast_match_history.visibility = View.VISIBLE
    }

}
