/*
 * Shows the sit-and-wait tip overlay: it inflates its layout, rotates one random tip from a JSON
 * config list every ten seconds, and expands into the full tip list when tapped. It also runs a
 * countdown when no face is detected. The countdown shows the seconds left and, when it reaches
 * zero, closes the activity and ends the sit-wait session. It also keeps a reject-random-match
 * checkbox in step with a stored preference, backed by a repeating timer. Rx subscriptions go into
 * the shared disposables set, which onDetachedFromWindow disposes and nulls; the detached flag
 * stops new countdowns after that.
 */
package com.jalmezo.videochat.view;

import com.jalmezo.videochat.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import tips.RandomTipConsumer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.entity.SitWait;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventSitWaitAutoClose;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.logger.VideoChatLogInfo;
import com.jalmezo.videochat.VideoChatActivity;
import com.jalmezo.videochat.dialog.RejectRandomMatchDialog;
import com.jalmezo.videochat.entity.SitWaitTipEntity;
import com.jalmezo.videochat.entity.SitWaitTipEntityList;
import com.rxjava.rxlife.RxLife;

import reactive.Observable2;
import reactive.TimerStream;

import disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import defaults.RxDefaults;

import mainthread.AndroidSchedulersHolder;

import schedulers.IoScheduler;

import completable.RxSchedulersHolder;

import com.jalmezo.commonmodule.manager.ConfigManager;
import chatlog.VideoChatLogger;

import sitwait.SitWaitManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;


import me.jessyan.autosize.utils.AutoSizeUtils;

import com.opensource.svgaplayer.SVGAParser;

import beauty.BeautyEffectHelper;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import listeners.RejectDialogListener;
import listeners.TipRequestListener;
import listeners.TimerListener;

public class SitWaitFaceTipView extends ConstraintLayout implements View.OnClickListener {

    public static final int LEVEL = 0;

    /**
     * Parsed from config in onFinishInflate. When it is null or empty the bottom bar is hidden,
     * and showRandomTip and the expanded list are never reached through the bar.
     */
    public List<SitWaitTipEntity> tipEntities;
    public int tipIndex = -1;

    public FontIconView checkBox;
    public TextView rejectMatchText;

    public View acceptFastMathView;
    public TextView titleView;
    public TextView subTitleView;
    public ConstraintLayout bottomLayout;

    public ConstraintLayout coverOrVoiceLayout;

    public RelativeLayout reminderLayout;

    public SVGAImageView heartSvga;

    public LinearLayout fullScreenLayout;

    public ConstraintLayout fullScreenRoot;

    public SVGAImageView detectSvga;
    /**
     * Set in onDetachedFromWindow; scheduleNoFaceCheck and startNoFaceCountdown return early once
     * it is true.
     */
    public boolean detached;
    public TextView noFaceCloseTips;
    /**
     * Countdown length in seconds, replaced from config in onFinishInflate; a value of zero or
     * less skips scheduling the face checks.
     */
    public int noFaceSeconds = 10;
    public BeautyEffectHelper.DelayedAction delayedAction;
    public Disposable tipDisposable;
    public Disposable noFaceDisposable;
    /**
     * Becomes null after detach, so every add is guarded by a null check.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public ConstraintLayout noFaceDetectGroup;
    public RawSvgaImageView faceSquareView;

    /**
     * Attaches the layout's children to this view; the child lookups happen in onFinishInflate.
     */
    public SitWaitFaceTipView(Context context,  AttributeSet attrs) {
        super(context, attrs,0);
        LayoutInflater.from(context).inflate(R.layout.sitwait_layout_tip,this, true);
    }

    /**
     * Cancels any running no-face countdown before subscribing TimerListener with tag 2 on the
     * main thread, so an old countdown cannot finish the activity.
     */
    public final void scheduleNoFaceCheck() {
        if (detached) {
            return;
        }
        if (noFaceDisposable != null && !noFaceDisposable.isDisposed()) {
            noFaceDisposable.dispose();
            noFaceDisposable = null;
        }
        RxSchedulersHolder.instance.observeOn(AndroidSchedulersHolder.mainThread())
            .subscribe(new TimerListener(this, 2));
    }


    /**
     * Returned unchanged by getRemindTime.
     */
    public long remindTime = 120L;

    public Disposable rejectTimerDisposable;
    /**
     * Rebuilds the checkbox icon and label from preferences. Example: the flag is true and the
     * type is 2, so the text becomes language_reject_match_all; with the flag false it is always
     * the lv0 text.
     */
    public void refreshRejectState() {
        checkBox.setText(SPUtils.getInstance().
            getBoolean("SIT_REJECT_RANDOM_MATCH", false) ?
            R.string.all_icon_select : R.string.all_icon_select_normal);
        int strRes = R.string.language_reject_match_lv0;
        if (SPUtils.getInstance().getBoolean("SIT_REJECT_RANDOM_MATCH", false)) {
            strRes = SPUtils.getInstance().getInt("SIT_REJECT_RANDOM_MATCH_TYPE", 1) ==
                1 ? R.string.language_reject_match:R.string.language_reject_match_all;
        }
        rejectMatchText.setText(StringUtils.getString(strRes));

        // Disposes the previous timer so that repeated refreshes never stack timers.
        if (rejectTimerDisposable != null) {
            rejectTimerDisposable.dispose();
        }
        if (SPUtils.getInstance().
            getBoolean("SIT_REJECT_RANDOM_MATCH", false)) {
            // 再次设置定时器，默认 60s
            int rejectSeconds;
            // Config key m2075 gives the seconds; a missing or non-numeric value falls back to 60.
            // Example: "90" gives a 90 s timer.
            try {
                rejectSeconds = Integer.parseInt(ConfigManager.getInstance().getString("m2075", "60"));
            } catch (Exception e) {
                rejectSeconds = 60;
            }
            // The timer is bound to this view through RxLife and hands its tick to
            // TipRequestListener with tag 0.
            rejectTimerDisposable = TimerStream.timer(rejectSeconds, TimeUnit.SECONDS).as(RxLife.c(this, true))
                .a(new TipRequestListener(this, 0));
        }
    }

    /**
     * Emits noFaceSeconds + 1 ticks, numbered 0 to noFaceSeconds, the first at once and then one
     * per second. Example: with 10, ticks 0 to 10 show 10s down to 0s over ten seconds, and the
     * last tick closes the session.
     */
    public final void startNoFaceCountdown() {
        if (detached) {
            return;
        }

        if (noFaceDisposable != null && !noFaceDisposable.isDisposed()) {
            noFaceDisposable.dispose();
            noFaceDisposable = null;
        }

        LogUtils.d("mNoFaceDisposable start");
        // The interval is produced on the background scheduler and observed on the main thread,
        // because the callback touches views.
        Disposable disposable = noFaceDisposable = Observable2.intervalRange(0, (noFaceSeconds + 1), 0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(IoScheduler.BACKGROUND)
            .observeOn(AndroidSchedulersHolder.mainThread())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long time) throws Exception {
                    LogUtils.d("mNoFaceDisposable time=" + time);
                    // Example: tick 3 with noFaceSeconds 10 gives 7.
                    final long remainTime = noFaceSeconds - time;
                    // Only the first tick reveals the warning group, with a 500 ms fade-in, and
                    // starts the detection animation.
                    if (time == 0) {
                        noFaceDetectGroup.setVisibility(View.VISIBLE);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
                        alphaAnimation.setDuration(500);
                        alphaAnimation.setRepeatCount(0);
                        noFaceDetectGroup.startAnimation(alphaAnimation);
                        detectSvga.startAnimation();
                    }
                    // Puts the remaining seconds, wrapped in a colored font tag, into the string
                    // resource; Html.fromHtml turns the markup into styled text.
                    String format = String.format(StringUtils.getString(R.string.label_close_live_tips),
                        "<font color=\"#EE2DE8\">" + remainTime + "s</font>");
                    Spanned spanned = Html.fromHtml(format);
                    noFaceCloseTips.setText(spanned);
                    // On the final tick it finishes the top activity if that is not
                    // VideoChatActivity, then this view's own activity. That second call needs the
                    // context to be an Activity.
                    if (time == noFaceSeconds) {
                        if (!(ActivityUtils.getTopActivity() instanceof VideoChatActivity)) {
                            ActivityUtils.getTopActivity().finish();
                        }
                        ((Activity) getContext()).finish();
                        VideoChatLogger.log(new VideoChatLogInfo()
                            .setTime(System.currentTimeMillis())
                            .setAnswerUid(User.get().getUserId())
                            .setInfo("结束坐等")
                            .setProcess("stop waiting"));
                        // Tells the server the sit-wait ended, with code 1002, only if the manager
                        // still holds a session; the call is subscribed with no handlers.
                        SitWait sitWait = SitWaitManager.getInstance().getSitWait();
                        if (sitWait != null) {
                            HttpCommonWrapper.endSitWaiting(
                                String.valueOf(sitWait.getRoomid()), 1002).subscribe();
                        }
                        // Resets the manager status to 0, then passes an EventSitWaitAutoClose
                        // carrying the countdown length to the EventBus default instance.
                        SitWaitManager.getInstance().status = 0;
                        EventBus.getDefault().h(new EventSitWaitAutoClose(noFaceSeconds));
                    }
                }
            });
        // Skipped once detached, because the set is null by then.
        if (disposables != null) {
            disposables.b(disposable);
        }
    }

    /**
     * Does nothing unless the context is a FragmentActivity. The dialog gets an empty Bundle and a
     * RejectDialogListener with tag 1 as its callback.
     */
    public final void showRejectDialog() {
        if (getContext() instanceof FragmentActivity) {
            int index = RejectRandomMatchDialog.DEFAULT_INDEX;
            Bundle bundle = new Bundle();
            RejectRandomMatchDialog matchDialog = new RejectRandomMatchDialog();
            matchDialog.setArguments(bundle);
            matchDialog.callback = new RejectDialogListener(this, 1);
            matchDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager());
        }
    }

    /**
     * Precondition: tipEntities and the chosen entity's subtitle list must be non-empty, because
     * Random.nextInt throws IllegalArgumentException for a bound of 0.
     */
    public final void showRandomTip() {
        // Stops the previous rotation so that only one interval drives the text, for example when
        // the full-screen list is closed.
        if (tipDisposable != null && !tipDisposable.isDisposed()) {
            tipDisposable.dispose();
            tipDisposable = null;
        }
        bottomLayout.setVisibility(View.VISIBLE);
        Random random = new Random();
        int tipIndex = random.nextInt(tipEntities.size());
        LogUtils.d("parse value= " + tipIndex);
        SitWaitTipEntity entity = tipEntities.get(tipIndex);
        titleView.setText(entity.getTitle());
        int subtitleIndex = random.nextInt(entity.getSubtitle().size());
        subTitleView.setText(entity.getSubtitle().get(subtitleIndex));
        // The first emission comes after 10 s. RandomTipConsumer gets the same Random, the entity
        // and the current subtitle index to continue the rotation, and the subscription is bound
        // to this view.
        Disposable disposable = tipDisposable = Observable2.interval(10000, TimeUnit.MILLISECONDS)
            .as(RxLife.c(this, true))
            .b(new RandomTipConsumer(this, random, entity, subtitleIndex),
                RxDefaults.ON_ERROR, RxDefaults.ON_COMPLETE, RxDefaults.ON_SUBSCRIBE);
        if (disposables != null) {
            disposables.b(disposable);
        }
    }

    public long getRemindTime() {
        return remindTime;
    }

    public int getLevel() {
        return 0;
    }

    /**
     * The bottom bar expands the full list, fullScreenRoot collapses it, and accept_fast_math
     * opens the reject dialog. The checkbox check below is a separate if, not part of the else-if
     * chain.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bottomlayout) {
            // Pauses the tip rotation while the full list is shown; it restarts when the list is
            // closed.
            if (tipDisposable != null && !tipDisposable.isDisposed()) {
                tipDisposable.dispose();
                tipDisposable = null;
            }
            fullScreenRoot.setVisibility(View.VISIBLE);
            // Builds the list only on first expansion; later taps reuse the children. The list is
            // a header, then for each entity a bold title (15 dp top margin except the first)
            // followed by its numbered subtitles.
            if (fullScreenLayout.getChildCount() <= 0) {
                // 首次展开时生成完整提示列表
                TextView title = new TextView(getContext());
                title.setText(R.string.language_chamet_video_standard);
                title.setTextSize(18);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                title.setTextColor(getResources().getColor(R.color.color_F4C11F));
                title.setGravity(Gravity.CENTER);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
                //设置标题下方间距
                layoutParams.bottomMargin = AutoSizeUtils.dp2px(Utils.getApp(), 12);
                fullScreenLayout.addView(title,layoutParams);
                for (int i = 0; i < tipEntities.size(); i ++) {
                    SitWaitTipEntity entity = tipEntities.get(i);
                    TextView titleTv = new TextView(getContext());
                    titleTv.setText(entity.getTitle());
                    titleTv.setTextSize(16);
                    titleTv.setTextColor(getResources().getColor(R.color.color_F4C11F));
                    titleTv.setGravity(Gravity.LEFT);
                    titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    LayoutParams titleLayout = new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                    if (i != 0) {
                        titleLayout.topMargin = AutoSizeUtils.dp2px(Utils.getApp(), 15);
                    }
                    fullScreenLayout.addView(titleTv, titleLayout);
                    for (int j = 0; j < entity.getSubtitle().size(); j ++) {
                        // Example: j = 0 with subtitle "Smile" gives "1.Smile".
                        String st = (j + 1) + "." + entity.getSubtitle().get(j);
                        TextView subtitleTv = new TextView(getContext());
                        subtitleTv.setText(st);
                        subtitleTv.setTextSize(14);
                        subtitleTv.setTextColor(getResources().getColor(R.color.color_F4C11F));
                        subtitleTv.setGravity(Gravity.LEFT);
                        LayoutParams subTitleLayout = new LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT);
                        fullScreenLayout.addView(subtitleTv, subTitleLayout);
                    }
                }
            }
            // Hides the overlays so they do not sit on top of the expanded list; the countdown
            // group is hidden too.
            bottomLayout.setVisibility(View.INVISIBLE);
            heartSvga.setVisibility(View.INVISIBLE);
            reminderLayout.setVisibility(View.INVISIBLE);
            faceSquareView.setVisibility(View.INVISIBLE);
            noFaceDetectGroup.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.fullScreenRoot) {
            // Restarts rotation with a fresh random tip and subtitle.
            showRandomTip();
            fullScreenRoot.setVisibility(View.GONE);
            faceSquareView.setVisibility(View.VISIBLE);
            // The heart and reminder come back only if the heart animation is still running.
            if (heartSvga.isAnimating()) {
                heartSvga.setVisibility(View.VISIBLE);
                reminderLayout.setVisibility(View.VISIBLE);
            } else {
                heartSvga.setVisibility(View.INVISIBLE);
                reminderLayout.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == R.id.accept_fast_math) {
            showRejectDialog();
        }
        // When rejection is already on, it posts type 0, rejectType 1 and the room id, and
        // TipRequestListener with tag 1 handles the response. Otherwise it opens the dialog so the
        // user can choose a rejection mode.
        if (v.getId() == R.id.checkbox) {
            if (SPUtils.getInstance().
                getBoolean("SIT_REJECT_RANDOM_MATCH", false)) {
                RxHttp.postEncryptJson("/videoPair/randomMatchConfig")
                    .add("type", 0)
                    .add("rejectType", 1)
                    .add("roomid", SitWaitManager.getInstance().getSitWait().getRoomid())
                    .asResponse(String.class)
                    .as(RxLife.c(this, true))
                    .b(new TipRequestListener(this, 1),
                        RxDefaults.ON_ERROR, RxDefaults.ON_COMPLETE, RxDefaults.ON_SUBSCRIBE);
            } else {
                showRejectDialog();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        BeautyEffectHelper.pendingAction = null;
        if (disposables != null && !disposables.b) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        new SVGAParser(getContext());
        heartSvga = (SVGAImageView) findViewById(R.id.svga_heart);
        reminderLayout = (RelativeLayout) findViewById(R.id.svga_reminder);
        titleView = (TextView) findViewById(R.id.titleTv);
        subTitleView = (TextView) findViewById(R.id.subTv);
        bottomLayout = (ConstraintLayout) findViewById(R.id.bottomlayout);
        bottomLayout.setOnClickListener(this);
        noFaceCloseTips = (TextView) findViewById(R.id.tv_no_face_close_tips);
        detectSvga = (SVGAImageView) findViewById(R.id.svg_dect);
        noFaceDetectGroup = (ConstraintLayout) findViewById(R.id.layout_no_face_detect_group);
        fullScreenRoot = (ConstraintLayout) findViewById(R.id.fullScreenRoot);
        fullScreenLayout = (LinearLayout) findViewById(R.id.fullScreenLl);
        fullScreenRoot.setOnClickListener(this);
        fullScreenRoot.setVisibility(View.GONE);
        coverOrVoiceLayout = findViewById(R.id.coverOrVoiceLayout);
        TextView coverOrVoiceTitle = findViewById(R.id.coverOrVoiceTitle);
        TextView coverOrVoiceText = findViewById(R.id.coverOrVoiceText);
        faceSquareView = findViewById(R.id.iv_face_suqare);
        acceptFastMathView = findViewById(R.id.accept_fast_math);
        checkBox = findViewById(R.id.checkbox);
        rejectMatchText = findViewById(R.id.tv_reject_random_match);
        TextView boxFace = findViewById(R.id.box_face);
        // A marquee scrolls only when the view is single-line, selected and focusable, so all
        // these calls are needed together.
        boxFace.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        boxFace.setSingleLine(true);
        boxFace.setSelected(true);
        boxFace.setFocusable(true);
        boxFace.setFocusableInTouchMode(true);
        acceptFastMathView.setOnClickListener(this);
        findViewById(R.id.checkbox).setOnClickListener(this);

        // Tips come from config key m2030. An empty string, a parse exception or an empty list
        // hides the bottom bar; otherwise the first tip is shown right away.
        String json = ConfigManager.getInstance().getString("m2030","");
        if (TextUtils.isEmpty(json)) {
            bottomLayout.setVisibility(GONE);
        } else {
            try {
                tipEntities = GsonUtil.fromJson(json, SitWaitTipEntityList.class);
            } catch (Exception e) {
                tipEntities = new ArrayList<>();
            }
            if (tipEntities == null || tipEntities.size() ==0) {
                bottomLayout.setVisibility(GONE);
            } else {
                showRandomTip();
            }
        }

        // Key m2011 gives the countdown seconds; a parse failure falls back to 10.
        String noFaceKick = ConfigManager.getInstance().getString("m2011", "10");
        try {
            noFaceSeconds = Integer.parseInt(noFaceKick);
        } catch (Exception e) {
            noFaceSeconds = 10;
        }

        if (noFaceSeconds > 0) {
            // Keeps a TimerListener with tag 0 as delayedAction, and after 1500 ms runs another
            // with tag 1 on the main thread. That subscription is tracked in disposables so it is
            // disposed on detach.
            delayedAction = new TimerListener(this,0);
            Disposable disposable = RxSchedulersHolder.
                instance.
                delay(1500, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulersHolder.
                    mainThread()).
                subscribe(
                new TimerListener(this, 1));
            if (disposables != null) {
                disposables.b(disposable);
            }
        }
        // Runs last so the checkbox and label match the stored preference as soon as the view is
        // ready.
        refreshRejectState();
    }


}
