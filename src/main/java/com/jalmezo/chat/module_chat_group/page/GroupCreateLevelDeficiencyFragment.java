/*
 * Reuses the create-hint dialog layout to show a server message and offer a link. newInstance
 * stores the message under the context argument, and initView puts it and the button labels in
 * place. The overridden onClick replaces the parent's server check: cancel only closes, and the
 * other button opens a web page.
 */
package com.jalmezo.chat.module_chat_group.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.manager.ConfigManager;

import url.WebNavigator;

public class GroupCreateLevelDeficiencyFragment extends GroupCreateHintFragment implements View.OnClickListener {

    public static GroupCreateLevelDeficiencyFragment newInstance(String msg) {
        GroupCreateLevelDeficiencyFragment fragment = new GroupCreateLevelDeficiencyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("context", msg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_group_create_hint;
    }

    @Override
    public void initView() {
        // Does not call the parent's initView, so the listeners are set again here and reach this
        // class's onClick.
        String msg = getArguments().getString("context");
        mBinding.negativeBtn.setOnClickListener(this);
        mBinding.positiveBtn.setOnClickListener(this);
        mBinding.dialogMsg.setText(msg);
        mBinding.negativeBtn.setText(getResources().getString(R.string.cancel));
        mBinding.positiveBtn.setText("My Level");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.negative_btn) {
            dismiss();
        } else if (v.getId() == R.id.positive_btn) {
            // The URL comes from config key m2046 for male users and m2047 otherwise. When the key
            // is missing, the empty default is passed to WebNavigator.
            String url = User.get().isMale() ? ConfigManager.getInstance().getString("m2046", "") : ConfigManager
                    .getInstance().getString("m2047", "");
            WebNavigator.openUrl(mActivity, url);
            dismiss();
        }
    }
}
