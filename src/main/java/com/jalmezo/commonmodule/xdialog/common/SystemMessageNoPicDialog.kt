/*
 * Shows a text-only system message from a NimSysEntity as a centered popup. onCreate binds the
 * layout and then runs initView, which shows or hides the message, title, divider and buttons
 * depending on which entity fields are empty. initView also reports a read event when bizNo is set
 * and wires the button clicks. The confirm and single buttons open httpUrl if it is set, otherwise
 * appLink, and then dismiss. The negative button only dismisses.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogSystemMessageNoPicBinding
import com.jalmezo.commonmodule.entity.NimSysEntity
import com.jalmezo.commonmodule.manager.AppLinkJumper
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import url.WebNavigator

/**
 * @Desc 纯文字的系统消息弹窗
 */
@SuppressLint("ViewConstructor")
class SystemMessageNoPicDialog(context: Context, val nimSysEntity: NimSysEntity) : CenterPopupView(context) {

    var mBinding: DialogSystemMessageNoPicBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_system_message_no_pic

    /**
     * Caps the width at the screen width minus 48dp, e.g. 1080px at density 3 gives 1080 − 144 =
     * 936px.
     */
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before initView runs. Every later access is null-safe, so a
        // failed bind leaves the views as the layout defines them.
        mBinding = (DataBindingUtil.bind<DialogSystemMessageNoPicBinding>(popupImplView))
        initView()
    }

    private fun initView() {
        //消息内容
        if (TextUtils.isEmpty(nimSysEntity.msg)) {
            mBinding?.dialogMsg?.visibility = View.GONE
            mBinding?.vLine?.visibility = View.GONE
        } else {
            mBinding?.dialogMsg?.visibility = View.VISIBLE
            // The HTML message goes through SpanStringUtils together with the target view. If the
            // binding is null, the let/run chain yields null.
            mBinding?.dialogMsg?.text = mBinding?.dialogMsg?.let { mBinding?.run { SpanStringUtils.fromHtml(nimSysEntity.msg, dialogMsg) } }
            // Lets a long message scroll inside the TextView instead of growing the popup.
            mBinding?.dialogMsg?.movementMethod = ScrollingMovementMethod.getInstance()
            mBinding?.vLine?.visibility = View.VISIBLE
        }
        //标题内容
        if (hasMsgTitle()) {
            mBinding?.dialogTitle?.visibility = View.VISIBLE
            mBinding?.dialogTitle?.text = nimSysEntity.msgTitle
        } else {
            mBinding?.dialogTitle?.visibility = View.GONE
            // The divider is also hidden here, so it shows only when both the message and the
            // title are non-empty.
            mBinding?.vLine?.visibility = View.GONE
        }
        //操作按钮
        if (TextUtils.isEmpty(nimSysEntity.httpUrl) && TextUtils.isEmpty(nimSysEntity.appLink)) {
            setTwoButtonVisible(false)
            setSingleButtonVisible(true)
        } else {
            setTwoButtonVisible(true)
            setSingleButtonVisible(false)
        }

        // This block sets all three buttons again, so its outcome is the final one. Two buttons
        // appear only when a link exists and isShowSingleBtn is false. Otherwise the single button
        // shows, e.g. httpUrl set with isShowSingleBtn true gives one button that still opens the
        // link.
        if (!nimSysEntity.isShowSingleBtn && (!TextUtils.isEmpty(nimSysEntity.httpUrl) || !TextUtils.isEmpty(nimSysEntity.appLink))) {
            mBinding?.singleBtn?.visibility = View.GONE
            mBinding?.positiveBtn?.visibility = View.VISIBLE
            mBinding?.negativeBtn?.visibility = View.VISIBLE
        } else {
            // singleBtnDes replaces the layout's label only when it is non-empty.
            if (!TextUtils.isEmpty(nimSysEntity.singleBtnDes)) {
                mBinding?.singleBtn?.text = nimSysEntity.singleBtnDes
            }
            mBinding?.singleBtn?.visibility = View.VISIBLE
            mBinding?.positiveBtn?.visibility = View.GONE
            mBinding?.negativeBtn?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(nimSysEntity.bizNo)) {
            // The read report is sent only for entities with a bizNo, with the whole entity
            // serialized to JSON.
            AnalyticsLog.reportReadSystemMsg(nimSysEntity.bizNo, GsonUtils.toJson(nimSysEntity))
        }

        mBinding?.positiveBtn?.setOnClickListener {
            if (!TextUtils.isEmpty(nimSysEntity.httpUrl)) {
                // Any URL starting with "http", which includes "https", opens through openUrl.
                // Anything else goes to openExternal.
                if (nimSysEntity.httpUrl.startsWith("https") || nimSysEntity.httpUrl.startsWith("http")) {
                    WebNavigator.openUrl(ActivityUtils.getTopActivity(), nimSysEntity.httpUrl)
                } else {
                    WebNavigator.openExternal(ActivityUtils.getTopActivity(), nimSysEntity.httpUrl)
                }
            } else if (!TextUtils.isEmpty(nimSysEntity.appLink)) {
                // appLink is consulted only when httpUrl is empty, so httpUrl takes precedence.
                AppLinkJumper.jump(ActivityUtils.getTopActivity(), nimSysEntity.appLink)
            }
            // Dismisses after any navigation, and also when neither link is set.
            dismiss()
        }
        mBinding?.negativeBtn?.setOnClickListener {
            dismiss()
        }

        // Routes the same way as the positive button, for the single-button layout.
        mBinding?.singleBtn?.setOnClickListener {
            if (!TextUtils.isEmpty(nimSysEntity.httpUrl)) {
                if (nimSysEntity.httpUrl.startsWith("https") || nimSysEntity.httpUrl.startsWith("http")) {
                    WebNavigator.openUrl(ActivityUtils.getTopActivity(), nimSysEntity.httpUrl)
                } else {
                    WebNavigator.openExternal(ActivityUtils.getTopActivity(), nimSysEntity.httpUrl)
                }
            } else if (!TextUtils.isEmpty(nimSysEntity.appLink)) {
                AppLinkJumper.jump(ActivityUtils.getTopActivity(), nimSysEntity.appLink)
            }
            dismiss()
        }
    }

    private fun hasMsgTitle() = !TextUtils.isEmpty(nimSysEntity.msgTitle)

    private fun setSingleButtonVisible(visible: Boolean) {
        mBinding?.singleBtn?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setTwoButtonVisible(visible: Boolean) {
        mBinding?.negativeBtn?.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding?.positiveBtn?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
