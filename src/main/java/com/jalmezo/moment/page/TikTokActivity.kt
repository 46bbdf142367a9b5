/*
 * Full-screen video browser. It reads a TikTokBrowserConfig and two source flags from the intent,
 * then hosts a VideoMomentFragment built from them in R.id.container. The back button and a back
 * press both close with the same exit animation. Every finish releases all Jzvd players.
 */
package com.jalmezo.moment.page

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.commonmodule.base.BaseAppActivity
import cn.jzvd.Jzvd
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.ActivityTikTokNewBinding
import com.jalmezo.moment.entity.TikTokBrowserConfig
import com.jalmezo.moment.page.fragment.VideoMomentFragment
import statusbar.StatusBarHelper

@Route(path = "/moment_group/tiktok")
class TikTokActivity : BaseAppActivity() {

    lateinit var viewBinding: ActivityTikTokNewBinding

    @JvmField
    var browserConfig: TikTokBrowserConfig? = null

    private var fromDiscover: Boolean = false
    private var fromLiveSource: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_tik_tok_new)
        StatusBarHelper.setStatusBar(window, viewBinding.rootView, false, R.color.black, R.color.black)
        // Reads the "tikTokConfig" key, replacing any value browserConfig already held. A missing
        // extra leaves it null.
        browserConfig = intent.getSerializableExtra("tikTokConfig") as TikTokBrowserConfig?
        fromDiscover = intent.getBooleanExtra("key_dicover_source", false)
        fromLiveSource = intent.getBooleanExtra("key_live_source", false)
        // Local copy so the null check below smart-casts it for the factory call.
        val browserConfig = browserConfig
        // Without a config the screen closes at once, with no enter animation and the moment exit
        // animation.
        if (browserConfig == null) {
            finish()
            overridePendingTransition(0, R.anim.anim_moment_out)
            return
        }
        initView()
        // Only fromLiveSource is passed on. fromDiscover is read but not used here.
        val tikTokFragment = VideoMomentFragment.FACTORY.create(browserConfig, fromLiveSource)
        tikTokFragment.setPageVisible(true)
        tikTokFragment.setLastPosition(4)
        addFragment(R.id.container, tikTokFragment)
    }

    private fun clickListener(view: View) {
        finish()
        overridePendingTransition(0, R.anim.anim_moment_out)
    }

    private fun initView() {
        viewBinding.back.setOnClickListener(this::clickListener)

    }

    override fun finish() {
        super.finish()
        // Runs on every close path that calls finish(), including the back button and the
        // missing-config exit.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, R.anim.anim_moment_out)
    }
}
