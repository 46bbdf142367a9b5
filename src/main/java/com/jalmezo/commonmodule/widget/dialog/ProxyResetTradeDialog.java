/*
 * Shows a trade-account notice bound to an EventProxyReset. bindView fills the title from the
 * event's code and agency energy, and for code 524 draws a diamond icon over a placeholder.
 * Tapping the background view takes the part of the link URL after a fixed scheme prefix as a page
 * name, routes to a general page with it, and closes the dialog.
 */
package com.jalmezo.commonmodule.widget.dialog;

import com.jalmezo.commonmodule.R;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.databinding.BaseDialogProxyTradeResetBinding;
import com.jalmezo.commonmodule.eventbus.EventProxyReset;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.widget.CenterImageSpan;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog;


import router.RouterHelper;

public class ProxyResetTradeDialog extends BaseDialog {
    private EventProxyReset mEventProxyReset;

    /**
     * Call before the dialog is shown; bindView and the click handler both read this event.
     */
    public ProxyResetTradeDialog setData(EventProxyReset proxyReset) {
        mEventProxyReset = proxyReset;
        return this;
    }

    @Override
    public void bindView(View bindView) {
        BaseDialogProxyTradeResetBinding binding = DataBindingUtil.bind(bindView);
        binding.setEventProxyReset(mEventProxyReset);
        binding.shapeBg.setOnClickListener(this::onLinkClick);

        // Trade account notices: 524 shows the balance with a diamond icon, 525 the activation text
        if (mEventProxyReset.code == 524){
            String tradeStr =  getString(R.string.label_trade_account,
                    StringUtils.formatString(mEventProxyReset.getAgencyEnergy()));
            SpannableString trade = new SpannableString(tradeStr);
            // The formatted string is expected to contain the placeholder; if it does not, the
            // text is shown unchanged.
            replaceRes(trade, tradeStr, "[diamonds]", R.drawable.all_icon_general_diamond);
            binding.titleText.setText(trade);
        } else if (mEventProxyReset.code == 525) {
            binding.titleText.setText(  getString(R.string.label_trade_account_activated,
                    StringUtils.formatString(mEventProxyReset.getAgencyEnergy())));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.base_dialog_proxy_trade_reset;
    }

    private void onLinkClick(View v) {
        // Stays empty when the link is empty or lacks the prefix, and the route is still opened
        // with that empty name.
        String pageName ="";
        if (!TextUtils.isEmpty(mEventProxyReset.getLinkUrl())) {
            int indexOf = mEventProxyReset.getLinkUrl().indexOf("chamet://");
            if (indexOf >= 0) {
                // 9 is the prefix's length, so for a link made of the prefix followed by "home"
                // the page name is "home"; any text before the prefix is dropped as well.
                pageName =  mEventProxyReset.getLinkUrl().substring(indexOf + 9);
            }
        }
        LogUtils.d("pageName =" + pageName);
        RouterHelper.getInstance().build("/oversea/rnGeneralPage")
                .withString("pageName", pageName)
                .navigation();
        dismiss();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void replaceRes(SpannableString spannableString, String content, String replaceSymbol, int source) {
        if (!content.contains(replaceSymbol)) {
            return;
        }
        // Only the first occurrence of the placeholder receives the icon.
        int index = content.indexOf(replaceSymbol);
        if (index == -1) {
            return;
        }

        Drawable drawable = Utils.getApp().getResources().getDrawable(source);
        // The span draws the drawable within its bounds, so they are first set to its intrinsic
        // size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenterImageSpan icon = new CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        // The span covers the placeholder's characters, so the icon is drawn in their place;
        // exclusive ends keep text inserted at either edge outside the span.
        spannableString.setSpan(icon, index, index + replaceSymbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
