/*
 * Implements a three-reel slot game panel that slides up from the bottom and plays rounds against
 * the server. A full config load supplies the balance, the bet gears and the recent history. A
 * spin bets the balance times the chosen gear, deducts that amount from the shown balance, and
 * turns each reel to the server's symbol with staggered stop times. The result is shown from the
 * third reel's listener, which may also offer a gift or a lucky packet; after a delay the config
 * is fetched again, and reset enables spinning once more. The balance label mTvTotal is both
 * display and state, since its text is parsed back into numbers, and mGameStatus marks a bet in
 * flight so that EventBus balance events don't rebind the bet controls mid-spin.
 */
package com.jalmezo.commonmodule.widget.luckyslots;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.constant.LiveRole;
import com.jalmezo.commonmodule.entity.BetInfoEntity;
import com.jalmezo.commonmodule.entity.DoBetEntity;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity;
import com.jalmezo.commonmodule.entity.Point;
import com.jalmezo.commonmodule.entity.SendGiftItemEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventDiamondChange;
import com.jalmezo.commonmodule.game.GameSuspendManager;
import com.jalmezo.commonmodule.game.view.GameLuckyPacketView;
import com.jalmezo.commonmodule.googlead.GoogleAdCallback;
import com.jalmezo.commonmodule.googlead.GoogleAdManager;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.OnMultiClickListener;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper;
import com.jalmezo.commonmodule.util.animator.BounceAnimator;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.luckynumber.callback.LuckyNumCallBack;
import com.jalmezo.commonmodule.widget.luckyslots.wheel.LuckySlotsWheelPicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;

import com.blankj.utilcode.util.SPUtils;

import com.jalmezo.commonmodule.R;

import io.reactivex.disposables.Disposable;

import sound.SoundManager;


import drawable.BackgroundDrawableFactory;

import url.WebNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGFile;

/**
 * Acts as the click listener for the step, spin, recharge, info and top-up controls through
 * onClick; the other listeners are lambdas or method references.
 */
public class LuckySlotsView extends FrameLayout implements View.OnClickListener {

    /**
     * Holds the load started by getBetConfigInfo; it is disposed before each new load and on
     * detach, so at most one such load runs at a time.
     */
    private Disposable getBetConfigInfoDisposable;
    /**
     * Passed to the bet request and checked in fillGiftAndPacketLayout, where only values 6, 7 and
     * 8 get the post-win gift or packet area.
     */
    private int source;
    /**
     * Picks the recharge dialog code in onClick (3 gives 304, 2 gives 209, anything else 109) and
     * is reported with gift sends; only the five-argument setToUserInfo sets it.
     */
    private int mScene;
    /**
     * Compared with LiveRole.HOST's code to force the send-to-all label.
     */
    private int mRole;

    public LuckySlotsView(@NonNull Context context) {
        this(context, null);
    }

    public LuckySlotsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so initView runs once per instance and registers it on
     * EventBus.
     */
    public LuckySlotsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private View mRootView;

    private LuckyNumCallBack callBack;
    private List<Double> betGears;
    /**
     * Static, so the eight decoded reel bitmaps are shared by all instances and decoded only once;
     * the list order is the reel position order that mIndexMap points into.
     */
    private static List<Bitmap> dataList = new ArrayList<>();

    private Context context;
    private LuckySlotsWheelPicker<Bitmap> wheelPicker0;
    private LuckySlotsWheelPicker<Bitmap> wheelPicker1;
    private LuckySlotsWheelPicker<Bitmap> wheelPicker2;
    private UserInfo toUserInfo;
    private String sid;

    private ConstraintLayout sendGiftLayoutWithGroup;
    private GameLuckyPacketView llBottomLuckyPacket;
    private Group giftGroup, mResultWinGroup;
    private Button spinIv;
    private ImageView infoIv, topUpIv;
    private ImageView mHistoryNew;
    private LinearLayout mBetResultWinGroup;

    private ImageView addIv, reduceIv;
    private ImageView betDiamond;
    private TextView mTvTotal;
    private TextView betTv, mResultWinTv, mBetResultTv;
    /**
     * Index into betGears of the selected gear; the bet amount is rechargeEnergyCounts times
     * betGears.get(chooseBetIndex).
     */
    private int chooseBetIndex = 0;
    private ConstraintLayout mBetGroup;
    private ConstraintLayout mHistoryLayout;
    private ArrayList<ImageView> mHistoryView = new ArrayList<>();
    private Typeface mTypeface;

    /**
     * Balance from the last loaded config and the base of every bet amount; while a bet is in
     * flight the visible mTvTotal can differ from it.
     */
    private long rechargeEnergyCounts = 0L;

    private RawPagImageView pagReward;
    private RawPagSmallImageView pagFirstGuide;
    private Handler mHandler;
    /**
     * Result of the last successful bet; setResult returns early while it is null, and the gift
     * offer reads its gift fields.
     */
    private DoBetEntity resultEntity;
    /**
     * Gift multiplier used by sendGift; set back to 1 at each spin and set again from the first
     * group count or the tapped group chip.
     */
    private int sendGiftCount = 1;
    /**
     * Maps a reel symbol id from the bet result (1 to 8) to a position in dataList.
     */
    private HashMap<Integer, Integer> mIndexMap = new HashMap<>();
    private int mGameStatus = 0; //0: not playing 1: playing
    private boolean isAnimExiting;
    private GameSuspendManager mGameSuspendManager = new GameSuspendManager();

    /**
     * Inflates the layout into this view, then loads the bitmaps, the id mapping, the font and the
     * guide flag, looks up the views and wires the wheels and clicks; initWheel and initOnClick
     * need the views found above, so they come last.
     */
    private void initView() {
        EventBus.getDefault().register(this);
        mHandler = new Handler(Looper.getMainLooper());
        context = getContext();

        // Later instances skip this, so the shared list never gets a second set of eight bitmaps.
        if (dataList.isEmpty()) {
        dataList.add(BitmapFactory.decodeResource(this.getResources(), R.drawable.game_lucky_slots_wheel_num_0));
        dataList.add(BitmapFactory.decodeResource(this.getResources(), R.drawable.game_lucky_slots_wheel_num_4));
        dataList.add(BitmapFactory.decodeResource(this.getResources(), R.drawable.game_lucky_slots_wheel_num_2));
        dataList.add(BitmapFactory.decodeResource(this.getResources(), R.drawable.game_lucky_slots_wheel_num_5));
        dataList.add(BitmapFactory.decodeResource(this.getResources(), R.drawable.game_lucky_slots_wheel_num_1));
        dataList.add(BitmapFactory.decodeResource(this.getResources(), R.drawable.game_lucky_slots_wheel_num_6));
        dataList.add(BitmapFactory.decodeResource(this.getResources(), R.drawable.game_lucky_slots_wheel_num_3));
        dataList.add(BitmapFactory.decodeResource(this.getResources(), R.drawable.game_lucky_slots_wheel_num_7));
        }

        // Each id n points at the position holding wheel_num_(n-1): id 2 maps to position 4, which
        // holds num_1, and id 8 maps to position 7, which holds num_7.
        mIndexMap.put(1, 0);
        mIndexMap.put(2, 4);
        mIndexMap.put(3, 2);
        mIndexMap.put(4, 6);
        mIndexMap.put(5, 1);
        mIndexMap.put(6, 3);
        mIndexMap.put(7, 5);
        mIndexMap.put(8, 7);

        mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/krungthep.ttf");
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_lucky_slots, this);

        pagFirstGuide = findViewById(R.id.pag_first_guide);
        // The key includes the user id, so the first-spin guide shows once per account; the flag
        // is saved as soon as the guide is shown, not when it is dismissed.
        boolean isShowPagGuide = SPUtils.getInstance().getBoolean("is_show_apple_master_guide" + User.get().getUserId(), false);
        pagFirstGuide.setVisibility(isShowPagGuide ? GONE : VISIBLE);
        if (!isShowPagGuide) {
            SPUtils.getInstance().put("is_show_apple_master_guide" + User.get().getUserId(), true);
        }
        llBottomLuckyPacket = mRootView.findViewById(R.id.luckyPacketLayout);
        sendGiftLayoutWithGroup = mRootView.findViewById(R.id.sendGiftLayoutWithGroup);
        giftGroup = mRootView.findViewById(R.id.giftGroup);

        topUpIv = mRootView.findViewById(R.id.iv_topup);
        spinIv = mRootView.findViewById(R.id.iv_spin);
        infoIv = mRootView.findViewById(R.id.iv_info);

        mResultWinGroup = mRootView.findViewById(R.id.group_result_win);
        mResultWinGroup.setVisibility(GONE);
        mResultWinTv = mRootView.findViewById(R.id.tv_result_win_money);
        mResultWinTv.setTypeface(mTypeface);

        mBetResultWinGroup = mRootView.findViewById(R.id.group_bet_result);
        mBetResultWinGroup.setVisibility(GONE);
        mBetResultTv = mRootView.findViewById(R.id.tv_bet_result);
        mBetResultTv.setTypeface(mTypeface);
        mHistoryNew = mRootView.findViewById(R.id.iv_history_new);

        mTvTotal = mRootView.findViewById(R.id.tv_totalMoney);
        mTvTotal.setTypeface(mTypeface);
        mBetGroup = mRootView.findViewById(R.id.group_bet);
        addIv = mRootView.findViewById(R.id.iv_add);
        reduceIv = mRootView.findViewById(R.id.iv_reduce);
        betTv = mRootView.findViewById(R.id.tv_bet);
        betDiamond = mRootView.findViewById(R.id.betDiamond);
        betTv.setTypeface(mTypeface);

        mHistoryLayout = mRootView.findViewById(R.id.llyt_history);
        // Twelve history slots in display order; updateGameResult indexes them from 0 to 11.
        mHistoryView.add(mRootView.findViewById(R.id.iv_history_0));
        mHistoryView.add(mRootView.findViewById(R.id.iv_history_1));
        mHistoryView.add(mRootView.findViewById(R.id.iv_history_2));
        mHistoryView.add(mRootView.findViewById(R.id.iv_history_3));
        mHistoryView.add(mRootView.findViewById(R.id.iv_history_4));
        mHistoryView.add(mRootView.findViewById(R.id.iv_history_5));
        mHistoryView.add(mRootView.findViewById(R.id.iv_history_6));
        mHistoryView.add(mRootView.findViewById(R.id.iv_history_7));
        mHistoryView.add(mRootView.findViewById(R.id.iv_history_8));
        mHistoryView.add(mRootView.findViewById(R.id.iv_history_9));
        mHistoryView.add(mRootView.findViewById(R.id.iv_history_10));
        mHistoryView.add(mRootView.findViewById(R.id.iv_history_11));

        pagReward = mRootView.findViewById(R.id.pag_reward);
        pagReward.setVisibility(GONE);

        initWheel();
        initOnClick();
    }

    /**
     * All three reels share the same dataList, so a position from getWheelIndex means the same
     * symbol on every reel.
     */
    private void initWheel() {
        wheelPicker0 = mRootView.findViewById(R.id.wheelPicker0);
        wheelPicker1 = mRootView.findViewById(R.id.wheelPicker1);
        wheelPicker2 = mRootView.findViewById(R.id.wheelPicker2);
        wheelPicker0.setDataList(dataList);
        wheelPicker1.setDataList(dataList);
        wheelPicker2.setDataList(dataList);
    }

    private void initOnClick() {
        // swallow clicks on the background so they don't reach the root view
        findViewById(R.id.iv_main_bg).setOnClickListener(LuckySlotsView::onMainBgClick);
        // A tap on the root outside the background closes the panel through the exit animation.
        mRootView.setOnClickListener(this::onRootClick);


        spinIv.setOnClickListener(this);
        mRootView.findViewById(R.id.iv_recharge).setOnClickListener(this);
        topUpIv.setOnClickListener(this);
        infoIv.setOnClickListener(this);
        addIv.setOnClickListener(this);
        reduceIv.setOnClickListener(this);
        // Only the third reel gets a change listener, and it is the reel given the longest spin in
        // onDoBetSuccess, so the result is shown from its callback.
        wheelPicker2.setOnWheelChangeListener(this::onWheelChanged);
    }

    public void setCallBack(LuckyNumCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets up the suspend manager whose checkBetAllowed gates every spin in onClick.
        mGameSuspendManager.setGameType(6);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the handler drops any pending gift-layout dismissal and win-banner hiding, so
        // neither runs on a detached view.
        mGameSuspendManager.release();
        mHandler.removeCallbacksAndMessages(null);
        if (getBetConfigInfoDisposable != null) {
            getBetConfigInfoDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the panel to idle: no game in progress, spin enabled, bet row shown, both result
     * banners hidden and step buttons recomputed from the current gear.
     */
    public void reset() {
        mGameStatus = 0;
        spinIv.setEnabled(true);
        mBetGroup.setVisibility(VISIBLE);
        revertLiftButton();
        mBetResultWinGroup.setVisibility(GONE);
        mBetResultWinGroup.setSelected(false);
        mResultWinGroup.setVisibility(GONE);
    }

    /**
     * Full reload through onBetInfoLoaded and bindUIData, which also moves chooseBetIndex to the
     * server's default gear; on failure the error is only shown, while the delayed refresh in
     * updateBetConfigInfo also resets.
     */
    private void getBetConfigInfo() {
        if (getBetConfigInfoDisposable != null) {
            getBetConfigInfoDisposable.dispose();
        }
        getBetConfigInfoDisposable = LuckySlotsHttpWrapper.getBetConfigInfo().subscribe(this::onBetInfoLoaded, (OnError) errorInfo -> errorInfo.show());
    }

    @Override
    public void onClick(View v) {
        // Add and reduce step chooseBetIndex by one and show the bet as balance times gear,
        // truncated; for example, a balance of 1234 at gear 0.1 shows 123.
        int id = v.getId();
        if (id == R.id.iv_add) {
            if (this.isDataInValid()) {
                return;
            }
            // At the last gear the press only disables add and leaves the index as it is.
            if (chooseBetIndex + 1 < betGears.size()) {
                betTv.setText(StringUtils.formatString((long) (rechargeEnergyCounts * betGears.get(++chooseBetIndex))));
                addIv.setEnabled(chooseBetIndex != betGears.size() - 1);
                reduceIv.setEnabled(chooseBetIndex > 0);
            } else {
                addIv.setEnabled(false);
            }
        } else if (id == R.id.iv_reduce) {
            if (this.isDataInValid()) {
                return;
            }
            if (this.chooseBetIndex - 1 >= 0) {
                chooseBetIndex--;
                betTv.setText(StringUtils.formatString((long) (rechargeEnergyCounts * betGears.get(chooseBetIndex))));
                reduceIv.setEnabled(chooseBetIndex != 0);
                addIv.setEnabled(chooseBetIndex < betGears.size());
            } else {
                reduceIv.setEnabled(false);
            }
        } else if (id == R.id.iv_spin) {
            // The first spin also dismisses the one-time guide animation.
            if (pagFirstGuide.getVisibility() == VISIBLE) {
                pagFirstGuide.stopAnimation();
                pagFirstGuide.setVisibility(GONE);
            }
            if (mGameSuspendManager.checkBetAllowed()) {
                doBet();
            }

        } else if (id == R.id.iv_recharge) {
            // Recharge dialog code chosen by scene; any scene other than 2 or 3 keeps 109.
            int buyDiamondDialog = 109;
            if (mScene == 3) {
                buyDiamondDialog = 304;
            } else if (mScene == 2) {
                buyDiamondDialog = 209;
            }
            RechargeDialogHelper.showRechargeDialog(getContext(), buyDiamondDialog);
        } else if (id == R.id.iv_info) {
            // Info and top-up open pages whose addresses come from remote config keys, with an
            // empty string when a key is unset.
            WebNavigator.openUrl(getContext(), ConfigManager.getInstance().getString("m2315", ""));
        } else if (id == R.id.iv_topup) {
            WebNavigator.openUrl(getContext(), ConfigManager.getInstance().getString("m2314", ""));
        }
    }

    /**
     * Starts a spin. The gift layout is closed and its pending auto-dismiss is cancelled first, so
     * a timer from the previous win can't swap the history row mid-round. A displayed balance of
     * exactly "0" opens the recharge-or-ad dialog instead of betting.
     */
    private void doBet() {
        mHandler.removeCallbacks(sendGiftLayoutDismiss);
        sendGiftLayoutWithGroup.setVisibility(GONE);
        mHistoryLayout.setVisibility(VISIBLE);
        sendGiftCount = 1;
        if (this.isDataInValid()) {
            return;
        }
        if ("0".equals(mTvTotal.getText().toString())) {
            GoogleAdManager.showRechargeOrAdDialog("4", new GoogleAdCallback() {
                @Override
                public void recharge() {
                    Application app = Utils.getApp();
                    RechargeDialogHelper.showRechargeDialog(app, 102, Utils.getApp().getString(R.string.label_insufficient_balance_top_up));
                    ToastUtils.showCenterTost(getResources().getString(R.string.label_insufficient_balance));
                }

                @Override
                public void watchAD() {
                    AnalyticsLog.INSTANCE.reportADClick(4);
                    GoogleAdManager.showRewardedAd(0, 0);
                }
            });
        } else {
            // The cast truncates, so a small balance at a fractional gear can round to nothing: 5
            // times 0.1 is 0.5, which becomes 0, and the spin is skipped without a message.
            long betAmount = (long) (rechargeEnergyCounts * betGears.get(chooseBetIndex));
            if (betAmount <= 0) {
                return;
            }
            // Set before the request so the spin button can't fire twice and balance events during
            // the bet only refresh the label.
            mGameStatus = 1;
            spinIv.setEnabled(false);
            setLiftButtonEnable(false, false);

            Long toUserId = null;
            if (null != toUserInfo) {
                toUserId = toUserInfo.getUserId();
            }

            // Keeps the gear index sent with the bet inside the list.
            chooseBetIndex = chooseBetIndex >= betGears.size() ? betGears.size() - 1 : chooseBetIndex;

            // On success onDoBetSuccess deducts the bet and starts the reels; on failure
            // onDoBetError unlocks the controls.
            LuckySlotsHttpWrapper.doBet(betAmount, toUserId, sid, source, betGears.get(chooseBetIndex)).subscribe(entity -> onDoBetSuccess(betAmount, entity), (OnError) this::onDoBetError);
        }
    }

    /**
     * Shows the panel: starts a full config load, rewinds all three reels to their start
     * positions, then plays the slide-in; startIndex is only reported to analytics.
     */
    public synchronized void startLuckyViewEnterAnim(int startIndex) {
        AnalyticsLog.INSTANCE.reportOldLuckyNumber(startIndex);
        getBetConfigInfo();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.lucky_num_bottom_in);
        setVisibility(View.VISIBLE);
        wheelPicker0.resetCurrentPosition();
        wheelPicker1.resetCurrentPosition();
        wheelPicker2.resetCurrentPosition();
        startAnimation(animation);
    }

    /**
     * isAnimExiting blocks a second exit while one is running, and a panel already GONE is not
     * animated; visibility turns GONE and the callback is told only when the animation ends.
     */
    public synchronized void startLuckyViewExitAnim() {
        if (isAnimExiting || getVisibility() == GONE) return;
        isAnimExiting = true;
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.lucky_num_bottom_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
                isAnimExiting = false;
                if (null != callBack) {
                    callBack.luckyNumViewDismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);
    }

    private void onRootClick(View view) {
        startLuckyViewExitAnim();
    }

    private static void onMainBgClick(View view) {
    }

    /**
     * True until a config with at least one gear has arrived; add, reduce and spin return early
     * while it holds.
     */
    private boolean isDataInValid() {
        return null == betGears || betGears.size() == 0;
    }

    /**
     * Error path of the delayed refresh after a result; reset enables spinning again so the player
     * isn't left on the result banner.
     */
    private void onBetConfigLoadError(ErrorInfo errorInfo) throws Exception {
        errorInfo.show();
        reset();
    }

    /**
     * Applies the config fetched after a result. rate is the bet's reward odds (0 on a loss) and
     * only decides the purchase sound. The old balance is parsed from the label with commas
     * removed; if the new balance is larger the label counts up over 600 ms, otherwise it is set
     * at once. Both paths end in reset, which on the animated path waits for the count-up to
     * finish.
     */
    private void onBetConfigUpdated(long rate, BetInfoEntity betInfoEntity) throws Exception {
        rechargeEnergyCounts = betInfoEntity.getRechargeEnergyCounts();
        setBetView(betInfoEntity);
        String amountStr = mTvTotal.getText().toString().replace(",", "");
        if (betInfoEntity.getRechargeEnergyCounts() > Long.parseLong(amountStr)) {

            Point startPoint = new Point(Long.parseLong(amountStr));
            Point endPoint = new Point(betInfoEntity.getRechargeEnergyCounts());
            // ofObject needs a TypeEvaluator; EnergyEvaluator supplies the Point for each frame,
            // and its energy is written to the label.
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new EnergyEvaluator(), startPoint, endPoint);
            valueAnimator.setDuration(600);
            valueAnimator.addUpdateListener(valueAnimator1 -> {
                Point point = (Point) valueAnimator1.getAnimatedValue();
                long energy = point.getEnergy();
                mTvTotal.setText(StringUtils.formatString(energy));
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The sound plays only at odds of 2 or more: a 2x win plays it and a loss,
                    // passed as 0, does not.
                    if (rate >= 2) SoundManager.getInstance().play("purchase.mp3");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (rate >= 2) SoundManager.getInstance().stop();
                    revertLiftButton();
                    reset();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            valueAnimator.start();
        } else {
            mTvTotal.setText(StringUtils.formatString(betInfoEntity.getRechargeEnergyCounts()));
            revertLiftButton();
            reset();
        }
        // History is updated at once, even while the balance count-up may still be running.
        updateGameResult(betInfoEntity.getResults());
    }

    private void onBetInfoLoaded(BetInfoEntity betInfoEntity) throws Exception {
        bindUIData(betInfoEntity);
    }

    /**
     * First binding after a full load. It picks the server's default gear, or gear 0 when the
     * default index is out of range; for example, 4 gears with a default of 5 choose index 0. When
     * the balance is below betMin, the bet label shows the insufficient-balance text at 14sp
     * instead of an amount.
     */
    private void bindUIData(BetInfoEntity betInfoEntity) {
        rechargeEnergyCounts = betInfoEntity.getRechargeEnergyCounts();

        mTvTotal.setText(StringUtils.formatString(betInfoEntity.getRechargeEnergyCounts()));
        // Placeholder multiplier, used for the label only when the gear list is empty.
        double rate = 0.1F;
        if (betInfoEntity.getBetGears().size() > 0) {
            if (betInfoEntity.getDefaultGearIndex() >= betInfoEntity.getBetGears().size()) {
                rate = betInfoEntity.getBetGears().get(0);
                chooseBetIndex = 0;
            } else {
                rate = betInfoEntity.getBetGears().get(betInfoEntity.getDefaultGearIndex());
                chooseBetIndex = betInfoEntity.getDefaultGearIndex();
            }
        }
        if (rechargeEnergyCounts < betInfoEntity.getBetMin()) {
            betTv.setText(R.string.insufficient_Balance);
            betTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            betDiamond.setVisibility(GONE);
        } else {
            betTv.setText(StringUtils.formatString((long) (betInfoEntity.getRechargeEnergyCounts() * rate)));
            betTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            betDiamond.setVisibility(VISIBLE);
        }
        betGears = betInfoEntity.getBetGears();
        // With a single gear both step buttons are hidden; otherwise the button that would step
        // past either end is disabled.
        if (betGears.size() == 1) {
            chooseBetIndex = 0;
            setLiftButtonEnable(false, false);
        } else {
            setLiftButtonEnable(true, true);
            if (chooseBetIndex == 0) {
                setLiftButtonEnable(true, false);
            } else if (chooseBetIndex == betGears.size() - 1) {
                setLiftButtonEnable(false, true);
            }
        }
        updateGameResult(betInfoEntity.getResults());
    }

    /**
     * Like bindUIData but keeps the player's chosen gear, clamped to the last index when the new
     * list is shorter: index 3 with 2 gears becomes 1.
     */
    private void setBetView(BetInfoEntity betInfoEntity) {
        betGears = betInfoEntity.getBetGears();
        if (chooseBetIndex >= betGears.size()) {
            chooseBetIndex = betGears.size() - 1;
        }
        if (rechargeEnergyCounts < betInfoEntity.getBetMin()) {
            betTv.setText(R.string.insufficient_Balance);
            betTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            betDiamond.setVisibility(GONE);
        } else {
            betTv.setText(StringUtils.formatString((long) (betInfoEntity.getRechargeEnergyCounts() * betGears.get(chooseBetIndex))));
            betTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            betDiamond.setVisibility(VISIBLE);
        }
        revertLiftButton();
    }

    /**
     * Disabling both also makes both INVISIBLE, so they keep their layout space; if either is
     * enabled, both are visible.
     */
    private void setLiftButtonEnable(boolean canAdd, boolean canReduce) {
        addIv.setEnabled(canAdd);
        reduceIv.setEnabled(canReduce);
        if (!canAdd && !canReduce) {
            addIv.setVisibility(INVISIBLE);
            reduceIv.setVisibility(INVISIBLE);
        } else {
            addIv.setVisibility(VISIBLE);
            reduceIv.setVisibility(VISIBLE);
        }
    }

    /**
     * Recomputes step-button state from chooseBetIndex and betGears: reduce is disabled at index
     * 0, and add is disabled at the last index.
     */
    private void revertLiftButton() {
        if (betGears.size() == 1) {
            setLiftButtonEnable(false, false);
        } else {
            setLiftButtonEnable(true, true);
            if (chooseBetIndex == 0) {
                reduceIv.setEnabled(false);
            } else if (chooseBetIndex == betGears.size() - 1) {
                addIv.setEnabled(false);
            }
        }
    }

    /**
     * Undoes doBet's lock so the player can retry; the displayed balance was not changed, because
     * the deduction happens only on success.
     */
    private void onDoBetError(ErrorInfo errorInfo) throws Exception {
        errorInfo.show();
        spinIv.setEnabled(true);
        revertLiftButton();
        mGameStatus = 0;
    }

    /**
     * Deducts the bet from the displayed balance at once, keeping the old value if the bet is
     * larger: "1,500" minus 150 shows 1,350, while 100 minus 150 keeps 100. The reels start only
     * when the result has exactly three symbols, and they stop in turn at 2500, 4000 and 5500 ms.
     */
    private void onDoBetSuccess(long amount, DoBetEntity resultEntity) throws Exception {
        final String text = mTvTotal.getText().toString();
        long amountOld = text.contains(",") ? Long.parseLong(text.replace(",", "")) : Long.parseLong(text);
        mTvTotal.setText(StringUtils.formatString(
                (amountOld - amount) >= 0 ? (amountOld - amount) : amountOld));
        this.resultEntity = resultEntity;
        if (resultEntity.getFruitResult() != null && resultEntity.getFruitResult().size() == 3) {
            // 开始转动
            wheelPicker0.setEndPosition(getWheelIndex(resultEntity.getFruitResult().get(0)), 2500);
            wheelPicker1.setEndPosition(getWheelIndex(resultEntity.getFruitResult().get(1)), 4000);
            wheelPicker2.setEndPosition(getWheelIndex(resultEntity.getFruitResult().get(2)), 5500);
        }
    }

    /**
     * An unknown id falls back to position 1.
     */
    private int getWheelIndex(int appearId) {
        return mIndexMap.containsKey(appearId) ? mIndexMap.get(appearId) : 1;
    }

    /**
     * Ignores the reported symbol and position and shows the stored resultEntity.
     */
    private void onWheelChanged(Bitmap data, int position) {
        setResult();
    }

    /**
     * Shows the win or loss banner and keeps spin disabled until the delayed refresh reaches
     * reset. A win plays a sound and an animation, shows the total won, hides that total after
     * 1500 ms, may offer a gift, and passes the odds to the refresh; a loss passes 0.
     */
    private void setResult() {
        if (resultEntity == null) {
            return;
        }
        boolean reward = resultEntity.isReward();
        mBetResultWinGroup.setSelected(reward);
        mBetResultTv.setText(resultEntity.getRewardDesc());
        mBetResultTv.setTextColor(Color.parseColor(reward ? "#5C0E00" : "#FFFFFF"));
        mBetResultWinGroup.setVisibility(VISIBLE);
        mBetGroup.setVisibility(GONE);
        spinIv.setEnabled(false);
        if (reward) {
            SoundManager.getInstance().play("game_victory.mp3");
            startPlayingReward();
            long rewardEnergy = resultEntity.getRewardRechargeEnergy();
            // The shown total adds both rewards: a base of 300 and an extra of 50 shows 350.
            long winAmount = resultEntity.getExtraRewardRechargeEnergy() + rewardEnergy;
            mResultWinTv.setText(getResources().getString(R.string.label_game_winner_tip, StringUtils.formatString(winAmount)));
            mResultWinGroup.setVisibility(VISIBLE);
            mHandler.postDelayed(this::onResultHidden, 1500L);
            fillGiftAndPacketLayout();
            updateBetConfigInfo(1500L, resultEntity.getRewardOdds());
        } else {
            updateBetConfigInfo(1500L, 0L);
        }
    }

    /**
     * Loads the win animation from assets on every win and plays it once.
     */
    private void startPlayingReward() {
        pagReward.setVisibility(VISIBLE);
        pagReward.setComposition(PAGFile.Load(Utils.getApp().getAssets(), "game_lucky_slots_motion_win.pag"));
        pagReward.setRepeatCount(1);
        pagReward.startAnimation();
    }

    /**
     * The delay goes to the request wrapper so the result stays on screen before the refresh;
     * rewardOdds is passed on to onBetConfigUpdated.
     */
    private void updateBetConfigInfo(long delay, long rewardOdds) {
        LuckySlotsHttpWrapper.getBetConfigInfo(delay).subscribe(entity -> onBetConfigUpdated(rewardOdds, entity), (OnError) this::onBetConfigLoadError);
    }

    /**
     * Fills the twelve slots right-aligned: with 5 results, slots 0 to 6 become invisible and
     * slots 7 to 11 show the results in order, "1" as the apple image and anything else as the
     * non-apple one. The new-result marker is then constrained over the first shown slot, here
     * slot 7. With more than twelve results an index drops below zero; the exception is caught and
     * the row keeps whatever was set before it.
     */
    private void updateGameResult(List<String> results) {
        if (results == null || results.isEmpty()) {
            return;
        }
        try {
            int size = results.size();
            for (int i = 0; i < 12; i++) {
                if (i < 12 - size) {
                    mHistoryView.get(i).setVisibility(INVISIBLE);
                } else {
                    mHistoryView.get(i).setVisibility(VISIBLE);
                }
            }
            for (int i = 0; i < results.size(); i++) {
                boolean isApple = results.get(i).equals("1");
                mHistoryView.get(12 - size + i).setImageResource(isApple
                        ? R.drawable.game_lucky_slots_history_apple
                        : R.drawable.game_lucky_slots_history_unapple);
            }
            int firstIndex = 12 - size;
            if (firstIndex >= 0) {
                View view = mHistoryView.get(firstIndex);
                ConstraintSet set = new ConstraintSet();
                set.clone(mHistoryLayout);
                set.connect(mHistoryNew.getId(), ConstraintSet.START, view.getId(), ConstraintSet.START, 0);
                set.connect(mHistoryNew.getId(), ConstraintSet.END, view.getId(), ConstraintSet.END, 0);
                set.applyTo(mHistoryLayout);
                mHistoryNew.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Runs from sendGiftLayoutDismiss ten seconds after a gift or packet is offered, giving the
     * row back to the history.
     */
    private void onGiftLayoutDismissed() {
        sendGiftLayoutWithGroup.setVisibility(GONE);
        mHistoryLayout.setVisibility(VISIBLE);
    }

    private void onBalanceRefreshed(Me me) throws Exception {
        mTvTotal.setText(StringUtils.formatString(me.getEnergycounts()));
    }

    /**
     * Refreshes only the balance label from user info; betGears, chooseBetIndex and
     * rechargeEnergyCounts stay as they are.
     */
    public void refreshMyBalanceConfigInfo() {
        LuckySlotsHttpWrapper.getUserBasicInfo().subscribe(this::onBalanceRefreshed, (OnError) ErrorInfo::show);
    }

    /**
     * Kept as a field so that doBet can remove this same Runnable.
     */
    private Runnable sendGiftLayoutDismiss = this::onGiftLayoutDismissed;

    /**
     * Only sources 6, 7 and 8 get the post-win offer; a gift (giftId above 0) takes precedence
     * over a shared lucky packet, and either one replaces the history row for ten seconds.
     */
    private void fillGiftAndPacketLayout() {
        if (source == 6 || source == 7 || source == 8) {
            if (resultEntity.getGiftId() > 0) {
                mHandler.postDelayed(sendGiftLayoutDismiss, 10000);
                sendGiftLayoutWithGroup.setVisibility(VISIBLE);
                mHistoryLayout.setVisibility(GONE);
                llBottomLuckyPacket.setVisibility(GONE);
                giftGroup.setVisibility(VISIBLE);
                setSendGiftLayout();
            } else if (resultEntity.getShareLuckyInfo() != null) {
                mHandler.postDelayed(sendGiftLayoutDismiss, 10000);
                sendGiftLayoutWithGroup.setVisibility(VISIBLE);
                mHistoryLayout.setVisibility(GONE);
                giftGroup.setVisibility(GONE);
                llBottomLuckyPacket.setVisibility(VISIBLE);
                llBottomLuckyPacket.bindLuckyInfo(resultEntity.getShareLuckyInfo());
            }
        }
    }

    /**
     * The send area uses an OnMultiClickListener with a 500 ms interval. The label reads
     * send-to-all when guests contains a comma, meaning several recipients, and a host always sees
     * send-to-all.
     */
    private void setSendGiftLayout() {
        findViewById(R.id.rightLayout).setOnClickListener(new OnMultiClickListener(500L, this::onSendGiftLayoutClick));
        CMGlideUtils.loadResizeImg(resultEntity.getGiftUrl(), (ImageView) findViewById(R.id.giftLogo),
                ScreenUtils.dp2px(32.0F), ScreenUtils.dp2px(32.0F));
        boolean sendToAll = !TextUtils.isEmpty(resultEntity.getGuests()) && resultEntity.getGuests().contains(",");
        TextView sendGiftText = findViewById(R.id.sendGiftText);
        sendGiftText.setText(getResources().getString(sendToAll ? R.string.dialog_send_to_all : R.string.dialog_send_to_host));
        if (mRole == LiveRole.HOST.getCode()) {
            sendGiftText.setText(getResources().getString(R.string.dialog_send_to_all));
        }
        ((TextView) findViewById(R.id.giftPrice)).setText(StringUtils.formatString(resultEntity.getEnergyConsume()));
        fillGiftGroupInfo();
    }

    /**
     * Posts the gift on EventBus as SEND_GIFT_FOR_BOX with quantity sendGiftCount; the value
     * reported to analytics is unit price times count, so 20 times 10 reports 200.
     */
    private void sendGift() {
        AnimatorUtil.INSTANCE.clickFeedbackAnimator(sendGiftLayoutWithGroup, 300L);
        SendGiftItemEntity entity = new SendGiftItemEntity(-1L, resultEntity.getGiftId(),
                resultEntity.getEnergyConsume(), sendGiftCount, resultEntity.getGiftName(), resultEntity.getGiftUrl(),
                resultEntity.getGuests(), 0, "", 0, null, false, false, 0, "", null, 6, 3, 0);
        EventBus.getDefault().post(new EventCenter(EventConstant.SEND_GIFT_FOR_BOX, entity));
        AnalyticsLog.reportGameSendGift(6, mScene, resultEntity.getEnergyConsume() * sendGiftCount,
                resultEntity.getGiftId(), resultEntity.getGuests(), 0);
    }

    /**
     * Parses exactly three comma-separated counts into the three chips of groupContainer, in child
     * order. A blank value leaves the chips as they are, and any other number of counts hides
     * leftBg. The first chip is preselected and sets sendGiftCount, and each chip's tag holds its
     * count for onGiftGroupClick; "1,10,99" gives chips 1, 10 and 99 with 1 selected.
     * Integer.parseInt throws on a non-numeric entry.
     */
    private void fillGiftGroupInfo() {
        String groupBlushCounts = resultEntity.groupBlushCounts;
        if (!CMVerifyUtils.isNotBlank(groupBlushCounts)) {
            return;
        }
        String[] s = groupBlushCounts.split(",");
        if (s.length != 3) {//不是3个，无法显示
            findViewById(R.id.leftBg).setVisibility(View.GONE);
            return;
        }
        if (LanguageUtil.isRtl()) {
            // Mirrors the background for right-to-left layouts.
            findViewById(R.id.leftBg).setRotationY(180);
        }
        for (int i = 0; i < s.length; i++) {
            String text = s[i];
            ConstraintLayout groupContainer = findViewById(R.id.groupContainer);
            TextView textView = (TextView) groupContainer.getChildAt(i);
            Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.gift_group_selected_bg);
            drawable = BackgroundDrawableFactory.INSTANCE.wrap(BackgroundDrawableFactory.INSTANCE.defaultTint(), drawable);
            textView.setBackground(drawable);

            if (i == 0) {
                sendGiftCount = Integer.parseInt(text);
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
            textView.setText(
                    String.format(Utils.getApp().getString(R.string.label_multiple_count), text));
            textView.setTag(Integer.parseInt(text));
            textView.setOnClickListener(new OnMultiClickListener(500, this::onGiftGroupClick));
        }
    }

    /**
     * Returns Unit to match the Kotlin function type that OnMultiClickListener takes. It deselects
     * the three chips by id, selects the tapped one and reads its count from the tag.
     */
    private Unit onGiftGroupClick(View it) {
        findViewById(R.id.group1).setSelected(false);
        findViewById(R.id.group2).setSelected(false);
        findViewById(R.id.group3).setSelected(false);
        it.setSelected(true);
        sendGiftCount = (int) it.getTag();
        return null;
    }

    /**
     * Sends the gift with the current count, then plays a 200 ms bounce on the tapped view.
     */
    private Unit onSendGiftLayoutClick(final View it) {
        sendGift();
        new AnimatorWrapper(new BounceAnimator()).duration(200L).playOn(it);
        return null;
    }

    private void onResultHidden() {
        mResultWinGroup.setVisibility(GONE);
    }

    /**
     * This short form leaves scene and role at their previous values, which are 0 if never set.
     */
    public void setToUserInfo(UserInfo toUserInfo, String sid, int source) {
        this.toUserInfo = toUserInfo;
        this.sid = sid;
        this.source = source;
    }

    public void setToUserInfo(UserInfo toUserInfo, String sid, int source, int scene, int role) {
        this.toUserInfo = toUserInfo;
        this.sid = sid;
        this.source = source;
        this.mScene = scene;
        this.mRole = role;
    }

    /**
     * Handles only REFRESH_GAME_MY_BALANCE, and only the balance label is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter center) {
        if (center.getEventCode() == EventConstant.REFRESH_GAME_MY_BALANCE) {
            refreshMyBalanceConfigInfo();
        }
    }

    /**
     * Acts only on code 543 for the current user. When idle it reloads the full config; during a
     * spin it updates only the balance label, so the bet state isn't rebound while the reels turn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(NimSendFreeCardEntity entity) {
        if (entity.getUserid() == User.get().getUserId()) {
            if (entity.getCode() == 543) {
                if (mGameStatus == 0) {
                    getBetConfigInfo();
                } else {
                    refreshMyBalanceConfigInfo();
                }
            }
        }
    }

    /**
     * Shows the pushed balance at once in every state, and reloads the config only when no spin is
     * in progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventDiamondChange change) {
        mTvTotal.setText(StringUtils.formatString(change.getCurrent()));
        if (mGameStatus == 0) {
            getBetConfigInfo();
        }
    }
}
