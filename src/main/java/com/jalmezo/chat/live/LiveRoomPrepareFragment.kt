/*
 * Runs the screen shown before going live. It shows the party cover with its review status, opens
 * beauty, makeup and sticker panels, toggles a select-all checkbox, and asks the server to open
 * the live room from the live button. onViewCreated reads the cover URL and status from the
 * activity intent. A matching EventStartBrodcas later switches them to in-review with a new URL.
 * For live type 0, a one-second ticker runs from view creation until onDestroyView disposes it.
 */
package com.jalmezo.chat.live

import com.rxjava.rxlife.life

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.jalmezo.chat.databinding.FragmentLiveRoomPrepareBinding
import com.jalmezo.chat.entity.LiveStartEntity
import com.jalmezo.chat.live.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventStartBrodcas
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyBottomDialog
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyMakeUpDialog
import com.jalmezo.nim.R
import com.jalmezo.nim.R.id as NimIdRes
import com.caltaro.chamet.R.id as ChametIdRes
import com.facebook.R.id as FacebookIdRes

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import events.LiveConfig

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.wrapper.param.RxHttp

import s7.StickerHelper

import v8.CallStateManager

import java.util.concurrent.TimeUnit

/**

 * 文件描述：前往开播页面
 */
class LiveRoomPrepareFragment : BaseMvvmFragment(), View.OnClickListener {

    /**
     * Taken from the activity's ViewModelProvider, so the instance is shared with the host
     * activity; it scopes the open-room request.
     */
    private lateinit var mLiveRoomVM: LiveRoomVM
    /**
     * Null before onCreateView; every use goes through safe calls.
     */
    private var binding: FragmentLiveRoomPrepareBinding? = null
    /**
     * The ticker's first tick comes at once, so after three full seconds this holds 4.
     */
    private var pendingState = 0
    private var countdownDisposable: Disposable? = null
    private var coverStatus = DEFAULT_COVER_STATUS//0：已通过 1：审核中 2：未通过
    /**
     * Empty until onViewCreated fills it from the intent or the user's picture.
     */
    private var partyPostUrl:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLiveRoomVM = androidx.lifecycle.ViewModelProvider(mActivity).get(LiveRoomVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(
                inflater,
                com.caltaro.chamet.R.layout.fragment_live_room_prepare,
                container,
                false
            )
        // Sets this fragment as the layout's click listener variable, so clicks arrive in onClick
        // by view id.
        binding?.setClickListener(this)

        return binding?.root
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ticker's subscription is tied to no lifecycle, so it must be stopped here with the
        // view.
        disposeCountdown()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventGoLive: EventStartBrodcas) {
        // All three conditions must hold. The cover then becomes in review (1) with the event's
        // URL, and the view is refreshed.
        if (TextUtils.equals(eventGoLive.source, "setPost") && TextUtils.equals(eventGoLive.type, "live") && eventGoLive.liveProcessing == 1) {
            coverStatus = 1
            partyPostUrl = eventGoLive.PartyPostUrl
            refreshCoverStatus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the extra, or with no activity, the URL falls back to the user's own picture and
        // the status to DEFAULT_COVER_STATUS.
        partyPostUrl = activity?.intent?.getStringExtra("partyPostUrl") ?: User.get().getMe().userPic
        coverStatus = activity?.intent?.getIntExtra("coverStatus", DEFAULT_COVER_STATUS) ?: DEFAULT_COVER_STATUS
        refreshCoverStatus()
        binding?.partyPostImgView?.setOnClickListener {
        }
        if (LiveConfig.getThisLiveType() == 0) {
            countdownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    pendingState++
                }
        }
    }

    /**
     * Clearing the field after dispose makes a second call do nothing.
     */
    private fun disposeCountdown() {
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    /**
     * Flips the selected state and sets the text to match the new state: becoming selected shows
     * all_icon_select.
     */
    private fun toggleSelectAll(){
        val isSelect = binding?.checkbox?.isSelected ?: false
        binding?.checkbox?.isSelected = !isSelect
        if (!isSelect){
            binding?.checkbox?.setText(R.string.all_icon_select)
        }else{
            binding?.checkbox?.setText(R.string.all_icon_select_normal)
        }
    }

    private fun refreshCoverStatus(){
        // A status outside 0 to 2 leaves the previous text in place.
        when(coverStatus){
            0 -> { binding?.coverStatusTv?.text = getString(R.string.passed) }
            1 -> { binding?.coverStatusTv?.text = getString(R.string.in_review) }
            2 -> { binding?.coverStatusTv?.text = getString(R.string.label_focus_fail) }
        }

        // Clears any earlier or pending load into the image view before the new one starts.
        binding?.partyPostImgView?.let { Glide.with(this).clear(it) }
        binding?.partyPostImgView?.let {
            // Loads a scaled version of the URL, first as a tenth-size thumbnail. The placeholder
            // is the female default for sex 0 and the male default for any other value.
            Glide.with(this).load(
                StringUtils.getScaleImageUrl(partyPostUrl,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")).placeholder(when(User.get().sex){
                0 -> R.mipmap.discover_default_female
                else -> R.mipmap.discover_default_male
            }).thumbnail(0.1f).into(it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ChametIdRes.constraintLayout2, FacebookIdRes.checkbox -> {//全选图标
                toggleSelectAll()
            }
            ChametIdRes.btn_beauty -> {//美颜
                // A panel opens only when isDoubleClick(500) returns false; the live button passes
                // 1000 instead.
                if (!DoubleClickUtil.isDoubleClick(500)) {
                    BeautyBottomDialog().show(childFragmentManager, "beauty")
                }
            }
            ChametIdRes.btn_makeup -> {//美妆
                if (!DoubleClickUtil.isDoubleClick(500)) {
                    BeautyMakeUpDialog().show(childFragmentManager, "makeup")
                }
            }
            ChametIdRes.btn_sticker -> {//贴纸
                if (!DoubleClickUtil.isDoubleClick(500)) {
                    activity?.let { StickerHelper.show(5, it) }
                }
            }
            NimIdRes.btn_live -> {
                if (!DoubleClickUtil.isDoubleClick(1000)) {
                    // Resets the call state before requesting the room with isAllowBeTaken 1. The
                    // request is bound to mLiveRoomVM, a successful response is not used here, and
                    // an error is passed to OnError, which calls show on it.
                    CallStateManager.getInstance().reset()
                    RxHttp.postEncryptJson("/live/openLiveRoom")
                        .add("isAllowBeTaken", 1)
                        .asResponse(LiveStartEntity::class.java)
                        .life(mLiveRoomVM)
                        .subscribe({
                        }, OnError { it.show() })
                }
            }
            ChametIdRes.closeTv -> activity?.finish()
            else -> {
            }
        }
    }

    companion object {
        /**
         * Status 0, used when the intent carries none.
         */
        const val DEFAULT_COVER_STATUS = 0//默认

    }
}
