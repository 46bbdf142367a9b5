/*
 * Shows a bottom-sheet gift board that loads gift categories from the server and builds one
 * GiftDataFragment page per category in a ViewPager tied to a TabLayout. It also lets the user
 * pick a gift and a group count, then send it to targetUserId. Picking a gift in a page, switching
 * tabs or picking in the knapsack all pass through one reset path: the send countdown stops,
 * pending level-gift work is cancelled, and the count chips, description row and upgrade-level
 * panel are rebuilt for the new gift. State is shared across methods through selectedGift,
 * selectedGiftPosition, combNum, mTimesList and selectedLevelGiftInfo. Sending posts to
 * /gift/sendgift; on success it notifies the listener and, for a loaded upgrade gift, runs a 100
 * ms ticker that walks the level progress forward. The fragment registers on EventBus from
 * onAttach to onDetach to follow balance changes, big-win status and tab-reset events.
 */
package com.jalmezo.commonmodule.widget.dialog.gift;

import com.jalmezo.commonmodule.base.adapter.ItemClickListener;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.bigwin.BigWinRepo;
import com.jalmezo.commonmodule.bigwin.BigWinStatusManager;
import com.jalmezo.commonmodule.custom.CustomGiftDialog;
import com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider;
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam;
import com.jalmezo.commonmodule.databinding.GiftBoardBinding;
import com.jalmezo.commonmodule.entity.GiftGroupCount;
import com.jalmezo.commonmodule.entity.GiftGroupItem;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.GiftUploadInfoEntity;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.PackageGiftShowInfoEntity;
import com.jalmezo.commonmodule.entity.Upgrade;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.WealthEnergy;
import com.jalmezo.commonmodule.eventbus.BigWinBaseInfoEntity;
import com.jalmezo.commonmodule.eventbus.BigWinStatusEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventDiamondChange;
import com.jalmezo.commonmodule.limitedgift.LimitedGiftDialog;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.repo.NewGiftsStatusRepo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.OperationsUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.dialog.BottomDialog;
import com.jalmezo.commonmodule.widget.presentknapsack.LivePresentKnapsackView;
import com.jalmezo.commonmodule.widget.presentknapsack.PresentKnapsackView;
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.blindboxgift.adapter.BlindBoxGiftGroupCountAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import drawable.BackgroundDrawableFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import tracking.DiscoverGiftSource;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import rxhttp.wrapper.param.RxHttp;

import url.WebNavigator;

/**
 * 礼物面板
 */

public class GiftBoardDialogFragment extends BottomDialog implements ItemClickListener<GiftListItem>, ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Data binding for gift_board, set in bindView; used for the custom, limited and level-gift
     * views that are not looked up by id.
     */
    private GiftBoardBinding mBinding;
    private RtlViewPager giftViewPager;
    /**
     * Categories in server order, filled by onNext; index i matches tab i and page i in
     * giftDataFragmentList.
     */
    private List<GiftGroupItem> mGiftItems;
    /**
     * Group-count chips for the selected gift, at most MAX_GROUP_COUNT entries with one of them
     * marked selected; the same list instance is handed to mAdapter, so edits here are what the
     * adapter shows.
     */
    private List<GiftGroupCount> mTimesList = new ArrayList<>();
    private TabLayout giftTypeTab;
    private RelativeLayout mSendTv;
    private TextView diamondTv;
    private LinearLayout mLlDesc;
    private ImageView mDescRank;
    private FontIconView mDescArrow;
    private TextView mDesc;
    /**
     * One page per category, in ViewPager order; readers cast entries to GiftDataFragment and
     * index it by getCurrentItem().
     */
    private List<Fragment> giftDataFragmentList;
    private ConstraintLayout sendLl;
    private TextView countDownTv;
    private BlindBoxGiftGroupCountAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Count sent per click, taken from the selected chip's text; stays 1 until a gift with counts
     * is chosen.
     */
    private int combNum = 1;
    /**
     * Subscription of the continuous-send countdown; replaced on each send and disposed when a new
     * gift is chosen.
     */
    private Disposable disposable;
    private TextView mBigWinTip;
    /**
     * Last tab selected or reselected; null until the first tab event, in which case onNext skips
     * clearing the new-gift marker.
     */
    protected TabLayout.Tab mSelectedGiftTab;

    /**
     * Scene code from the arguments; it picks the source type, the recharge type and the
     * error-dialog branch, and is sent raw as souceType.
     */
    protected int mScene;
    protected OnSendGiftListener onSendGiftListener;
    protected OnSendPackageGiftListener onSendPackageGiftListener;
    protected long targetUserId;
    /**
     * Position of the selected gift inside the current page (the viewType passed to onItemClick);
     * -1 before any choice.
     */
    protected int selectedGiftPosition = -1;
    protected GiftListItem selectedGift;
    protected String targetUserPic = "";
    private ConstraintLayout mGiftLayout;
    public LivePresentKnapsackView mLivePresentKnapsackView;
    private RelativeLayout mllPresentPackage;
    private ImageView mPresentPackage;
    private ImageView mBigWinStatus;
    private BigWinRepo mBigWinRepo = BigWinRepo.getInstance();
    private BigWinStatusManager mBigWinStatusManager = new BigWinStatusManager();
    private int askType;
    /**
     * -1 when no sid argument was given; sendGift and sendPackageGift then send a null sid.
     */
    private long mSid;
    /**
     * Total count the current ticker run must add; grows while a run is active when more sends
     * succeed.
     */
    private int maxAddCount = 0;
    /**
     * Ticks done in the current run; each tick adds one unit of progress.
     */
    private int currentAddCount = 0;
    /**
     * Upgrade data of the last gift whose level info loaded, stamped with that gift's id; the
     * ticker rewrites its myProcess and myLevel in place.
     */
    protected GiftUploadInfoEntity selectedLevelGiftInfo;
    /**
     * Progress at the start of a ticker run; tick progress is this value plus currentAddCount.
     */
    private int myCurrentProcess = 0;
    private int upgradeNum = 0;
    /**
     * Ticker of the level progress; non-null means a run is in progress and new sends extend it
     * instead of starting over.
     */
    private Disposable LevelGiftAddAnimator;
    /**
     * Pending /gift/getUpgradeInfo request; disposed on each new selection so a late reply for the
     * old gift cannot fill the panel.
     */
    Disposable getUploadGiftDis;
    public static final String TAG = "GiftBoardDialogFragment";
    /**
     * Cap on how many counts from groupBlushCounts become chips.
     */
    private static final int MAX_GROUP_COUNT = 4;
    private GiftUploadInfoAdapter mGiftUploadInfoAdapter;
    protected GiftHeadAdapter mGiftHeadAdapter;
    /**
     * Created once in setGiftLevelView and kept for later refreshes of the level list.
     */
    private XLinearLayoutManager mLevelGiftLayoutManager;

    /**
     * Packs the arguments under the keys onCreate reads back, and lets a tap outside close the
     * dialog.
     */
    public static GiftBoardDialogFragment createInstance(int scene, long uid, int askType, long sid) {
        GiftBoardDialogFragment dialog = new GiftBoardDialogFragment();
        dialog.setCancelOutside(true);
        Bundle bundle = new Bundle();
        bundle.putInt("scene", scene);
        bundle.putLong("targetUserId", uid);
        bundle.putInt("askType", askType);
        bundle.putLong("sid", sid);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getHeight() {
        // Fixed panel height of 450 dp, converted with the app context.
        return ScreenUtils.dp2px(Utils.getApp(), 450f);
    }

    @Override
    public float getDimAmount() {
        return 0f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lists exist before bindView calls initData, whose network callbacks append to them.
        mGiftItems = new ArrayList<>();
        giftDataFragmentList = new ArrayList<>();
        // Without arguments the defaults are scene 0, target 0, askType -1 and sid -1; sid -1
        // later means "send no sid".
        mScene = getArguments() != null ? getArguments().getInt("scene") : 0;
        targetUserId = getArguments() != null ? getArguments().getLong("targetUserId") : 0;
        askType = getArguments() != null ? getArguments().getInt("askType") : -1;
        mSid = getArguments() != null ? getArguments().getLong("sid") : -1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.gift_board;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        mBinding = DataBindingUtil.bind(view);
        // The root view covers the area around the panel, so a tap there closes the dialog; llView
        // below swallows taps on the panel itself.
        view.findViewById(R.id.root_view).setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        mBinding.llView.setOnClickListener(v -> {
            // consume clicks so they don't reach the root view
        });
        giftViewPager = view.findViewById(R.id.giftViewPager);
        giftTypeTab = view.findViewById(R.id.giftTypeTab);
        mSendTv = view.findViewById(R.id.sendTv);
        diamondTv = view.findViewById(R.id.diamondTv);
        mLlDesc = view.findViewById(R.id.ll_desc);
        mDescRank = view.findViewById(R.id.desc_rank);
        mDescArrow = view.findViewById(R.id.desc_arrow);
        // The description row stays unclickable until a gift with a non-zero link type is shown.
        mLlDesc.setEnabled(false);
        mDesc = view.findViewById(R.id.desc);
        mBigWinTip = view.findViewById(R.id.tv_big_win_tip);
        mBigWinStatus = view.findViewById(R.id.iv_big_win_status);
        mLlDesc.setOnClickListener(this);
        view.findViewById(R.id.diamondLayout).setOnClickListener(this);
        mSendTv.setOnClickListener(this);
        sendLl = view.findViewById(R.id.sendLl);
        countDownTv = view.findViewById(R.id.countDownTv);
        mRecyclerView = view.findViewById(R.id.recycler_group);
        // Chips stay hidden until a gift with more than one count is selected.
        mRecyclerView.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new XLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mAdapter = new BlindBoxGiftGroupCountAdapter(mTimesList);
        mRecyclerView.setAdapter(mAdapter);
        // A chip tap marks only the tapped chip selected, copies its count into combNum, redraws
        // the row and passes the count to the current page; Integer.parseInt throws if a count is
        // not a number.
        mAdapter.setOnItemClickListener((viewGroup, itemView, groupCount, position) -> {
            for (int i = 0; i < mTimesList.size(); i++) {
                if (position == i) {
                    mTimesList.get(i).setSelected(true);
                    combNum = Integer.parseInt(mTimesList.get(i).getCount());
                } else {
                    mTimesList.get(i).setSelected(false);
                }
            }
            mAdapter.replaceData(mTimesList);
            bindToListItem(position);
        });
        // All three page-change callbacks are empty; tab and page stay in step through
        // setupWithViewPager instead.
        giftViewPager.addOnPageChangeListener(this);
        giftTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs only exist after onNext, which runs after bindView has assigned mGiftLayout
                // and the knapsack view, so both are set when this fires. Choosing a tab always
                // returns from the knapsack to the gift grid.
                mGiftLayout.setVisibility(View.VISIBLE);
                if (mLivePresentKnapsackView.getVisibility() == View.VISIBLE) {
                    mLivePresentKnapsackView.setVisibility(View.GONE);
                    mPresentPackage.setSelected(false);
                    // Re-applies the last board gift directly, skipping onItemClick's same-gift
                    // check, so chips, description and level panel are redrawn after the knapsack
                    // replaced them.
                    onItemClickListener(selectedGift, selectedGiftPosition);
                }
                mSelectedGiftTab = tab;
                View customView = tab.getCustomView();
                // Tabs without a custom view are not restyled or marked read.
                if (customView == null) return;
                TextView textView = customView.findViewById(R.id.tv_type);
                textView.setTextAppearance(getActivity(), R.style.DialogTabLayoutTextStyle);
                textView.setSelected(true);
                // Clears the category's new-gift marker on the server side through
                // NewGiftsStatusRepo.
                removeGiftSceneTypeNewsTip(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) return;
                TextView textView = customView.findViewById(R.id.tv_type);
                textView.setTextAppearance(getActivity(), R.style.TabLayoutTextStyle);
                textView.setSelected(false);
                // Leaving a tab also hides its red dot.
                TextView read_point = customView.findViewById(R.id.tv_read_point);
                read_point.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab is the only way back from the knapsack when the tab
                // never changed, so it repeats the selected-tab handling here.
                mSelectedGiftTab = tab;
                View customView = tab.getCustomView();
                if (customView == null) return;
                TextView textView = customView.findViewById(R.id.tv_type);
                textView.setTextAppearance(getActivity(), R.style.DialogTabLayoutTextStyle);
                textView.setSelected(true);
                removeGiftSceneTypeNewsTip(tab);
                mGiftLayout.setVisibility(View.VISIBLE);
                //若礼物背包正在显示，则去除礼物背包
                if (mLivePresentKnapsackView.getVisibility() == View.VISIBLE) {
                    mLivePresentKnapsackView.setVisibility(View.GONE);
                    mPresentPackage.setSelected(false);
                    onItemClickListener(selectedGift, selectedGiftPosition);
                }
            }
        });
        mGiftLayout = view.findViewById(R.id.gift_layout);
        mLivePresentKnapsackView = view.findViewById(R.id.live_present_knapsack);
        // The knapsack uses the same mapped source type as the board requests.
        mLivePresentKnapsackView.setSourceForm(getSourceType());
        // Knapsack selection only updates the description and level panel; its own send button
        // goes straight to sendPackageGift with the count it reports.
        mLivePresentKnapsackView.setGiftListener(new PresentKnapsackView.SendGiftListener() {
            @Override
            public void selectPackageGift(GiftPackageListItem packageGift) {
                setSelectPackageGiftView(packageGift);
            }

            @Override
            public void sendGiftInfo(GiftPackageListItem packageGift, int count) {
                sendPackageGift(packageGift, count);
            }
        });

        mPresentPackage = view.findViewById(R.id.img_present_package);
        mllPresentPackage = view.findViewById(R.id.ll_present_package);
        mllPresentPackage.setOnClickListener(this);
        // Runs last, after every view field is assigned, because its callbacks write into those
        // views.
        initData();
    }

    /**
     * Builds a tab view showing the category name and a red dot when the category reports new
     * gifts.
     */
    public View getTabView(GiftGroupItem item) {
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_board_type, null);
        TextView tv_type = tabView.findViewById(R.id.tv_type);
        TextView tv_read_point = tabView.findViewById(R.id.tv_read_point);
        tv_type.setText(item.getTypeName());
        tv_read_point.setVisibility(item.getHasNewGifts() ? View.VISIBLE : View.GONE);
        return tabView;
    }

    /**
     * Greys out or re-enables the send controls depending on whether a recipient is required and
     * missing.
     */
    public void checkAndsetBtnGray() {
        if (checkIsNoOneChoose()) {
            setSendBtnGray();
        } else {
            setSendBtnNormal();
        }
    }

    /**
     * Only scenes 2, 3, 6 and 11 require a selected recipient in mGiftHeadAdapter; there a null
     * adapter, null or empty data, or no selected entry all count as "no one chosen". Example:
     * three seats with none selected returns true, so the send button goes grey. Any other scene
     * returns false.
     */
    public boolean checkIsNoOneChoose() {
        if (mScene == 2 ||
                mScene == 3 ||
                mScene == 6 ||
                mScene == 11) {
            if (mGiftHeadAdapter == null || mGiftHeadAdapter.getData() == null) {
                return true;
            }
            if (mGiftHeadAdapter.getData().isEmpty()) {
                return true;
            }

            int hadSelectedLen = 0;
            for (LiveRoomPositionInfo bean : mGiftHeadAdapter.getData()) {
                if (bean.isSelected()) {
                    hadSelectedLen++;
                }
            }

            if (hadSelectedLen == 0) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Adds one tab per category with its typeId as tag; setupWithViewPager in onNext later removes
     * these and builds tabs from the pager titles, which is why onNext sets the tags again.
     */
    private void addTabToTabLayout() {
        for (int i = 0; i < mGiftItems.size(); i++) {
            TabLayout.Tab tab = giftTypeTab.newTab().setText(mGiftItems.get(i).getTypeName()).setTag(mGiftItems.get(i).getTypeId());
            giftTypeTab.addTab(tab);
        }
    }

    /**
     * Pushes the count of the chip at position to the page currently shown, which is assumed to
     * hold the selected gift.
     */
    private void bindToListItem(int position) {
        if (giftDataFragmentList == null) return;
        if (giftViewPager == null) return;
        GiftDataFragment fragment = (GiftDataFragment) giftDataFragmentList.get(giftViewPager.getCurrentItem());
        int comboNum = Integer.parseInt(mTimesList.get(position).getCount());
        if (fragment != null)
            fragment.changeGroupCount(comboNum);
    }

    /**
     * Forwards new level pictures to the gift cell at position on the current page.
     */
    private void refreshToGiftPic(int position, String shopwindowPic, String sendPic, String sendSpecialPicPag) {
        if (giftDataFragmentList == null) return;
        if (giftViewPager == null) return;
        GiftDataFragment fragment = (GiftDataFragment) giftDataFragmentList.get(giftViewPager.getCurrentItem());
        if (fragment != null)
            fragment.refreshGiftPic(position, shopwindowPic, sendPic, sendSpecialPicPag);
    }

    /**
     * Forwards the level and remaining distance to the gift cell at position on the current page.
     */
    private void refreshUpgradeGiftDistance(int position, int distance, int level) {
        if (giftDataFragmentList == null) return;
        if (giftViewPager == null) return;
        GiftDataFragment fragment = (GiftDataFragment) giftDataFragmentList.get(giftViewPager.getCurrentItem());
        if (fragment != null)
            fragment.refreshUpgradeGiftDistance(position, distance, level);
    }

    private void initData() {
        // Fetches the big-win state; the callback refreshes the status icon and tip, and returning
        // null only satisfies the callback's return type.
        mBigWinRepo.updateBigWinInfo(2, getSourceType(), result -> {
            updateBigWinStatus(result);
            return null;
        });
        //获取页签数据
        RxHttp.postEncryptJson("/giftListConfig/giftTypeList")
                .add("souceType", getSourceType())
                .toObservableResponseList(GiftGroupItem.class)
                .as(RxLife.asOnMain(GiftBoardDialogFragment.this))
                .subscribe(this::onNext);
        RxHttp.postEncryptJson("/wealth/getMyWealth")
                .toObservableResponse(WealthEnergy.class)
                .as(RxLife.asOnMain(GiftBoardDialogFragment.this))
                .subscribe(result -> {
                    // Shows the current balance formatted with separators.
                    diamondTv.setText(StringUtils.formatDotMoneyString(result.getEnergycounts()));
                });
        RxHttp.postEncryptJson("/giftListConfig/queryPackageGiftsListShowFlag")
                .add("souceType", getSourceType())
                .toObservableResponse(PackageGiftShowInfoEntity.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    // Flag 1 shows the knapsack entry; any other value hides it.
                    if (result.getShowPackageGiftListFlag() == 1) {
                        mllPresentPackage.setVisibility(View.VISIBLE);
                    } else {
                        mllPresentPackage.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Caches which categories have new gifts, then creates one page per category with its index
     * and typeId; the board listens to every page's item clicks.
     */
    private void onNext(List<GiftGroupItem> result) {
        NewGiftsStatusRepo.getInstance().cacheNewGiftTypes(getSourceType(), result);
        for (int i = 0; i < result.size(); i++) {
            GiftGroupItem item = result.get(i);
            mGiftItems.add(item);
            giftDataFragmentList.add(GiftDataFragment.createGiftDataFragment(i, item.getTypeId(), getSourceType())
                    .setOnItemClickListener(this));
        }
        addTabToTabLayout();
        // An offscreen limit equal to the page count keeps every page alive, so switching tabs
        // never rebuilds a page and loses its selection.
        giftViewPager.setOffscreenPageLimit(result.size());
        ArrayList<String> titles = new ArrayList<>();
        for (GiftGroupItem item : mGiftItems) {
            titles.add(item.getTypeName());
        }
        giftViewPager.setAdapter(new FragmentPageAdapter(getChildFragmentManager(), giftDataFragmentList, titles));
        // Replaces the tabs from addTabToTabLayout with tabs built from the adapter titles.
        giftTypeTab.setupWithViewPager(giftViewPager);
        for (int i = 0; i < giftTypeTab.getTabCount(); i++) {
            // result and mGiftItems share indexes here, so tab i gets its custom view from result
            // and its typeId tag from mGiftItems.
            giftTypeTab.getTabAt(i).setCustomView(getTabView(result.get(i))).setTag(mGiftItems.get(i).getTypeId());
        }
        // mSelectedGiftTab may still be null at this point; the called method then does nothing.
        removeGiftSceneTypeNewsTip(mSelectedGiftTab);
    }

    /**
     * The tag must be the Integer typeId set on each tab; when the repo reports no new gifts left
     * in the scene, an event tells other screens to drop their new-gift marker.
     */
    private void removeGiftSceneTypeNewsTip(TabLayout.Tab tab) {
        if (tab == null) return;
        NewGiftsStatusRepo.getInstance().markGiftRead(getSourceType(), (Integer) tab.getTag(), getActivity(), result -> {
            if (!result.getSceneHasNewGift()) {
                EventBus.getDefault().post(new EventCenter(EventConstant.UPDATE_NEW_GIFTS_STATUS_SCENE_HAS_NOT_NEWS));
            }
            return null;
        });
    }

    /**
     * Sends the current page's typeId to every page's reset so each can clear or keep its own
     * highlighted gift; any exception is only logged.
     */
    private void resetSelectStatus() {
        try {
            if (giftDataFragmentList == null) return;
            if (giftViewPager == null) return;
            GiftDataFragment current = (GiftDataFragment) giftDataFragmentList.get(giftViewPager.getCurrentItem());
            if (current == null) return;
            int typeId = current.getTypeId();
            for (Fragment fragment : giftDataFragmentList) {
                GiftDataFragment giftDataFragment = (GiftDataFragment) fragment;
                if (giftDataFragment != null) {
                    giftDataFragment.reset(typeId);
                }
            }
        } catch (Exception e) {
            LogUtils.d("resetSelectStatus " + e.toString());
        }
    }

    /**
     * Order matters: the countdown ends first so the send row returns, and the level ticker and
     * upgrade request are disposed before selectedGift changes, so their callbacks cannot write
     * into the new gift. A null gift only hides the custom and limited views and leaves the chips
     * as they were.
     */
    private void onItemClickListener(GiftListItem selectedGift, int selectedGiftPosition) {
        endContinueClick();
        if (LevelGiftAddAnimator != null) {
            LevelGiftAddAnimator.dispose();
            LevelGiftAddAnimator = null;
        }
        if (getUploadGiftDis != null) {
            getUploadGiftDis.dispose();
            getUploadGiftDis = null;
        }
        this.selectedGift = selectedGift;
        this.selectedGiftPosition = selectedGiftPosition;
        resetSelectStatus();
        if (selectedGift != null) {
            updateBigWinShow(selectedGift);
            mTimesList.clear();
            // groupBlushCounts is comma-separated and only the first MAX_GROUP_COUNT values become
            // chips. Example: "1,10,99,520,1314" gives four chips, and 1314 is dropped.
            String[] counts = selectedGift.getGroupBlushCounts().split(",");
            if (counts.length > 0) {
                int selectedIndex = 0;
                for (int i = 0; i < counts.length && i < MAX_GROUP_COUNT; i++) {
                    GiftGroupCount groupCount = new GiftGroupCount();
                    groupCount.setCount(counts[i]);
                    // groupBlushSelected is an index into the shown counts. When it does not point
                    // at a shown count, the first count becomes the default. Example: "1,10,99"
                    // with index 3 or 5 selects "1"; with index 1 it selects "10".
                    if (selectedGift.groupBlushSelected >= Math.min(counts.length, MAX_GROUP_COUNT)) {
                        groupCount.setSelected(i == 0);
                        combNum = Integer.parseInt(counts[0]);
                        selectedIndex = 0;
                    } else {
                        groupCount.setSelected(i == selectedGift.groupBlushSelected);
                        if (i == selectedGift.groupBlushSelected) {
                            combNum = Integer.parseInt(counts[i]);
                            selectedIndex = i;
                        }
                    }
                    mTimesList.add(groupCount);
                }
                // A single count needs no chooser, so the row is hidden and combNum keeps that
                // count.
                if (mTimesList.size() == 1) {
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mAdapter.replaceData(mTimesList);
                }
                checkAndsetBtnGray();
                // Records in preferences, once, that a gift with a default count above 1 was
                // chosen; nothing else reads the key in this class.
                if (combNum > 1 && !SPUtils.getInstance().getBoolean("key_show_toast_gift_mini")) {
                    SPUtils.getInstance().put("key_show_toast_gift_mini", true);
                }
                // selectedIndex is the chip that ended up selected, so the page shows the same
                // count as the chip row.
                bindToListItem(selectedIndex);
            } else {
                combNum = 1;
                mRecyclerView.setVisibility(View.GONE);
                checkAndsetBtnGray();
            }
        }
        setCustomInfo(selectedGift);
        setLimitedGiftInfo(selectedGift);
        // Applies only when a target other than the current user is set. The level is vlevel for
        // male users and redLev otherwise; a level gift whose limit is above it is dimmed and
        // loses its chips. It stays enabled, so onClick can show the level toast.
        if (targetUserId != 0 && !User.get().isCurrentUser(targetUserId)) {
            int level = User.get().isMale() ? User.get().getMe().getVlevel() : User.get().getMe().getRedLev();
            if (selectedGift != null && selectedGift.getIsLevGift() == 1 && selectedGift.getUserLevLimit() > level) {
                mSendTv.setAlpha(0.3f);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mSendTv.setAlpha(1.0f);
                if (mTimesList.size() > 1) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                checkAndsetBtnGray();
            }
        }
    }

    /**
     * For customized gifts, shows the sender's own avatar, resized through the OSS query
     * parameters, and name; tapping the DIY row opens CustomGiftDialog with combNum. In RTL
     * layouts the arrow is mirrored.
     */
    private void setCustomInfo(GiftListItem gift) {
        if (gift != null && gift.isCustomized()) {
            mBinding.customGiftInfoLayout.setVisibility(View.VISIBLE);
            BackgroundDrawableFactory drawables = BackgroundDrawableFactory.INSTANCE;
            mBinding.customGiftInfo.setBackground(drawables.getCustomGiftInfoBg());
            mBinding.diyLayout.setBackground(drawables.getDiyLayoutBg());
            String scaleImageUrl = StringUtils.getScaleImageUrl(User.get().getMe().getUserPic(),
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100");
            CMGlideUtils.loadImg(scaleImageUrl, mBinding.customImage, R.drawable.ic_placeholder_circle,
                    R.drawable.ic_placeholder_circle, null, 1);
            mBinding.customSign.setText(User.get().getMe().getName());
            mBinding.diyLayout.setOnClickListener(this);
            if (LanguageUtil.isRtl()) {
                mBinding.diyNext.setRotationY(180f);
            }
        } else {
            mBinding.customGiftInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Limited-quantity gifts swap the normal send row for their own button. Without a required
     * recipient it gets the disabled background and grey text colour; otherwise it is enabled and
     * labelled to open the limited gift dialog with combNum.
     */
    private void setLimitedGiftInfo(GiftListItem gift) {
        if (gift != null && gift.isLimitedQuantity == 1) {
            sendLl.setVisibility(View.GONE);
            mBinding.sendLimitedGiftLayout.setVisibility(View.VISIBLE);
            mBinding.sendLimitedGiftLayout.setOnClickListener(this);
            if (checkIsNoOneChoose()) {
                mBinding.sendLimitedGiftLayout.setBackground(BackgroundDrawableFactory.INSTANCE.getLimitedGiftDisabledBg());
                mBinding.sendLimitedGiftLayout.setEnabled(false);
                mBinding.tvSendLimitedGift.applySolidColor(Color.parseColor("#696178"));
            } else {
                mBinding.sendLimitedGiftLayout.setBackground(BackgroundDrawableFactory.INSTANCE.getLimitedGiftEnabledBg());
                mBinding.sendLimitedGiftLayout.setEnabled(true);
                mBinding.tvSendLimitedGift.setText(Utils.getApp().getResources()
                        .getString(R.string.limited_gift_view_gallery));
            }
        } else {
            mBinding.sendLimitedGiftLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the same cancellation steps as onItemClickListener, but selectedGift is left as the
     * last board gift.
     */
    private void setSelectPackageGiftView(GiftPackageListItem packageGift) {
        endContinueClick();
        if (LevelGiftAddAnimator != null) {
            LevelGiftAddAnimator.dispose();
            LevelGiftAddAnimator = null;
        }
        if (getUploadGiftDis != null) {
            getUploadGiftDis.dispose();
            getUploadGiftDis = null;
        }
        if (packageGift == null) return;
        // The row shows when there is a description or the gift is upgradeable, but the text only
        // for a plain described gift; INVISIBLE keeps its space for the level panel.
        mLlDesc.setVisibility(TextUtils.isEmpty(packageGift.getDescr()) && !packageGift.isUpgradeGift() ? View.GONE : View.VISIBLE);
        mDesc.setVisibility(!TextUtils.isEmpty(packageGift.getDescr()) && !packageGift.isUpgradeGift() ? View.VISIBLE : View.INVISIBLE);
        mBigWinStatus.setVisibility(View.GONE);
        mBigWinTip.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(packageGift.getDescr())) {
            SpannableString descr = new SpannableString(packageGift.getDescr());
            SpanStringUtils.makeDiamondSpToSize(descr, 12f);
            mDesc.setText(descr);
        }
        // Link type rules here: non-zero makes the row clickable, 1 and 3 show an icon (gift icon
        // for 3, rank icon otherwise), 2 shows an arrow, and 4 and 7 show the big-win pack icon at
        // 30 dp and 20 dp.
        int linkType = packageGift.getDescrLinkType();
        mLlDesc.setEnabled(linkType != 0);
        mDescRank.setVisibility(linkType != 1 && linkType != 3 ? View.GONE : View.VISIBLE);
        mDescArrow.setVisibility(linkType == 2 ? View.VISIBLE : View.GONE);
        mDescRank.setImageResource(linkType == 3 ? R.drawable.gift_windows_icon_gift : R.drawable.gift_windows_icon_rank);
        if (linkType == 4) {
            mDescRank.setImageResource(R.drawable.global_win_big_win_pack);
            mDescRank.setVisibility(View.VISIBLE);
            setDescRankSize(30f);
        } else if (linkType == 7) {
            mDescRank.setImageResource(R.drawable.global_win_big_win_pack);
            mDescRank.setVisibility(View.VISIBLE);
            setDescRankSize(20f);
        } else {
            setDescRankSize(20f);
        }
        // Upgradeable package gifts load their level data; others hide both level views.
        if (packageGift.isUpgradeGift()) {
            setUpgradeGiftView(packageGift.getGiftid());
        } else {
            mBinding.rvGiftUploadInfo.setVisibility(View.GONE);
            mBinding.clGiftLevelInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the description icon to a square of sizeDp on each side.
     */
    private void setDescRankSize(float sizeDp) {
        ViewGroup.LayoutParams layoutParams = mDescRank.getLayoutParams();
        layoutParams.width = ScreenUtils.dp2px(sizeDp);
        layoutParams.height = ScreenUtils.dp2px(sizeDp);
        mDescRank.setLayoutParams(layoutParams);
    }

    /**
     * A big-win gift uses the big-win description and link type only while the big-win event is
     * open. Example: isBigWin 1 and open gives descrBigWin; isBigWin 1 and closed falls back to
     * descr. The tip shows only for big-win gifts with non-blank tip text.
     */
    private void updateBigWinShow(GiftListItem gift) {
        boolean bigWinOpen = mBigWinRepo.getBigWinOpen();
        boolean isBigWin = gift.isBigWin == 1;
        int linkType = isBigWin && bigWinOpen ? gift.getDescrLinkTypeBigWin() : gift.getDescrLinkType();
        String descr = isBigWin && bigWinOpen ? gift.getDescrBigWin() : gift.getDescr();
        mLlDesc.setVisibility(!gift.isUpgradeGift() && TextUtils.isEmpty(descr) ? View.GONE : View.VISIBLE);
        boolean showDesc;
        if (!isBigWin) {
            showDesc = !TextUtils.isEmpty(gift.getDescr()) && !gift.isUpgradeGift();
        } else {
            showDesc = (!bigWinOpen && !TextUtils.isEmpty(gift.getDescr()) && !gift.isUpgradeGift())
                    || (bigWinOpen && !TextUtils.isEmpty(gift.getDescrBigWin()));
        }
        mDesc.setVisibility(showDesc ? View.VISIBLE : View.INVISIBLE);
        mBigWinStatus.setVisibility(gift.isBigWin == 1 ? View.VISIBLE : View.GONE);
        mBigWinTip.setVisibility(gift.isBigWin == 1 && CMVerifyUtils.isNotBlank(mBigWinTip.getText()) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(descr)) {
            SpannableString descrSpan = new SpannableString(descr);
            SpanStringUtils.makeDiamondSpToSize(descrSpan, 12f);
            mDesc.setText(descrSpan);
        } else {
            mDesc.setText("");
        }
        mLlDesc.setEnabled(linkType != 0);
        // Icon shown for link types 1, 4 and 6, at 20, 30 and 25 dp; for other types the icon is
        // hidden and keeps its last image.
        mDescRank.setVisibility(linkType != 1 && linkType != 4 && linkType != 6 ? View.GONE : View.VISIBLE);
        mDescArrow.setVisibility(linkType != 2 ? View.GONE : View.VISIBLE);
        if (linkType == 4) {
            mDescRank.setImageResource(R.drawable.global_win_big_win_pack);
            setDescRankSize(30f);
        } else if (linkType == 6) {
            mDescRank.setImageResource(R.drawable.limited_desc_icon);
            setDescRankSize(25f);
        } else if (linkType == 1) {
            mDescRank.setImageResource(R.drawable.gift_windows_icon_rank);
            setDescRankSize(20f);
        }
        // The level panel is shown for upgrade gifts unless the big-win event overrides the
        // description.
        if (gift.isUpgradeGift() && (gift.isBigWin != 1 || !bigWinOpen)) {
            setUpgradeGiftView(gift.getGiftid());
        } else {
            mBinding.rvGiftUploadInfo.setVisibility(View.GONE);
            mBinding.clGiftLevelInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Status 1 selects the status icon and picks the open-event tip; a null tip becomes "" so
     * updateBigWinShow hides the tip view. The selected gift is redrawn because the open state
     * changes which description it uses.
     */
    private void updateBigWinStatus(BigWinBaseInfoEntity info) {
        mBigWinStatus.setSelected(info.getStatus() == 1);
        String tip = info.getStatus() == 1 ? info.getGiftWindowDescOpen() : info.getGiftWindowDesc();
        mBigWinTip.setText(tip == null ? "" : tip);
        if (selectedGift != null) {
            updateBigWinShow(selectedGift);
        }
    }

    /**
     * Cancels any earlier request first so only the latest gift's reply lands.
     */
    private void setUpgradeGiftView(long giftId) {
        if (getUploadGiftDis != null) {
            getUploadGiftDis.dispose();
            getUploadGiftDis = null;
        }
        getUploadGiftDis = RxHttp.postEncryptJson("/gift/getUpgradeInfo")
                .add("giftId", giftId)
                .toObservableResponse(GiftUploadInfoEntity.class)
                .as(RxLife.asOnMain(this))
                .subscribe(info -> {
                    if (info != null && info.getUpgradeList().size() > 0) {
                        selectedLevelGiftInfo = info;
                        // Stamps the requested id onto the reply; isLevelInfoForSelectedGift and
                        // the send callbacks compare against it.
                        info.setGiftId(giftId);
                        mBinding.llDesc.setVisibility(View.VISIBLE);
                        // Hides the plain description so the row holds only the level panel.
                        mBinding.desc.setVisibility(View.GONE);
                        setGiftLevelView(info);
                    } else {
                        // An empty upgrade list or a failed request clears the stored info, which
                        // also stops progress updates for later sends.
                        selectedLevelGiftInfo = null;
                        mBinding.rvGiftUploadInfo.setVisibility(View.GONE);
                    }
                }, (OnError) error -> {
                    selectedLevelGiftInfo = null;
                    mBinding.rvGiftUploadInfo.setVisibility(View.GONE);
                });
    }

    /**
     * The adapter is built once. On later calls the selected level is the next level when there is
     * progress and the top is not reached, else the current one. Example: myLevel 2, myProcess 5,
     * four levels selects 3; myLevel 4 stays 4.
     */
    private void setGiftLevelView(GiftUploadInfoEntity info) {
        mBinding.rvGiftUploadInfo.setVisibility(View.VISIBLE);
        mBinding.clGiftLevelInfo.setVisibility(View.VISIBLE);
        if (mLevelGiftLayoutManager == null) {
            mLevelGiftLayoutManager = new XLinearLayoutManager(Utils.getApp(), RecyclerView.HORIZONTAL, false);
            mBinding.rvGiftUploadInfo.setLayoutManager(mLevelGiftLayoutManager);
            mBinding.rvGiftUploadInfo.setItemAnimator(null);
        }
        if (mGiftUploadInfoAdapter == null) {
            mGiftUploadInfoAdapter = new GiftUploadInfoAdapter(info);
            mBinding.rvGiftUploadInfo.setAdapter(mGiftUploadInfoAdapter);
        } else {
            mGiftUploadInfoAdapter.setLevelGiftInfo(info);
            mGiftUploadInfoAdapter.setCurrentSelectLevel(info.getMyProcess() != 0
                    && info.getMyLevel() != info.getUpgradeList().size() ? info.getMyLevel() + 1 : info.getMyLevel());
            mGiftUploadInfoAdapter.setList(info.getUpgradeList());
        }
        mGiftUploadInfoAdapter.setOnItemChildClick((itemView, position, item) -> {
            if (itemView.getId() == R.id.rootView) {
                setGiftLevelInfo(mGiftUploadInfoAdapter.getCurrentSelectLevel(), item);
            }
        });
        mBinding.llUpgradeGiftNum.setVisibility(info.getMyProcess() != 0 ? View.VISIBLE : View.GONE);
        // Shows how much is left to the total target; at or below zero the counter is hidden.
        if (info.getCurTotalProcess() - info.getMyProcess() > 0) {
            mBinding.tvUpgradeNum.setText(String.valueOf(info.getCurTotalProcess() - info.getMyProcess()));
        } else {
            mBinding.llUpgradeGiftNum.setVisibility(View.GONE);
        }
        // Selected levels are 1-based, so level 3 reads index 2 of upgradeList.
        Upgrade current = info.getUpgradeList().get(mGiftUploadInfoAdapter.getCurrentSelectLevel() - 1);
        if (isLevelInfoForSelectedGift()) {
            // Marks the grid cell with the distance to the selected level, floored at 0.
            setGiftLevelDistance(Math.max(0, current.getUpgradeNum() - selectedLevelGiftInfo.getMyProcess()));
        }
        setGiftLevelInfo(mGiftUploadInfoAdapter.getCurrentSelectLevel(),
                info.getUpgradeList().get(mGiftUploadInfoAdapter.getCurrentSelectLevel() - 1));
    }

    /**
     * Level 1 or below shows the day tip and no bar. Higher levels show "days progress/needed" and
     * a bar of 136 dp times the progress ratio rounded to two decimals, clamped to 6–136 dp.
     * Example: 30/120 gives 0.25, so 34 dp.
     */
    private void setGiftLevelInfo(int level, Upgrade upgrade) {
        Resources resources = Utils.getApp().getResources();
        String dayLabel = resources.getString(R.string.label_gift_level_day, selectedLevelGiftInfo.getStatisticsDays());
        String levelInfo;
        if (level <= 1) {
            mBinding.vLevelProgress.setVisibility(View.GONE);
            mBinding.vLevelProgressMaskBg.setVisibility(View.GONE);
            levelInfo = Utils.getApp().getResources()
                    .getString(R.string.label_gift_level_day_tip, selectedLevelGiftInfo.getStatisticsDays());
        } else {
            mBinding.vLevelProgress.setVisibility(View.VISIBLE);
            mBinding.vLevelProgressMaskBg.setVisibility(View.VISIBLE);
            mBinding.tvLevelGiftInfo.setText(Utils.getApp().getResources()
                    .getString(R.string.label_gift_level_day, selectedLevelGiftInfo.getStatisticsDays()));
            levelInfo = dayLabel + " " + selectedLevelGiftInfo.getMyProcess() + "/" + upgrade.getUpgradeNum();
            int progressWidth = ScreenUtils.dp2px(Utils.getApp(), 6f);
            try {
                progressWidth = (int) Math.max(ScreenUtils.dp2px(Utils.getApp(), 6f),
                        ScreenUtils.dp2px(Utils.getApp(), 136f)
                                * OperationsUtil.div(selectedLevelGiftInfo.getMyProcess(), upgrade.getUpgradeNum(), 2));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            mBinding.vLevelProgress.getLayoutParams().width = Math.min(ScreenUtils.dp2px(Utils.getApp(), 136f), progressWidth);
        }
        mBinding.tvLevelGiftInfo.setText(levelInfo);
        // Remaining count to the shown level, floored at 0; at 0 the counter is hidden.
        int remaining = Math.max(0, upgrade.getUpgradeNum() - selectedLevelGiftInfo.getMyProcess());
        if (remaining > 0) {
            mBinding.llUpgradeGiftNum.setVisibility(View.VISIBLE);
            mBinding.tvUpgradeNum.setText(String.valueOf(remaining));
        } else {
            mBinding.llUpgradeGiftNum.setVisibility(View.GONE);
        }
    }

    /**
     * Writes level and distance onto the selected gift and its cell; callers check
     * isLevelInfoForSelectedGift first, so selectedGift is non-null here.
     */
    private void setGiftLevelDistance(int distance) {
        selectedGift.setCurrentLevel(selectedLevelGiftInfo.getMyLevel());
        selectedGift.setDistanceUpgrade(distance);
        refreshUpgradeGiftDistance(selectedGiftPosition, distance, selectedLevelGiftInfo.getMyLevel());
    }

    /**
     * True only when the loaded level info belongs to the gift currently selected on the board.
     */
    private boolean isLevelInfoForSelectedGift() {
        return selectedGift != null && selectedLevelGiftInfo != null
                && selectedGift.getGiftid() == selectedLevelGiftInfo.getGiftId();
    }

    /**
     * Swaps the gift's pictures to the next level's as soon as the progress after this send
     * reaches its threshold, before the ticker catches up. Example: myCurrentProcess 80,
     * maxAddCount 40, next threshold 120 gives the next level's pictures and distance 0. Below the
     * threshold, the distance is the next threshold minus that progress, e.g. 120 - (60 + 10) = 50.
     * At the top level the distance is 0.
     */
    private void setGiftLevelPicView() {
        // Skips when the level data belongs to another gift.
        if (!isLevelInfoForSelectedGift()) return;
        if (selectedLevelGiftInfo.getMyLevel() < selectedLevelGiftInfo.getUpgradeList().size()) {
            Upgrade next = selectedLevelGiftInfo.getUpgradeList().get(selectedLevelGiftInfo.getMyLevel());
            if (myCurrentProcess + maxAddCount >= next.getUpgradeNum()) {
                selectedGift.setExtend_pic_url(next.getShopwindowPic());
                selectedGift.setPic_url(next.getSendPic());
                selectedGift.setGiftSpecialEffectUrlFullScreenPag(next.getSendSpecialPicPag());
                refreshToGiftPic(selectedGiftPosition, next.getShopwindowPic(), next.getSendPic(), next.getSendSpecialPicPag());
                setGiftLevelDistance(next.getUpgradeNum() - (myCurrentProcess + maxAddCount));
            } else {
                setGiftLevelDistance(next.getUpgradeNum() - (myCurrentProcess + maxAddCount));
            }
        } else {
            setGiftLevelDistance(0);
        }
    }

    /**
     * When a run is active the new count is added to its target and the pictures re-checked.
     * Otherwise a run starts from the stored progress. Example: sending 10, then 5 during the run,
     * makes maxAddCount 15, and the ticker stops after 15 ticks, about 1.5 s.
     * selectedLevelGiftInfo must be non-null; both send paths check this.
     */
    public void UpdateLevelGiftProgress(int maxAddCount) {
        if (LevelGiftAddAnimator != null) {
            this.maxAddCount += maxAddCount;
            setGiftLevelPicView();
            return;
        }
        this.maxAddCount = maxAddCount;
        currentAddCount = 0;
        myCurrentProcess = selectedLevelGiftInfo.getMyProcess();
        setGiftLevelPicView();
        // advance the level progress one step per tick until the sent count is reached
        LevelGiftAddAnimator = Flowable.interval(100, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    currentAddCount++;
                    // Writing progress back into the info means later sends and refreshes start
                    // from the animated value.
                    int process = myCurrentProcess + currentAddCount;
                    selectedLevelGiftInfo.setMyProcess(process);
                    List<Upgrade> upgrades = selectedLevelGiftInfo.getUpgradeList();
                    // At most one level-up per tick, when progress reaches the next level's
                    // threshold.
                    if (selectedLevelGiftInfo.getMyLevel() < upgrades.size()
                            && process >= upgrades.get(selectedLevelGiftInfo.getMyLevel()).getUpgradeNum()) {
                        selectedLevelGiftInfo.setMyLevel(selectedLevelGiftInfo.getMyLevel() + 1);
                    }
                    // Highlights the next level, or the top level once it is reached.
                    mGiftUploadInfoAdapter.setCurrentSelectLevel(selectedLevelGiftInfo.getMyLevel() == upgrades.size()
                            ? selectedLevelGiftInfo.getMyLevel() : selectedLevelGiftInfo.getMyLevel() + 1);
                    mGiftUploadInfoAdapter.notifyItemRangeChanged(0, upgrades.size());
                    mBinding.llUpgradeGiftNum.setVisibility(View.VISIBLE);
                    // Because levels are 1-based, index myLevel is the next level; at the top the
                    // last entry is shown. Example: myLevel 2 reads index 2, which is level 3.
                    if (selectedLevelGiftInfo.getMyLevel() >= upgrades.size()) {
                        setGiftLevelInfo(mGiftUploadInfoAdapter.getCurrentSelectLevel(),
                                upgrades.get(selectedLevelGiftInfo.getMyLevel() - 1));
                    } else {
                        setGiftLevelInfo(mGiftUploadInfoAdapter.getCurrentSelectLevel(),
                                upgrades.get(selectedLevelGiftInfo.getMyLevel()));
                    }
                    // maxAddCount is read on every tick, so counts added during the run extend it
                    // before it stops.
                    if (currentAddCount >= this.maxAddCount) {
                        LevelGiftAddAnimator.dispose();
                        LevelGiftAddAnimator = null;
                    }
                });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiamondEvent(EventDiamondChange event) {
        diamondTv.setText(StringUtils.formatDotMoneyString(event.getCurrent()));
    }

    @Override
    public void onItemClick(ViewGroup viewGroup, View view, GiftListItem giftListItem, int viewType) {
        if (selectedGift != null && giftListItem != null && selectedGift.getGiftid() == giftListItem.getGiftid())
            return;
        onItemClickListener(giftListItem, viewType);
    }

    /**
     * Maps scenes to server source types: 2 and 3 give 2; 4, 5 and 11 give 3; 6 gives 4; any other
     * scene is passed through. Example: scene 5 gives 3, scene 1 gives 1.
     */
    public int getSourceType() {
        if (mScene == 2 || mScene == 3) {
            return 2;
        }

        if (mScene == 4 || mScene == 5 || mScene == 11) {
            return 3;
        }

        if (mScene == 6) {
            return 4;
        }
        return mScene;
    }

    public String getTargetUserPic() {
        return targetUserPic;
    }

    /**
     * Empty values are ignored, so an earlier picture survives.
     */
    public void setTargetUserPic(String targetUserPic) {
        if (!TextUtils.isEmpty(targetUserPic)) {
            this.targetUserPic = targetUserPic;
        }
    }

    @Override
    public void onClick(View v) {
        // The send path refuses level gifts above the user's level with a toast. Otherwise it
        // sends combNum and swaps the send row for a tappable countdown.
        if (v.getId() == R.id.sendTv) {
            if (selectedGift == null) return;
            int level;
            if (User.get().isMale()) {
                level = User.get().getMe().getVlevel();
            } else {
                level = User.get().getMe().getRedLev();
            }
            if (selectedGift.getIsLevGift() == 1 && selectedGift.getUserLevLimit() > level) {
                ToastUtils.showCenterTost(Utils.getApp().getString(R.string.send_lev_gift_fail_hint, selectedGift.getUserLevLimit()));
                return;
            }
            int count = combNum;
            // The listener builds the send info string; without a listener an empty string is
            // passed through.
            sendGift(count, onSendGiftListener != null ? onSendGiftListener.onClickSend(selectedGift, count) : "");
            sendLl.setVisibility(View.INVISIBLE);
            countDownTv.setVisibility(View.VISIBLE);
            countDownTv.setOnClickListener(this);
            startContinueClick();
        } else if (v.getId() == R.id.countDownTv) {
            if (selectedGift == null) return;
            int count = combNum;
            sendGift(count, onSendGiftListener != null ? onSendGiftListener.onClickSend(selectedGift, count) : "");
            startContinueClick();
        } else if (v.getId() == R.id.diamondLayout) {
            // Recharge type per scene; scenes not listed keep 0. The board is dismissed before the
            // recharge dialog opens.
            int type = 0;
            if (mScene == 0) {
                type = 7;
            } else if (mScene == 1) {
                type = 3;
            } else if (mScene == 2 || mScene == 3) {
                type = 201;
            } else if (mScene == 4 || mScene == 5 || mScene == 11) {
                type = 101;
            } else if (mScene == 6) {
                type = 300;
            }

            dismissAllowingStateLoss();
            RechargeDialogHelper.showRechargeDialog(getContext(), type);
            if (onSendGiftListener != null) {
                onSendGiftListener.onClickTopUp();
            }
        } else if (v.getId() == R.id.ll_desc) {
            // Taps on the row within 500 ms of each other are ignored.
            if (DoubleClickUtil.isDoubleClick("ll_desc", 500)) {
                return;
            }
            if (selectedGift == null) return;
            // Uses the same big-win rule as updateBigWinShow, so the action matches the icon
            // shown.
            int linkType = 0;
            if (selectedGift.isBigWin == 1) {
                if (mBigWinRepo.getBigWinOpen()) {
                    linkType = selectedGift.getDescrLinkTypeBigWin();
                } else {
                    linkType = selectedGift.getDescrLinkType();
                }
            } else {
                linkType = selectedGift.getDescrLinkType();
            }
            // Types 1, 2 and 7 open the link when one is set; 4 posts JUMP_BIG_WIN and closes the
            // board; 6 opens the limited gift dialog with a count of 1; others do nothing.
            switch (linkType) {
                case 1:
                    if (!TextUtils.isEmpty(selectedGift.getDescrLinkUrl())) {
                        WebNavigator.openUrl(getActivity(), selectedGift.getDescrLinkUrl());
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(selectedGift.getDescrLinkUrl())) {
                        WebNavigator.openUrl(getActivity(), selectedGift.getDescrLinkUrl());
                    }
                    break;
                case 4:
                    EventBus.getDefault().post(new EventCenter(EventConstant.JUMP_BIG_WIN, null));
                    dismissAllowingStateLoss();
                    break;
                case 6:
                    if (!DoubleClickUtil.isDoubleClick(500)) {
                        onLimitedGiftViewClick(1);
                    }
                    break;
                case 7:
                    if (!TextUtils.isEmpty(selectedGift.getDescrLinkUrl())) {
                        WebNavigator.openUrl(getActivity(), selectedGift.getDescrLinkUrl());
                    }
                    break;
                default:
                    break;
            }
        } else if (v.getId() == R.id.ll_present_package) {
            // Shows the knapsack in place of the gift grid and reloads it. The tab selection
            // itself does not change, so reselecting the current tab goes through onTabReselected
            // to return.
            mPresentPackage.setSelected(true);
            mGiftLayout.setVisibility(View.GONE);
            mLivePresentKnapsackView.setVisibility(View.VISIBLE);
            mLivePresentKnapsackView.presentKnapsackList();
            if (mGiftItems.size() > 0) {
                for (int i = 0; i < mGiftItems.size(); i++) {
                    View customView = giftTypeTab.getTabAt(i).getCustomView();
                    // A tab without a custom view ends the restyling loop there.
                    if (customView == null) return;
                    TextView textView = customView.findViewById(R.id.tv_type);
                    textView.setTextAppearance(getActivity(), R.style.TabLayoutTextStyle);
                    textView.setSelected(false);
                }
            }
        } else if (v.getId() == R.id.diyLayout) {
            // Opens the custom gift editor for the selected gift with the current count.
            if (selectedGift == null) return;
            onDiyGiftClick(combNum);
        } else if (v.getId() == R.id.sendLimitedGiftLayout) {
            // Double taps within 500 ms are ignored.
            if (!DoubleClickUtil.isDoubleClick(500)) {
                onLimitedGiftViewClick(combNum);
            }
        }
    }

    public void sendGift(final int combNum, final String sendInfo) {
        // Keeps the gift chosen at send time so the callbacks use it even if the selection changes
        // before the reply; selectedGift must be non-null, which both send clicks check.
        final GiftListItem gift = selectedGift;
        // sid -1 and empty tracking values are sent as null.
        RxHttp.postEncryptJson("/gift/sendgift")
                .add("getterid", targetUserId)
                .add("giftid", gift.getGiftid())
                .add("count", combNum)
                .add("gifttype", gift.getType())
                .add("energy_consume", gift.getEnergy_consume())
                .add("souceType", mScene)
                .add("sid", mSid == -1 ? null : mSid)
                .add("request_id", TextUtils.isEmpty(DiscoverGiftSource.INSTANCE.getRequestID()) ? null : DiscoverGiftSource.INSTANCE.getRequestID())
                .add("scene", TextUtils.isEmpty(DiscoverGiftSource.INSTANCE.getScene()) ? null : DiscoverGiftSource.INSTANCE.getScene())
                .toObservableResponse(GiftSendResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        info -> {
                            LogUtils.d("result" + info.getMsgId());
                            // Customized gifts attach the extra info collected by
                            // CustomGiftExInfoProvider to the result before listeners see it.
                            if (gift.isCustomized()) {
                                info.setExInfoList(CustomGiftExInfoProvider.getExInfoList());
                            }
                            if (onSendGiftListener != null) {
                                onSendGiftListener.onSendGiftSuccess(sendInfo, combNum, new ArrayList<>(), gift, info);
                            }

                            // Progress only animates when the sent gift still matches the loaded
                            // level info.
                            if (gift.isUpgradeGift() && selectedLevelGiftInfo != null
                                    && gift.getGiftid() == selectedLevelGiftInfo.getGiftId()) {
                                UpdateLevelGiftProgress(combNum);
                            }
                        },
                        (OnError) error -> {
                            // For code 10016, scenes 0 and 1 open the recharge dialog with types 8
                            // and 3; other scenes show nothing. For codes 10105 and 10106 the
                            // restrict dialog gets 1 or 2 while the top activity is alive. Any
                            // other code shows its own message. The listener is told of the
                            // failure in every case.
                            int firstCharge = mScene;
                            if (error.getErrorCode() == 10016) {
                                if (firstCharge == 0) {
                                    RechargeDialogHelper.showRechargeDialog(Utils.getApp(), 8, Utils.getApp().getResources().getString(R.string.label_insufficient_balance_top_up));
                                } else if (firstCharge == 1) {
                                    RechargeDialogHelper.showRechargeDialog(Utils.getApp(), 3, Utils.getApp().getResources().getString(R.string.label_insufficient_balance_top_up));
                                }
                            } else if (error.getErrorCode() == 10105 || error.getErrorCode() == 10106) {
                                if (firstCharge == 0) {
                                    if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                                        CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), error.getErrorCode() == 10105 ? 1 : 2, 1, 8, error.getErrorMsg());
                                    }
                                } else if (firstCharge == 1) {
                                    if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                                        CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), error.getErrorCode() == 10105 ? 1 : 2, 1, 3, error.getErrorMsg());
                                    }
                                }
                            } else {
                                error.show();
                            }
                            LogUtils.d("send gift errorcode = " + error.getErrorCode() + " errmsg =" + error.getErrorMsg());
                            if (onSendGiftListener != null) {
                                onSendGiftListener.onSendGiftFail(sendInfo);
                            }
                            String errorCode = "send gift errorcode = " + error.getErrorCode() + " errmsg =" + error.getErrorMsg();
                            String sendInfoStr = "send gift touserid = " + targetUserId + " giftID = " + gift.getGiftid() + " count = " + combNum + " mScene = " + mScene + " giftname = " + gift.getGiftname();
                            LogUtils.e("Chat", errorCode, sendInfoStr);
                        });
    }

    /**
     * The count is capped at the number owned. Example: owning 3 and asking 10 sends 3, and the
     * same capped count drives the level progress. Success reloads the knapsack; failure shows the
     * error and notifies the package listener.
     */
    public void sendPackageGift(final GiftPackageListItem gift, final int combNum) {
        RxHttp.postEncryptJson("/gift/sendgift")
                .add("getterid", targetUserId)
                .add("giftid", gift.getGiftid())
                .add("count", Math.min(gift.getGiftPackageNum(), combNum))
                .add("gifttype", gift.getType())
                .add("energy_consume", gift.getEnergy_consume())
                .add("souceType", mScene)
                .add("sid", mSid == -1 ? null : mSid)
                .add("isPackageGift", 1)
                .add("request_id", TextUtils.isEmpty(DiscoverGiftSource.INSTANCE.getRequestID()) ? null : DiscoverGiftSource.INSTANCE.getRequestID())
                .add("scene", TextUtils.isEmpty(DiscoverGiftSource.INSTANCE.getScene()) ? null : DiscoverGiftSource.INSTANCE.getScene())
                .toObservableResponse(GiftSendResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        info -> {
                            LogUtils.d("result" + info.getMsgId());
                            if (onSendPackageGiftListener != null) {
                                onSendPackageGiftListener.onSendPackageGiftSuccess(combNum, new ArrayList<>(), gift, info);
                            }
                            mLivePresentKnapsackView.presentKnapsackList();
                            if (gift.isUpgradeGift() && selectedLevelGiftInfo != null
                                    && gift.getGiftid() == selectedLevelGiftInfo.getGiftId()) {
                                UpdateLevelGiftProgress(Math.min(gift.getGiftPackageNum(), combNum));
                            }
                        },
                        (OnError) error -> {
                            error.show();
                            LogUtils.d("send gift errorcode = " + error.getErrorCode() + " errmsg =" + error.getErrorMsg());
                            if (onSendPackageGiftListener != null) {
                                onSendPackageGiftListener.onSendPackageGiftFail();
                            }
                        });

    }

    /**
     * Any running countdown is disposed first, so each send restarts from 30.
     */
    private void startContinueClick() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // countdown of 30 ticks of 200 ms for the continuous send button
        disposable = Observable.interval(0, 200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The first tick fires at once and shows 30; tick 29 shows 1; tick 30 ends the
                    // countdown, about 6 s after the send.
                    long remaining = 30 - aLong;
                    if (remaining <= 0) {
                        endContinueClick();
                    } else {
                        countDownTv.setText(String.valueOf(remaining));
                    }
                });
    }


    /**
     * Also called on every gift selection, so the normal send row always returns when the gift
     * changes.
     */
    private void endContinueClick() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        countDownTv.setVisibility(View.GONE);
        sendLl.setVisibility(View.VISIBLE);
    }

    /**
     * Fluent setter so callers can chain it after createInstance.
     */
    public GiftBoardDialogFragment setOnSendGiftListener(OnSendGiftListener onSendGiftListener) {
        this.onSendGiftListener = onSendGiftListener;
        return this;
    }

    public GiftBoardDialogFragment setOnSendPackageGiftListener(OnSendPackageGiftListener onSendPackageGiftListener) {
        this.onSendPackageGiftListener = onSendPackageGiftListener;
        return this;
    }

    /**
     * Disables the board's send button, hides the chips and greys the knapsack's send button
     * together.
     */
    public void setSendBtnGray() {
        mSendTv.setAlpha(0.3f);
        mSendTv.setEnabled(false);
        mRecyclerView.setVisibility(View.GONE);
        mLivePresentKnapsackView.setSendBtnBgGrey();
    }

    /**
     * Chips return only when the selected gift has more than one count.
     */
    public void setSendBtnNormal() {
        mSendTv.setAlpha(1.0f);
        mSendTv.setEnabled(true);
        mLivePresentKnapsackView.setSendBtnNormal();
        if (mTimesList.size() > 1) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }

        if (LevelGiftAddAnimator != null) {
            LevelGiftAddAnimator.dispose();
            LevelGiftAddAnimator = null;
        }

        mBigWinStatusManager.release();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * PACKAGE_GIFT_BTN_HIDE returns to the first category, hides the knapsack entry and restyles
     * every tab so only tab 0 looks selected. LIVE_ROOM_CLOSE_MESSAGE_WINDOW closes the board.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == EventConstant.PACKAGE_GIFT_BTN_HIDE) {
            giftTypeTab.getTabAt(0).select();
            mSelectedGiftTab = giftTypeTab.getTabAt(0);
            mllPresentPackage.setVisibility(View.GONE);
            for (int i = 0; i < mGiftItems.size(); i++) {
                View customView = giftTypeTab.getTabAt(i).getCustomView();
                if (customView == null) return;
                TextView textView = customView.findViewById(R.id.tv_type);
                if (i == 0) {
                    textView.setTextAppearance(getActivity(), R.style.DialogTabLayoutTextStyle);
                    textView.setSelected(true);
                    removeGiftSceneTypeNewsTip(giftTypeTab.getTabAt(0));
                } else {
                    textView.setTextAppearance(getActivity(), R.style.TabLayoutTextStyle);
                    textView.setSelected(false);
                }
            }
        } else if (eventCenter.getEventCode() == EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * The event payload is not read; the current big-win state is fetched again and redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BigWinStatusEntity bigWinStatus) {
        mBigWinRepo.updateBigWinInfo(2, getSourceType(), result -> {
            updateBigWinStatus(result);
            return null;
        });
    }

    /**
     * Copies the selected gift, recipient, count and tracking values into the custom gift
     * parameters and opens the editor as a child dialog.
     */
    public void onDiyGiftClick(int count) {
        final GiftListItem gift = selectedGift;
        if (gift == null) return;
        SendCustomGiftParam param = new SendCustomGiftParam();
        param.setGetterIds(String.valueOf(targetUserId));
        param.setType(gift.getType());
        param.setGiftid(gift.getGiftid());
        param.setGiftName(gift.getGiftname());
        param.setGiftUrl(gift.getPic_url());
        param.setGiftPagUrl(gift.getCustomizedPag());
        param.setGiftSpecialEffectUrlFullScreenPag(gift.getGiftSpecialEffectUrlFullScreenPag());
        param.setCount(count);
        param.setEnergyConsume(gift.getEnergy_consume());
        param.setSourceType(mScene);
        param.setScene(TextUtils.isEmpty(DiscoverGiftSource.INSTANCE.getScene()) ? null : DiscoverGiftSource.INSTANCE.getScene());
        param.setRequest_id(TextUtils.isEmpty(DiscoverGiftSource.INSTANCE.getRequestID()) ? null : DiscoverGiftSource.INSTANCE.getRequestID());
        param.setStreamerTime(gift.getStreamerTime());
        param.setShakeTime(gift.getShakeTime());

        CustomGiftDialog.createInstance(param).show(getChildFragmentManager(), "CustomDialog");
    }

    /**
     * Builds limited gift parameters from the selected gift and count and opens LimitedGiftDialog
     * as a child; the recipient picture is added only when one was set.
     */
    public void onLimitedGiftViewClick(int count) {
        final GiftListItem gift = selectedGift;
        if (gift == null) return;
        SendLimitedGiftParam param = new SendLimitedGiftParam();
        param.setGiftId(gift.getGiftid());
        param.setGiftName(gift.getGiftname());
        param.setGiftUrl(gift.getPic_url());
        param.setGiftSpecialEffectUrlFullScreenPag(gift.getGiftSpecialEffectUrlFullScreenPag());
        param.setCount(count);
        param.setEnergyConsume(gift.getEnergy_consume());
        param.setStreamerTime(gift.getStreamerTime());
        param.setShakeTime(gift.getShakeTime());
        param.setSourceType(mScene);
        param.setGetterIds(String.valueOf(targetUserId));
        if(!TextUtils.isEmpty(targetUserPic)){
            param.setGetterUserPic(targetUserPic);
        }
        LimitedGiftDialog.create(param).show(getChildFragmentManager(), "LimitedGiftDialog");
    }
}
