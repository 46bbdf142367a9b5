/*
 * Shows a loading layer while the local resource config for one game type is fetched, then fades
 * it out and loads the game page into the WebView from files on local storage. newInstance packs
 * the arguments, onCreate reads them back, and initView starts the timer and animation and
 * requests the config. Each state it gets back goes to updateLoadState: a failure shows a retry
 * label, and success starts the fade and the page load together. Requests under the game path
 * prefix are served by WebAssetLoaderHandler from the manager's current resource directory. An
 * event bus subscriber measures time from initView to EventH5GameLoaded and reports it at most
 * once per game type.
 */
package com.caltaro.module_games.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.webkit.WebViewAssetLoader
import com.blankj.utilcode.util.SPUtils
import com.caltaro.games.R
import com.caltaro.module_games.GameLocalResManager
import com.jalmezo.commonmodule.eventbus.EventH5GameLoaded
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.webview.BaseWebViewFragment
import listener.LocalResGameCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import loadstate.GameLoadState
import java.io.File
import url.LoadingWebViewClient
import url.WebNavigator

class LocalResGameFragment : BaseWebViewFragment(), View.OnClickListener {

    // 缓存的参数
    private var bizCode: String = ""
    /**
     * Used as the key for the config request, to filter loaded events, and as the suffix of the
     * persisted report flag.
     */
    private var webGameType: Int = 0
    private var sourceType: Int = 0
    private var role: Int = 0
    /**
     * Set true by dismissDialog; callers can reset it through setDismissed.
     */
    private var isDismissed: Boolean = false
    private var loadListener: LocalResGameCallback? = null
    /**
     * Set in initView and zeroed after one report, so shouldReportDuration rejects any later
     * events.
     */
    private var startTime = 0L

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            bizCode: String,
            sourceType: Int,
            role: Int,
            webGameType: Int
        ): LocalResGameFragment {
            val fragment = LocalResGameFragment()
            // These keys must match the ones read back in onCreate.
            val bundle = Bundle().apply {
                putString("key_biz_code", bizCode)
                putInt("key_web_game_type", webGameType)
                putInt("key_source_type", sourceType)
                putInt("key_role", role)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initWebViewComponents() {
    }

    // URL 构建方法
    private fun buildUrl(context: Context, baseUrl: String, bizCode: String, sourceType: Int, role: Int): String {
        // Values are appended as they are, so baseUrl is expected to have no query of its own;
        // bizCode "a1", sourceType 2 and role 1 give "?bizcode=a1&sourceType=2&role=1".
        val params = "?bizcode=$bizCode&sourceType=$sourceType&role=$role"
        return WebNavigator.buildUrl(context, baseUrl + params)
    }

    private fun showLoading2() {
    }

    /**
     * The flag is set before the listener is called, so the listener already sees isDismissed()
     * return true.
     */
    fun dismissDialog() {
        // 隐藏 Dialog
        dialog?.hide()
        // 标记为已关闭
        isDismissed = true
        // 通知监听器
        loadListener?.onDismiss()
    }

    fun isDismissed() = isDismissed

    fun setDismissed(dismissed: Boolean) {
        isDismissed = dismissed
    }

    fun setLoadListener(listener: LocalResGameCallback) {
        this.loadListener = listener
    }

    override fun initView() {
        super.initView()
        // The timer starts before the config request, so the reported duration covers the fetch,
        // the fade and the page load.
        startTime = SystemClock.elapsedRealtime()
        // 确保 mBinding 已初始化
        mBinding?.let { binding ->
            showLoading2()
            // 添加点击事件
            binding.rootView.setOnClickListener(this)
            binding.tvLoadInfo.setOnClickListener(this)
            // 初始化动画
            binding.pagLoading.visibility=View.VISIBLE
            binding.pagLoading.startAnimation()
            // Relies on onCreate having already read webGameType from the arguments.
            GameLocalResManager.getInstance().getGameConfig(webGameType) {
                updateLoadState(it)
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.rootView -> dismissDialog()
            R.id.tvLoadInfo -> {
                // Taps closer together than 500 ms are ignored; otherwise the retry label is
                // hidden and the config is requested again.
                if (!DoubleClickUtil.isDoubleClick(500)) {
                    mBinding.tvLoadInfo.visibility = View.GONE
                    GameLocalResManager.getInstance().getGameConfig(webGameType) {
                        updateLoadState(it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化参数
        arguments?.let { bundle ->
            bizCode = bundle.getString("key_biz_code", "")
            webGameType = bundle.getInt("key_web_game_type")
            sourceType = bundle.getInt("key_source_type")
            role = bundle.getInt("key_role")
        }
    }

    /**
     * Only failure and success change the view; any other state leaves the loading layer as it is.
     */
    private fun updateLoadState(state: GameLoadState) {
        mBinding?.let { binding ->
            if (state.isFailed()) {
                binding.tvLoadInfo.visibility = View.VISIBLE
            } else if (state.isSuccess) {
                binding.tvProgress.text = "100%"
                binding.localLoadingLayout.animate()
                    .alpha(0f)
                    .setDuration(1000)
                    .setListener(object : AnimatorListenerAdapter() {
                        // Loading starts at the start of the one-second fade, so the page loads
                        // behind it; setupWebViewClient must run before loadWebUrl so the first
                        // asset requests are already intercepted.
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            val fullUrl = buildUrl(binding.rootView.context, "https://appassets.androidplatform.net/chametGame/index.html", bizCode, sourceType, role)
                            url = fullUrl
                            setupWebViewClient()
                            loadWebUrl()
                        }

                        // Hiding the layer after the fade keeps it from covering the WebView.
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            binding.pagLoading.stopAnimation()
                            binding.localLoadingLayout.visibility = View.GONE
                        }
                    })
            }
        }
    }

    override fun setupWebViewClient() {
        val context = mBinding.webview.context

        // The directory is read once, here, so the page keeps serving files from whichever
        // resource path the manager reports at this moment.
        val localStorizePath = GameLocalResManager.getInstance().getCurrentResPath()
        // Request paths under the prefix map to files of the same relative path inside that
        // directory.
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler(
                "/chametGame/",
                WebViewAssetLoader.InternalStoragePathHandler(context, File(localStorizePath))
            )
            .build()

        webClient = LoadingWebViewClient(
            mBinding.webview,
            WebAssetLoaderHandler(assetLoader)
        )
        // webClient was assigned just above, so the non-null assertion holds.
        mBinding.webview.webViewClient = webClient!!
    }

    override fun onDestroy() {
        super.onDestroy()
        GameLocalResManager.getInstance().reset()
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    // 同一游戏、同一来源且首次进入时才上报打开耗时
    private fun shouldReportDuration(userEvent: EventH5GameLoaded): Boolean {
        // All checks must pass before the flag is written, so an event for another game or source
        // never uses up the single report.
        if (userEvent.gameType != webGameType) {
            return false
        }
        if (userEvent.sourceType != sourceType) {
            return false
        }
        if (startTime <= 0) {
            return false
        }
        // The flag persists across launches; for webGameType 3 the key is
        // "h5_game_enter_homepage3".
        val reported = SPUtils.getInstance().getInt("h5_game_enter_homepage$webGameType", 0)
        if (reported != 0) {
            return false
        }
        SPUtils.getInstance().put("h5_game_enter_homepage$webGameType", 1)
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(userEvent: EventH5GameLoaded) {
        // This is computed before the check; once startTime is zeroed the value is meaningless,
        // but shouldReportDuration then returns false.
        val duration = SystemClock.elapsedRealtime() - startTime
        println("GameLocalResManagerTag duration:$duration")
        if (shouldReportDuration(userEvent)) {
            println("GameLocalResManagerTag report duration")
            startTime = 0L

            AnalyticsLog.reportH5GameOpenDuration(
                userEvent.gameType,
                userEvent.sourceType,
                duration
            )
        }
    }
}
