/*
 * Shows the gift board for a group chat room: a horizontal row of receiver heads that the user
 * picks from, and the send paths for normal, backpack, limited and custom gifts. The arguments
 * packed by newInstance are read back in bindView. If a single position is given, it becomes the
 * only preselected receiver. Otherwise the view model loads the room's users, and the observer
 * attached in onViewCreated passes them to updateUserList, which builds the head row through
 * refreshHeadAdapter. Every send path reads the selection flags held in mGiftHeadAdapter, returns
 * early while that adapter is null, and shows a toast when no head is selected.
 */
package com.jalmezo.chat.module_chat_group.page.gift;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.http.entity.GroupSendGiftUserEntity;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.custom.CustomGiftDialog;
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.limitedgift.LimitedGiftDialog;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.widget.SwitchButton;
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardDialogFragment;
import com.jalmezo.commonmodule.widget.dialog.gift.GiftHeadAdapter;
import com.jalmezo.commonmodule.xdialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import api.GroupApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 群聊直播间礼物面板弹框
 */
public class ChatGroupRoomGiftBoardDialog extends GiftBoardDialogFragment {
    public LinearLayout headLayout;
    public RecyclerView headRecyclerView;
    /**
     * Select-all toggle; refreshHeadAdapter shows it only when the head row has more than one
     * entry.
     */
    public SwitchButton switchButton;

    /**
     * Room id read from the arguments; it is the bizCode for limited and custom gifts and the room
     * argument for both GroupApi send calls.
     */
    public long roomId;
    /**
     * Default target user; a passed position or a role-1 user from the loaded list later overrides
     * targetUserId.
     */
    public long roomOwnerId;
    public LiveRoomPositionInfo positionInfo;

    public GiftGroupViewModel viewModel;

    /**
     * Holds only the subscriptions made by sendGift, so onDestroy can dispose them and late
     * results are not delivered to a destroyed dialog.
     */
    private final CompositeDisposable mSendDisposables = new CompositeDisposable();

    /**
     * The bundle keys here must match the ones bindView reads back; the "scene" value is stored
     * but not read in this class.
     */
    public static ChatGroupRoomGiftBoardDialog newInstance(long liveId, LiveRoomPositionInfo positionInfo, long roomOwnerId) {
        ChatGroupRoomGiftBoardDialog dialog = new ChatGroupRoomGiftBoardDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", liveId);
        bundle.putLong("roomOwnerId", roomOwnerId);
        bundle.putInt("scene", 6);
        bundle.putSerializable("positionInfo", positionInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getHeight() {
        // Fixed panel height of 450dp, converted to pixels for the current screen density.
        return ScreenUtils.dp2px(Utils.getApp(), 450);
    }

    @Override
    public float getDimAmount() {
        // A dim amount of zero keeps the room behind the panel undimmed while gifts are chosen.
        return 0f;
    }

    @Override
    public String getFragmentTag() {
        return "ChatGroupRoomGiftBoardDialog";
    }

    /**
     * Wires the head row and the select-all switch, reads the arguments, then chooses between a
     * single preselected receiver and loading the room's users.
     */
    @Override
    public void bindView(View view) {
        super.bindView(view);
        headLayout = view.findViewById(R.id.head_layout);
        headRecyclerView = view.findViewById(R.id.headRecyclerView);
        headRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        switchButton = view.findViewById(R.id.switchBtn);
        // Applies select-all to every head except the current user, then recounts the selection so
        // the send button goes gray only when nothing remains selected.
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mGiftHeadAdapter != null) {
                List<LiveRoomPositionInfo> data = mGiftHeadAdapter.getData();
                int newCount = 0;
                for (LiveRoomPositionInfo info : data) {
                    // The current user's own head is never changed by select-all.
                    if (info.getUserId() == User.get().getUserId()){
                        continue;
                    }
                    // the host stays selected when "select all" is switched off
                    if (!isChecked && info.isHost() == 1) {
                        info.setSelected(true);
                    } else {
                        info.setSelected(isChecked);
                    }
                    if (info.isSelected()) {
                        newCount++;
                    }
                }
                // For example, switching off with heads [host, A] leaves only the host selected,
                // so the count is 1 and the send button stays normal.
                if (newCount == 0) {
                    setSendBtnGray();
                } else {
                    setSendBtnNormal();
                }
                mGiftHeadAdapter.notifyDataSetChanged();
            }
        });

        // Without arguments, roomId and roomOwnerId stay 0 and targetUserId is not assigned here.
        if (getArguments() != null) {
            roomId = getArguments().getLong("roomId", 0);
            positionInfo = (LiveRoomPositionInfo) getArguments().getSerializable("positionInfo");
            roomOwnerId = getArguments().getLong("roomOwnerId", 0);
            targetUserId = roomOwnerId;
        }
        viewModel = new ViewModelProvider(this).get(GiftGroupViewModel.class);
        // With a given position, that single head is marked selected and group 1, and the view
        // model is not asked for the user list.
        if (positionInfo != null) {
            List<LiveRoomPositionInfo> list = new ArrayList<>();
            positionInfo.setSelected(true);
            positionInfo.setGroup(1);
            list.add(positionInfo);
            headLayout.setVisibility(View.VISIBLE);
            refreshHeadAdapter(list);
            setSendBtnNormal();

            // The passed position's user replaces the room owner as the target.
            targetUserId = positionInfo.getUserId();
        } else {
            viewModel.loadGroupGiftUsers(roomId);
        }

        // The check prevents a second registration if bindView runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle, so list updates stop once the view is destroyed, even while
        // the fragment itself lives on.
        viewModel.getUserList().observe(getViewLifecycleOwner(), this::updateUserList);
    }

    /**
     * Converts loaded group users into head entries. An empty list hides the switch, grays the
     * send button and returns before refreshHeadAdapter, so any existing heads stay as they were.
     */
    public final void updateUserList(List<GroupSendGiftUserEntity> userEntities) {
        if (userEntities.size() == 0) {
            switchButton.setVisibility(View.GONE);
            setSendBtnGray();
            return;
        }
        List<LiveRoomPositionInfo> infoList = new ArrayList<>();
        for (int i = 0; i < userEntities.size(); i++) {
            GroupSendGiftUserEntity item = userEntities.get(i);
            // A role-1 user becomes targetUserId even when that user is the current user; if
            // several users have role 1, the last one wins.
            if (item.getRole() == 1) {
                targetUserId = item.getUserId();
            }
            if (item.getUserId() != User.get().getUserId()){
                LiveRoomPositionInfo info = new LiveRoomPositionInfo();
                info.setGroup(1);
                info.setHost(item.getRole());
                info.setUserId(item.getUserId());
                info.setUserpic(item.getUserPic());
                info.setName(item.getUsername());
                // The current user is skipped, so the first entry added to the list is
                // preselected. For example, [self(role 1), A, B] preselects A.
                info.setSelected(infoList.isEmpty());
                infoList.add(info);
            }

        }
        // If the only loaded user is the current user, the list is empty: the row is hidden and
        // refreshHeadAdapter grays the send button.
        headLayout.setVisibility(infoList.size() > 0 ? View.VISIBLE : View.GONE);
        refreshHeadAdapter(infoList);
    }

    @Override
    public void onLimitedGiftViewClick(int giftCntSelected) {
        if (mGiftHeadAdapter == null) {
            return;
        }
        List<LiveRoomPositionInfo> headAdapterData = mGiftHeadAdapter.getData();
        List<LiveRoomPositionInfo> uids = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        String getUserId = "";
        String getUserPic = "";
        int index = 0;
        for (LiveRoomPositionInfo entity : headAdapterData) {
            if (entity.isSelected()) {
                builder.append(entity.getUserId()).append(",");
                uids.add(entity);
                if (index == 0) {
                    getUserPic = entity.getUserpic();
                    getUserId = String.valueOf(entity.getUserId());
                }
                index++;
            }
        }

        // An empty builder means no head is selected.
        if (TextUtils.isEmpty(builder)) {
            ToastUtils.showShort("Please select a user to send");
            return;
        }
        // The gift comes from the selection kept by the base board.
        GiftListItem model = selectedGift;
        SendLimitedGiftParam param = new SendLimitedGiftParam();
        param.setBizCode(String.valueOf(roomId));
        param.setType(model.getType());
        param.setGiftId(model.getGiftid());
        param.setGiftName(model.getGiftname());
        param.setGiftUrl(model.getPic_url());
        param.setGiftSpecialEffectUrlFullScreenPag(model.getGiftSpecialEffectUrlFullScreenPag());
        param.setCount(giftCntSelected);
        param.setEnergyConsume(model.getEnergy_consume());
        param.setSourceType(mScene);
        param.setStreamerTime(model.getStreamerTime());
        param.setShakeTime(model.getShakeTime());
        param.setGetterIds(getUserId);
        // The receiver picture is set only when the first selected head has one.
        if (!TextUtils.isEmpty(getUserPic)) {
            param.setGetterUserPic(getUserPic);
        }
        param.setPositionInfoList(uids);
        LimitedGiftDialog.create(param).show(getChildFragmentManager(), "LimitedGiftDialog");
    }

    @Override
    public void onDiyGiftClick(int giftCntSelected) {
        if (mGiftHeadAdapter == null) {
            return;
        }
        List<LiveRoomPositionInfo> headAdapterData = mGiftHeadAdapter.getData();
        List<LiveRoomPositionInfo> uids = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (LiveRoomPositionInfo entity : headAdapterData) {
            if (entity.isSelected()) {
                builder.append(entity.getUserId()).append(",");
                uids.add(entity);
            }
        }

        if (TextUtils.isEmpty(builder)) {
            ToastUtils.showShort("Please select a user to send");
            return;
        }
        GiftListItem model = selectedGift;
        SendCustomGiftParam param = new SendCustomGiftParam();
        param.setBizCode(String.valueOf(roomId));
        // Drops the trailing comma, so ids 11 and 22 give "11,22". The empty check above
        // guarantees there is a character to delete.
        param.setGetterIds(builder.deleteCharAt(builder.length() - 1).toString());
        param.setType(model.getType());
        param.setGiftid(model.getGiftid());
        param.setGiftName(model.getGiftname());
        param.setGiftUrl(model.getPic_url());
        param.setGiftPagUrl(model.getCustomizedPag());
        param.setGiftSpecialEffectUrlFullScreenPag(model.getGiftSpecialEffectUrlFullScreenPag());
        param.setCount(giftCntSelected);
        param.setEnergyConsume(model.getEnergy_consume());
        param.setSourceType(mScene);
        param.setPositionInfoList(uids);
        param.setStreamerTime(model.getStreamerTime());
        param.setShakeTime(model.getShakeTime());

        CustomGiftDialog.createInstance(param).show(getChildFragmentManager(), "CustomDialog");
    }

    @Override
    public void sendGift(int combo, String message) {
        if (mGiftHeadAdapter == null) {
            return;
        }
        List<LiveRoomPositionInfo> headAdapterData = mGiftHeadAdapter.getData();
        List<LiveRoomPositionInfo> uids = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (LiveRoomPositionInfo entity : headAdapterData) {
            if (entity.isSelected()) {
                builder.append(entity.getUserId()).append(",");
                uids.add(entity);
            }
        }

        if (TextUtils.isEmpty(builder)) {
            ToastUtils.showShort("Please select a user to send");
            return;
        }
        LogUtils.d("sendGift combo = " + combo);
        LogUtils.d("sendGift uids" + builder.toString());
        GiftListItem model = selectedGift;

        mSendDisposables.add(GroupApi.sendGroupGift(roomId, builder.toString(), model.getGiftid(), combo, model.getEnergy_consume(), "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    GiftSendResult result = o;
                    if (onSendGiftListener != null) {
                        // Maps the ids the server reports as successful back to the selected
                        // heads, in the server's order; ids that match no selected head are
                        // skipped.
                        List<Long> userIds = result.getSendSuccessGetUserIds();
                        List<LiveRoomPositionInfo> liveRoomPositionInfo = new ArrayList<>();
                        for (int j = 0; j < userIds.size(); j++) {
                            for (int i = 0; i < uids.size(); i++) {
                                if (uids.get(i).getUserId() == userIds.get(j)) {
                                    liveRoomPositionInfo.add(uids.get(i));
                                }
                            }
                        }
                        // Copies the returned level onto the gift item before listeners see it.
                        model.setCurrentLevel(result.getCurrentLevel());
                        onSendGiftListener.onSendGiftSuccess(message, combo, liveRoomPositionInfo, model, result);
                    }

                    if (CMVerifyUtils.isNotBlank(result.getMsg())) {
                        ToastUtils.showCenterTost(result.getMsg());
                    }
                    // For an upgrade gift that is the current level gift, progress grows by combo
                    // times the number of receivers; for example, combo 3 to two receivers adds 6.
                    if (model.isUpgradeGift() && model.getGiftid() == selectedLevelGiftInfo.getGiftId()) {
                        UpdateLevelGiftProgress(combo * (uids.size() == 0 ? 1 : uids.size()));
                    }
                }, (OnError) error -> {
                    // The fail listener is told first, whatever the error code.
                    if (onSendGiftListener != null) {
                        onSendGiftListener.onSendGiftFail(message);
                    }
                    // Error 10016 opens the recharge dialog. Errors 10105 and 10106 open the
                    // restriction dialog with type 1 or 2, but only while the top activity is
                    // alive. Any other error shows its own message.
                    if (error.getErrorCode() == 10016) {
                        RechargeDialogHelper.showRechargeDialog(Utils.getApp(), 300, getResources().getString(R.string.label_insufficient_balance_top_up));
                    } else if (error.getErrorCode() == 10105 || error.getErrorCode() == 10106) {
                        if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                            CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), error.getErrorCode() == 10105 ? 1 : 2, 1, 300, error.getErrorMsg());
                        }
                    } else {
                        error.show();
                    }
                }));
    }


    @Override
    public void sendPackageGift(GiftPackageListItem listBean, int giftCntSelected) {
        if (mGiftHeadAdapter == null) {
            return;
        }
        List<LiveRoomPositionInfo> headAdapterData = mGiftHeadAdapter.getData();
        List<LiveRoomPositionInfo> uids = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (LiveRoomPositionInfo entity : headAdapterData) {
            if (entity.isSelected()) {
                builder.append(entity.getUserId()).append(",");
                uids.add(entity);
            }
        }

        if (TextUtils.isEmpty(builder)) {
            ToastUtils.showShort("Please select a user to send");
            return;
        }
        LogUtils.d("sendPackageGift combo = " + giftCntSelected);
        LogUtils.d("sendPackageGift uids" + builder.toString());
        GroupApi.sendGroupPackageGift(roomId, builder.toString(), listBean.getGiftid(), giftCntSelected, listBean.getEnergy_consume())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    onPackageGiftSent(giftCntSelected, uids, listBean, o);
                }, (OnError) error -> {
                    // The error is always shown before the listener is told; error 10016
                    // additionally opens the recharge dialog.
                    error.show();
                    if (onSendPackageGiftListener != null) {
                        onSendPackageGiftListener.onSendPackageGiftFail();
                    }

                    if (error.getErrorCode() == 10016) {
                        RechargeDialogHelper.showRechargeDialog(Utils.getApp(), 300, Utils.getApp().getResources().getString(R.string.label_insufficient_balance_top_up));
                    }

                });
    }

    /**
     * Reports success with all selected heads rather than a server-filtered list, shows any server
     * message, and reloads the backpack list so that item counts are updated.
     */
    public final void onPackageGiftSent(int combo, List<LiveRoomPositionInfo> uids, GiftPackageListItem listBean, GiftSendResult result) {
        if (onSendPackageGiftListener != null) {
            onSendPackageGiftListener.onSendPackageGiftSuccess(combo, uids, listBean, result);
        }
        if (CMVerifyUtils.isNotBlank(result.getMsg())) {
            ToastUtils.showCenterTost(result.getMsg());
        }
        mLivePresentKnapsackView.presentKnapsackList();
    }

    /**
     * The send button is gray exactly when the list is empty. The first call creates the adapter
     * and its click handler; later calls only replace the data, so the handler set on creation is
     * kept.
     */
    public final void refreshHeadAdapter(List<LiveRoomPositionInfo> result) {
        switchButton.setVisibility(result.size() > 1 ? View.VISIBLE : View.GONE);
        if (result.size() == 0) {
            setSendBtnGray();
        } else {
            setSendBtnNormal();
        }
        if (mGiftHeadAdapter == null) {
            mGiftHeadAdapter = new GiftHeadAdapter(result, false);
            headRecyclerView.setAdapter(mGiftHeadAdapter);
            mGiftHeadAdapter.setOnItemClickListener((parent, view, info, position) -> onHeadItemClick(parent, view, (LiveRoomPositionInfo) info, position));
        } else {
            mGiftHeadAdapter.replaceData(result);
        }
    }

    /**
     * Toggles one receiver, ignoring clicks on the current user's own head. If the toggle would
     * leave no selection, it is undone.
     */
    public final void onHeadItemClick(ViewGroup parent, View view, LiveRoomPositionInfo info, int position) {
        if (info.getUserId() == User.get().getUserId()) {
            return;
        }
        info.setSelected(!info.isSelected());
        int newCount = 0;
        List<LiveRoomPositionInfo> data = mGiftHeadAdapter.getData();
        for (LiveRoomPositionInfo item : data) {
            if (item.isSelected()) {
                newCount++;
            }
        }

        // at least one receiver always stays selected
        if (newCount == 0) {
            info.setSelected(true);
        }
        // The switch is checked only when every item is selected; for example, with three heads
        // and two selected, selecting the third gives 3 of 3 and checks it.
        switchButton.setChecked(newCount == mGiftHeadAdapter.getItemCount());
        mGiftHeadAdapter.notifyItemChanged(position);
        // At least one head is always selected at this point, so the send button can be set to
        // normal without recounting.
        setSendBtnNormal();
    }

    @Override
    public void onDestroy() {
        // Pending send subscriptions are disposed before the fragment is torn down.
        mSendDisposables.clear();
        super.onDestroy();
        // Balances the registration made in bindView.
        EventBus.getDefault().unregister(this);
    }
}
