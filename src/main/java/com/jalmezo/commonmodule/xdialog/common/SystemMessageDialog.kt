/*
 * Shows a centered popup built from one NimSysEntity. onCreate binds the layout and then runs
 * initView once. initView shows or hides the picture, title and content, sizes the top spacer from
 * which of those ended up visible, and picks a button set. Clicking the picture or the view-more
 * button sends the entity's httpUrl, or failing that its appLink, to WebNavigator or AppLinkJumper
 * from the top activity and closes the popup; ok and cancel only close it.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogSystemMessageBinding
import com.jalmezo.commonmodule.entity.NimSysEntity
import com.jalmezo.commonmodule.manager.AppLinkJumper
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import url.WebNavigator

class SystemMessageDialog(context: Context, private val mNimSysEntity:  NimSysEntity) : CenterPopupView(context){
    /**
     * Stays null until onCreate binds popupImplView; every access goes through ?. so a call before
     * binding does nothing.
     */
    var mBinding: DialogSystemMessageBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_system_message
    }

    /**
     * Caps width at screen width minus 48dp; for example, if 48dp converts to 144px, a 1080px
     * screen gives 936px.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must happen before initView, because every view that initView touches is reached
        // through mBinding.
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }

    private fun initView() {
        // The picture is hidden only when there is neither a picUrl nor a nonzero loadResourceId;
        // when both are set, picUrl wins and the resource id is ignored.
        if (TextUtils.isEmpty(mNimSysEntity.picUrl) && mNimSysEntity.loadResourceId == 0L) {
            mBinding?.ivSystemMessagePic?.visibility = View.GONE
        } else {
            mBinding?.ivSystemMessagePic?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(mNimSysEntity.picUrl)) {
                ImageUtil.getInstance().loadImage(context, mNimSysEntity.picUrl, mBinding?.ivSystemMessagePic, false)
            } else if (mNimSysEntity.loadResourceId != 0L) {
                mBinding?.ivSystemMessagePic?.setImageResource(mNimSysEntity.loadResourceId.toInt())
            }
        }
        if (!TextUtils.isEmpty(mNimSysEntity.msgTitle)) {
            mBinding?.tvSystemMessageTitle?.visibility = View.VISIBLE
            mBinding?.tvSystemMessageTitle?.text = mNimSysEntity.msgTitle
        } else {
            mBinding?.tvSystemMessageTitle?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(mNimSysEntity.msg)) {
            mBinding?.tvSystemMessageContent?.visibility = View.VISIBLE
            // The message is parsed as HTML by SpanStringUtils with the target TextView passed in,
            // and the scrolling movement method lets long text scroll inside the view.
            mBinding?.tvSystemMessageContent?.text = mBinding?.tvSystemMessageContent?.let { SpanStringUtils.fromHtml(mNimSysEntity.msg, it) }
            mBinding?.tvSystemMessageContent?.movementMethod = ScrollingMovementMethod.getInstance()
        } else {
            mBinding?.tvSystemMessageContent?.visibility = View.GONE
        }

        // This must run after the visibility steps above, since it reads their results. Picture
        // with title gives a 72dp spacer, picture alone 60dp, title alone 24dp, neither 12dp.
        if (mBinding?.ivSystemMessagePic?.visibility == View.VISIBLE) {
            mBinding?.vTopLine?.visibility = View.VISIBLE
            var topH = 60f
            if (mBinding?.tvSystemMessageTitle?.visibility == View.VISIBLE) {
                topH = 72f
            }
            mBinding?.vTitleTop?.layoutParams?.height = ScreenUtils.dp2px(topH)
        } else {
            mBinding?.vTopLine?.visibility = View.GONE
            var topH = 12f
            if (mBinding?.tvSystemMessageTitle?.visibility == View.VISIBLE) {
                topH = 24f
            }
            mBinding?.vTitleTop?.layoutParams?.height = ScreenUtils.dp2px(topH)
        }

        // Cancel plus view-more appear only when the single-button flag is off and a link exists.
        // Otherwise one button shows: ok if singleBtnDes is empty, else view-more relabeled with
        // it. For example, isShowSingleBtn true, httpUrl set and singleBtnDes "Go" shows one Go
        // button that still opens the link.
        if (!mNimSysEntity.isShowSingleBtn && (!TextUtils.isEmpty(mNimSysEntity.httpUrl) || !TextUtils.isEmpty(mNimSysEntity.appLink))) {
            mBinding?.tvOk?.visibility = View.GONE
            mBinding?.tvCancel?.visibility = View.VISIBLE
            mBinding?.tvViewMore?.visibility = View.VISIBLE
        } else {
            if (TextUtils.isEmpty(mNimSysEntity.singleBtnDes)) {
                mBinding?.tvOk?.visibility = View.VISIBLE
                mBinding?.tvCancel?.visibility = View.GONE
                mBinding?.tvViewMore?.visibility = View.GONE
            } else {
                mBinding?.tvViewMore?.text = mNimSysEntity.singleBtnDes
                mBinding?.tvViewMore?.visibility = View.VISIBLE
                mBinding?.tvCancel?.visibility = View.GONE
                mBinding?.tvOk?.visibility = View.GONE
            }
        }


        // The listener is set even when the picture is hidden. httpUrl is checked before appLink,
        // and with neither set a click does nothing and the popup stays open.
        mBinding?.ivSystemMessagePic?.setOnClickListener {
            if (!TextUtils.isEmpty(mNimSysEntity.httpUrl)) {
                // http(s) links open as web pages, anything else goes through the custom handler
                if (mNimSysEntity.httpUrl.startsWith("https") || mNimSysEntity.httpUrl.startsWith("http")) {
                    WebNavigator.openUrl(
                        ActivityUtils.getTopActivity(),
                        mNimSysEntity.httpUrl
                    )
                } else {
                    WebNavigator.openExternal(
                        ActivityUtils.getTopActivity(),
                        mNimSysEntity.httpUrl
                    )
                }

                dismiss()
            } else if (!TextUtils.isEmpty(mNimSysEntity.appLink)) {
                AppLinkJumper.jumpAppLink(ActivityUtils.getTopActivity(),
                    mNimSysEntity.appLink
                )
                dismiss()
            }
        }

        mBinding?.tvOk?.setOnClickListener { v: View? -> dismiss() }

        mBinding?.tvCancel?.setOnClickListener { v: View? -> dismiss() }

        // Unlike the picture click, this always dismisses, so a relabeled single button with no
        // link just closes the popup.
        mBinding?.tvViewMore?.setOnClickListener { v: View? ->
            if (!TextUtils.isEmpty(mNimSysEntity.httpUrl)) {
                if (mNimSysEntity.httpUrl.startsWith("https") || mNimSysEntity.httpUrl.startsWith("http")) {
                    WebNavigator.openUrl(
                        ActivityUtils.getTopActivity(),
                        mNimSysEntity.httpUrl
                    )
                } else {
                    WebNavigator.openExternal(
                        ActivityUtils.getTopActivity(),
                        mNimSysEntity.httpUrl
                    )
                }

            } else if (!TextUtils.isEmpty(mNimSysEntity.appLink)) {
                AppLinkJumper.jumpAppLink(ActivityUtils.getTopActivity(),
                    mNimSysEntity.appLink
                )
            }
            dismiss()
        }
    }


}
