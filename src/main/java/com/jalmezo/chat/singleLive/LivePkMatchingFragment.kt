/*
 * Shows a bottom dialog while a PK match is pending. On view creation it reports MATCHING status
 * to the caller's listener, shows the current user and any opponent picture from the arguments,
 * and sets an entry animation on both header frames. Cancelling asks LivePkVM to cancel with the
 * business code, reports DEFAULT status and dismisses, and every dismissal also calls the
 * listener's onDismiss. Its @Subscribe handlers run on the main thread: a matched or PK-start
 * event closes the panel unless LiveUtils.isSingleHost says otherwise, and an invite response
 * rewrites the status and cancel labels. setCallBack must be called before the view is created for
 * the MATCHING notice to reach anyone.
 */
package com.jalmezo.chat.singleLive

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentLiveSinglePkMatchingBinding
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.eventbus.EventLivePkInviteResponse
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLivePkMatched
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkStart
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.nim.R

import callback.DialogActionListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *PK匹配面板
 */
class LivePkMatchingFragment : BaseDataBindingDialog<FragmentLiveSinglePkMatchingBinding>(),
    View.OnClickListener {

    /**
     * Read from the "key_bizCode" argument in onCreate. The cancel click dereferences it with !!,
     * so a missing argument throws there.
     */
    private var bizCode: String? = null
    /**
     * Optional listener set by setCallBack. Every use is null-safe, so notices sent before it is
     * set are dropped.
     */
    private var callBack: DialogActionListener? = null

    /**
     * Opponent picture URL taken from "key_userPic" in onViewCreated. Whether it is non-empty is
     * passed to cancelPk as its boolean argument.
     */
    private var userPic = ""
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this dialog rather than to the
     * host activity.
     */
    private lateinit var mLivePkVm: LivePkVM

    companion object {
        /**
         * Stores the bundle as arguments. The keys read later are "key_bizCode" and "key_userPic".
         */
        fun newInstance(bundle: Bundle?): LivePkMatchingFragment {
            val fragment = LivePkMatchingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            bizCode = getString("key_bizCode")
        }
        mLivePkVm = ViewModelProvider(this).get(LivePkVM::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_live_single_pk_matching
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Zero leaves the content behind the dialog undimmed.
     */
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun setTheme(): Int {
        return R.style.BottomDialog
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before the base class handles the dismissal, and this runs for
        // cancel and for event-driven dismissals alike.
        callBack?.onDismiss()
        super.onDismiss(dialog)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkMatched) {
        LogUtils.d("recv EventLivePkMatched ")
        // Returns early and keeps the panel open when isSingleHost is true for the host role and
        // the event's isSingle flag.
        if(LiveUtils.isSingleHost(LiveRole.HOST.code, event.isSingle)) return
        dismiss()
    }

    override fun getWidth(): Int {
        return ScreenUtils.getScreenWidth(Utils.getApp())
    }

    override fun initView() {
        mBinding.click = this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                // The boolean tells cancelPk whether an opponent picture was supplied.
                mLivePkVm.cancelPk(bizCode!!, !TextUtils.isEmpty(userPic))
                callBack?.onPkStatusChange(LivePkStatus.DEFAULT.status)
                this.dismiss()
            }

            R.id.tv_rank -> {
                // Returns early when DoubleClickUtil.isDoubleClick(500) flags a repeat tap, so
                // rapid taps open one rank dialog.
                if (DoubleClickUtil.isDoubleClick(500)) return
                AppDialogManage.showLivePKDailyRankDialog(ActivityUtils.getTopActivity())
            }

            else -> {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view reports MATCHING again.
        callBack?.onPkStatusChange(LivePkStatus.MATCHING.status)
        mBinding.me = User.get().me

        arguments?.run {
            // A missing picture becomes empty, which skips the image load and makes cancelPk's
            // flag false.
            userPic = getString("key_userPic") ?: ""

            if(!TextUtils.isEmpty(userPic)){
                // The URL first passes through StringUtils.getScaleImageUrl with a resize query
                // bounding the image to 300 by 300.
                ImageUtil.getInstance().loadImage(context, StringUtils.getScaleImageUrl(userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),mBinding.ivHeadOther)
            }
        }

        mBinding.flLeftHeader.animation = AnimationUtils.loadAnimation(context, R.anim.live_pk_or_line_matching_head_in)
        mBinding.flRightHeader.animation = AnimationUtils.loadAnimation(context, R.anim.live_pk_or_line_matching_head_in)
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setCallBack(mCallBack: DialogActionListener): LivePkMatchingFragment {
        this.callBack = mCallBack
        return this
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkStart) {
        LogUtils.d("recv EventLiveSinglePkStart ")
        // Uses the same host check as the matched event.
        if(LiveUtils.isSingleHost(LiveRole.HOST.code, event.isSingle)) return
        dismiss()
    }

    /**
     * 邀请反馈
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkInviteResponse) {
        LogUtils.d("recv EventLivePkInviteResponse ")
        // Type 2 shows the reject label and any other type shows the no-answer label. The cancel
        // button's text becomes a back label, but tapping it still runs the full cancel path.
        mBinding.tvPkStatus.text = if(event.type == 2) getString(R.string.label_reject) else getString(R.string.no_answer)
        mBinding.tvPkStatus.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_FF4Cf9))
        mBinding.tvCancel.text = getString(R.string.back)
    }

}
