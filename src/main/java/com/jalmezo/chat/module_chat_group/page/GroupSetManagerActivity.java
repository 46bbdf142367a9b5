/*
 * Shows the group management screen for one room and sends the owner's changes to the server:
 * private mode, visitor mode and disbanding. It reads the room id and role from the intent, then
 * seeds its local mode flags from the shared ChatGroupRoomViewModel. Each toggle sends the
 * opposite of the current state through GroupApi. Only the success callback flips the flag,
 * redraws the toggle, writes the flag back to the view model and notifies other screens over
 * EventBus. Disbanding asks for confirmation first, then posts a delete event, zeroes the cached
 * group contact's member count and closes the screen.
 */
package com.jalmezo.chat.module_chat_group.page;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupSetBinding;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.xdialog.CustomDialog;

import chatdb.ChatDbFactory;
import chatdb.ContactCache;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import navigation.UserProfileNavigator;

import api.GroupApi;

import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel;

public class GroupSetManagerActivity extends BaseAppActivity {
    /**
     * Shared instance from ChatGroupRoomViewModel.getInstance(); the update*View methods write the
     * flags back into its group info, so other holders of the same instance see the change.
     */
    public ChatGroupRoomViewModel userSettings;
    public long roomId;
    /**
     * Role passed by start(); value 2 hides the ownership-transfer, admin and disband rows in
     * initView.
     */
    public int role;
    /**
     * Local copies of the group's modes, seeded from userSettings in onCreate and flipped only
     * after the server accepts a toggle.
     */
    public boolean isVisitor;
    public boolean isPrivate;
    public ActivityGroupSetBinding binding;

    /**
     * onCreate reads both extras back under the same keys; if they are absent it falls back to
     * roomId -1 and role 2.
     */
    public static void start(final Context context, long roomId, int role) {
        Intent intent = new Intent(context, GroupSetManagerActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("role", role);
        context.startActivity(intent);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                com.jalmezo.chat.module_chat_group.R.layout.activity_group_set);
        roomId = getIntent().getLongExtra("roomId", -1);
        // 02 is an octal literal equal to 2, so a missing extra falls back to the reduced view
        // that initView builds for role 2.
        role = getIntent().getIntExtra("role", 02);
        userSettings = ChatGroupRoomViewModel.getInstance();
        // Read before initView so the first updatePrivateView and updateVisitorView colour the
        // toggles from the current state.
        isVisitor = userSettings.isVisitor();
        isPrivate = userSettings.isPrivate();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        // Closes this screen when another part of the app broadcasts that the group window must
        // close; the @Subscribe method only runs while the activity is registered with EventBus.
        if (EventConstant.GROUP_CLOSE_MESSAGE_WINDOW == eventCenter.getEventCode()) {
            finish();
        }
    }

    private void initView() {
        WindowUtil.setStatusBarFontToBlack(getWindow());
        WindowUtil.setWhiteStateBar(getWindow());
        binding.titleView.initTitleView(true, v -> onBackClicked(v),
                getResources().getString(R.string.label_group_manage));
        updatePrivateView();
        updateVisitorView();
        binding.fivCheckPrivateModel.setOnClickListener(v -> onPrivateModelClicked(v));
        binding.fivCheckVisitorModel.setOnClickListener(v -> onVisitorModelClicked(v));
        // Role 2 keeps only the private and visitor toggles; the other rows and their divider
        // lines are removed from layout, though their click listeners are still attached below.
        if (role == 2) {
            binding.rlGroupSetTransferOwnership.setVisibility(View.GONE);
            binding.rlGroupSetAdmin.setVisibility(View.GONE);
            binding.tvGroupSetDisband.setVisibility(View.GONE);
            binding.tvLine1.setVisibility(View.GONE);
            binding.tvLine2.setVisibility(View.GONE);
            binding.tvLine3.setVisibility(View.GONE);
            binding.tvLine4.setVisibility(View.GONE);
        }

        binding.rlGroupSetTransferOwnership.setOnClickListener(v -> onTransferOwnershipClicked(v));

        binding.rlGroupSetAdmin.setOnClickListener(v -> onAdminClicked(v));

        binding.tvGroupSetDisband.setOnClickListener(v -> onDisbandClicked(v));
    }

    public final void disbandGroup() {
        // On success onGroupDisbanded runs on the main thread; on failure the error goes to
        // ErrorInfo.show and the screen stays open.
        GroupApi.disbandGroup(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onGroupDisbanded(s), (OnError) ErrorInfo::show);
    }

    public final void onGroupDisbanded(String data) {
        EventBus.getDefault().post(new EventCenter(EventConstant.CHAT_GROUP_DELETE_GROUP));
        // Cache key is "group_" plus the room id, e.g. room 42 gives "group_42"; the toggle result
        // handlers look up the contact the same way.
        String contactPersonNumber = "group_" + roomId;
        ContactPersonInfoBean contactPersonInfoBean =
                (ContactPersonInfoBean) ContactCache.contactMap.get(contactPersonNumber);
        if (contactPersonInfoBean != null) {
            // Member count set to zero and written through the contact_person_new manager on an io
            // thread; finish() runs without waiting for that write.
            contactPersonInfoBean.getUserInfo().setGroupUserCount(0);
            ((ContactCache) ChatDbFactory.getManager("contact_person_new")).update(contactPersonInfoBean)
                    .subscribeOn(Schedulers.io()).subscribe();
        }
        finish();
    }

    private void onBackClicked(View v) {
        finish();
    }

    public final void onTransferOwnershipClicked(View v) {
        // Same call as onAdminClicked except for the last argument (0 here, 1 there); the member
        // selector screen reads these arguments.
        UserProfileNavigator.openGroupMemberSelect(roomId, -1, 1, 0);
    }

    private void onAdminClicked(View v) {
        UserProfileNavigator.openGroupMemberSelect(roomId, -1, 1, 1);
    }

    private void onDisbandClicked(View v) {
        CustomDialog.instance.showConfirmDialog(this, "",
                this.getResources().getString(R.string.label_group_disband_btn),
                this.getResources().getString(R.string.label_group_set_disband),
                this.getResources().getString(R.string.label_group_disband_description),
                () -> {
                    return Unit.INSTANCE;
                },
                () -> {
                    disbandGroup();
                    return Unit.INSTANCE;
                });
    }

    private void onPrivateModelClicked(View v) {
        togglePrivateMode();
    }

    private void onVisitorModelClicked(View v) {
        toggleVisitorMode();
    }

    public final void onVisitorResult(String data) {
        // The flip happens only in the success callback, so a failed request leaves the flag and
        // the toggle colour unchanged.
        isVisitor = !isVisitor;
        updateVisitorView();
        EventBus.getDefault().post(new EventCenter(EventConstant.CHAT_GROUP_SET_VISITOR_SUCCESS));
        String contactPersonNumber = "group_" + roomId;
        ContactPersonInfoBean contactPersonInfoBean =
                (ContactPersonInfoBean) ContactCache.contactMap.get(contactPersonNumber);
        if (contactPersonInfoBean != null) {
            // Stored as 1 or 0 on the cached contact, and MSG_CENTER_UPDATE hands that same object
            // to listeners; unlike onGroupDisbanded, nothing is written to the database here.
            contactPersonInfoBean.getUserInfo().setIsVisitor(isVisitor ? 1 : 0);
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CENTER_UPDATE, contactPersonInfoBean));
        }
    }

    public final void onPrivateResult(String data) {
        isPrivate = !isPrivate;
        updatePrivateView();
        // Unlike the visitor event, this one carries the new private flag as its payload.
        EventBus.getDefault().post(new EventCenter(EventConstant.CHAT_GROUP_SET_PRIVATE_SUCCESS, isPrivate));
        String contactPersonNumber = "group_" + roomId;
        ContactPersonInfoBean contactPersonInfoBean =
                (ContactPersonInfoBean) ContactCache.contactMap.get(contactPersonNumber);
        if (contactPersonInfoBean != null) {
            contactPersonInfoBean.getUserInfo().setIsPrivate(isPrivate ? 1 : 0);
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CENTER_UPDATE, contactPersonInfoBean));
        }
    }

    /**
     * Enable or disable Visitor mode
     * 1 -enable，2- disable
     */
    public final void toggleVisitorMode() {
        // Sends the state opposite to the current one: a group that is in visitor mode sends 2
        // (disable), otherwise 1 (enable).
        GroupApi.setVisitorMode(roomId, isVisitor ? 2 : 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onVisitorResult(s), (OnError) ErrorInfo::show);
    }

    /**
     * Update visitor mode view
     */
    public final void updateVisitorView() {
        // Writing back into the shared view model keeps its group info in step with the local
        // flag.
        userSettings.getGroupInfo().setVisitor(isVisitor);
        // The toggle text turns color_9B44FD when the mode is on and color_B5AEC0 when it is off.
        binding.fivCheckVisitorModel.setTextColor(ContextCompat.getColor(Utils.getApp(),
                isVisitor ? R.color.color_9B44FD : R.color.color_B5AEC0));
    }

    /**
     * Enable or disable Private mode
     */
    public final void togglePrivateMode() {
        // Same pattern as toggleVisitorMode: sends 2 when private mode is on and 1 when it is off,
        // and the flag flips in onPrivateResult.
        GroupApi.setPrivateMode(roomId, isPrivate ? 2 : 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onPrivateResult(s), (OnError) ErrorInfo::show);
    }

    /**
     * Update private mode view
     */
    public final void updatePrivateView() {
        userSettings.getGroupInfo().setPrivate(isPrivate);
        binding.fivCheckPrivateModel.setTextColor(ContextCompat.getColor(Utils.getApp(),
                isPrivate ? R.color.color_9B44FD : R.color.color_B5AEC0));
    }

}
