/*
 * A bottom-panel lucky-number game widget: the player picks a bet amount from a server list,
 * chooses small or big, and spins three digit wheels to the digits the server returns.
 * startLuckyViewEnterAnim loads the bet config through getBetConfigInfo and bindUIData, then
 * slides the panel in. The spin button runs doBet, which sends the bet and scrolls the wheels. The
 * third wheel's change listener then calls setResult, which shows win or loss, refreshes the
 * config through updateBetConfigInfo and ends in reset. betList, chooseBetIndex, resultEntity and
 * the balance text in mTvTotal are shared by these steps, and mTvTotal doubles as the local
 * balance value.
 */
package com.jalmezo.commonmodule.widget.luckynumber;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.solvotix.fxloglib.core.FxLog;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.BetInfoEntity;
import com.jalmezo.commonmodule.entity.DoBetEntity;
import com.jalmezo.commonmodule.entity.Point;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.widget.luckynumber.callback.LuckyNumCallBack;
import com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker;

import com.jalmezo.commonmodule.manager.ConfigManager;
import feedback.VibrationManager;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import sound.SoundManager;
import url.WebNavigator;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Serves as the click listener for the spin, top-up, info, add, reduce and panel-background views,
 * and onClick dispatches on the view id.
 */
public class LuckyNumberView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = LuckyNumberView.class.getSimpleName();
    /**
     * 小
     */
    private static final int LUCKY_BET_TYPE_SMALL = 1;
    /**
     * 大
     */
    private static final int LUCKY_BET_TYPE_BIG = 2;

    /**
     * The ten digit strings shared by all three wheels, so a wheel position 0 to 9 equals the
     * digit shown; doBet relies on this when it passes the returned reward numbers straight to
     * setCurrentPosition.
     */
    private static List<String> dataList = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");


    private Context context;
    private View mRootView;
    private RelativeLayout luckyBgFl;


    private ImageView infoIv;
    private ImageView spinIv;
    private ImageView topUpIv;
    private TextView mTvTotal;
    private TextView betTv;
    private TextView resultTv;
    private ImageView addIv;
    private ImageView reduceIv;
    private LuckyNumCallBack callBack;


    private UserInfo toUserInfo;
    private String sid;
    private int source;
    /**
     * The last successful bet response, set in doBet and read by setResult; while it is null,
     * setResult ignores wheel changes.
     */
    private DoBetEntity resultEntity;
    /**
     * The bet amounts from the server config; chooseBetIndex indexes into it and the add and
     * reduce buttons step through it.
     */
    private List<Long> betList;


    private LinearLayout llBet;
    private LinearLayout llBetMoney;
    /**
     * Index of the current bet in betList, kept in range by the add and reduce branches,
     * bindUIData and the clamp in updateBetConfigInfo.
     */
    private int chooseBetIndex;

    private Animation resultFadeOutAnim;
    private Animation betFadeOutAnim;
    /**
     * 幕布 淡入
     */
    private Animation curtainFadeInAnim;
    /**
     * 幕布 淡出
     */
    private Animation curtainFadeOutAnim;

    private WheelPicker<String> wheelPicker0;
    private WheelPicker<String> wheelPicker1;
    private WheelPicker<String> wheelPicker2;
    private SVGAParser svgaParser;
    private SVGAImageView goodLuckSvgaView;
    private SVGAImageView rewardSvga;
    private SVGAImageView svgaPlayingView;
    private Animation rewardExtraFadeInAnim;
    private TextView rewardTv;

    private ImageView ivDefault0;
    private ImageView ivDefault1;
    private ImageView ivDefault2;


    /**
     * Together with defualtH this gives the 360:389 width-to-height ratio used for luckyBgHeight.
     */
    private int defaultW = 360;
    private int defualtH = 389;
    private int luckyBgWidth, luckyBgHeight;
    private ImageView mIvLuckyBtnS, mIvLuckyBtnB;
    /**
     * Sent with each bet request; it is changed only by the small and big buttons.
     */
    private int betType = LUCKY_BET_TYPE_SMALL;
    private Typeface mTypeface;
    /**
     * Set while the exit slide is running so repeated taps cannot start a second exit animation.
     */
    private boolean isAnimExiting;
    /**
     * Picks the scene code passed to the recharge dialog; set only by the four-argument
     * setToUserInfo.
     */
    private int mScene;

    public LuckyNumberView(@NonNull Context context) {
        this(context, null);
    }


    public LuckyNumberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyNumberView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        context = getContext();
        // The asset font is applied to the result, balance and bet texts.
        mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/krungthep.ttf");
        svgaParser = new SVGAParser(getContext());
        // Passing this as the root attaches the layout's children to this FrameLayout and returns
        // the root itself, so mRootView is this view and its click listener handles taps on the
        // view itself.
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_lucky_number, this);
        mIvLuckyBtnS = mRootView.findViewById(R.id.iv_lucky_btn_s);
        mIvLuckyBtnB = mRootView.findViewById(R.id.iv_lucky_btn_b);
        // Called before the listeners are attached so the initial small selection is drawn at
        // once.
        setLuckBetTypeView();
        // The small and big buttons only switch betType and swap the yellow and grey images; no
        // request is made until the next spin.
        mIvLuckyBtnS.setOnClickListener((View) -> {
            betType = LUCKY_BET_TYPE_SMALL;
            setLuckBetTypeView();
        });

        mIvLuckyBtnB.setOnClickListener((View) -> {
            betType = LUCKY_BET_TYPE_BIG;
            setLuckBetTypeView();
        });
        ivDefault0 = mRootView.findViewById(R.id.iv_default0);
        ivDefault1 = mRootView.findViewById(R.id.iv_default1);
        ivDefault2 = mRootView.findViewById(R.id.iv_default2);

        luckyBgFl = mRootView.findViewById(R.id.luckyBgFl);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        luckyBgWidth = screenWidth - SizeUtils.dp2px(16);
        // Height keeps the 360:389 ratio, for example a 1032 px width gives 1032 * 389 / 360 =
        // 1115 px after integer division.
        luckyBgHeight = luckyBgWidth * defualtH / defaultW;

        topUpIv = mRootView.findViewById(R.id.iv_topup);
        spinIv = mRootView.findViewById(R.id.iv_spin);
        infoIv = mRootView.findViewById(R.id.iv_info);

        resultTv = mRootView.findViewById(R.id.tv_result);
        resultTv.setVisibility(GONE);
        resultTv.setTypeface(mTypeface);
        mTvTotal = mRootView.findViewById(R.id.tv_totalMoney);
        mTvTotal.setTypeface(mTypeface);
        llBet = mRootView.findViewById(R.id.ll_bet);
        llBetMoney = mRootView.findViewById(R.id.ll_bet_money);
        addIv = mRootView.findViewById(R.id.iv_add);
        reduceIv = mRootView.findViewById(R.id.iv_reduce);
        betTv = mRootView.findViewById(R.id.tv_bet);
        betTv.setTypeface(mTypeface);
        goodLuckSvgaView = mRootView.findViewById(R.id.svga_goodluck);
        goodLuckSvgaView.setVisibility(GONE);
        rewardSvga = mRootView.findViewById(R.id.svga_reward);
        // The cast requires the win animation's parent in the layout to be a RelativeLayout. The
        // view is made a square of screen width and lifted by dp2px(324) - screenWidth / 2 -
        // dp2px(36); at density 3 and a 1080 px screen that is 972 - 540 - 108 = 324 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rewardSvga.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        layoutParams.bottomMargin = SizeUtils.dp2px(324) - screenWidth / 2 - SizeUtils.dp2px(36);
        // The win animation plays once per result.
        rewardSvga.setLoops(1);
        rewardSvga.setVisibility(GONE);
        rewardTv = mRootView.findViewById(R.id.tv_reward_extra);
        rewardTv.setVisibility(GONE);
        svgaPlayingView = mRootView.findViewById(R.id.svga_playing);
        svgaPlayingView.setVisibility(GONE);

        // These run after every findViewById above, because they use the wheels, the curtain
        // images and the buttons.
        initWheel();
        initFadeAnim();
        initOnClick();
    }

    private void setLuckBetTypeView() {
        mIvLuckyBtnS.setImageResource(betType == LUCKY_BET_TYPE_SMALL ?
                R.drawable.lucky_box_but_s_yellow
                : R.drawable.lucky_box_but_s_grey);
        mIvLuckyBtnB.setImageResource(betType == LUCKY_BET_TYPE_BIG ?
                R.drawable.lucky_box_but_b_yellow
                : R.drawable.lucky_box_but_b_grey);
    }

    private void initWheel() {
        wheelPicker0 = mRootView.findViewById(R.id.wheelPicker0);
        wheelPicker1 = mRootView.findViewById(R.id.wheelPicker1);
        wheelPicker2 = mRootView.findViewById(R.id.wheelPicker2);

        wheelPicker0.setDataList(dataList);
        wheelPicker1.setDataList(dataList);
        wheelPicker2.setDataList(dataList);

        setWheelSetting(wheelPicker0);
        setWheelSetting(wheelPicker1);
        setWheelSetting(wheelPicker2);
    }

    /**
     * Raw WheelPicker type so one method can configure all three wheels. One item shows above and
     * below the selection, a negative row space of 14 dp packs the digits closer, and the selected
     * and other items share size and colour with no gradient, so no digit is highlighted.
     */
    private void setWheelSetting(WheelPicker wheelPicker) {
        wheelPicker.setCyclic(true);
        wheelPicker.setHalfVisibleItemCount(1);
        wheelPicker.setItemHeightSpace(-SizeUtils.dp2px(14));
        wheelPicker.setShowCurtain(false);
        wheelPicker.setShowCurtainBorder(false);
        wheelPicker.setSelectedItemTextSize(SizeUtils.dp2px(54));
        wheelPicker.setTextSize(SizeUtils.dp2px(54));

        wheelPicker.setTextColor(ContextCompat.getColor(context, R.color.color_1C004C));
        wheelPicker.setSelectedItemTextColor(ContextCompat.getColor(context, R.color.color_1C004C));
        wheelPicker.setTextGradual(false);
    }

    /**
     * The curtain is the three ivDefault images over the wheels: fade-in hides them when it ends,
     * and fade-out makes them visible when it starts.
     */
    private void initFadeAnim() {
        curtainFadeInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_cutain_fade_in);
        curtainFadeInAnim.setFillBefore(true);
        curtainFadeInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivDefault0.setVisibility(GONE);
                ivDefault1.setVisibility(GONE);
                ivDefault2.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        curtainFadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_curtain_fade_out);
        curtainFadeOutAnim.setFillAfter(true);
        curtainFadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ivDefault0.setVisibility(VISIBLE);
                ivDefault1.setVisibility(VISIBLE);
                ivDefault2.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Result and bet rows each get their own Animation instance from the same resource so each
        // can be started on its own view.
        resultFadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_lucky_box_resul_fade_out);
        resultFadeOutAnim.setFillBefore(true);

        betFadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_lucky_box_resul_fade_out);
        betFadeOutAnim.setFillBefore(true);

        rewardExtraFadeInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in);
        // The fade-in duration is set to 1000 ms, and when it ends rewardTv is hidden again, so
        // the reward amount appears only for one second.
        rewardExtraFadeInAnim.setDuration(1000);
        rewardExtraFadeInAnim.setFillBefore(true);
        rewardExtraFadeInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rewardTv.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initOnClick() {
        // Making the panel clickable with the no-op branch in onClick consumes taps inside it, so
        // only taps outside the panel reach the root listener that closes the view.
        luckyBgFl.setOnClickListener(this);

        mRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLuckyViewExitAnim();
            }
        });
        spinIv.setOnClickListener(this);
        topUpIv.setOnClickListener(this);
        infoIv.setOnClickListener(this);
        addIv.setOnClickListener(this);
        reduceIv.setOnClickListener(this);

        // Only the third wheel's change triggers the result display; setResult returns early until
        // a bet response is stored.
        wheelPicker2.setOnWheelChangeListener((data, position) -> {
            setResult();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_add) {
            if (isDataInValid()) return;
            // Stepping up, for example betList [100, 500, 1000] at index 1 gives index 2, shows
            // Bet 1000, disables add because 2 is the last index and enables reduce.
            int size = chooseBetIndex + 1;
            if (size < betList.size()) {
                chooseBetIndex = size;
                betTv.setText("Bet " + StringUtils.formatString(betList.get(size)));
                addIv.setEnabled(size == betList.size() - 1 ? false : true);
                reduceIv.setEnabled(size > 0 ? true : false);
            } else {
                addIv.setEnabled(false);
            }
        } else if (v.getId() == R.id.iv_reduce) {
            if (isDataInValid()) return;
            // Stepping down, for example index 1 in a three-entry list gives index 0, shows the
            // first amount, disables reduce and enables add.
            int size = chooseBetIndex - 1;
            if (size >= 0) {
                chooseBetIndex = size;
                betTv.setText("Bet " + StringUtils.formatString(betList.get(size)));
                reduceIv.setEnabled(size == 0 ? false : true);
                addIv.setEnabled(size < betList.size() ? true : false);
            } else {
                reduceIv.setEnabled(false);
            }
        } else if (v.getId() == R.id.iv_spin) {
            doBet();
        } else if (v.getId() == R.id.luckyBgFl) {
            //预留，点谁不消失
        } else if (v.getId() == R.id.iv_topup) {
            //充值逻辑
            int scene = 109;
            if (mScene == 3) {
                scene = 304;
            } else if (mScene == 2) {
                scene = 209;
            }
            RechargeDialogHelper.showRechargeDialog(getContext(), scene);
        } else if (v.getId() == R.id.iv_info) {
            //游戏说明
            String url = ConfigManager.getInstance().getString("m2016", "");
            WebNavigator.openUrl(getContext(), url);
        }

    }

    /**
     * When both buttons are disabled they are made INVISIBLE, which keeps their layout space,
     * instead of shown greyed out.
     */
    private void setLiftButtonEnable(boolean addEnable, boolean reduceEnable) {
        addIv.setEnabled(addEnable);
        reduceIv.setEnabled(reduceEnable);
        if (addEnable || reduceEnable) {
            addIv.setVisibility(VISIBLE);
            reduceIv.setVisibility(VISIBLE);
        } else {
            addIv.setVisibility(INVISIBLE);
            reduceIv.setVisibility(INVISIBLE);
        }
    }

    private boolean isDataInValid() {
        // True for a null or empty list; add, reduce and doBet do nothing in that case.
        return betList == null || betList.size() == 0;
    }

    /**
     * 重置
     */
    public void reset() {
        spinIv.setEnabled(true);
        llBet.setVisibility(VISIBLE);
        llBetMoney.setVisibility(VISIBLE);
        // Recomputes the add and reduce states from chooseBetIndex, so betList must already be
        // loaded.
        revertLiftButton();
        resultTv.setVisibility(GONE);
        // Replays the bet-row animation as the row returns after the result text is hidden.
        llBet.startAnimation(betFadeOutAnim);
    }

    private void doBet() {
        if (isDataInValid()) {
            FxLog.logE(TAG, "doBet betList == null || betList.size() == 0", "没有数据");
            return;
        }
        // The balance check compares the displayed text with exactly "0"; any other text,
        // including a formatted zero, passes.
        if ("0".equals(mTvTotal.getText().toString())) {
            ToastUtils.showCenterTost(getResources().getString(R.string.label_insufficient_balance));
            return;
        }
        // chooseBetIndex must be within betList here; a zero or negative amount ends the spin
        // silently.
        long money = betList.get(chooseBetIndex);
        if (money <= 0) return;
        // Spin and the step buttons stay disabled until the request fails or the result cycle ends
        // in reset.
        spinIv.setEnabled(false);
        setLiftButtonEnable(false, false);
        // The curtain fades in only if any default image is showing, and its end listener hides
        // all three.
        if (ivDefault0.getVisibility() == View.VISIBLE || ivDefault1.getVisibility() == View.VISIBLE || ivDefault2.getVisibility() == View.VISIBLE) {
            ivDefault0.startAnimation(curtainFadeInAnim);
            ivDefault1.startAnimation(curtainFadeInAnim);
            ivDefault2.startAnimation(curtainFadeInAnim);
        }


        //投下注，转圈
        Long toUser = toUserInfo != null ? toUserInfo.getUserId() : null;
        // The balance is lowered on screen before the request: a display of 1,000 with a bet of
        // 300 shows 700, while 200 with a bet of 300 stays 200. If the text cannot be parsed it is
        // logged and left unchanged.
        long total = 0;
        try {
            total = Long.parseLong(mTvTotal.getText().toString().replace(",", ""));
            long setTotal = total - money;
            mTvTotal.setText(StringUtils.formatString(setTotal >= 0 ? setTotal : total));
        } catch (Exception e) {
            FxLog.logE(TAG, "e = " + e, "total = " + mTvTotal.getText().toString());
            LogUtils.d("e=" + e);
        }
        // On success the response is stored, both overlay animations start and each wheel scrolls
        // to its digit; on error the message is shown, spin is re-enabled and the step buttons are
        // restored.
        LuckyNumberHttpWarpper.doBet(money, toUser, sid, source, betType)
                .subscribe(doBetEntity -> {
                    resultEntity = doBetEntity;
                    startGoodLuckSvga();
                    startPlayingSvga();
                    // The reward numbers list needs at least three entries, each used as a wheel
                    // position and therefore as the digit shown.
                    wheelPicker0.setCurrentPosition(doBetEntity.getRewardNumbers().get(0), true, 0);
                    wheelPicker1.setCurrentPosition(doBetEntity.getRewardNumbers().get(1), true, 1);
                    wheelPicker2.setCurrentPosition(doBetEntity.getRewardNumbers().get(2), true, 2);
                }, (OnError) errorInfo -> {
                    errorInfo.show();
                    FxLog.logE(TAG, "doBet errcode = " + errorInfo.getErrorCode() + "  msg = " + errorInfo.getErrorMsg(), "开奖接口失败");
                    spinIv.setEnabled(true);
                    revertLiftButton();
                });
    }

    /**
     * Hides the bet amount row and plays the good-luck animation from assets; a decode error is
     * ignored and setResult hides the view either way.
     */
    private void startGoodLuckSvga() {
        llBetMoney.setVisibility(GONE);
        goodLuckSvgaView.setVisibility(VISIBLE);
        svgaParser.decodeFromAssets("lucky_motion_goodluck.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                goodLuckSvgaView.setImageDrawable(drawable);
                goodLuckSvgaView.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    /**
     * Plays the light animation once over the wheels while they spin; setResult stops and hides
     * it.
     */
    private void startPlayingSvga() {
        svgaPlayingView.setVisibility(VISIBLE);
        svgaPlayingView.setLoops(1);
        svgaParser.decodeFromAssets("lucky_motion_light.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaPlayingView.setImageDrawable(drawable);
                svgaPlayingView.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    private void stopPlayingSvga() {
        svgaPlayingView.setVisibility(GONE);
        svgaPlayingView.stopAnimation();
    }

    /**
     * Runs when the third wheel changes, after a bet response exists. It stops both spin
     * animations, shows the win or loss text and background, and starts the config refresh that
     * later restores the betting controls.
     */
    private void setResult() {
        if (resultEntity == null) {
            return;
        }
        stopPlayingSvga();
        boolean win = resultEntity.isReward();
        LogUtils.d("setResult win = " + win);

        goodLuckSvgaView.stopAnimation();
        goodLuckSvgaView.setVisibility(GONE);

        resultTv.setBackgroundResource(win ? R.mipmap.lucky_box_yellow_win : R.mipmap.lucky_box_red_lost);
        resultTv.setText(resultEntity.getRewardDesc());

        llBet.setVisibility(GONE);
        resultTv.setVisibility(VISIBLE);
        resultTv.startAnimation(resultFadeOutAnim);
        // Spin stays disabled while the result shows; reset re-enables it after the refresh.
        spinIv.setEnabled(false);

        if (win) {
            // The vibrator is fetched lazily from the application context into the shared
            // manager's field the first time a win occurs.
            VibrationManager vibratorHelper = VibrationManager.getInstance();
            if (vibratorHelper.vibrator == null) {
                vibratorHelper.vibrator = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
            }
            try {
                // Android reads the pattern as alternating off and on times in milliseconds
                // starting with a 100 ms delay, and -1 means no repeat; a failure is caught so the
                // result still shows.
                vibratorHelper.vibrator.vibrate(new long[]{100, 200, 100, 200}, -1);
            } catch (Exception e) {
                //震动失败不影响开奖展示
            }
            rewardSvga.setVisibility(VISIBLE);
            svgaParser.decodeFromAssets("luck_motion_winning.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    rewardSvga.setImageDrawable(drawable);
                    rewardSvga.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, null);
            // After one second on the main thread the reward text shows the sum of both reward
            // fields, for example 500 plus 100 extra gives +600, then it fades and hides.
            Completable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                @Override
                public void run() throws Exception {
                    rewardTv.setVisibility(VISIBLE);
                    long rechargeEnergyCounts = resultEntity.getRewardRechargeEnergy();
                    long reward = resultEntity.getExtraRewardRechargeEnergy() + rechargeEnergyCounts;
                    rewardTv.setText("+" + StringUtils.formatString(reward));
                    rewardTv.startAnimation(rewardExtraFadeInAnim);
                }
            });
            // The odds decide in updateBetConfigInfo whether a sound plays; a loss passes 0 so it
            // never does.
            updateBetConfigInfo(1500, resultEntity.getRewardOdds());
        } else {
            updateBetConfigInfo(1500, 0);
        }

    }

    /**
     * 延迟刷新投注配置，余额增加时播放数字变化动画
     * <p>
     * 赔率大于等于2时播放音效
     */
    private void updateBetConfigInfo(long delay, long rewardraio) {
        // Fetches the config after the given delay, 1500 ms from setResult, so the result is shown
        // before the balance and bet list change.
        LuckyNumberHttpWarpper.getBetConfigInfo(delay)
                .subscribe(betInfoEntity -> {

                    // The bet list is replaced and the index clamped to its last entry, for
                    // example index 3 in a new two-entry list becomes 1.
                    betList = betInfoEntity.getBetList();
                    if (chooseBetIndex < betList.size()) {
                        betTv.setText("Bet " + StringUtils.formatString(betList.get(chooseBetIndex)));
                    } else {
                        chooseBetIndex = betList.size() - 1;
                        betTv.setText("Bet " + StringUtils.formatString(betList.get(chooseBetIndex)));
                    }


                    //和当前余额对比，发生了变化，播放数字变化动画
                    String rechargeCountsStr = mTvTotal.getText().toString().replace(",", "");
                    // Only an increase over the displayed balance is animated, and a decrease or
                    // equal value is written directly. The comparison reads the displayed text
                    // with commas removed.
                    if (betInfoEntity.getRechargeEnergyCounts() > Long.parseLong(rechargeCountsStr)) {
                        Point start = new Point(Long.parseLong(rechargeCountsStr));
                        Point end = new Point(betInfoEntity.getRechargeEnergyCounts());
                        // EnergyEvaluator interpolates between the two Point values over 600 ms,
                        // and each frame writes the formatted energy into the balance text.
                        ValueAnimator anim = ValueAnimator.ofObject(new EnergyEvaluator(), start, end);
                        anim.setDuration(600);
                        anim.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // The sound plays only when the odds are 2 or more, and the end
                                // listener stops it under the same check.
                                if (rewardraio >= 2) {
                                    SoundManager.getInstance().play("purchase.mp3");
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (rewardraio >= 2) {
                                    SoundManager.getInstance().stop();
                                }

                                // The betting controls come back only after the count-up ends, so
                                // the player cannot spin while the balance is still changing.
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
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                Point currentPoint = (Point) animator.getAnimatedValue();
                                mTvTotal.setText(StringUtils.formatString(currentPoint.getEnergy()));
                            }
                        });
                        anim.start();
                    } else {
                        mTvTotal.setText(StringUtils.formatString(betInfoEntity.getRechargeEnergyCounts()));
                        revertLiftButton();
                        reset();
                    }


                }, (OnError) errorInfo -> {
                    errorInfo.show();
                    FxLog.logE(TAG, "updateBetConfigInfo errcode = " + errorInfo.getErrorCode() + "  msg = " + errorInfo.getErrorMsg(), "获取配置信息失败");
                    // On a failed refresh the panel still resets, so spin becomes usable again
                    // with the previous bet list.
                    reset();
                });
    }

    /**
     * Restores the step buttons from chooseBetIndex: a one-entry list hides both, index 0 disables
     * reduce, the last index disables add and any middle index enables both.
     */
    private void revertLiftButton() {
        if (betList.size() == 1) {
            setLiftButtonEnable(false, false);
        } else {
            setLiftButtonEnable(true, true);
            if (chooseBetIndex == 0) {
                reduceIv.setEnabled(false);
            } else if (chooseBetIndex == betList.size() - 1) {
                addIv.setEnabled(false);
            }
        }
    }

    /**
     * Leaves mScene as it was, so the recharge scene code stays the one set by the previous
     * four-argument call, or the default.
     */
    public void setToUserInfo(UserInfo userInfo, String sid, int source) {
        toUserInfo = userInfo;
        this.sid = sid;
        this.source = source;
    }

    public void setToUserInfo(UserInfo userInfo, String sid, int source, int scene) {
        toUserInfo = userInfo;
        this.sid = sid;
        this.source = source;
        mScene = scene;
    }

    private void getBetConfigInfo() {
        // The fetch has no delay; success goes to bindUIData and errors go to the static handler.
        LuckyNumberHttpWarpper.getBetConfigInfo()
                .subscribe(this::bindUIData, (OnError) LuckyNumberView::onBetConfigError);
    }

    private static void onBetConfigError(ErrorInfo info) throws Exception {
        info.show();
        FxLog.logE(TAG, "getBetConfigInfo errcode = " + info.getErrorCode() + "  msg = " + info.getErrorMsg(), "获取配置信息失败");
    }

    /**
     * Fills the balance and bet text from the first config load and places chooseBetIndex on the
     * default amount.
     */
    private void bindUIData(BetInfoEntity betConfig) {
        // The balance shown here is the value doBet later parses and lowers locally.
        mTvTotal.setText(StringUtils.formatString(betConfig.getRechargeEnergyCounts()));
        betTv.setText("Bet " + StringUtils.formatString(betConfig.getBetDefault()));
        betList = betConfig.getBetList();
        // With one amount both step buttons are hidden, for example betList [100] gives index 0
        // and invisible buttons.
        if (betList.size() == 1) {
            //禁用加减
            chooseBetIndex = 0;
            setLiftButtonEnable(false, false);
        } else {
            setLiftButtonEnable(true, true);
            int betDefaultIndex = betList.indexOf(betConfig.getBetDefault());
            if (betDefaultIndex < 0) {
                betDefaultIndex = 0;
                betTv.setText("Bet " + StringUtils.formatString(betList.get(0)));
            }
            // For example betList [100, 500, 1000] with default 1000 gives index 2 and disables
            // add, while a default of 200 falls back to index 0, shows 100 and disables reduce.
            if (betDefaultIndex == 0) {
                // 最小值 reduceIv disable
                setLiftButtonEnable(true, false);
            } else if (betDefaultIndex == betList.size() - 1) {
                // 最大值 addIv disable
                setLiftButtonEnable(false, true);
            }
            // betDefault is looked up by value. When betList does not contain it, the first
            // entry is chosen.
            chooseBetIndex = betDefaultIndex;
        }

    }

    /**
     * The callback is told when the exit animation starts, if one is set.
     */
    public void setCallBack(LuckyNumCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 进入动画
     */
    public synchronized void startLuckyViewEnterAnim(int source) {
        // Reports the open, starts the config fetch, covers the wheels with the default images,
        // returns each wheel to 0 without animation and slides the panel in.
        AnalyticsLog.INSTANCE.reportOldLuckyNumber(source);
        getBetConfigInfo();
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.lucky_num_bottom_in);
        setVisibility(VISIBLE);
        ivDefault0.setVisibility(VISIBLE);
        ivDefault1.setVisibility(VISIBLE);
        ivDefault2.setVisibility(VISIBLE);
        wheelPicker0.setCurrentPosition(0, false);
        wheelPicker1.setCurrentPosition(0, false);
        wheelPicker2.setCurrentPosition(0, false);
        startAnimation(anim);
    }

    /**
     * 退出动画
     */
    public synchronized void startLuckyViewExitAnim() {
        // The exit runs only when no exit is in progress and the view is not already GONE; the
        // flag is cleared when the slide ends.
        if (!isAnimExiting && getVisibility() != GONE) {
            isAnimExiting = true;
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.lucky_num_bottom_out);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The view is hidden only after the slide finishes, while the callback below
                    // fires right away when the exit begins.
                    setVisibility(GONE);
                    isAnimExiting = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(anim);
            if (callBack != null) {
                callBack.luckyNumViewDismiss();
            }
        }
    }
}
