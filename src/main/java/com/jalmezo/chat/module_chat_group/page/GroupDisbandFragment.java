/*
 * Confirms and then disbands a group, reusing the shared hint dialog layout. initView reads roomId
 * from the arguments and sets the texts. The cancel button closes the dialog, the confirm button
 * calls requestDisbandGroup, and the dialog closes itself only on success.
 */
package com.jalmezo.chat.module_chat_group.page;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.view.Gravity;
import android.view.View;

import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;

import api.GroupApi;

public class GroupDisbandFragment extends GroupCreateHintFragment implements View.OnClickListener {
    public long roomId;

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
        // Bundle.getLong returns 0 when the caller supplied no roomId argument.
        roomId = getArguments().getLong("roomId");
        mBinding.negativeBtn.setOnClickListener(this);
        mBinding.positiveBtn.setOnClickListener(this);
        mBinding.dialogMsg.setText(getResources().getString(R.string.label_group_disband_description));
        mBinding.negativeBtn.setText(getResources().getString(R.string.cancel));
        mBinding.positiveBtn.setText(getResources().getString(R.string.label_group_disband_btn));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.negative_btn) {
            dismiss();
        } else if (v.getId() == R.id.positive_btn) {
            disbandGroup();
        }
    }

    public final void onDisbandResult(String ignored) {
        dismiss();
    }

    public final void disbandGroup() {
        // On error the message is shown and the dialog stays open, so the user can tap again or
        // cancel.
        GroupApi.requestDisbandGroup(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDisbandResult, (OnError) GroupDisbandFragment::showDisbandError);
    }

    public static void showDisbandError(ErrorInfo error) {
        error.show();
    }

}
