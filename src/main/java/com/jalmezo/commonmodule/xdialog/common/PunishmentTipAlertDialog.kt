/*
 * Shows a centered alert for a rule-violation penalty, built from one `NimSysEntity`. `onCreate`
 * binds the layout and `initView` fills the message, rule text and proof image, reports the read,
 * and picks either the two-button or the single-button row. When `floatShowTime` is positive, all
 * buttons stay disabled while an RxJava countdown on the main thread ticks the confirm labels
 * down. `countdownDisposable` is shared by `startCountdown`, `onShow` and `onDismiss`, which
 * restart or stop the timer. Clicks close the dialog, open the complaint screen, or enlarge the
 * proof image.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ActivityPunishDialogBinding
import com.jalmezo.commonmodule.entity.NimSysEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import navigation.UserProfileNavigator
import java.util.concurrent.TimeUnit

/**
 * 违规处罚弹框
 */
class PunishmentTipAlertDialog(context: Context,val nimSysEntity: NimSysEntity) : CenterPopupView(context), View.OnClickListener {
    var mBinding: ActivityPunishDialogBinding? = null
    /**
     * Holds the running countdown so it can be replaced, checked in `onShow` and stopped on
     * dismiss.
     */
    private var countdownDisposable: Disposable? = null

    private fun initView() {
        // The message is parsed as HTML against the message view itself; if the binding is null,
        // the text is set to null.
        mBinding?.dialogMsg?.text = mBinding?.dialogMsg?.let { SpanStringUtils.fromHtml(nimSysEntity.msg, it) }
        mBinding?.negativeBtn?.text=Utils.getApp().getString(R.string.label_complain)
        // A zero or negative show time enables the buttons right away with a plain confirm label.
        if (nimSysEntity.floatShowTime>0){
            setBtnEnabled(false)
            startCountdown(nimSysEntity.floatShowTime)
        }else{
            mBinding?.positiveBtn?.text = Utils.getApp().getString(R.string.confirm)
            setBtnEnabled(true)
        }
        mBinding?.positiveBtn?.setOnClickListener(this)
        mBinding?.negativeBtn?.setOnClickListener(this)
        mBinding?.imgPunishPic?.setOnClickListener(this)
        mBinding?.singleBtn?.setOnClickListener(this)
        // A read event is logged only when a business number is present, with the whole entity
        // serialized as JSON.
        if (!TextUtils.isEmpty(nimSysEntity.bizNo)){
            AnalyticsLog.reportReadSystemMsg(nimSysEntity.bizNo, GsonUtils.toJson(nimSysEntity))
        }
        if (TextUtils.isEmpty(nimSysEntity.proofImage)){
            mBinding?.imgPunishPic?.visibility=View.GONE
        }else{
            mBinding?.imgPunishPic?.visibility=View.VISIBLE
            // The proof image is requested resized to fit within 200 by 200 at full quality, with
            // a placeholder drawable.
            ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(nimSysEntity.proofImage, "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"), mBinding?.imgPunishPic, R.drawable.complaint_windows_empty_pic)
        }
        if (TextUtils.isEmpty(nimSysEntity.codeOfConduct)){
            mBinding?.dialogMsgExplain?.visibility = View.GONE
        }else{
            mBinding?.dialogMsgExplain?.visibility = View.VISIBLE
            mBinding?.dialogMsgExplain?.text = nimSysEntity.codeOfConduct
        }
        // A `canComplaint` of 0 hides both the confirm and complaint buttons and shows only the
        // single confirm button.
        if (nimSysEntity.canComplaint==0){
            setTwoButtonVisible(false)
            setSingleButtonVisible(true)
        }else{
            setTwoButtonVisible(true)
            setSingleButtonVisible(false)
        }
    }


    private fun setBtnEnabled(enabled: Boolean) {
        mBinding?.positiveBtn?.isEnabled = enabled
        mBinding?.singleBtn?.isEnabled = enabled
        mBinding?.negativeBtn?.isEnabled = enabled
        // Besides being disabled, the complaint button's text color is switched so the locked
        // state can be seen.
        if (!enabled){
            mBinding?.negativeBtn?.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_DEDEF0))
        }else{
            mBinding?.negativeBtn?.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD))
        }
    }
    private fun setSingleButtonVisible(isShow:Boolean){
        mBinding?.singleBtn?.visibility = if (isShow) View.VISIBLE else View.GONE
    }
    private fun setTwoButtonVisible(isShow:Boolean){
        mBinding?.negativeBtn?.visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding?.positiveBtn?.visibility = if (isShow) View.VISIBLE else View.GONE
    }
    override fun getImplLayoutId(): Int {
        return R.layout.activity_punish_dialog
    }

    override fun getMaxWidth(): Int {
        // For example, a 1080 px wide screen at density 3 gives 1080 − 144 = 936 px.
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)
    }

    override fun onCreate() {
        super.onCreate()

        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }
    override fun onShow() {
        super.onShow()
        // The timer restarts only while the buttons are still locked and no countdown is running
        // (none created, or disposed by `onDismiss`). Reopening after an early close therefore
        // starts the full countdown again.
        if (mBinding?.positiveBtn?.isEnabled == false && countdownDisposable?.isDisposed != false) {
            startCountdown(nimSysEntity.floatShowTime)
        }
    }

    override fun onDismiss() {
        // Stops the ticks so no label updates run after the dialog closes.
        countdownDisposable?.dispose()
        super.onDismiss()
    }

    fun startCountdown(showTime: Int) {
        countdownDisposable?.dispose() // 确保在开始新的倒计时之前取消之前的
        // Any earlier countdown is disposed first, so two timers never update the same labels.
        // Ticks start at 0 immediately, one per second.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((showTime + 1).toLong()) // 从0开始计数，所以总时长为秒数+1
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mBinding?.positiveBtn?.text ="${Utils.getApp().getString(R.string.confirm)}(${showTime - it})"
                mBinding?.singleBtn?.text ="${Utils.getApp().getString(R.string.confirm)}(${showTime - it})"
                // With showTime 3 the labels read 3, 2, 1, then at tick 3 the count hits 0, so the
                // plain label returns and all buttons are enabled.
                if (showTime-it==0L) {
                    mBinding?.positiveBtn?.text =Utils.getApp().getString(R.string.confirm)
                    mBinding?.singleBtn?.text =Utils.getApp().getString(R.string.confirm)
                    setBtnEnabled(true)
                    countdownDisposable?.dispose()
                }
            }
    }

    override fun onClick(v: View?) {
        if (v?.id==R.id.positive_btn||v?.id==R.id.single_btn){
            this@PunishmentTipAlertDialog.dismiss()
        }else if (v?.id==R.id.negative_btn){
            this@PunishmentTipAlertDialog.dismiss()
            // The complaint screen receives the message id as a string after the dialog starts
            // closing.
            UserProfileNavigator.openComplaint(nimSysEntity.msgId.toString())
        }else if (v?.id==R.id.img_punish_pic){
            if (!TextUtils.isEmpty(nimSysEntity.proofImage)){
                mBinding?.imgPunishPic?.let {
                    CustomDialog.showProofImage(ActivityUtils.getTopActivity(), it, nimSysEntity.proofImage)
                }
            }
        }
    }

}
