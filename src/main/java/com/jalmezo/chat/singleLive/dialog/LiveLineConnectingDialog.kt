/*
 * Shows a bottom dialog while a live line-connection invite waits for an answer, and reports
 * status changes to a DismissListener. onCreate reads the bizCode argument and obtains
 * LivePKLineVM. onViewCreated reports MATCHING, reads the invitee picture and the status to
 * restore, and starts an auto-close timer. EventBus events then either close the dialog or switch
 * its text to a rejected or unanswered state, and tapping cancel asks the view model to cancel the
 * invite, reports DEFAULT and dismisses. setCallBack has to be called before the view is created,
 * or the MATCHING report reaches nobody.
 */
package com.jalmezo.chat.singleLive.dialog

import com.rxjava.rxlife.RxLife

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentLiveSingleLineMatchingBinding
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.commonmodule.constant.LiveLineStatus
import com.jalmezo.commonmodule.entity.IMLiveLineRejectEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.nim.R
import callback.DismissListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class LiveLineConnectingDialog : BaseDataBindingDialog<FragmentLiveSingleLineMatchingBinding>() , View.OnClickListener {
    /**
     * Every call on this goes through a safe call, so when no listener is set, status reports are
     * simply dropped.
     */
    var callBack: callback.DismissListener? = null

    var lineVM: LivePKLineVM? = null
    var bizCode: String? = null
    /**
     * Invitee avatar URL from the arguments, or empty when none was given; whether it is empty is
     * passed to cancelLineInvite.
     */
    var userPic: String = ""
    /**
     * Holds the status read from the arguments, which is reported back when a
     * LIVE_LINE_CANCEL_INVITE event closes the dialog.
     */
    var currentStatus = LiveLineStatus.DEFAULT.status

    companion object {
        /**
         * Callers supply key_bizCode, key_line_userPic and key_line_current_status in the bundle,
         * the keys read in onCreate and onViewCreated.
         */
        fun newInstance(bundle: Bundle?): LiveLineConnectingDialog {
            return LiveLineConnectingDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_live_single_line_matching
    }
    override fun getWidth(): Int {
        // 363 dp converted to pixels for the current display.
        return ScreenUtils.dp2px(Utils.getApp(), 363f)
    }
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
    override fun regEvent(): Boolean {
        return true
    }
    override fun setTheme(): Int {
        return R.style.BottomDialog
    }
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
    override fun getDimAmount(): Float {
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        return 0.0f
    }
    override fun initView() {
        mBinding.click = this
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                //取消，退出
                bizCode?.let {
                    // The invite is cancelled only when a bizCode was passed in; the second
                    // argument is true when an invitee avatar was supplied.
                    lineVM?.cancelLineInvite(it, userPic.isNotEmpty())
                }
                // DEFAULT is reported even without a bizCode, so the host leaves the matching
                // state whenever the user cancels.
                callBack?.onLineStatusChange(LiveLineStatus.DEFAULT.status)
                dismiss()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            bizCode = it.getString("key_bizCode")
        }
        lineVM = ViewModelProvider(this).get(LivePKLineVM::class.java)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            // Agreeing or adding a new line means the connection goes ahead, so the dialog closes
            // without reporting a status.
            EventConstant.LIVE_LINE_AGREE, EventConstant.LIVE_LINE_ADD_NEW -> {
                dismiss()
            }
            EventConstant.LIVE_LINE_REPLACE_INFO -> {
                // Rejected or not answered
                val lineRejectEntity = event.data as IMLiveLineRejectEntity?
                lineRejectEntity?:return
                // Type 2 shows the reject label and any other type the no-answer label; the dialog
                // stays open, with cancel relabelled as back, until the user taps it or the timer
                // fires.
                mBinding.tvPkStatus.text = getString(if (lineRejectEntity.type == 2) R.string.label_reject else R.string.no_answer)
                mBinding.tvPkStatus.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_FF4Cf9))
                mBinding.tvCancel.text = getString(R.string.back)
                ToastUtils.showCenterTost(lineRejectEntity.message)
            }
            EventConstant.LIVE_LINE_CANCEL_INVITE -> {
                // Restores the status that was passed in the arguments, rather than DEFAULT.
                callBack?.onLineStatusChange(currentStatus)
                dismiss()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent before the arguments are read, so the host enters MATCHING as soon as the view
        // exists.
        callBack?.onLineStatusChange(LiveLineStatus.MATCHING.status)

        mBinding.me = User.get().me

        arguments?.let {
            userPic = it.getString("key_line_userPic") ?: ""
            if(userPic.isNotEmpty()){
                ImageUtil.getInstance().loadImage(context, StringUtils.getScaleImageUrl(userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),mBinding.ivHeadOther)
            }
            // Bundle.getInt gives 0 when the key is absent.
            currentStatus = it.getInt("key_line_current_status")
        }
        // Ticks every second and closes the dialog once 21 seconds have passed
        Flowable.interval(1, TimeUnit.SECONDS).`as`(RxLife.asOnMain(viewLifecycleOwner))
            .subscribe {
                // interval emits 0 after the first second, so the value first exceeds 21 when 22
                // arrives, about 23 seconds after start; RxLife disposes the subscription with the
                // view lifecycle.
                if(it > 21){
                    dismiss()
                }
            }

        mBinding.flLeftHeader.animation = AnimationUtils.loadAnimation(context, R.anim.live_pk_or_line_matching_head_in)
        mBinding.flRightHeader.animation = AnimationUtils.loadAnimation(context, R.anim.live_pk_or_line_matching_head_in)
    }

    /**
     * Setter that returns the dialog so it can be chained after newInstance; it assigns the same
     * property as the public callBack setter.
     */
    fun setCallBack(mCallBack: callback.DismissListener): LiveLineConnectingDialog {
        this.callBack = mCallBack
        return this
    }
}
