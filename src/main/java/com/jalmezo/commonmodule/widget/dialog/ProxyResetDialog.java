/*
 * Shows a notice bound to an EventProxyReset; tapping the background view opens the event's link
 * in RnWebViewActivity and closes the dialog.
 */
package com.jalmezo.commonmodule.widget.dialog;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalmezo.commonmodule.databinding.BaseDialogProxyResetBinding;
import com.jalmezo.commonmodule.eventbus.EventProxyReset;
import com.jalmezo.commonmodule.rn.page.RnWebViewActivity;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog;


public class ProxyResetDialog extends BaseDialog {
    private EventProxyReset mEventProxyReset;

    /**
     * Must run before the view is bound, since bindView hands this event to the layout and the
     * click handler reads its link from it.
     */
    public ProxyResetDialog setData(EventProxyReset proxyReset) {
        mEventProxyReset = proxyReset;
        return this;
    }

    @Override
    public void bindView(View bindView) {
        BaseDialogProxyResetBinding binding = DataBindingUtil.bind(bindView);
        binding.setEventProxyReset(mEventProxyReset);
        binding.shapeBg.setOnClickListener(this::onLinkClick);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.base_dialog_proxy_reset;
    }

    private void onLinkClick(View v) {
        RnWebViewActivity.start(getContext(), mEventProxyReset.getLinkUrl());
        dismiss();
    }
}
