/*
 * Gift board for a live room: the user picks one or more room members as recipients, and the board
 * sends regular, package, limited or customised gifts to them. onCreate reads the arguments that
 * createInstance packed, asks GiftViewModel for the room's members and registers on EventBus.
 * onViewCreated observes that member list to build the horizontal recipient header, and bindView
 * wires the select-all switch. The selected flag on each header item is the shared state that
 * every send method reads to build its recipient list. onResume and onDismiss post show and
 * dismiss events on EventBus.
 */
package com.jalmezo.commonmodule.widget.dialog.gift;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.constant.LiveMode;
import com.jalmezo.commonmodule.custom.CustomGiftDialog;
import com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider;
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.limitedgift.LimitedGiftDialog;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.widget.SwitchButton;
import com.jalmezo.commonmodule.xdialog.CustomDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import tracking.DiscoverGiftSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

public class GiftBoardLiveRoomDialogFragment extends GiftBoardDialogFragment {

    public static final String TAG = "GiftBoardLiveRoomDialogFragment";
    /**
     * Scoped to this fragment. It is created in onCreate, before onViewCreated attaches its
     * observer.
     */
    private GiftViewModel mGiftViewModel;
    private String mBizCode;
    /**
     * Boxed Boolean; onCreate always assigns it a non-null value. When true, the send requests
     * carry the discover scene and request id, and otherwise empty strings.
     */
    private Boolean isFromDiscover = false;
    private LinearLayout mLLView, mHeadLayout;
    private int mMode;
    /**
     * Position passed in by the caller, or null. When set, it starts out as the selected recipient
     * in the header.
     */
    private LiveRoomPositionInfo mPostionInfo;
    private RecyclerView mHeadRecyclerView;
    private SwitchButton mSwitchBtn;

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * The key strings here must match the ones read back in onCreate. The fragment rebuilds its
     * fields from these arguments, not from constructor values.
     */
    public static GiftBoardLiveRoomDialogFragment createInstance(String bizCode, int scene,
                                                                 LiveRoomPositionInfo info, int mode, boolean isFromDiscover) {
        GiftBoardLiveRoomDialogFragment fragment = new GiftBoardLiveRoomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_bizCode", bizCode);
        bundle.putInt("scene", scene);
        bundle.putSerializable("positionInfo", info);
        bundle.putInt("key_mode", mode);
        bundle.putBoolean("key_dicover_source", isFromDiscover);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each field falls back to a default when no arguments were set: an empty biz code, no
        // preset position, mode 0 and not from discover.
        mBizCode = getArguments() != null ? getArguments().getString("key_bizCode") : "";
        mPostionInfo = getArguments() != null ? (LiveRoomPositionInfo) getArguments().getSerializable("positionInfo") : null;
        mMode = getArguments() != null ? getArguments().getInt("key_mode") :0;
        isFromDiscover = getArguments() != null? getArguments().getBoolean("key_dicover_source"):false;
        mGiftViewModel = new ViewModelProvider(this).get(GiftViewModel.class);
        // Starts the member fetch early. Its result is delivered to the observer registered in
        // onViewCreated.
        mGiftViewModel.fetchMembers(mBizCode);
        // The isRegistered guard stops a second register call from failing. onDestroy unregisters
        // without a check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        mLLView = view.findViewById(R.id.ll_view);
        mHeadLayout = view.findViewById(R.id.head_layout);
        mHeadRecyclerView = view.findViewById(R.id.headRecyclerView);
        // Horizontal strip of recipient avatars. The item animator is removed, so the full-list
        // refreshes from the switch redraw without animation.
        mHeadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mHeadRecyclerView.setItemAnimator(null);
        mSwitchBtn = view.findViewById(R.id.switchBtn);
        // Select-all switch. On, it selects every member. Off, it clears every member except host
        // entries, so the send button goes gray only when nobody ends up selected, for example
        // when no host is in the list.
        mSwitchBtn.setOnCheckedChangeListener(((buttonView, status) -> {
            if (mGiftHeadAdapter != null) {
                List<LiveRoomPositionInfo> datas = mGiftHeadAdapter.getData();
                int count = 0;
                for (LiveRoomPositionInfo itemData : datas) {
                    // the host stays selected when "all" is switched off
                    if (!status && itemData.isHost() == 1) {
                        itemData.setSelected(true);
                    } else {
                        itemData.setSelected(status);
                    }

                    if (itemData.isSelected()) {
                        count++;
                    }
                }
                // The count is taken after the new flags are applied, so it reflects the final
                // selection. An empty adapter also gives zero and a gray button.
                if (count == 0) {
                    setSendBtnGray();
                } else {
                    setSendBtnNormal();
                }
                mGiftHeadAdapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new EventCenter(EventConstant.MSG_LIVE_GIFTBOARD_SHOW));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every member-list emission. It drops the current user, applies the preset
        // selection, then builds the adapter the first time or replaces its data on later
        // emissions.
        mGiftViewModel.getMLivePositionData().observe(getViewLifecycleOwner(), liveRoomPositionInfoList -> {
            boolean isSelect = false;
            final int inboxSize = liveRoomPositionInfoList.size();
            int myIndex = -1;
            for (int i = 0; i < inboxSize; i++) {
                LiveRoomPositionInfo info = liveRoomPositionInfoList.get(i);
                // Only one self entry is removed: if several matched, myIndex holds the last one.
                // The preset position is matched by user id and marked selected in place.
                if (info.getUserId() == User.get().getUserId()) {
                    myIndex = i;
                } else if (mPostionInfo != null && mPostionInfo.getUserId() == info.getUserId()) {
                    isSelect = true;
                    info.setSelected(true);
                }

                // targetUserId is overwritten for each host or group entry, so the last such entry
                // wins. This includes the current user's own entry, because the check runs before
                // that entry is removed.
                if (info.isHost() == 1 || info.isGroup() == 1) {
                    targetUserId = info.getUserId();
                }
            }
            // Removal happens after the loop, so the indices used during iteration stay valid.
            if (myIndex != -1) {
                liveRoomPositionInfoList.remove(myIndex);
            }

            if (mGiftHeadAdapter == null) {
                // Only on the first build: if the preset user was not in the fetched list, it is
                // inserted at the front and selected. If there is no preset, the first member is
                // selected. Later emissions skip both steps.
                if (mPostionInfo != null && !isSelect) {
                    liveRoomPositionInfoList.add(0, mPostionInfo);
                    mPostionInfo.setSelected(true);
                } else if (mPostionInfo == null && liveRoomPositionInfoList.size() > 0) {
                    liveRoomPositionInfoList.get(0).setSelected(true);
                }
                mGiftHeadAdapter = new GiftHeadAdapter(liveRoomPositionInfoList, false);
                mHeadRecyclerView.setAdapter(mGiftHeadAdapter);
                // Toggles one recipient. If that leaves nobody selected, the same item is
                // re-selected, so a tap never clears the last recipient. The switch shows checked
                // only when the count taken before that re-select equals the item count.
                mGiftHeadAdapter.setOnItemClickListener((adapter, view1, data, position) -> {
                    data.setSelected(!data.isSelected());
                    int count = 0;
                    List<LiveRoomPositionInfo> datas = mGiftHeadAdapter.getData();
                    for (LiveRoomPositionInfo itemData : datas) {
                        if (itemData.isSelected()) {
                            count++;
                        }
                    }
                    if (count == 0) {
                        data.setSelected(true);
                    }
                    mSwitchBtn.setChecked(count == mGiftHeadAdapter.getItemCount());
                    mGiftHeadAdapter.notifyItemChanged(position);
                    setSendBtnNormal();
                });
            } else {
                // The adapter is replaced without re-running the first-build defaults. Selection
                // on later lists comes only from the preset match inside the loop above.
                mGiftHeadAdapter.replaceData(liveRoomPositionInfoList);
            }
            // SINGLE mode always hides the recipient header. Other modes hide it only when no
            // members remain after removing the current user.
            if (mMode == LiveMode.SINGLE.getCode()){
                mHeadLayout.setVisibility(View.GONE);
            }else {
                if (liveRoomPositionInfoList.isEmpty()) {
                    mHeadLayout.setVisibility(View.GONE);
                } else {
                    mHeadLayout.setVisibility(View.VISIBLE);
                }
            }


        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().post(new EventCenter(EventConstant.MSG_LIVE_GIFTBOARD_DIMISS));
    }

    @Override
    public int getHeight() {
        // Fixed height of 450 dp, converted to pixels against the application context.
        return ScreenUtils.dp2px(Utils.getApp(),450f);
    }

    @Override
    public float getDimAmount() {
        // Zero dim amount: the content behind the board is not darkened.
        return 0.0f;
    }

    /**
     * Exposes the ll_view container found in bindView. It is null until bindView has run.
     */
    public LinearLayout getLLView() {
        return mLLView;
    }

    @Override
    public void sendGift(int comboCount, String orderId) {
        // Nothing is sent until the first member list has built the adapter.
        if (mGiftHeadAdapter == null) {
            return;
        }

        List<LiveRoomPositionInfo> datas = mGiftHeadAdapter.getData();
        List<LiveRoomPositionInfo> targetList = new ArrayList<>();
        // Builds a comma-joined id string with a trailing comma, for example users 11 and 22 give
        // "11,22,". Any selection makes it non-empty, so the emptiness check below means nobody is
        // selected.
        StringBuilder uids = new StringBuilder();
        for (LiveRoomPositionInfo data : datas) {
            if (data.isSelected()) {
                uids.append(data.getUserId()).append(",");
                targetList.add(data);
            }
        }
        if (TextUtils.isEmpty(uids)) {
            ToastUtils.showShort("Please select a user to send");
            return;
        }
        LogUtils.d("sendGift combo = " + comboCount);
        LogUtils.d("sendGift uids" + uids.toString());
        // Captures the gift selected right now, so a later change of selection does not affect
        // this request's callbacks.
        GiftListItem item = selectedGift;
        // Posts the send and handles the result on the main thread. The raw combo count is sent.
        // The scene and request_id values come from DiscoverGiftSource only when the board was
        // opened from discover.
        RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
                .add("bizCode", mBizCode)
                .add("getterIds", uids.toString())
                .add("giftid", item.getGiftid())
                .add("count", comboCount)
                .add("energy_consume", item.getEnergy_consume())
                .add("souceType", mScene)
                .add("scene", isFromDiscover? DiscoverGiftSource.INSTANCE.getScene():"")
                .add("request_id", isFromDiscover? DiscoverGiftSource.INSTANCE.getRequestID():"")
                .toObservableResponse(GiftSendResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        entity -> {
                            if (onSendGiftListener != null) {
                                // Maps the ids the server reports as successful back to the
                                // selected entries, keeping selection order. A null or empty id
                                // list gives an empty success list.
                                List<Long> successGetUserIds = entity.getSendSuccessGetUserIds();
                                List<LiveRoomPositionInfo> successList = new ArrayList<>();
                                if (successGetUserIds != null && !successGetUserIds.isEmpty()) {
                                    for (int i = 0; i < targetList.size(); i++) {
                                        if (successGetUserIds.contains(targetList.get(i).getUserId())) {
                                            successList.add(targetList.get(i));
                                        }
                                    }
                                }

                                // The gift's level and customised extra info are updated only when
                                // a send listener is set, because the whole block depends on it.
                                item.setCurrentLevel(entity.getCurrentLevel());
                                if (item.isCustomized()) {
                                    entity.setExInfoList(CustomGiftExInfoProvider.getExInfoList());
                                }
                                onSendGiftListener.onSendGiftSuccess(orderId, comboCount, successList, item, entity);
                            }

                            if (CMVerifyUtils.isNotBlank(entity.getMsg())) {
                                ToastUtils.showCenterTost(entity.getMsg());
                            }

                            // Progress for the upgrade gift grows by combo times the number of
                            // recipients, for example 3 combos to 2 users add 6. It applies only
                            // when the sent gift is the one tracked in selectedLevelGiftInfo.
                            if(item.isUpgradeGift()&&item.getGiftid()== selectedLevelGiftInfo.getGiftId()){
                                UpdateLevelGiftProgress(comboCount * (targetList.isEmpty() ? 1 : targetList.size()));
                            }
                        },
                        (OnError) error -> {
                            // The fail callback runs before any error UI, for every error code.
                            if (onSendGiftListener != null) {
                                onSendGiftListener.onSendGiftFail(orderId);
                            }
                            if (error.getErrorCode() == 10016) {//余额不足
                                error.show();
                                RechargeDialogHelper.showRechargeDialog(Utils.getApp(), 202,
                                        Utils.getApp().getResources().getString(R.string.label_insufficient_balance_top_up));
                            } else if (error.getErrorCode() == 10105 || error.getErrorCode() == 10106) {//送礼限制
                                // 10105 and 10106 open the same restriction dialog with type 1 or
                                // 2 respectively. It opens only if the top activity is still
                                // alive, and otherwise nothing is shown for these codes.
                                if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                                    CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), error.getErrorCode() == 10105 ? 1 : 2, 1, 202, error.getErrorMsg());
                                }
                            } else {
                                error.show();
                            }

                        }
                );
    }

    /**
     * Same recipient collection and request as sendGift, plus the isPackageGift flag. The count is
     * capped by the package stock.
     */
    @Override
    public void sendPackageGift(GiftPackageListItem giftItem, int comboCount) {
        if (mGiftHeadAdapter == null) {
            return;
        }
        List<LiveRoomPositionInfo> datas = mGiftHeadAdapter.getData();
        List<LiveRoomPositionInfo> targetList = new ArrayList<>();
        StringBuilder uids = new StringBuilder();
        for (LiveRoomPositionInfo data : datas) {
            if (data.isSelected()) {
                uids.append(data.getUserId()).append(",");
                targetList.add(data);
            }
        }
        if (TextUtils.isEmpty(uids)) {
            ToastUtils.showShort("Please select a user to send");
            return;
        }
        LogUtils.d("sendPackageGift combo = " + comboCount);
        LogUtils.d("sendPackageGift uids" + uids.toString());
        final GiftPackageListItem item = giftItem;
        RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
                .add("bizCode", mBizCode)
                .add("getterIds", uids.toString())
                .add("giftid", item.getGiftid())
                .add("count", Math.min(item.getGiftPackageNum(), comboCount))
                .add("energy_consume", item.getEnergy_consume())
                .add("souceType", mScene)
                .add("scene", isFromDiscover? DiscoverGiftSource.INSTANCE.getScene():"")
                .add("request_id", isFromDiscover? DiscoverGiftSource.INSTANCE.getRequestID():"")
                .add("isPackageGift", 1)
                .toObservableResponse(GiftSendResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        entity -> {
                            if (onSendPackageGiftListener != null) {
                                List<Long> successGetUserIds = entity.getSendSuccessGetUserIds();
                                List<LiveRoomPositionInfo> successList = new ArrayList<>();
                                if (successGetUserIds != null && !successGetUserIds.isEmpty()) {
                                    for (int i = 0; i < targetList.size(); i++) {
                                        if (successGetUserIds.contains(targetList.get(i).getUserId())) {
                                            successList.add(targetList.get(i));
                                        }
                                    }
                                }
                                // Unlike sendGift, this path does not update gift level,
                                // customised info or upgrade progress.
                                onSendPackageGiftListener.onSendPackageGiftSuccess(comboCount, successList, giftItem, entity);
                            }

                            if (CMVerifyUtils.isNotBlank(entity.getMsg())) {
                                ToastUtils.showCenterTost(entity.getMsg());
                            }
                            //刷新背包
                            mLivePresentKnapsackView.presentKnapsackList();
                        },
                        (OnError) error -> {
                            // Every package error shows the server error, with no recharge or
                            // restriction handling. The fail callback takes no order id.
                            error.show();
                            if (onSendPackageGiftListener != null) {
                                onSendPackageGiftListener.onSendPackageGiftFail();
                            }
                        }
                );
    }

    /**
     * Opens the limited-gift dialog instead of sending directly. All selected users are counted,
     * but only the first selected user becomes the getter.
     */
    @Override
    public void onLimitedGiftViewClick(int giftIndex) {
        if (mGiftHeadAdapter == null) {
            return;
        }
        List<LiveRoomPositionInfo> datas = mGiftHeadAdapter.getData();
        int count = 0;
        StringBuilder uids = new StringBuilder();
        String getuserpic = "";
        String getterId = "";
        for (LiveRoomPositionInfo data : datas) {
            if (data.isSelected()) {
                uids.append(data.getUserId()).append(",");
                // only the first selected user receives the limited gift
                if (count ==0){
                    getuserpic = data.getUserpic();
                    getterId = String.valueOf(data.getUserId());
                }
                count++;
            }
        }
        if (TextUtils.isEmpty(uids)) {
            ToastUtils.showShort("Please select a user to send");
            return;
        }

        GiftListItem item = selectedGift;
        SendLimitedGiftParam param = new SendLimitedGiftParam();
        param.setBizCode(mBizCode);
        param.setType(item.getType());
        param.setGiftId(item.getGiftid());
        param.setGiftName(item.getGiftname());
        param.setGiftUrl(item.getPic_url());
        param.setGiftSpecialEffectUrlFullScreenPag(item.getGiftSpecialEffectUrlFullScreenPag());
        // The count passed to the dialog is the clicked gift index, not a combo count.
        param.setCount(giftIndex);
        param.setEnergyConsume(item.getEnergy_consume());
        param.setSourceType(mScene);
        param.setStreamerTime(item.getStreamerTime());
        param.setShakeTime(item.getShakeTime());
        param.setGetterIds(getterId);
        // The getter picture is set only when the first recipient has one, leaving the param's
        // default otherwise.
        if (!TextUtils.isEmpty(getuserpic)){
            param.setGetterUserPic(getuserpic);
        }

        LimitedGiftDialog.create(param)
                .show(getChildFragmentManager(), "LimitedGiftDialog");
    }

    /**
     * Opens the customised-gift dialog for all selected recipients. The sending itself happens in
     * that dialog, using the param built here.
     */
    @Override
    public void onDiyGiftClick(int giftIndex) {
        if (mGiftHeadAdapter == null) {
            return;
        }
        List<LiveRoomPositionInfo> datas = mGiftHeadAdapter.getData();

        StringBuilder uids = new StringBuilder();
        for (LiveRoomPositionInfo data : datas) {
            if (data.isSelected()) {
                uids.append(data.getUserId()).append(",");
            }
        }
        if (TextUtils.isEmpty(uids)) {
            ToastUtils.showShort("Please select a user to send");
            return;
        }

        GiftListItem item = selectedGift;
        SendCustomGiftParam param = new SendCustomGiftParam();
        param.setBizCode(mBizCode);
        // Strips the trailing comma, so "11,22," becomes "11,22". The earlier emptiness return
        // guarantees at least one character, so deleteCharAt stays in range.
        param.setGetterIds(uids.deleteCharAt(uids.length() - 1).toString());
        param.setType(item.getType());
        param.setGiftid(item.getGiftid());
        param.setGiftName(item.getGiftname());
        param.setGiftUrl(item.getPic_url());
        param.setGiftPagUrl(item.getCustomizedPag());
        param.setGiftSpecialEffectUrlFullScreenPag(item.getGiftSpecialEffectUrlFullScreenPag());
        param.setCount(giftIndex);
        param.setEnergyConsume(item.getEnergy_consume());
        param.setSourceType(mScene);
        // The discover scene and request id are attached only when the board was opened from
        // discover, matching the direct send requests.
        param.setScene(isFromDiscover? DiscoverGiftSource.INSTANCE.getScene():"");
        param.setRequest_id(isFromDiscover? DiscoverGiftSource.INSTANCE.getRequestID():"");
        param.setStreamerTime(item.getStreamerTime());
        param.setShakeTime(item.getShakeTime());

        CustomGiftDialog.createInstance(param)
                .show(getChildFragmentManager(), "CustomDialog");
    }


}
