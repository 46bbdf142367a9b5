/*
 * Shows a centered popup with the agency diamond amount and sender name from an EventProxyReset.
 * Its finish button closes the popup and then follows the event's link. onCreate fills in the
 * texts and picks the activated or unactivated look from the event's code. Codes 522 and 524 get
 * the unactivated look; any other code, or a null event, gets the activated one.
 */
package com.jalmezo.chat.mine.dialog

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.databinding.BaseDialogProxyResetBinding
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.eventbus.EventProxyReset
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R
import org.greenrobot.eventbus.EventBus
import url.WebNavigator

/**
 * mEventProxyReset may be null. The amount then shows as 0 and the code checks fail, which gives
 * the activated look.
 */
class ProxyResetTradeAccountDialog(context: Context, var mEventProxyReset: EventProxyReset?)
    : CenterPopupView(context) {

    var mBinding: BaseDialogProxyResetBinding? = null

    override fun getImplLayoutId(): Int {
        return com.jalmezo.nim.R.layout.base_dialog_proxy_reset
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        mBinding?.tvDiamond?.let {
            // Code 524 uses label_trade_account and any other code uses label_received_diamonds.
            // The argument is "[diamond]" followed by the formatted agencyEnergy, using 0 when it
            // is null. That text goes to SpanStringUtils.makeDiamondSpToSize with size 18F.
            it.text = SpanStringUtils.makeDiamondSpToSize(SpannableString(Utils.getApp().resources.getString(
                if (mEventProxyReset?.code == 524) R.string.label_trade_account else R.string.label_received_diamonds,
                "[diamond]${StringUtils.formatString(mEventProxyReset?.agencyEnergy ?: 0L)}")), 18F)
        }

        // Codes 522 and 524 show the unactivated icon and text, and hide the activated text.
        if (mEventProxyReset?.code == 522 || mEventProxyReset?.code == 524) {
            mBinding?.ivTag?.setImageResource(R.drawable.all_icon_diamond_unactivated)
            mBinding?.tvActivated?.visibility = View.GONE
            mBinding?.tvUnactivated?.visibility = View.VISIBLE
        } else {
            mBinding?.ivTag?.setImageResource(R.drawable.all_icon_diamond_activated)
            mBinding?.tvActivated?.visibility = View.VISIBLE
            mBinding?.tvUnactivated?.visibility = View.GONE
        }
        mBinding?.tvUnactivated?.visibility =
                if (mEventProxyReset?.code == 522 || mEventProxyReset?.code == 524) View.VISIBLE else View.GONE
        mBinding?.tvFromName?.text = resources.getString(R.string.label_trade_account_from, mEventProxyReset?.fromNickName)
        mBinding?.finishBtn?.setOnClickListener {
            this.onFinishClick(it)
        }
    }

    private fun onFinishClick(v: View) {
        // openLink runs only after the close animation finishes, so any page or event handling
        // starts once the popup is gone.
        dismissWith {
            //web link
            openLink()
        }

    }

    private fun openLink() {
        // A link with the custom scheme is wrapped in an EventFcm and passed to EventBus.getDefault(). An http or
        // https link opens through WebNavigator. Any other link is ignored.
        if (!TextUtils.isEmpty(mEventProxyReset?.linkUrl)) {
            // The custom scheme is checked first, so a link that contains both it and "http" goes
            // to EventBus, not to WebNavigator.
            if (mEventProxyReset?.linkUrl!!.contains("chamet://")) {
                val eventFcm = FcmMessageEntity(mEventProxyReset?.linkUrl)
                EventBus.getDefault().post(EventFcm(eventFcm))
            } else if (mEventProxyReset?.linkUrl!!.contains("http://") ||
                    mEventProxyReset?.linkUrl!!.contains("https://")) {
                WebNavigator.openUrl(Utils.getApp(), mEventProxyReset?.linkUrl)
            }
        }
    }

    override fun getMaxWidth(): Int {
        // Unlike the greeting list dialog, this popup may use the full screen width, with no side
        // margin.
        return ScreenUtils.getScreenWidth(context)
    }

}
