/*
 * Shows a live-room gift board that lets the viewer pick recipients, then sends gifts to them or
 * opens the custom and limited gift dialogs. onCreate reads the launch arguments, onViewCreated
 * asks GiftViewModel for line, PK or member data, and four LiveData observers turn the replies
 * into the horizontal head list, the two-sided PK header or the camp-split lineV3PkHead view.
 * Every send path reads recipients from the first non-empty source in one fixed order:
 * lineV3PkHead's selection, then mSelectMap when the head list is empty, otherwise the selected
 * head-list rows. mSelectMap is shared state rewritten by the select-all switch, row clicks, PK
 * header taps and the observers. EventBus is registered in onCreate and unregistered in onDestroy,
 * and its PK and line state events change mScene, which each request sends as its source type.
 */
package com.jalmezo.commonmodule.widget.dialog.gift;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.custom.CustomGiftDialog;
import com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider;
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam;
import com.jalmezo.commonmodule.databinding.LayoutGiftBoardPkHeadBinding;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventLiveLineState;
import com.jalmezo.commonmodule.eventbus.EventLivePkState;
import com.jalmezo.commonmodule.limitedgift.LimitedGiftDialog;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.pk.LivePkGiftReceiverView;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.SwitchButton;
import com.jalmezo.commonmodule.xdialog.CustomDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import liveline.LiveLineDefaults;

import org.greenrobot.eventbus.ThreadMode;

import tracking.DiscoverGiftSource;
import tracking.GuestTrackIdentity;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * selectedGift, mScene, mGiftHeadAdapter, the send listeners, mLivePresentKnapsackView and the
 * send-button helpers are not declared in this class and come from its superclass chain.
 */
public class GiftBoardLiveSingleDialogFragment extends GiftBoardDialogFragment {
    public static final String TAG = "GiftBoardLiveSingleDialogFragment";
    /**
     * Room business code from "key_bizCode"; it goes with every view model call and every send
     * request.
     */
    private String mBizCode;
    /**
     * Recipient passed in as "positionInfo". When non-null it is selected at once and merged into
     * the head list through eeduplication, which replaces the default PK-header and camp-view
     * selection.
     */
    private LiveRoomPositionInfo mPostionInfo;
    private LayoutGiftBoardPkHeadBinding mHeadLayoutBinding;
    /**
     * Caller and receiver of a PK, built by the PK info observer; both stay null until that
     * observer gets a non-null entity, so onClick checks them before use.
     */
    private LiveRoomPositionInfo leftPositionInfo;
    private LiveRoomPositionInfo rightPositionInfo;
    /**
     * Read with getLong, which gives 0 when the key is absent; only a positive value leads to the
     * PK info request.
     */
    private Long mPkId;
    /**
     * Room owner id; any recipient with this id is marked host, and the switch keeps host rows
     * selected when turned off.
     */
    private Long mOwnerId = 0L;
    private SwitchButton mSwitchBtn;
    private GiftViewModel mGiftViewModel;
    private Boolean isFromDiscover = false;
    private Boolean isFromLive = false;
    /**
     * Only passed to the live exposure report; nothing in this class assigns it, so it stays 0.
     */
    private int pageSource = 0;
    /**
     * Selected recipients keyed by user id. An entry can remain after its selected flag was
     * cleared, so every reader checks isSelected instead of relying on membership alone.
     */
    private HashMap<Long, LiveRoomPositionInfo> mSelectMap = new HashMap<>();
    private RecyclerView mHeadRecyclerView;
    private View head_layout;
    private LivePkGiftReceiverView lineV3PkHead;
    private ImageView rivGiftBoardBg;//背景
    /**
     * Passed to lineV3PkHead.distributeByCamp, which places recipients by camp.
     */
    private int mCampType = 0;
    /**
     * Line type compared against LiveLineDefaults.LINE_TYPE_V2 and LINE_TYPE_V3; it is 0 when the
     * argument is absent.
     */
    private int mIsPKLine = 0;

    /**
     * Matches by user id only, so a different object carrying the same id counts as present.
     */
    private boolean containsKey(LiveRoomPositionInfo roomPositionInfo) {
        if (mSelectMap.containsKey(roomPositionInfo.getUserId())) {
            return true;
        }
        return false;
    }

    /**
     * Missing keys in the bundle fall back to the Bundle defaults read in onCreate: null for the
     * strings and the position info, 0 for numbers, false for flags.
     */
    public static GiftBoardLiveSingleDialogFragment createInstance(Bundle args) {
        GiftBoardLiveSingleDialogFragment fragment = new GiftBoardLiveSingleDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Finds the views, wires the select-all switch and the head-list click handler, and inflates
     * the PK header stub. mHeadLayoutBinding stays null if the stub is absent.
     */
    @Override
    public void bindView(View v) {
        super.bindView(v);
        ViewStub viewStubPK = v.findViewById(R.id.viewStub_pkheadLayout);
        rivGiftBoardBg = v.findViewById(R.id.ivGiftBoardBg);
        mHeadRecyclerView = v.findViewById(R.id.headRecyclerView);
        lineV3PkHead = v.findViewById(R.id.lineV3PkHead);
        head_layout = v.findViewById(R.id.head_layout);
        mSwitchBtn = (SwitchButton) v.findViewById(R.id.switchBtn);
        // Select-all switch: mSelectMap is cleared and rebuilt from every adapter row. Turning it
        // off still keeps host rows selected, e.g. rows [host, A, B] switched off leave selection
        // {host} and count 1, so the send button stays normal.
        mSwitchBtn.setOnCheckedChangeListener((button, isChecked) -> {
            if (mGiftHeadAdapter != null) {
                mSelectMap.clear();
                int count = 0;
                List<LiveRoomPositionInfo> list = mGiftHeadAdapter.getData();
                for (LiveRoomPositionInfo fields : list) {
                    //主持人默认选中不能取消
                    if (!isChecked && fields.isHost() == 1) {
                        fields.setSelected(true);
                    } else {
                        fields.setSelected(isChecked);
                    }
                    if (fields.isSelected()) {
                        count += 1;
                        mSelectMap.put(fields.getUserId(), fields);
                    }
                }
                // With no host row and the switch off, count is 0 and the send button is greyed.
                if (count == 0) {
                    setSendBtnGray();
                } else {
                    setSendBtnNormal();
                }
                mGiftHeadAdapter.notifyDataSetChanged();
            }
        });

        // Without an item animator, notifyItemChanged redraws a toggled avatar without a change
        // animation.
        mHeadRecyclerView.setItemAnimator(null);
        mHeadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts empty; the observers later fill it with replaceData.
        mGiftHeadAdapter = new GiftHeadAdapter(new ArrayList<>(), true);
        mHeadRecyclerView.setAdapter(mGiftHeadAdapter);

        // Toggles one avatar, then rebuilds mSelectMap from all rows. If that leaves nobody
        // selected, the clicked row's flag is set back to true after the map was built; the send
        // paths read the rows directly when the list is non-empty, so they still see it.
        mGiftHeadAdapter.setOnItemClickListener((adapter, view1, data, position) -> {
            LiveRoomPositionInfo info = data;
            info.setSelected(!info.isSelected());
            int count = 0;
            mSelectMap.clear();
            List<LiveRoomPositionInfo> list = mGiftHeadAdapter.getData();
            for (LiveRoomPositionInfo fields : list) {
                if (fields.isSelected()) {
                    count += 1;
                    mSelectMap.put(fields.getUserId(), fields);
                }
            }
            if (count == 0) {
                info.setSelected(true);
            }
            // The switch mirrors whether every row is selected: with 3 rows, a count of 3 checks
            // it and a count of 2 unchecks it.
            mSwitchBtn.setChecked(count == mGiftHeadAdapter.getItemCount());
            mGiftHeadAdapter.notifyItemChanged(position);
        });

        // Binding happens only when the stub is present; this fragment is passed to the layout as
        // its click handler, and onClick below handles ll_left and ll_right.
        if (viewStubPK != null) {
            mHeadLayoutBinding = DataBindingUtil.bind(viewStubPK.inflate());
            mHeadLayoutBinding.setClick(this);
        }
    }

    /**
     * Any choice in lineV3PkHead is enough first. Otherwise the answer is whether mSelectMap holds
     * no entry with its flag set, e.g. a map of two entries, both unselected, returns true.
     */
    @Override
    public boolean checkIsNoOneChoose() {
        if (!lineV3PkHead.isSelectMapEmpty()) {
            return false;
        }
        if (mSelectMap.size() <= 0) {
            return true;
        }
        int count = 0;
        Collection<LiveRoomPositionInfo> values = mSelectMap.values();

        for (LiveRoomPositionInfo info : values) {
            if (info.isSelected()) {
                count += 1;
            }
        }
        if (count == 0) {
            return true;
        }
        return false;
    }

    /**
     * A fixed 450 dp, converted to pixels through the application context.
     */
    @Override
    public int getHeight() {
        return ScreenUtils.dp2px(Utils.getApp(), 450);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * PK header taps pick one side, dim the other to 0.2 alpha and swap the short and long name
     * labels. Tapping your own left side shows a toast and returns before any view change.
     * mSelectMap only gains the tapped side; the other side's entry stays in the map with its flag
     * cleared, which checkIsNoOneChoose and the send paths skip.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_left) {
            if (leftPositionInfo != null) {
                if (leftPositionInfo.getUserId() == User.get().getUserId()) {
                    ToastUtils.showShort(getResources().getString(R.string.pk_send_gift_to_myself));
                    return;
                }
                leftPositionInfo.setSelected(true);
                rightPositionInfo.setSelected(false);
                mSelectMap.put(leftPositionInfo.getUserId(), leftPositionInfo);
            }
            mHeadLayoutBinding.llLeft.setAlpha(1);
            mHeadLayoutBinding.llRight.setAlpha(0.2f);
            mHeadLayoutBinding.tvNameLeft.setVisibility(View.GONE);
            mHeadLayoutBinding.tvNameLeftLong.setVisibility(View.VISIBLE);
            mHeadLayoutBinding.tvNameRight.setVisibility(View.VISIBLE);
            mHeadLayoutBinding.tvNameRightLong.setVisibility(View.GONE);
            updateBtnState();
        } else if (v.getId() == R.id.ll_right) {
            // The right branch updates the views before its null check, so the header switches
            // sides visually even before PK data has arrived.
            mHeadLayoutBinding.llLeft.setAlpha(0.2f);
            mHeadLayoutBinding.llRight.setAlpha(1);
            mHeadLayoutBinding.tvNameLeft.setVisibility(View.VISIBLE);
            mHeadLayoutBinding.tvNameLeftLong.setVisibility(View.GONE);
            mHeadLayoutBinding.tvNameRight.setVisibility(View.GONE);
            mHeadLayoutBinding.tvNameRightLong.setVisibility(View.VISIBLE);
            if (rightPositionInfo != null) {
                leftPositionInfo.setSelected(false);
                rightPositionInfo.setSelected(true);
                mSelectMap.put(rightPositionInfo.getUserId(), rightPositionInfo);
            }
            updateBtnState();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString gives null when the key is missing; the empty string is used only when there
        // are no arguments at all.
        mBizCode = getArguments() != null ? getArguments().getString("key_bizCode") : "";
        mPostionInfo = getArguments() != null ? (LiveRoomPositionInfo) getArguments().getSerializable("positionInfo") : null;
        mPkId = getArguments() != null ? getArguments().getLong("key_pkid") : 0L;
        mOwnerId = getArguments() != null ? getArguments().getLong("key_owner_id") : 0L;
        // Both flags pick where request_id and scene come from when sending.
        isFromDiscover = getArguments() != null && getArguments().getBoolean("key_dicover_source");
        isFromLive = getArguments() != null && getArguments().getBoolean("key_live_source");
        mCampType = getArguments() != null ? getArguments().getInt("key_camp_type") : 0;
        mIsPKLine = getArguments() != null ? getArguments().getInt("key_live_is_pk_line") : 0;
        LogUtils.d("mPkId = " + mPkId + " mIsPKLine= " + mIsPKLine + " mScene= " + mScene);
        // Scoped to this fragment, so the view model's data lasts as long as this dialog.
        mGiftViewModel = new ViewModelProvider(this).get(GiftViewModel.class);
        // EventBus throws if the same subscriber registers twice, so the isRegistered check keeps
        // a repeated onCreate on this instance safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so events stop reaching a destroyed board.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Tells other components the board has closed; it pairs with the SHOW event posted from
        // onResume.
        EventBus.getDefault().post(new EventCenter(EventConstant.MSG_LIVE_GIFTBOARD_DIMISS));
    }

    /**
     * Opens the custom gift dialog instead of sending straight away. Recipients are gathered in
     * the same source order as sendGift and joined with commas; the trailing comma is removed
     * before they are set, e.g. ids 12 and 34 give "12,34".
     */
    @Override
    public void onDiyGiftClick(int combo) {
        // No source has anything to pick from, so it returns silently, without the toast below.
        if (mGiftHeadAdapter.getItemCount() == 0 && mSelectMap.isEmpty() && lineV3PkHead.isSelectMapEmpty()) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        // lineV3PkHead's selection takes priority over the head list whenever it is non-empty.
        if (!lineV3PkHead.isSelectMapEmpty()) {
            Collection<LiveRoomPositionInfo> values = lineV3PkHead.getSelectMap().values();
            for (LiveRoomPositionInfo info : values) {
                if (info.isSelected()) {
                    ids.append(info.getUserId()).append(",");
                }
            }
        } else {
            if (mGiftHeadAdapter.getItemCount() == 0) {
                Collection<LiveRoomPositionInfo> values = mSelectMap.values();
                for (LiveRoomPositionInfo info : values) {
                    if (info.isSelected()) {
                        ids.append(info.getUserId()).append(",");
                    }
                }
            } else {
                for (LiveRoomPositionInfo info : mGiftHeadAdapter.getData()) {
                    if (info.isSelected()) {
                        ids.append(info.getUserId()).append(",");
                    }
                }
            }
        }
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("Please select a user to send");
            return;
        }
        GiftListItem bean = selectedGift;
        String request_id = "";
        String scene = "";
        if (isFromDiscover) {
            request_id = DiscoverGiftSource.INSTANCE.getRequestID();
            scene = DiscoverGiftSource.INSTANCE.getScene();
        }
        // Checked after the discover source, so the live values win when both flags are set.
        if (isFromLive) {
            request_id = GuestTrackIdentity.getRequestID();
            scene = GuestTrackIdentity.getScene();
        }
        SendCustomGiftParam param = new SendCustomGiftParam();
        param.setBizCode(mBizCode);
        param.setGetterIds(ids.deleteCharAt(ids.length() - 1).toString());
        param.setType(bean.getType());
        param.setGiftid(bean.getGiftid());
        param.setGiftName(bean.getGiftname());
        param.setGiftUrl(bean.getPic_url());
        param.setGiftPagUrl(bean.getCustomizedPag());
        param.setGiftSpecialEffectUrlFullScreenPag(bean.getGiftSpecialEffectUrlFullScreenPag());
        param.setCount(combo);
        param.setEnergyConsume(bean.getEnergy_consume());
        param.setSourceType(mScene);
        param.setScene(scene);
        param.setRequest_id(request_id);
        param.setStreamerTime(bean.getStreamerTime());
        param.setShakeTime(bean.getShakeTime());
        // Shown through the child fragment manager, which ties the dialog to this board.
        CustomGiftDialog.createInstance(param).show(getChildFragmentManager(), "CustomDialog");
    }

    /**
     * Gathers all selected ids like sendGift, but only the first selected recipient's id and
     * picture go into the param, e.g. selection 12 then 34 sends getterIds "12" with 12's picture.
     * For mSelectMap, a HashMap, "first" is first in hash iteration order, not the order of
     * selection.
     */
    @Override
    public void onLimitedGiftViewClick(int combo) {
        if (mGiftHeadAdapter.getItemCount() == 0 && mSelectMap.isEmpty() && lineV3PkHead.isSelectMapEmpty()) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        String headIcon = "";
        String firstLiveId = "";
        if (!lineV3PkHead.isSelectMapEmpty()) {
            Collection<LiveRoomPositionInfo> values = lineV3PkHead.getSelectMap().values();
            int count = 0;
            for (LiveRoomPositionInfo info : values) {
                if (info.isSelected()) {
                    ids.append(info.getUserId()).append(",");
                    if (count == 0) {
                        headIcon = info.getUserpic();
                        firstLiveId = String.valueOf(info.getUserId());
                    }
                    count++;
                }
            }
        } else {
            if (mGiftHeadAdapter.getItemCount() == 0) {
                Collection<LiveRoomPositionInfo> values = mSelectMap.values();
                int count = 0;
                for (LiveRoomPositionInfo info : values) {
                    if (info.isSelected()) {
                        ids.append(info.getUserId()).append(",");
                        if (count == 0) {
                            headIcon = info.getUserpic();
                            firstLiveId = String.valueOf(info.getUserId());
                        }
                        count++;
                    }
                }
            } else {
                int count = 0;
                for (LiveRoomPositionInfo info : mGiftHeadAdapter.getData()) {
                    if (info.isSelected()) {
                        ids.append(info.getUserId()).append(",");
                        if (count == 0) {
                            headIcon = info.getUserpic();
                            firstLiveId = String.valueOf(info.getUserId());
                        }
                        count++;
                    }
                }
            }
        }
        // The joined ids here only decide whether the toast is shown; they are not sent.
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("Please select a user to send");
            return;
        }
        GiftListItem bean = selectedGift;
        SendLimitedGiftParam param = new SendLimitedGiftParam();
        param.setBizCode(mBizCode);
        param.setType(bean.getType());
        param.setGiftId(bean.getGiftid());
        param.setGiftName(bean.getGiftname());
        param.setGiftUrl(bean.getPic_url());
        param.setGiftSpecialEffectUrlFullScreenPag(bean.getGiftSpecialEffectUrlFullScreenPag());
        param.setCount(combo);
        param.setEnergyConsume(bean.getEnergy_consume());
        param.setSourceType(mScene);
        param.setStreamerTime(bean.getStreamerTime());
        param.setShakeTime(bean.getShakeTime());
        param.setGetterIds(firstLiveId);
        // The picture is set only when the first recipient has one; otherwise the param keeps its
        // own default.
        if (!TextUtils.isEmpty(headIcon)) {
            param.setGetterUserPic(headIcon);
        }
        LimitedGiftDialog.create(param).show(getChildFragmentManager(), "LimitedGiftDialog");
    }

    /**
     * 0 leaves the live room behind the board undimmed.
     */
    @Override
    public float getDimAmount() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so a board that comes back from the background announces itself
        // again.
        EventBus.getDefault().post(new EventCenter(EventConstant.MSG_LIVE_GIFTBOARD_SHOW));
    }

    /**
     * Delivered on the main thread. mScene becomes 5 during a PK and 4 otherwise, and it is read
     * when a gift is sent, so the latest event decides the source type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventLivePkState event) {
        if (event.isPking()) {
            mScene = 5;
        } else {
            mScene = 4;
        }
    }

    /**
     * Applies the preselected recipient, makes one view model request, then registers the four
     * observers that rebuild the recipient area. LiveData hands an observer its latest value on
     * registration, so the request can come first.
     */
    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if (mPostionInfo != null) {
            mPostionInfo.setSelected(true);
            mSelectMap.put(mPostionInfo.getUserId(), mPostionInfo);
            setSendBtnNormal();
        }
        // Line types V2 and V3 come before a PK id; a positive PK id comes before scene 11, which
        // asks for line info; otherwise members are fetched.
        if (mIsPKLine == LiveLineDefaults.LINE_TYPE_V2 || mIsPKLine == LiveLineDefaults.LINE_TYPE_V3) {
            mGiftViewModel.getLineV3LineInfo(mBizCode);
        } else {
            if (mPkId > 0) { //pk中
                mGiftViewModel.getPkInfo(mBizCode, mPkId);
            } else {
                if (mScene == 11) { //上麦
                    mGiftViewModel.getLineInfo(mBizCode);
                } else {
                    mGiftViewModel.fetchMembers(mBizCode);
                }
            }
        }

        // Line info: the current user is dropped, each entry becomes a recipient, and the owner's
        // entry moves to the front with the host mark, e.g. entries [A, owner, me] become [owner,
        // A].
        mGiftViewModel.getMLiveLineInfoData().observe(getViewLifecycleOwner(), list -> {
            int count = list.size();
            List<LiveRoomPositionInfo> liveRoomPositionInfoList = new ArrayList();
            for (int i = 0; i < count; i++) {
                if (list.get(i).getOwnerId() != User.get().getUserId()) {
                    LiveRoomPositionInfo info = new LiveRoomPositionInfo();
                    info.setName(list.get(i).getName());
                    info.setUserpic(list.get(i).getOwnerPic());
                    info.setUserId(list.get(i).getOwnerId());
                    if (mOwnerId == list.get(i).getOwnerId()) {
                        info.setHost(1);
                        liveRoomPositionInfoList.add(0, info);
                    } else {
                        liveRoomPositionInfoList.add(info);
                    }
                }
            }
            setLiveRoomPositionView(liveRoomPositionInfoList);
        });

        // V3 line info: an empty list is ignored. For V3 the current user is kept at first and the
        // owner is marked host but not moved; for V2 the current user is dropped.
        mGiftViewModel.getMLiveV3LineInfoData().observe(getViewLifecycleOwner(), list -> {
            int count = list.size();
            if (count == 0) {
                return;
            }
            List<LiveRoomPositionInfo> liveRoomPositionInfoList = new ArrayList();
            for (int i = 0; i < count; i++) {
                if (mIsPKLine == LiveLineDefaults.LINE_TYPE_V3 || list.get(i).getOwnerId() != User.get().getUserId()) {
                    LiveRoomPositionInfo info = new LiveRoomPositionInfo();
                    info.setName(list.get(i).getName());
                    info.setUserpic(list.get(i).getOwnerPic());
                    info.setUserId(list.get(i).getOwnerId());
                    info.setCampType(list.get(i).getCampType());
                    if (mOwnerId == list.get(i).getOwnerId()) {
                        info.setHost(1);
                    }
                    liveRoomPositionInfoList.add(info);
                }
            }
            // With a preselected recipient the camp view is skipped: the recipient is merged in by
            // eeduplication, the current user is removed and the plain head list is shown instead.
            if (mIsPKLine == LiveLineDefaults.LINE_TYPE_V3) { //LivePk
                if (mPostionInfo != null) {
                    eeduplication(liveRoomPositionInfoList);
                    for (LiveRoomPositionInfo info : liveRoomPositionInfoList) {
                        if (info.getUserId() == User.get().getUserId()) {
                            // break follows the removal at once, so the for-each iterator is never
                            // advanced after the list changed and no
                            // ConcurrentModificationException occurs.
                            liveRoomPositionInfoList.remove(info);
                            break;
                        }
                    }
                    mGiftHeadAdapter.replaceData(liveRoomPositionInfoList);
                    head_layout.setVisibility(View.VISIBLE);
                    return;
                }
                // Without a preselected recipient, the list is handed to lineV3PkHead to split by
                // camp, with the board background shown and the send button set to normal.
                rivGiftBoardBg.setVisibility(View.VISIBLE);
                lineV3PkHead.setVisibility(View.VISIBLE);
                lineV3PkHead.distributeByCamp(liveRoomPositionInfoList, mPostionInfo, mCampType);
                setSendBtnNormal();
            } else {//上麦
                rivGiftBoardBg.setVisibility(View.GONE);
                lineV3PkHead.setVisibility(View.GONE);
                setLiveRoomPositionView(liveRoomPositionInfoList);
            }
        });

        // The position list goes straight to setLiveRoomPositionView, which does the current-user
        // filtering itself.
        mGiftViewModel.getMLivePositionData().observe(getViewLifecycleOwner(), list -> {
            setLiveRoomPositionView(list);
        });
        // A null entity hides the PK header. Otherwise the caller becomes the left side and the
        // receiver the right side; the caller is selected by default, and the selection moves to
        // the receiver when the current user is the caller, so in this block the viewer is not
        // preselected as their own recipient.
        mGiftViewModel.getMLivePkInfoData().observe(getViewLifecycleOwner(), entity -> {
            if (entity == null) {
                mHeadLayoutBinding.getRoot().setVisibility(View.GONE);
                return;
            }
            leftPositionInfo = new LiveRoomPositionInfo();
            leftPositionInfo.setName(entity.getCallName());
            leftPositionInfo.setUserpic(entity.getCallPic());
            leftPositionInfo.setUserId(entity.getCallUserId());
            if (mOwnerId == leftPositionInfo.getUserId()) {
                leftPositionInfo.setHost(1);
            }
            mHeadLayoutBinding.tvNameLeftLong.setText(entity.getCallName());
            rightPositionInfo = new LiveRoomPositionInfo();
            rightPositionInfo.setName(entity.getReceiveName());
            rightPositionInfo.setUserpic(entity.getReceivePic());
            rightPositionInfo.setUserId(entity.getReceiveUserId());
            if (mOwnerId == rightPositionInfo.getUserId()) {
                rightPositionInfo.setHost(1);
            }
            mHeadLayoutBinding.tvNameRightLong.setText(entity.getReceiveName());
            //默认选中发起方
            leftPositionInfo.setSelected(true);
            rightPositionInfo.setSelected(false);
            if (leftPositionInfo.getUserId() == User.get().getUserId()) {
                mHeadLayoutBinding.llLeft.setAlpha(0.2f);
                mHeadLayoutBinding.llRight.setAlpha(1);
                mHeadLayoutBinding.tvNameLeft.setVisibility(View.VISIBLE);
                mHeadLayoutBinding.tvNameLeftLong.setVisibility(View.GONE);
                mHeadLayoutBinding.tvNameRight.setVisibility(View.GONE);
                mHeadLayoutBinding.tvNameRightLong.setVisibility(View.VISIBLE);
                mSelectMap.put(rightPositionInfo.getUserId(), rightPositionInfo);
            } else {
                mHeadLayoutBinding.llLeft.setAlpha(1);
                mHeadLayoutBinding.llRight.setAlpha(0.2f);
                mHeadLayoutBinding.tvNameLeft.setVisibility(View.GONE);
                mHeadLayoutBinding.tvNameLeftLong.setVisibility(View.VISIBLE);
                mHeadLayoutBinding.tvNameRight.setVisibility(View.VISIBLE);
                mHeadLayoutBinding.tvNameRightLong.setVisibility(View.GONE);
                mSelectMap.put(leftPositionInfo.getUserId(), leftPositionInfo);
            }
            // With a preselected recipient, the two PK users go into the head list instead, with
            // only the preselected one selected, and the method returns before the PK header is
            // shown.
            if (mPostionInfo != null) {
                List<LiveRoomPositionInfo> pkuser = new ArrayList<>();
                pkuser.add(leftPositionInfo);
                pkuser.add(rightPositionInfo);
                eeduplication(pkuser);
                for (LiveRoomPositionInfo info : pkuser) {
                    if (info.getUserId() == User.get().getUserId()) {
                        pkuser.remove(info);
                        break;
                    }
                }
                mGiftHeadAdapter.replaceData(pkuser);
                head_layout.setVisibility(View.VISIBLE);
                return;
            }
            mHeadLayoutBinding.getRoot().setVisibility(View.VISIBLE);
            updateUI(leftPositionInfo, rightPositionInfo);
            if (mPostionInfo != null) {
                if (!containsKey(leftPositionInfo)) {
                    mSelectMap.put(leftPositionInfo.getUserId(), leftPositionInfo);
                } else {
                    mHeadLayoutBinding.llLeft.setSelected(true);
                    setSendBtnNormal();
                }
                if (!containsKey(rightPositionInfo)) {
                    mSelectMap.put(rightPositionInfo.getUserId(), rightPositionInfo);
                } else {
                    mHeadLayoutBinding.llRight.setSelected(true);
                    setSendBtnNormal();
                }
            } else {
                // The caller side is selected unless the current user is the caller; then the
                // receiver is selected and the left side is disabled so it cannot be tapped. Both
                // sides go into mSelectMap, and only their selected flags decide who receives.
                boolean isRight = (leftPositionInfo.getUserId() == User.get().getUserId());
                mHeadLayoutBinding.llLeft.setSelected(!isRight);
                mHeadLayoutBinding.llRight.setSelected(isRight);
                leftPositionInfo.setSelected(!isRight);
                rightPositionInfo.setSelected(isRight);
                if (isRight) {
                    mHeadLayoutBinding.llLeft.setEnabled(false);
                }
                setSendBtnNormal();
                mSelectMap.put(leftPositionInfo.getUserId(), leftPositionInfo);
                mSelectMap.put(rightPositionInfo.getUserId(), rightPositionInfo);
            }
        });
    }

    /**
     * 11 is the value onViewCreated checks to request line info. That request happens once, so a
     * change after the board opens only alters the source type sent with gifts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventLiveLineState event) {
        if (event.isLining()) {
            mScene = 11;
        } else {
            mScene = 4;
        }
    }

    /**
     * Makes mPostionInfo present in the list and the only selected entry; matching follows
     * LiveRoomPositionInfo.equals. Example: [A, B] without a match becomes [A, B, mPostionInfo],
     * with A and B cleared.
     */
    private void eeduplication(List<LiveRoomPositionInfo> pkuser) {
        if (!pkuser.contains(mPostionInfo)) {
            pkuser.add(mPostionInfo);
            mPostionInfo.setSelected(true);
        }
        for (LiveRoomPositionInfo info : pkuser) {
            if (info.equals(mPostionInfo)) {
                info.setSelected(true);
            } else {
                info.setSelected(false);
            }
        }
    }

    /**
     * Applies a recipient list to the head area. One entry and no preselection: that entry is
     * selected unless it is the current user, and the adapter is not filled. Several entries take
     * the block below. With a preselected recipient, the current user is removed and the list
     * passes through eeduplication. The PK header is hidden at the end on every path.
     */
    private void setLiveRoomPositionView(List<LiveRoomPositionInfo> list) {
        LogUtils.d(" getMLivePositionData listSize =" + list.size());
        int size = list.size();
        if (size == 1 && mPostionInfo == null) {
            LiveRoomPositionInfo info = list.get(0);
            if (info.getUserId() == User.get().getUserId()) {
                //单选房主
                setSendBtnGray();
            } else {

                info.setSelected(true);
                mSelectMap.put(info.getUserId(), info);
                setSendBtnNormal();
            }
        }
        // With several entries and no preselected user, the first entry other than the current
        // user is preselected. The current user's index is recorded during the loop and removed
        // after it, so the loop never changes the list it walks.
        if (size > 1 && mPostionInfo == null) {
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                LiveRoomPositionInfo info = list.get(i);
                // Example: [me, A, B] records index 0 at i = 0, so A at i = 1 is selected and me
                // is removed; [A, me] selects A and removes me.
                if ((i == 0 && info.getUserId() != User.get().getUserId()) || (i == 1 && index == 0)) {
                    info.setSelected(true);
                    mSelectMap.put(info.getUserId(), info);
                    setSendBtnNormal();
                }
                if (info.getUserId() == User.get().getUserId()) {
                    index = i;
                }
            }
            if (index != -1) {
                list.remove(index);
            }
            mGiftHeadAdapter.replaceData(list);
            head_layout.setVisibility(View.VISIBLE);
        }
        if (mPostionInfo != null) {
            for (LiveRoomPositionInfo info : list) {
                if (info.getUserId() == User.get().getUserId()) {
                    // As above, break right after remove keeps the for-each iterator from running
                    // on the changed list.
                    list.remove(info);
                    break;
                }
            }
            eeduplication(list);
            mGiftHeadAdapter.replaceData(list);
            head_layout.setVisibility(View.VISIBLE);
        }
        mHeadLayoutBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Sends a regular gift to every selected recipient in one request. Recipients come from
     * lineV3PkHead first, then mSelectMap if the head list is empty, otherwise the head rows.
     * getterIds keeps its trailing comma here, e.g. "12,34,", unlike the value built in
     * onDiyGiftClick.
     */
    @Override
    public void sendGift(int combo, String comboCount) {
        if (mGiftHeadAdapter.getItemCount() == 0 && mSelectMap.isEmpty() && lineV3PkHead.isSelectMapEmpty()) {
            return;
        }
        List<LiveRoomPositionInfo> sendToUsers = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        if (!lineV3PkHead.isSelectMapEmpty()) {
            Collection<LiveRoomPositionInfo> values = lineV3PkHead.getSelectMap().values();
            for (LiveRoomPositionInfo info : values) {
                if (info.isSelected()) {
                    ids.append(info.getUserId()).append(",");
                    sendToUsers.add(info);
                }
            }
        } else {
            if (mGiftHeadAdapter.getItemCount() == 0) {
                Collection<LiveRoomPositionInfo> values = mSelectMap.values();
                for (LiveRoomPositionInfo info : values) {
                    if (info.isSelected()) {
                        ids.append(info.getUserId()).append(",");
                        sendToUsers.add(info);
                    }
                }
            } else {
                for (LiveRoomPositionInfo info : mGiftHeadAdapter.getData()) {
                    if (info.isSelected()) {
                        ids.append(info.getUserId()).append(",");
                        sendToUsers.add(info);
                    }
                }
            }
        }
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("Please select a user to send");
            return;
        }
        final GiftListItem giftItem = selectedGift;
        LogUtils.d("sendGift combo = " + combo);
        LogUtils.d("sendGift uids" + ids.toString());
        final String finalComboCount = comboCount;
        String request_id = "";
        String scene = "";
        if (isFromDiscover) {
            request_id = DiscoverGiftSource.INSTANCE.getRequestID();
            scene = DiscoverGiftSource.INSTANCE.getScene();
        }
        if (isFromLive) {
            request_id = GuestTrackIdentity.getRequestID();
            scene = GuestTrackIdentity.getScene();
        }
        // Exposure is reported only for boards opened from the live source, with the same
        // request_id as the send request.
        if (isFromLive) {
            AnalyticsLog.INSTANCE.reportLiveExposure(ids.toString(), "2", request_id, "2", "", "", "", mBizCode, pageSource);
        }
        // Posted with an encrypted JSON body; the result is observed on the main thread because
        // the callbacks touch the listener, toasts and views.
        RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
                .add("bizCode", mBizCode)
                .add("getterIds", ids.toString())
                .add("giftid", giftItem.getGiftid())
                .add("count", combo)
                .add("energy_consume", giftItem.getEnergy_consume())
                .add("souceType", mScene)
                .add("scene", scene)
                .add("request_id", request_id)
                .toObservableResponse(GiftSendResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Only recipients whose ids appear in sendSuccessGetUserIds are passed on; a
                    // null or empty list gives an empty success list.
                    if (onSendGiftListener != null) {
                        List<Long> sendSuccessGetUserIds = r.getSendSuccessGetUserIds();
                        List<LiveRoomPositionInfo> succsssList = new ArrayList<>();
                        if (sendSuccessGetUserIds != null && !sendSuccessGetUserIds.isEmpty()) {
                            for (int i = 0; i < sendToUsers.size(); i++) {
                                if (sendSuccessGetUserIds.contains(sendToUsers.get(i).getUserId())) {
                                    succsssList.add(sendToUsers.get(i));
                                }
                            }
                        }
                        // The returned level is stored on the gift item before the listener sees
                        // it.
                        giftItem.setCurrentLevel(r.getCurrentLevel());
                        if (giftItem.isCustomized()) {
                            // For customized gifts the extra info from CustomGiftExInfoProvider is
                            // attached to the result handed to the listener.
                            r.setExInfoList(CustomGiftExInfoProvider.getExInfoList());
                        }
                        onSendGiftListener.onSendGiftSuccess(finalComboCount, combo, succsssList, giftItem, r);
                    }
                    if (CMVerifyUtils.isNotBlank(r.getMsg())) { // 前端弹送礼成功提示
                        ToastUtils.showCenterTost(r.getMsg());
                    }
                    // Level progress grows by combo times the number of recipients, e.g. combo 3
                    // sent to 2 users adds 6.
                    if (giftItem.isUpgradeGift() && giftItem.getGiftid() == selectedLevelGiftInfo.getGiftId()) {
                        UpdateLevelGiftProgress(combo * (sendToUsers.size() == 0 ? 1 : sendToUsers.size()));
                    }
                }, (OnError) error -> {
                    // The listener hears of the failure first. 10016 shows the error and opens the
                    // recharge dialog; 10105 and 10106 open the restriction dialog with type 1 or
                    // 2, only while the top activity is alive; any other code just shows the
                    // error.
                    if (onSendGiftListener != null) {
                        onSendGiftListener.onSendGiftFail(finalComboCount);
                    }
                    if (error.getErrorCode() == 10016) {
                        error.show();
                        RechargeDialogHelper.showRechargeDialog(Utils.getApp(), 102, Utils.getApp().getString(R.string.label_insufficient_balance_top_up));
                    } else if (error.getErrorCode() == 10105 || error.getErrorCode() == 10106) {
                        if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                            //赠送限制
                            CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), error.getErrorCode() == 10105 ? 1 : 2, 1, 102, error.getErrorMsg());
                        }
                    } else {
                        error.show();
                    }
                });
    }

    /**
     * Sends a gift from the user's package, using the same recipient order as sendGift plus
     * isPackageGift. count is capped at what the package holds, e.g. 5 requested with 3 owned
     * sends 3, while the listener is given the uncapped sendPresentNum.
     */
    @Override
    public void sendPackageGift(GiftPackageListItem item, int sendPresentNum) {
        if (mGiftHeadAdapter.getItemCount() == 0 && mSelectMap.isEmpty() && lineV3PkHead.isSelectMapEmpty()) {
            return;
        }
        List<LiveRoomPositionInfo> sendToUsers = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        if (!lineV3PkHead.isSelectMapEmpty()) {
            Collection<LiveRoomPositionInfo> values = lineV3PkHead.getSelectMap().values();
            for (LiveRoomPositionInfo info : values) {
                if (info.isSelected()) {
                    ids.append(info.getUserId()).append(",");
                    sendToUsers.add(info);
                }
            }
        } else {
            if (mGiftHeadAdapter.getItemCount() == 0) {
                Collection<LiveRoomPositionInfo> values = mSelectMap.values();
                for (LiveRoomPositionInfo info : values) {
                    if (info.isSelected()) {
                        ids.append(info.getUserId()).append(",");
                        sendToUsers.add(info);
                    }
                }
            } else {
                for (LiveRoomPositionInfo info : mGiftHeadAdapter.getData()) {
                    if (info.isSelected()) {
                        ids.append(info.getUserId()).append(",");
                        sendToUsers.add(info);
                    }
                }
            }
        }

        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("Please select a user to send");
            return;
        }
        LogUtils.d("Package sendPresentNum = " + sendPresentNum);
        LogUtils.d("sendPackageGift uids" + ids.toString());
        String request_id = "";
        String scene = "";
        if (isFromDiscover) {
            request_id = DiscoverGiftSource.INSTANCE.getRequestID();
            scene = DiscoverGiftSource.INSTANCE.getScene();
        }
        if (isFromLive) {
            request_id = GuestTrackIdentity.getRequestID();
            scene = GuestTrackIdentity.getScene();
        }
        RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
                .add("bizCode", mBizCode)
                .add("getterIds", ids.toString())
                .add("giftid", item.getGiftid())
                .add("count", Math.min(item.getGiftPackageNum(), sendPresentNum))
                .add("energy_consume", item.getEnergy_consume())
                .add("souceType", mScene)
                .add("scene", scene)
                .add("request_id", request_id)
                .add("isPackageGift", 1)
                .toObservableResponse(GiftSendResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    if (onSendPackageGiftListener != null) {
                        List<Long> sendSuccessGetUserIds = r.getSendSuccessGetUserIds();
                        List<LiveRoomPositionInfo> succsssList = new ArrayList<>();
                        // The null check sits in the loop condition, so a null id list skips the
                        // loop and yields an empty success list.
                        for (int i = 0; sendSuccessGetUserIds != null && i < sendToUsers.size(); i++) {
                            long userId = sendToUsers.get(i).getUserId();
                            for (int j = 0; j < sendSuccessGetUserIds.size(); j++) {
                                // longValue makes this a primitive comparison, so equal ids match
                                // even when they are different Long objects.
                                if (userId == sendSuccessGetUserIds.get(j).longValue()) {
                                    succsssList.add(sendToUsers.get(i));
                                }
                            }
                        }
                        onSendPackageGiftListener.onSendPackageGiftSuccess(sendPresentNum, succsssList, item, r);
                    }
                    if (CMVerifyUtils.isNotBlank(r.getMsg())) {
                        ToastUtils.showCenterTost(r.getMsg());
                    }
                    // The package list is asked to reload after every successful package send,
                    // whether or not a listener is set.
                    mLivePresentKnapsackView.presentKnapsackList();
                }, (OnError) error -> {
                    // Every error is shown as is; this path has no recharge or restriction
                    // handling.
                    error.show();
                    if (onSendPackageGiftListener != null) {
                        onSendPackageGiftListener.onSendPackageGiftFail();
                    }
                });
    }

    /**
     * Greys the send button when checkIsNoOneChoose finds no selection and sets it normal
     * otherwise; onClick calls it after each PK header tap.
     */
    public void updateBtnState() {
        if (checkIsNoOneChoose()) {
            setSendBtnGray();
        } else {
            setSendBtnNormal();
        }
    }

    /**
     * Pushes both PK sides into the header binding, whose layout shows their names and pictures.
     */
    private void updateUI(LiveRoomPositionInfo left, LiveRoomPositionInfo right) {
        mHeadLayoutBinding.setLeftPositionInfo(left);
        mHeadLayoutBinding.setRightPositionInfo(right);
    }

}
