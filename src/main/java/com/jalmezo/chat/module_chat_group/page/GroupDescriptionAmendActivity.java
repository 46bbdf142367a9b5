/*
 * Edits a group's description and saves it with updateGroupInfo. start puts the room id and
 * current text into the Intent, and onCreate reads them back and fills the field. A live counter
 * shows the length against a 200-character cap. The done button sends the text; success shows a
 * toast, posts GROUP_SET_SUCCESS and closes, and a GROUP_CLOSE_MESSAGE_WINDOW event also closes
 * the screen.
 */
package com.jalmezo.chat.module_chat_group.page;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupDescriptionAmendBinding;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.GroupApi;

@Route(path = "/chat_group/group_description_amend")
public class GroupDescriptionAmendActivity extends BaseAppActivity {
    public ActivityGroupDescriptionAmendBinding binding;
    public long roomId;
    public String description;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_description_amend);
        // -1 when the Intent has no roomId extra, and saveDescription sends whatever value is
        // stored here.
        roomId = getIntent().getLongExtra("roomId", -1);
        // May be null; initView checks it with TextUtils.isEmpty before using it.
        description = getIntent().getStringExtra("groupDescription");
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        if (EventConstant.GROUP_CLOSE_MESSAGE_WINDOW == event.getEventCode()) {
            finish();
        }
    }

    /**
     * The extra keys written here must match the ones read in onCreate.
     */
    public static void start(Context context,
                             long roomId,
                             String groupDescription) {
        Intent intent = new Intent(context, GroupDescriptionAmendActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("groupDescription", groupDescription);
        context.startActivity(intent);
    }

    private void initView() {
        binding.titleView.initTitleView(true,this::onBackClick,getResources().getString(R.string.label_group_description));
        binding.titleView.initRightView(this::onDoneClick,currentActivity.getResources().getString(R.string.label_done));
        binding.titleView.getTvRight().setTextColor(getResources().getColor(R.color.color_9B44FD));

        // The counter is set by hand because the watcher is added afterwards and does not see this
        // setText. Example: a 45-character description shows 45/200.
        if (!TextUtils.isEmpty(description)) {
            binding.etCreateGroupName.setText(description);
            binding.tvDescriptionLength.setText(description.length() + "/200");
        }

        binding.etCreateGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recounts the whole field on each change rather than using the change counts.
                binding.tvDescriptionLength.setText(binding.etCreateGroupName.getText().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Replaces any existing filters with a 200-character cap that matches the counter's
        // denominator.
        binding.etCreateGroupName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onDoneClick(View v) {
        saveDescription();
    }

    public final void onSaveSuccess(String ignored) {
        ToastUtils.showCenterTost(getResources().getString(R.string.label_group_info_Saved));
        EventBus.getDefault().post(new EventCenter<>(EventConstant.GROUP_SET_SUCCESS));
        finish();
    }

    public static void showError(ErrorInfo error) {
        error.show();
    }

    public final void saveDescription() {
        // Passes null for the two middle parameters and the full field text, untrimmed, as the
        // last; an empty field sends an empty string.
        GroupApi.updateGroupInfo(roomId, null, null, binding.etCreateGroupName.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveSuccess, (OnError) GroupDescriptionAmendActivity::showError);
    }
}
