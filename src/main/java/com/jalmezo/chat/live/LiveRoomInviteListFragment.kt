/*
 * Builds a dialog that slides in from the top right and holds a two-page ViewPager2 of invite
 * lists. onCreate reads role and mode from the arguments and takes the activity-scoped
 * LiveInviteVM. initView binds the observable page index, the adapter and both tab clicks, then
 * opens on the "index" argument. Swipes update the bound page index through the page callback.
 * onViewCreated attaches one InviteListObserver to each of the view model's two LiveData streams.
 * The dialog closes itself on EventMutiCallFloatView.
 */
package com.jalmezo.chat.live

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.LayoutSlideDrawerLiveBinding
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.commonmodule.constant.LiveMode
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.eventbus.EventMutiCallFloatView
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import k4.InviteListClickListener
import k4.InviteListObserver
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 说明：直播间右侧滑出的列表弹窗
 * */
class LiveRoomInviteListFragment : BaseDataBindingDialog<LayoutSlideDrawerLiveBinding>() {
    /**
     * Scoped to the activity, so this dialog shares one LiveInviteVM instance with other screens
     * of the same activity.
     */
    private lateinit var inviteVM: LiveInviteVM
    /**
     * Comes from "key_mode". Together with role it decides whether the host multi-mode layout is
     * used.
     */
    private var mode: Int = 0

    override fun getLayoutRes(): Int {
        return R.layout.layout_slide_drawer_live
    }

    /**
     * Holds no entries of its own making here; it is emptied each time the view is destroyed.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun getGravity(): Int {
        return Gravity.TOP or Gravity.RIGHT
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun setTheme(): Int {
        return com.jalmezo.nim.R.style.slideDialog
    }

    /**
     * For example, a host whose mode is not the single-mode code gets a width of 234 dp; an
     * audience member, or a host in single mode, gets 181 dp.
     */
    override fun getWidth(): Int {
        return if (isHostMultiMode()) {
            AutoSizeUtils.dp2px(Utils.getApp(), 234f)
        } else AutoSizeUtils.dp2px(Utils.getApp(), 181f)
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private var role = LiveRole.AUDIENCE.code
    /**
     * Bound to the layout so the tab highlight follows the visible page.
     */
    private var page = ObservableInt(DEFAULT_INDEX)
    private fun isHostMultiMode(): Boolean {
        return role == LiveRole.HOST.code && mode != LiveMode.SINGLE.code
    }

    override fun initView() {
        mBinding.setPage(page)
        mBinding.setHostMultiMode(isHostMultiMode())

        // A limit of 2 keeps both pages built while the other one is on screen.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = AudiencePageAdapter(isHostMultiMode(),this)
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.firstTab.setOnClickListener(InviteListClickListener(this, 0))
        mBinding.secondTab.setOnClickListener(InviteListClickListener(this, 1))

        // getInt returns 0 when arguments exist but lack "index"; DEFAULT_INDEX is used only when
        // arguments are null.
        mBinding.viewPager.currentItem = arguments?.getInt("index") ?: DEFAULT_INDEX
    }

    /**
     * Kept in a field so the same instance can be unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            page.set(position)
            LogUtils.d(position)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundleData = arguments

        // The AUDIENCE fallback applies only when arguments are null. If the bundle lacks
        // "key_role", getInt yields 0.
        role = bundleData?.getInt("key_role") ?: LiveRole.AUDIENCE.code
        bundleData?.getLong("KEY_ROOMID")
        bundleData?.getString("key_bizCode")
        mode = bundleData?.getInt("key_mode") ?: 0

        inviteVM = ViewModelProvider(mActivity).get(LiveInviteVM::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(uiEventBus: EventMutiCallFloatView) {
        dismiss()
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed. The second argument, 0 or 1, tells the shared observer class which stream it
        // is receiving.
        inviteVM.inviteLiveData.observe(viewLifecycleOwner,
            InviteListObserver(this@LiveRoomInviteListFragment, 0)
        )
        inviteVM.pageLiveData.observe(viewLifecycleOwner,
            InviteListObserver(this@LiveRoomInviteListFragment, 1)
        )

    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same callback instance that initView registered.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        viewCache.clear()
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
