/*
 * Lets the user edit a group's name and save it through GroupApi.updateGroupInfo. start() puts the
 * room id and current name into the intent that onCreate reads back. initView fills the field,
 * keeps a length counter and the save button color in step with the text, and opens the keyboard.
 * Saving needs more than minLength characters, and a successful save shows a toast, posts
 * GROUP_SET_SUCCESS and closes the page.
 */
package com.jalmezo.chat.module_chat_group.page;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupNameAmendBinding;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.InputMethodUtil;
import com.jalmezo.commonmodule.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.GroupApi;

/**
 * 群名修改页
 */
public class GroupNameAmendActivity extends BaseAppActivity {
    public ActivityGroupNameAmendBinding binding;
    public long roomId;
    /**
     * A name must be longer than this, so with 1 at least two characters are needed; e.g. "A" is
     * refused and "AB" is accepted.
     */
    public int minLength = 1;
    public String groupName;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Closes this page when GROUP_CLOSE_MESSAGE_WINDOW is posted; the event is delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        final int eventCode = event.getEventCode();
        if (EventConstant.GROUP_CLOSE_MESSAGE_WINDOW == eventCode) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_name_amend);
        // roomId is -1 when the extra is missing; the keys match those set in start().
        roomId = getIntent().getLongExtra("roomId", -1);
        groupName = getIntent().getStringExtra("GroupName");
        initView();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onDoneClick(View v) {
        // Below the length rule the tap does nothing and shows no message.
        if (binding.etCreateGroupName.getText().toString().length() > minLength) {
            updateGroupName();
        }
    }

    /**
     * 跳转到群名修改页
     */
    public static void start(Context context, long roomId, String name) {
        Intent intent = new Intent(context, GroupNameAmendActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("GroupName", name);
        context.startActivity(intent);
    }

    /**
     * 初始化View
     */
    private void initView() {
        binding.titleView.initTitleView(true, v -> {
            onBackClick(v);
        }, getResources().getString(R.string.label_create_group_name));

        binding.titleView.initRightView(v -> {
            onDoneClick(v);
        }, currentActivity.getResources().getString(R.string.label_group_amend));

        // Starts purple before any length check; the text watcher corrects the color on the first
        // edit.
        binding.titleView.getTvRight().setTextColor(getResources().getColor(R.color.color_9B44FD));

        // Prefills only a non-empty name; otherwise the field and counter keep their layout
        // defaults.
        if (!TextUtils.isEmpty(groupName)) {
            binding.etCreateGroupName.setText(groupName);
            binding.tvDescriptionLength.setText(groupName.length() + "/ 30");
        }

        binding.etCreateGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter and button color are recomputed on every change from the field's
                // current length, e.g. 12 characters show "12/30" and a purple button.
                binding.tvDescriptionLength.setText(binding.etCreateGroupName.getText().length() + "/30");

                if (binding.etCreateGroupName.getText().length() > minLength) {
                    binding.titleView.getTvRight().setTextColor(getResources().getColor(R.color.color_9B44FD));
                } else {
                    binding.titleView.getTvRight().setTextColor(getResources().getColor(R.color.color_B5AEC0));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Any touch on the root moves focus there and hides the keyboard; returning false lets the
        // touch continue to other handlers.
        binding.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.rootLayout.setFocusable(true);
                binding.rootLayout.setFocusableInTouchMode(true);
                binding.rootLayout.requestFocus();
                InputMethodUtil.INSTANCE.hideKeyboard(binding.rootLayout);
                return false;
            }
        });
        InputMethodUtil.INSTANCE.showKeyboard(binding.etCreateGroupName);
    }

    /**
     * 修改群名称
     */
    private void updateGroupName() {
        // Only the name is sent, with the other two fields passed as null; the result is handled
        // on the main thread, and errors are shown through ErrorInfo.
        GroupApi.updateGroupInfo(roomId, binding.etCreateGroupName.getText().toString(), null, null)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    onNameSaved(data);
                }, (OnError) e -> showError(e));
    }

    private static void showError(ErrorInfo errorInfo) {
        errorInfo.show();
    }


    private void onNameSaved(String data) {
        ToastUtils.showCenterTost(getResources().getString(R.string.label_group_info_Saved));
        EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_SET_SUCCESS));
        finish();
    }

    @Override
    public boolean isAdjustResizeEnabled() {
        return false;
    }

}
