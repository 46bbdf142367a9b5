/*
 * A full-screen preview that replays the current user's room-entry effect, using the car and
 * entry-strip resource URLs passed in as route extras. onCreate inflates the binding. initView
 * then sizes the status-bar spacer and the preview image, binds the effects manager to its target
 * view, and schedules showEnterEffect for 300 ms later. showEnterEffect merges the current user's
 * profile and frame URLs with the four injected URLs into one EventLiveRoomEnter and hands it to
 * the manager. Tapping the root view finishes the activity, and the manager is destroyed on either
 * the finish path or the destroy path.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityBackpackPreviewLayoutBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.DynamicResource
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.util.OperationsUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager

@Route(path = "/oversea/backpack_preview_activity")
class UserBackpackPreviewActivity : BaseAppActivity() {

    /**
     * Set in onCreate; every later access uses safe calls, so nothing runs against a missing
     * binding.
     */
    var binding: ActivityBackpackPreviewLayoutBinding? = null
    /**
     * init must run before showSpecialEffects, and destroy is reached exactly once through finish
     * or onDestroy.
     */
    var effectsManager = EnterTheArenaSpecialEffectsShowManager()

    /**
     * The extra key "toolPag" differs from the field name; the injector reads this key, and the
     * empty default stays when the extra is absent.
     */
    @Autowired(name = "toolPag")
    @JvmField
    var carPagUrl: String = ""

    @Autowired(name = "toolPic")
    @JvmField
    var carPicUrl: String = ""

    @Autowired
    @JvmField
    var entryStripPicUrl: String = ""

    @Autowired
    @JvmField
    var entryStripPagUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_backpack_preview_layout)

        initView()
    }

    /**
     * The effects manager is destroyed here so playback stops as soon as finishing starts;
     * onDestroy covers destruction without finish.
     */
    override fun finish() {
        effectsManager.destroy()
        super.finish()
    }

    override fun onDestroy() {
        // isFinishing is true when finish() already ran and destroyed the manager, so destroy is
        // skipped here to avoid a second call.
        if (!isFinishing) {
            effectsManager.destroy()
        }
        super.onDestroy()
    }

    fun onBackClick(view: View) {
        finish()
    }

    private fun initView() {
        binding?.statusBar?.layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        // A tap anywhere on the root view closes the preview.
        binding?.root?.setOnClickListener { onBackClick(it) }

        // The target height is the screen height plus the status-bar height.
        val height: Int =
            ScreenUtils.getScreenHeight(Utils.getApp()) + ScreenUtils.getStatusBarHeight(
                Utils.getApp()
            )

        // Width keeps the 375:812 design ratio of the full screen height
        val div: Double = OperationsUtil.div(375.0, 812.0, 2)
        // toInt truncates the result; for example, a height of 1700 with a ratio of 0.46 gives a
        // width of 782.
        val width = (height * div).toInt()

        binding?.ivBackpackPreview?.layoutParams?.width = width
        binding?.ivBackpackPreview?.layoutParams?.height = height

        val specialEffectsEnter = binding?.llSpecialEffectsContent?.specialEffectsEnter
        effectsManager.init(specialEffectsEnter)

        // The 300 ms delay runs on the status bar's handler, which lets the first layout pass
        // happen before the effect starts.
        binding?.statusBar?.postDelayed({
            showEnterEffect()
        }, 300)
    }

    private fun showEnterEffect() {
        val eventInRoomEnter = EventLiveRoomEnter()
        val dynamicResource = DynamicResource()
        // The avatar frame comes from the signed-in user and falls back to an empty string when
        // that user has no dynamic resource.
        dynamicResource.userPicFrameUrl =
            User.get().me.dynamicResource?.userPicFrameUrl ?: ""
        dynamicResource.userPicFramePagUrl =
            User.get().me.dynamicResource?.userPicFramePagUrl ?: ""

        // These four values come from the route extras and are empty strings when the caller
        // passed none.
        dynamicResource.carPagUrlNew = carPagUrl
        dynamicResource.carPicUrlNew = carPicUrl
        dynamicResource.entryStripPicUrl = entryStripPicUrl
        dynamicResource.entryStripPagUrl = entryStripPagUrl

        eventInRoomEnter.dynamicResource = dynamicResource

        eventInRoomEnter.name = User.get().me.name
        eventInRoomEnter.userpic = User.get().me.userPic
        eventInRoomEnter.sex = User.get().me.sex
        // The level is read from User.get().vlevel, not from the me object used for the other
        // fields.
        eventInRoomEnter.vLevel = User.get().vlevel

        // The effect plays inside layoutVipJoin1, which is a separate view from the one passed to
        // init.
        effectsManager.showSpecialEffects(
            eventInRoomEnter,
            binding?.llSpecialEffectsContent?.layoutVipJoin1
        )
    }

}
