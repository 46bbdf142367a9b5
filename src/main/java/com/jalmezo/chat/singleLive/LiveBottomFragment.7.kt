package com.jalmezo.chat.singleLive

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.databinding.FragmentLiveBottomBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.singleLive.vm.LiveApplyLineVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.constant.LiveUserMode
import com.jalmezo.commonmodule.entity.LiveOneClickSendGiftEntity
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.videochat.utils.FastMatchManager
import event.EventRegister
import listener.DialogActionListener
import listener.DismissListener
import listener.LineStatusListener
import reactive.Disposable
import ui.ViewUtils2
import java.util.concurrent.atomic.AtomicBoolean

class LiveBottomFragment : BaseMvvmFragment(), EventRegister, DialogActionListener, DismissListener {
    private lateinit var mBinding: FragmentLiveBottomBinding
    var role = LiveRole.AUDIENCE.code
    private var userMode = LiveUserMode.LIVE_AUDIENCE.code
    lateinit var mLiveApplyLineVM: LiveApplyLineVM;
    private lateinit var mLivePkVm: LivePkVM
    private var callState = 0
    private var busy: AtomicBoolean = AtomicBoolean(false)
    var animatorSet: AnimatorSet? = null
    var fadeAnimatorSet: AnimatorSet? = null
    private lateinit var mLiveVM: LiveVM;
    private var pkCount = 0
    private var gameHelper: Disposable? = null
    private var progressAnimator: ValueAnimator? = null
    private var roomInfo: LiveRoomBasicInfo? = null
    private var bizCode: String? = null
    private var atHerUserId: Long = 0
    private var lineListener: LineStatusListener? = null
    private var atHerSex: Int = -1
    private var bgImageUrl = ""
    private var extraInfo = ""
    private lateinit var liveObserver: Observer<Any>

    companion object {
        fun newInstance(bundle: Bundle?) = LiveBottomFragment().apply {
            arguments = bundle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lineListener?.onBottomViewCreated()
        // observeForever ignores the view lifecycle, so liveObserver keeps receiving status
        // changes until it is removed explicitly, unlike the viewLifecycleOwner observers below.
        mLiveVM.liveStatusLiveData.observeForever(liveObserver)
        // Both roles show vcSetting; only userMode differs, and any role other than AUDIENCE is
        // treated as anchor.
        if (role == LiveRole.AUDIENCE.code) {
            mBinding.vcSetting.visibility = View.VISIBLE
            userMode = LiveUserMode.LIVE_AUDIENCE.code
        } else {
            mBinding.vcSetting.visibility = View.VISIBLE
            userMode = LiveUserMode.LIVE_ANCHOR.code
        }
        updateCallButton()
        mLivePkVm.pkEndedData.observe(viewLifecycleOwner, this::onMatchStarted)
        mLiveVM.roomBasicInfo.observe(viewLifecycleOwner, Observer<LiveRoomBasicInfo> {
            setRoomInfo(it)
            Log.e("LiveBottomFragment", "getLiveBoxOpenTime -- ")
            getLiveBoxOpenTime()
            setAcceptCall(it.isAcceptCall)
            refreshCall()
        })

        mLiveVM.oneClickGiftLiveData.observe(viewLifecycleOwner, Observer<LiveOneClickSendGiftEntity?> {
            // Any exception here is logged and swallowed, leaving the views as far as they were
            // updated.
            try {
                if (it != null && it.showFlag == 1) {
                    // Stays disabled here; only a valid entity with showFlag 1 reaches this point.
                    mBinding.clOneClickGift.isEnabled = false
                    setOneClickGiftEntity(it)
                    // The entity is stored even when giftid or quickCount is not positive; only
                    // the button is hidden then.
                    if (getOneClickGift()!!.giftid > 0L && getOneClickGift()!!.quickCount > 0) {
                        mBinding.clOneClickGift.visibility = View.VISIBLE
                        ImageUtil.getInstance()
                            .loadImage(context, getOneClickGift()!!.pic_url, mBinding.imgOneClickGift)
                        // Paid with count 3 shows "x3"; free with count 1 shows the knapsack badge
                        // without a count; free with count 3 shows the badge plus "x3"; paid with
                        // count 1 hides both labels.
                        if (getOneClickGift()!!.quickCount > 1 && getOneClickGift()!!.isFree == 0) {
                            mBinding.tvOneClickGift.visibility = View.VISIBLE
                            mBinding.clKnapsackGift.visibility = View.GONE
                            mBinding.tvOneClickGift.text = "x${getOneClickGift()!!.quickCount}"
                        } else if (getOneClickGift()!!.isFree == 1 && getOneClickGift()!!.quickCount == 1) {
                            mBinding.tvOneClickGift.visibility = View.GONE
                            mBinding.clKnapsackGift.visibility = View.VISIBLE
                            mBinding.tvOneClickGiftFree.visibility = View.GONE
                        } else if (getOneClickGift()!!.isFree == 1 && getOneClickGift()!!.quickCount > 1) {
                            mBinding.tvOneClickGift.visibility = View.GONE
                            mBinding.clKnapsackGift.visibility = View.VISIBLE
                            mBinding.tvOneClickGiftFree.visibility = View.VISIBLE
                            mBinding.tvOneClickGiftFree.text = "x${getOneClickGift()!!.quickCount}"
                        } else {
                            mBinding.tvOneClickGift.visibility = View.GONE
                            mBinding.clKnapsackGift.visibility = View.GONE
                        }
                    } else {
                        mBinding.clOneClickGift.visibility = View.GONE
                    }
                } else {
                    mBinding.clOneClickGift.visibility = View.GONE
                    // A null entity or any showFlag other than 1 clears the stored gift.
                    setOneClickGiftEntity(null)
                }
            } catch (e: Exception) {
                LogUtils.e("LiveBottomFragment", e.message.toString())
            }
        })
        mBinding.imgOneClickGift.setOnClickListener {
            onSendGiftClick(it)
        }
        // Bound to mActivity rather than the view lifecycle, so count changes keep arriving for as
        // long as the activity is active.
        mLiveApplyLineVM.applicantCount.observe(mActivity, Observer<Int> {
            onApplyLineCountChanged(it)
        })
        updateSettingBadge()
        updateLineState(false)
        observeNewGifts()
        bindPKAndLineListener()
        updateGiftVisibility()
        initData()
    }


    /**
     * true sends operation 1, false sends 2; the same flag is passed to setAudioOff.
     */
    fun updateLineState(flag: Boolean) {
        mLiveVM.operateMySelf(
            bizCode,
            if (flag) 1 else 2
        )
        setAudioOff(flag)
    }


    fun cancelAnimators() {
        animatorSet?.cancel()
        fadeAnimatorSet?.cancel()
        progressAnimator?.cancel()
    }

    fun resetHandlerTask() {
        // Passing null clears every pending callback and message on mHandler, not just the reset
        // task, so each call restarts the one-second delay before postResetEvents runs.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({ postResetEvents() }, 1000)
    }

    // Shows the calling animation while the room owner is in a call, otherwise the call button with its price.
    fun updateCallStatus() {
        // An ownerId of 0 counts as no room, and this check makes the non-null assertion below
        // hold.
        if (roomInfo == null || roomInfo?.ownerId == 0L) {
            return
        }
        mBinding.callSvga.stopAnimation()
        if (FastMatchManager.getInstance().isCalling(roomInfo?.ownerId!!)) {
            LogUtils.d(" updateCallStatus setSourceAndPlay= ")
            // Stops the call-button animations so they do not run under the calling animation.
            cancelAnimators()
            mBinding.callSvga.visibility = View.VISIBLE
            mBinding.llCallContent.visibility = View.GONE
            mBinding.callSvga.setSourceAndPlay("live_calling_motion.pag", true)
        } else {
            LogUtils.d(" updateCallStatus liveCallAnim= ")
            liveCallAnim(mBinding.call)
            mBinding.callSvga.visibility = View.GONE
            mBinding.llCallContent.visibility = View.VISIBLE
            // A missing price becomes -1 and, like 0, hides the price, diamond and per-minute
            // labels.
            val chatPrice = roomInfo?.chatPrice ?: -1
            if (chatPrice <= 0) {
                ViewUtils2.hide(mBinding.tvCallPrice)
                ViewUtils2.hide(mBinding.ivCallDiamond)
                ViewUtils2.hide(mBinding.tvCallMin)
            } else {
                mBinding.tvCallPrice.text = chatPrice.toString()
                ViewUtils2.show(mBinding.tvCallPrice)
                ViewUtils2.show(mBinding.ivCallDiamond)
                ViewUtils2.show(mBinding.tvCallMin)
            }
            // Posted so scaling runs after layout has measured the new visibility and price text.
            mBinding.llCallContent.post { scaleCallContent() }
        }
    }

    fun removeJoinLineListener() {
        LogUtils.d(" removeJoinLineChannelListener  remove ")
        gameHelper?.dispose()
    }
}
