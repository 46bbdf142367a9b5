/*
 * Shows a centered popup for a system notice carried by a NimSysEntity, picking its text and
 * buttons from that entity. Once the popup is created, onCreate binds the inflated layout, and
 * initView fills in the title, the HTML message and the divider. initView then chooses one of
 * three button layouts: poster-check result, complaint, or a single button. The same predicates
 * (isPosterCheckResult, isPosterCheckSuccess/Failure, canComplain) are checked again inside the
 * click listeners, so what a button shows matches what it does. Every button dismisses the popup
 * after its action, and a non-empty bizNo also sends an analytics read report.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogPunishmentBinding
import com.jalmezo.commonmodule.entity.NimSysEntity
import com.jalmezo.commonmodule.eventbus.EventPoster
import com.jalmezo.commonmodule.manager.AppLinkJumper
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import org.greenrobot.eventbus.EventBus
import navigation.UserProfileNavigator
import url.WebNavigator

class PunishmentTipDialog(
    context: Context,
    val nimSysEntity: NimSysEntity
) : CenterPopupView(context) {
    /**
     * Null until onCreate binds popupImplView; every access goes through safe calls, so nothing
     * touches the views before binding.
     */
    var mBinding: DialogPunishmentBinding? = null

    override fun onCreate() {
        super.onCreate()
        // Binding must come before initView, which reads every view through mBinding.
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_punishment
    }

    private fun initView() {

        // An empty message hides both the message and the divider; the title branch below may show
        // the divider again.
        if (TextUtils.isEmpty(nimSysEntity.msg)) {
            mBinding?.dialogMsg?.visibility = View.GONE
            mBinding?.vLine?.visibility = View.GONE
        } else {
            mBinding?.dialogMsg?.visibility = View.VISIBLE
            mBinding?.dialogMsg?.text =
                SpanStringUtils.fromHtml(nimSysEntity.msg, mBinding?.dialogMsg!!)
        }

        if (hasTitle()) {
            // The divider is shown only when the message view is visible too, so a notice with a
            // title but no message has no separator.
            if (mBinding?.dialogMsg?.isShown == true) {
                mBinding?.vLine?.visibility = View.VISIBLE
            }
            mBinding?.dialogTitle?.visibility = View.VISIBLE
            mBinding?.dialogTitle?.text = nimSysEntity.titleName
        } else {
            mBinding?.dialogTitle?.visibility = View.GONE
            mBinding?.vLine?.visibility = View.GONE
        }

        when {
            // Branch order matters: poster-check results win over canComplain, so a poster notice
            // never shows the complaint button. Both poster branches overwrite the title and
            // message with fixed string resources and ignore titleName and msg.
            isPosterCheckResult() -> {
                setTwoButtonVisible(true)
                setSingleButtonVisible(false)
                when {
                    isPosterCheckSuccess() -> {
                        mBinding?.positiveBtn?.text = resources.getString(R.string.label_start)
                        mBinding?.dialogTitle?.text = resources.getString(R.string.label_poster_passed_title)
                        mBinding?.dialogMsg?.visibility = View.VISIBLE
                        mBinding?.vLine?.visibility = View.VISIBLE
                        mBinding?.dialogMsg?.text = resources.getString(R.string.label_poster_passed_desc)
                    }
                    isPosterCheckFailure() -> {
                        mBinding?.positiveBtn?.text = resources.getString(R.string.label_to_do)
                        mBinding?.dialogTitle?.text = resources.getString(R.string.label_poster_failure_passed_title)
                        mBinding?.dialogMsg?.visibility = View.VISIBLE
                        mBinding?.vLine?.visibility = View.VISIBLE
                        mBinding?.dialogMsg?.text = resources.getString(R.string.label_poster_failure_passed_desc)
                    }
                }
            }
            canComplain() -> {
                setTwoButtonVisible(true)
                setSingleButtonVisible(false)
                mBinding?.negativeBtn?.text = resources.getString(R.string.label_complain)
                mBinding?.positiveBtn?.text = resources.getString(R.string.confirm)
            }
            else -> {
                setTwoButtonVisible(false)
                setSingleButtonVisible(true)
            }
        }

        // 打点
        if (!TextUtils.isEmpty(nimSysEntity.bizNo))
            // Sent during view setup when bizNo is set, with the whole entity serialized by Gson
            // as the payload.
            AnalyticsLog.reportReadSystemMsg(
                    nimSysEntity.bizNo, GsonUtils.toJson(
                    nimSysEntity
                )
            )

        // Without singleBtnName the button keeps the text from the layout.
        if(!TextUtils.isEmpty(nimSysEntity.singleBtnName)){
            mBinding?.singleBtn?.text = nimSysEntity.singleBtnName
        }

        // A success notice posts an EventPoster with code 2 and a failure notice posts one with
        // code 1; any other notice only dismisses.
        mBinding?.positiveBtn?.setOnClickListener {
            when {
                isPosterCheckSuccess() -> {
                    val eventPoster = EventPoster()
                    eventPoster.code = 2
                    EventBus.getDefault().post(eventPoster)
                }
                isPosterCheckFailure() -> {
                    val eventPoster = EventPoster()
                    eventPoster.code = 1
                    EventBus.getDefault().post(eventPoster)
                }
            }
            dismiss()
        }
        mBinding?.negativeBtn?.setOnClickListener {
            when {
                canComplain() -> {
                    // msgId is passed in its string form, so 42 becomes "42".
                    UserProfileNavigator.openComplaint(nimSysEntity.msgId.toString())
                }
            }
            dismiss()
        }
        mBinding?.singleBtn?.setOnClickListener {
            // httpUrl takes priority over appLink. Values that begin with http (https included)
            // open through WebNavigator.openUrl from the top activity, and anything else goes to
            // openExternal. appLink is used only when httpUrl is empty, and with neither set the
            // button just dismisses.
            if(!TextUtils.isEmpty(nimSysEntity.httpUrl)){//http 优先
                if(nimSysEntity.httpUrl.startsWith("https") || nimSysEntity.httpUrl.startsWith("http")){
                    WebNavigator.openUrl(ActivityUtils.getTopActivity(), nimSysEntity.httpUrl)
                } else{
                    WebNavigator.openExternal(context,nimSysEntity.httpUrl)

                }
            }else if(!TextUtils.isEmpty(nimSysEntity.appLink)){
                AppLinkJumper.jump(ActivityUtils.getTopActivity(),nimSysEntity.appLink)
            }
            dismiss()
        }
    }

    private fun setTwoButtonVisible(visible: Boolean) {
        mBinding?.negativeBtn?.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding?.positiveBtn?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setSingleButtonVisible(visible: Boolean) {
        mBinding?.singleBtn?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The popup is the screen width minus 48dp, which leaves side margins; at 3x density a 1080px
     * screen gives 1080 - 144 = 936px.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(
            Utils.getApp(),
            48f
        )
    }

    fun canComplain(): Boolean {
        // Only the exact value 1 enables the complaint button; any other value falls through to
        // the single-button layout.
        return nimSysEntity.canComplaint == 1
    }

    fun hasTitle(): Boolean {
        return !TextUtils.isEmpty(nimSysEntity.titleName)
    }

    /**
     * True when appLink equals either of the two fixed poster-check values; TextUtils.equals gives
     * false for a null appLink compared with these literals.
     */
    fun isPosterCheckResult(): Boolean {
        return TextUtils.equals(
            "ipaychat_poster_check_success",
            nimSysEntity.appLink
        ) || TextUtils.equals(
            "ipaychat_poster_check_failure",
            nimSysEntity.appLink
        )
    }

    fun isPosterCheckFailure(): Boolean {
        return TextUtils.equals(
            "ipaychat_poster_check_failure",
            nimSysEntity.appLink
        )
    }

    fun isPosterCheckSuccess(): Boolean {
        return TextUtils.equals(
            "ipaychat_poster_check_success",
            nimSysEntity.appLink
        )
    }

    companion object
}
