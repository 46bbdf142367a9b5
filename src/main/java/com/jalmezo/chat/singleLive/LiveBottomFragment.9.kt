package com.jalmezo.chat.singleLive

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.databinding.FragmentLiveBottomBinding
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.singleLive.vm.LiveApplyLineVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.EventLivePkInviteResponse
import com.jalmezo.commonmodule.entity.EventLivePkLineEnded
import com.jalmezo.commonmodule.entity.EventLivePkLineResult
import com.jalmezo.commonmodule.eventbus.EventLivePkEnded
import com.jalmezo.commonmodule.eventbus.EventLivePkLineStart
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkEnergyChange
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkResult
import com.jalmezo.commonmodule.eventbus.EventUnReadCount
import com.jalmezo.commonmodule.eventbus.LineV3ApplyJoinLine
import com.jalmezo.commonmodule.util.ToastUtils
import d4.EventRegister
import k5.DialogActionListener
import k5.DismissListener
import org.greenrobot.eventbus.Subscribe
import n6.LiveLineDefaults
import org.greenrobot.eventbus.ThreadMode

class LiveBottomFragment : BaseMvvmFragment(), EventRegister , DialogActionListener,DismissListener {

    var lastClickTime: Long = 0L
    lateinit var mLiveApplyLineVM: LiveApplyLineVM
    lateinit var mBinding: FragmentLiveBottomBinding
    var bizCode: String? = null
    var pkId: Long = 0L
    var callState: Int = 0
    var lastClickTime2: Long = 0L
    var role: Int = LiveRole.AUDIENCE.code
    var pkMode: Int = LiveLineDefaults.defaultPkMode
    var clickable: Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkEnergyChange) {
        if(LiveUtils.instance.isSingleHost(role,event.isSingle)) {
            return
        }
        clickable = event.callerEnergy == 0L && event.receiverEnergy == 0L
        LogUtils.d("EventLiveSinglePkEnergyChange isPKEarningsEmpty = $clickable")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkResult) {
        LogUtils.d("recv EventLiveSinglePkResult event.isSingle = ${event.isSingle}")
        if(LiveUtils.instance.isSingleHost(role,event.isSingle)) {
            return
        }
        this.callState = event.stageType
        this.lastClickTime2 = event.winnerId
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineResult) {
        LogUtils.d("recv EventLiveSinglePkResult event.isSingle = ${event.isSingle}")
        if(LiveUtils.instance.isSingleHost(role,event.isSingle)) {
            return
        }
        this.callState = event.stageType
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkEnded) {
        if(LiveUtils.instance.isSingleHost(role,event.isSingle)) {
            return
        }
        if (event.newPkId > 0L) {
            pkId = event.newPkId
            updatePkStatus(LivePkStatus.PKing.status)
        } else {
            pkId = 0
            updatePkStatus(LivePkStatus.DEFAULT.status)
            if(event.pkType == 1 && role == LiveRole.HOST.code) {
                showPkMatching()
            }

        }
        callState = 0
        clickable = true
        lastClickTime2 = 0L
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineStart) {
        if(LiveUtils.instance.isSingleHost(role,event.isSingle)) {
            return
        }
        pkId = event.pkId
        pkMode = LiveLineDefaults.linePkMode
        updatePkStatus(LivePkStatus.PKing.status)

        setPkEnabled(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineEnded) {
        if(LiveUtils.instance.isSingleHost(role,event.isSingle)) {
            return
        }
        if (event.newPkId > 0L) {
            pkId = event.newPkId
            updatePkStatus(LivePkStatus.PKing.status)
        } else {
            pkId = 0
            updatePkStatus(LivePkStatus.DEFAULT.status)
            lastClickTime = 0L
            if(event.isCallRandom == 1 && event.pkType == 1 && role == LiveRole.HOST.code) {
                showLineConnecting()
            }
            if(role == LiveRole.HOST.code) {
                setPkEnabled(true)
            }
        }
        callState = 0
        LogUtils.v("zkkkk"," EventLivePkLineEnded visible")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkInviteResponse) {
        LogUtils.d("recv EventLivePkInviteResponse ")
        ToastUtils.showShort(event.message)
        updatePkStatus(LivePkStatus.DEFAULT.status)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventUnReadCount) {
        LogUtils.d("HomeTb EventUnReadCount  ${event.unReadText}")
        if(event.unRead > 0 && (ActivityUtils.getTopActivity() is LiveAudienceActivity || ActivityUtils.getTopActivity() is LiveHostActivity)) {
            mBinding.vcSetting.isSelected = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: LineV3ApplyJoinLine) {
        if(role == LiveRole.HOST.code) {
            if (event.bizCode == bizCode) {
                mLiveApplyLineVM.applicantCount.value = event.totalCount
            }
        }
    }

    override fun regEvent() = true

    companion object {
        fun newInstance(bundle: Bundle?): LiveBottomFragment {
            val fragment = LiveBottomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
