/*
 * Shows a bottom-anchored, full-width dialog with two tabs, audiences and applicants, whose pages
 * sit in a ViewPager2. onCreate reads the user's role, admin role, room, bizCode and mode from the
 * arguments, and canManage() turns them into the decision of whether the applicants tab is
 * offered. setCurrentTab keeps the tab header colours and the pager position together, whether the
 * change comes from a header click, a swipe or the starting index. The tab labels show counts
 * observed from a LiveInviteVM scoped to the host activity. Several event-bus events close the
 * dialog.
 */
package com.jalmezo.chat.live.commonpage

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.LayoutSlideDrawerLiveBinding
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveMode
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAtHer
import com.jalmezo.commonmodule.eventbus.EventMutiCallFloatView
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.nim.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class LiveRoomInviteListFragment : BaseDataBindingDialog<LayoutSlideDrawerLiveBinding>() {

    /**
     * Compared with LiveMode.SINGLE in canManage; filled from "key_mode", which newInstance
     * writes.
     */
    private var mMode: Int = 0
    private var mRole: Int = LiveRole.AUDIENCE.code
    private var bizCode: String? = null
    private var roomId: Long = 0
    /**
     * Taken from the activity's ViewModelProvider, so this dialog shares one instance with
     * anything else in the same activity.
     */
    private lateinit var mLiveInviteVM: LiveInviteVM
    private var mAdminRole: Int =
        LiveAdminRole.NONE.code

    companion object {
        /**
         * 创建新的Fragment
         */
        fun newInstance(bundle: Bundle?, index: Int, mode: Int): LiveRoomInviteListFragment {
            val actionSheetFragment =
                LiveRoomInviteListFragment()
            // The caller's bundle is changed in place; if it is null, no arguments are set, the
            // fields keep their initial values and the starting tab falls back to 0.
            bundle?.putInt("index", index)
            bundle?.putInt("key_mode", mode)
            actionSheetFragment.arguments = bundle
            return actionSheetFragment
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_slide_drawer_live
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getWidth(): Int {
        return ScreenUtils.getScreenWidth(Utils.getApp())
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun getHeight(): Int {
        return ScreenUtils.dp2px(400f)
    }

    override fun setTheme(): Int {
        return R.style.BottomDialog
    }

    /**
     * True only for a MASTER admin or the HOST, and never in single mode; e.g. a host in SINGLE
     * mode gets false, and an audience member with MASTER admin role in another mode gets true.
     */
    fun canManage(): Boolean {
        val canMng =
            (LiveAdminRole.MASTER.code == mAdminRole || mRole == LiveRole.HOST.code) && mMode != LiveMode.SINGLE.code
        return canMng
    }

    override fun initView() {
        // A limit of 2 keeps neighbouring pages alive, so switching tabs does not rebuild them.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = AudiencePageAdapter(canManage(), this)
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        if (canManage()) {
            mBinding.tvApplicants.visibility = View.VISIBLE
        } else {
            mBinding.tvApplicants.visibility = View.GONE
        }
        // Without manage rights the applicants header is hidden, so clicking audiences has nothing
        // to switch back from and does nothing.
        mBinding.tvAudiences.setOnClickListener(OnMultiClickListener {
            if (canManage()) {
                setCurrentTab(0)
            }
        })
        mBinding.tvApplicants.setOnClickListener(OnMultiClickListener {
            setCurrentTab(1)
        })
        // A missing "index" yields 0 from getInt, so the audiences tab is the default.
        setCurrentTab(arguments?.getInt("index") ?: 0)
    }

    /**
     * Lets a swipe restyle the headers the same way a header click does.
     */
    var pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setCurrentTab(position)
        }
    }

    /**
     * canManage reads these fields, so they must be set before initView builds the adapter and
     * header visibility.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 for an absent key, so without "key_role" the role becomes 0
            // rather than the field's initial value.
            mRole = it.getInt("key_role")
            mAdminRole = it.getInt("key_admin_role") // 当前用户的房间角色
            roomId = it.getLong("KEY_ROOMID", 0L)
            bizCode = it.getString("key_bizCode", null)
            mMode = it.getInt("key_mode", 0)
        }
        LogUtils.d(" mRole $mRole mMode=$mMode")
        mLiveInviteVM = ViewModelProvider(mActivity).get(LiveInviteVM::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventMutiCallFloatView) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A count of 0 fills the placeholder with an empty string, so no number is shown; 3 is
        // shown as "3".
        mLiveInviteVM.getSelectedCountLiveData().observe(viewLifecycleOwner) {
            mBinding.tvAudiences.text = getString(
                R.string.live_audiences_num, when (it) {
                    0 -> ""
                    else -> it.toString()
                }
            )
        }
        mLiveInviteVM.getTotalLiveData().observe(viewLifecycleOwner) {
            mBinding.tvApplicants.text = getString(
                R.string.live_applicants_num, when (it) {
                    0 -> ""
                    else -> it.toString()
                }
            )
        }
    }

    /**
     * Index 0 highlights the audiences header and dims applicants, and index 1 does the reverse;
     * any other index dims both but is still passed to the pager.
     */
    private fun setCurrentTab(index: Int) {
        mBinding.tvAudiences.setTextColor(ContextCompat.getColor(Utils.getApp(),if(index==0) R.color.color_443956 else R.color.color_443956_50))
        mBinding.tvAudiences.setBackgroundColor(ContextCompat.getColor(Utils.getApp(),if(index==0) R.color.white else R.color.color_ECEBEE))
        mBinding.tvApplicants.setTextColor(ContextCompat.getColor(Utils.getApp(),if(index==1) R.color.color_443956 else R.color.color_443956_50))
        mBinding.tvApplicants.setBackgroundColor(ContextCompat.getColor(Utils.getApp(),if(index==1) R.color.white else R.color.color_ECEBEE))
        mBinding.viewPager.currentItem = index
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomAtHer) {
        dismiss()
    }

    /**
     * Of the generic Int events, only REMOVE_PARTY_ADMIN closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<Int>) {
        if (event.eventCode == EventConstant.REMOVE_PARTY_ADMIN) {
            dismiss()
        }
    }


}
