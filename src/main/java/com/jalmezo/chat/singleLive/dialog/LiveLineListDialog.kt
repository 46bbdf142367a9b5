/*
 * Bottom popup that lists audience members and line applicants for one bizCode on ViewPager2
 * pages, with two tab labels that switch between them. onCreate binds the layout, registers with
 * EventBus, takes the activity-scoped LiveApplyLineVM, builds the pager and starts observing the
 * applicant count; onDismiss removes that observer and unregisters. The applicants tab title is
 * updated both from the view model's LiveData and from LineV3ApplyJoinLine events for the same
 * bizCode, and any EventLiveInviteUserLine event closes the popup.
 */
package com.jalmezo.chat.singleLive.dialog

import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.chat.databinding.DialogLiveLineApplyListBinding
import com.jalmezo.chat.singleLive.line.LiveFriendLinePageAdapter
import com.jalmezo.chat.singleLive.vm.LiveApplyLineVM
import com.jalmezo.commonmodule.eventbus.EventLiveInviteUserLine
import com.jalmezo.commonmodule.eventbus.LineV3ApplyJoinLine
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.nim.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveLineListDialog(val activity: FragmentActivity, private val bizCode:String, val lineApplyCount:Int): BottomPopupView(activity) {

    lateinit var mBinding: DialogLiveLineApplyListBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_line_apply_list
    }

    override fun getMaxHeight(): Int {
        // Dividing first truncates: a 2000 px screen gives 666 * 2 = 1332 px.
        return ScreenUtils.getScreenHeight(context) / 3 * 2
    }
    /**
     * Keeps the tab colours in step when the user swipes between pages.
     */
    private val pageCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectTab(position)
        }
    }
    private lateinit var applyLineVM: LiveApplyLineVM
    /**
     * Kept in a field so that onDismiss can remove this exact observer.
     */
    private val applyCountObserver = Observer<Int> {

        setApplyTitle(it)
    }
    private fun observeApplyCount(){
        // The activity is the lifecycle owner, so the observer would outlive the popup if
        // onDismiss did not remove it.
        applyLineVM.applicantCount.observe(activity, applyCountObserver)
    }

    private fun setApplyTitle(count: Int) {
        // A count of zero or less leaves the number blank in the title; 5 fills the placeholder
        // with "5".
        mBinding.tvApplicants.text = StringUtils.getString(R.string.live_applicants_num, if (count <= 0) "" else "$count")
    }

    fun initView() {

        // Keeps the neighbouring pages created instead of rebuilding them on each swipe.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = LiveFriendLinePageAdapter(bizCode, activity)
        mBinding.viewPager.registerOnPageChangeCallback(pageCallBack)

        mBinding.tvAudiences.setOnClickListener(OnMultiClickListener {
            selectTab(0)
        })
        mBinding.tvApplicants.setOnClickListener(OnMultiClickListener {
            selectTab(1)
        })

        // Opens on the applicants tab when the caller passed pending applications, and on the
        // audience tab otherwise.
        selectTab(if(lineApplyCount > 0) 1 else 0)
    }

    /**
     * Position 0 is the audience tab and 1 the applicants tab; the selected one gets full-colour
     * text on white, the other faded text on grey.
     */
    private fun selectTab(position: Int){

        mBinding.tvAudiences.setTextColor(ContextCompat.getColor(Utils.getApp(), if(position == 0) R.color.color_443956 else R.color.color_443956_50))
        mBinding.tvAudiences.setBackgroundColor(ContextCompat.getColor(Utils.getApp(), if(position == 0) R.color.white else R.color.color_ECEBEE))


        mBinding.tvApplicants.setTextColor(ContextCompat.getColor(Utils.getApp(), if(position == 1) R.color.color_443956 else R.color.color_443956_50))
        mBinding.tvApplicants.setBackgroundColor(ContextCompat.getColor(Utils.getApp(), if(position == 1) R.color.white else R.color.color_ECEBEE))

        mBinding.viewPager.setCurrentItem(position)
    }

    override fun onCreate() {
        super.onCreate()
        // The !! throws if the implementation view has no data-binding layout.
        mBinding = DataBindingUtil.bind(popupImplView)!!

        // Guarded because EventBus throws when the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        // Activity-scoped, so this instance is shared with anything else that obtains
        // LiveApplyLineVM from the same activity.
        applyLineVM = ViewModelProvider(activity).get(LiveApplyLineVM::class.java)
        initView()
        observeApplyCount()
    }

    override fun onDismiss() {
        super.onDismiss()
        applyLineVM.applicantCount.removeObserver(applyCountObserver)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: LineV3ApplyJoinLine) {
        // Counts for other rooms are ignored.
        if(event.bizCode == bizCode){
            setApplyTitle(event.totalCount)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveInviteUserLine) {
        // Closes on any invite event, whatever its bizCode.
        dismiss()
    }
}
