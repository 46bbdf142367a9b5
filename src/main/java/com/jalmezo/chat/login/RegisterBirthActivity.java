/*
 * Registration step where the user picks a birth date on an inline wheel picker and may see a
 * reward animation. Launch extras fill the public fields. The picker writes the chosen date into
 * ReigsterBirViewModel, whose LiveData observers here format it into the binding and enable the
 * confirm button. Confirm passes the date as yyyy-MM-dd, together with sex and award counts, to
 * LoginManage, and an event-bus message can trigger registration with the same values. When the
 * window first gains focus with a positive alreadyGetAward, a gift or gold icon flies toward the
 * right-hand reward view.
 */
package com.jalmezo.chat.login;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.databinding.ActivityReigsterBirthBinding;
import com.jalmezo.chat.login.bean.RegisterFlowEntity;
import com.jalmezo.chat.login.bean.RegisterVo;
import com.jalmezo.chat.login.vm.RegisterViewModel;
import com.jalmezo.chat.login.vm.ReigsterBirViewModel;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.AnimationUtils;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.nim.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import navigation.UserProfileNavigator;

import prefs.PreferenceUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import statusbar.StatusBarHelper;

/**
 * 选择生日页
 */
@Route(path = "/oversea/registerBirth")
public class RegisterBirthActivity extends BaseAppActivity implements View.OnClickListener {
    public ActivityReigsterBirthBinding binding;
    public ReigsterBirViewModel birthViewModel;
    public RegisterViewModel registerViewModel;
    public TimePickerView timePicker;

    /**
     * A value of -1 means no sex was passed; playRewardAnim returns early for it, and
     * onWindowFocusChanged only acts on 1 and 0.
     */
    public int sex = -1;
    public int nickAward = 0;
    public int avatarAward = 0;
    public int birthAward = 0;
    /**
     * Award granted before this step. It is shown as the diamond count, and on confirm it is sent
     * both alone and added to birthAward as the total.
     */
    public int alreadyGetAward = 0;
    public RegisterVo registerVo;
    public RegisterFlowEntity registerFlow;

    /**
     * Guards the reward animation so it plays at most once per activity instance, even though the
     * window can gain focus many times.
     */
    public boolean rewardShown = false;
    /**
     * Timer that hides the reward hint; it is kept so onDestroy can cancel it.
     */
    private Disposable rewardHintDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These inherited flags are assigned before super.onCreate, so they are already set when
        // the base class's onCreate runs.
        immersiveStatusBar = false; //沉浸式状态栏
        lightStatusBar = false; //亮色状态栏
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and observeViewModels, since both use its views.
        binding = DataBindingUtil.setContentView(RegisterBirthActivity.this, R.layout.activity_reigster_birth);
        birthViewModel = new ViewModelProvider(this).get(ReigsterBirViewModel.class);
        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);

        StatusBarHelper.setStatusBar(getWindow(), binding.getRoot(), false, R.color.transparent, R.color.transparent);

        initView();
        observeViewModels();

        reportFirstEnter();
    }

    private void observeViewModels() {
        // A birthday change sets birthdayWarning to true, and this observer turns that flag into
        // the confirm button's enabled state.
        birthViewModel.getBirthdayWarning().observe(this, this::onConfirmEnableChanged);
        birthViewModel.getBirthday().observe(this, this::onBirthDateChanged);
        binding.setSex(sex);
        binding.setDiamoldNum(alreadyGetAward);
        // Called after both observers are registered, so whatever birthday value it sets reaches
        // onBirthDateChanged like a picked date.
        birthViewModel.setDefaultBirthday();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> onBackClicked(v));
        // Sizes the placeholder view to the device's status bar height.
        binding.statusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight(Utils.getApp());
        binding.tvConfirm.setOnClickListener(this);
        binding.svgaRegisterGift.setOnClickListener(this);
        binding.imgRightRegisterGift.setOnClickListener(this);
        initTimePicker();
    }

    public final void initTimePicker() {
        // Localized month names replace numbers in the month column through setItemTexts.
        String[] months = {
                getString(R.string.Jan),
                getString(R.string.Feb),
                getString(R.string.Mar),
                getString(R.string.Apr),
                getString(R.string.May),
                getString(R.string.June),
                getString(R.string.July),
                getString(R.string.Aug),
                getString(R.string.Sep),
                getString(R.string.Oct),
                getString(R.string.Nov),
                getString(R.string.Dec)
        };
        LinearLayout time_picker = findViewById(R.id.timepicker);
        final Calendar minDate = Calendar.getInstance();
        final Calendar maxDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        // maxDate and startDate are derived from minDate's fields before minDate itself is moved
        // back, so these three calls must stay in this order. For a current year Y, the range runs
        // from Y-100 to Y-18 on today's month and day, and the wheel opens on Y-22.
        maxDate.set(minDate.get(Calendar.YEAR) - 18, minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
        startDate.set(minDate.get(Calendar.YEAR) - 22, minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
        minDate.set(minDate.get(Calendar.YEAR) - 100, minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
        // The same handler serves the final select callback and each wheel change, so the view
        // model's birthday follows the wheel while it scrolls. Only the year, month and day
        // columns are enabled; hour, minute and second are off.
        timePicker = new TimePickerBuilder(this, (date, v) -> onDateSelected(date))
                .setDate(startDate)
                .setTextColorCenter(Color.WHITE)
                .setContentTextSize(24)
                .setRangDate(minDate, maxDate)
                .isCyclic(false)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLineSpacingMultiplier(3.0F)
                .setTextColorOut(0x66FFFFFF)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .setItemVisibleCount(5)
                .setDividerColor(0x88FFFFFF)
                .setLabel("", "", "", "", "", "")
                .setTimeSelectChangeListener(date -> onDateSelected(date))
                .setItemTexts(null, Arrays.asList(months), null)
                .build(time_picker);
        // Shown at once, inside the timepicker layout passed to build.
        timePicker.show();
    }

    public final void onDateSelected(Date date) {
        birthViewModel.getBirthday().setValue(date);
    }

    public final void onConfirmEnableChanged(Boolean enabled) {
        binding.setConfirmEnable(enabled);
    }

    public final void onBirthDateChanged(Date date) {
        try {
            // The display uses day/month/year, so the fifth of March in year Y renders as 05/03/Y;
            // the value sent on confirm uses yyyy-MM-dd instead.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            String disPlay = format.format(date);
            binding.setBirthDay(disPlay);
            // Any date that formats enables confirm. A null date throws inside format, is caught,
            // and leaves the button state unchanged.
            birthViewModel.getBirthdayWarning().setValue(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Reads the same flag that drives the confirm button's enabled state, so taps
                // while it is false are ignored here too.
                Boolean eanble = birthViewModel.getBirthdayWarning().getValue();
                if (!eanble) {
                    return;
                }

                if (DoubleClickUtil.isDoubleClick(UserProfileNavigator.class, DoubleClickUtil.doubleClickTime)) {
                    return;
                }
                // The award total is alreadyGetAward + birthAward: 10 already granted plus 5 for
                // the birthday sends 15, with 10 also passed alone.
                LoginManage.routeFlowFromNick(registerViewModel, registerFlow, registerVo, sex, new SimpleDateFormat("yyyy-MM-dd").format(birthViewModel.getBirthday().getValue()), nickAward, avatarAward, alreadyGetAward + birthAward, alreadyGetAward);
                break;
            // Both ids share this path: a tap shows the hint with its scale-in animation, and a
            // 2000 ms timer hides it again.
            case 2131363462:
            case 2131366072:
                if (DoubleClickUtil.isDoubleClick(2000L)) {
                    return;
                }

                binding.tvRewardHint.setVisibility(View.VISIBLE);
                showRewardHintAnim();
                // The timer emits once on the main thread, where hideRewardHint can touch views;
                // the emitted value is ignored.
                rewardHintDisposable = Flowable.timer(2000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(aLong -> {
                            hideRewardHint(aLong);
                        });
                break;
        }
    }

    /**
     * The timer's value is taken only to match the subscriber signature.
     */
    public final void hideRewardHint(Long aLong) {
        binding.tvRewardHint.setVisibility(View.GONE);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case EventConstant.SAME_DEVICE_REGISTER_IGNORE:
                // Only the top-most instance reacts, so an instance lower in the back stack does
                // not register a second time.
                if (ActivityUtils.getTopActivity() == this && registerViewModel != null) {
                    LoginManage.checkAndRegister(registerVo, 0, registerViewModel, sex, new SimpleDateFormat("yyyy-MM-dd").format(birthViewModel.getBirthday().getValue()));
                }
                break;
        }
    }

    public final void reportFirstEnter() {
        String enter = PreferenceUtil.getString("first_enter_register_page", "");
        // The preference holds comma-joined class names. An empty value becomes
        // ",com.jalmezo.chat.login.RegisterBirthActivity", and the report is sent only the first
        // time this name is missing.
        if (TextUtils.isEmpty(enter) || !enter.contains(RegisterBirthActivity.class.getName())) {
            AnalyticsLog.reportRegisterInfo(sex, 3);
            PreferenceUtil.putString("first_enter_register_page", enter + "," + RegisterBirthActivity.class.getName());
        }
    }

    public final void showRewardHintAnim() {
        // Grows from zero to full size over 240 ms, with the pivot at the view's bottom-right
        // corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f,
                0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        scaleAnimation.setDuration(240);
        binding.tvRewardHint.setAnimation(scaleAnimation);
    }

    /**
     * Flies the given icon toward the reward area by shrinking it to zero while moving it, then
     * hands off to the follow-up for the current sex in onAnimationEnd.
     */
    public final void playRewardAnim(View view) {
        if (sex == -1) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                // The right-hand icon is turned on by default, then turned off again for sex 1,
                // which shows the PAG gift instead.
                binding.setShowRightIcon(true);
                if (sex == 1) {
                    binding.setShowRightIcon(false);
                    binding.svgaRegisterGift.setVisibility(View.VISIBLE);
                    binding.svgaRegisterGift.setSource("register_get_lucky_box.pag");
                    binding.svgaRegisterGift.startAnimation();
                } else {
                    // Any sex other than 1 counts the operate text up to alreadyGetAward and
                    // starts the gold animation.
                    showOperateAnim();
                    binding.rightCommonIconView.svgaRegisterGold.setVisibility(View.VISIBLE);
                    binding.rightCommonIconView.svgaRegisterGold.startAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ScaleAnimation scaleAnimation;
        TranslateAnimation translateAnimation;
        // Both branches shrink to zero around the centre over 320 ms after a 100 ms delay,
        // finishing 420 ms after the start. They differ only in where the icon ends: 40% of the
        // parent's width right and 40% of its height up for sex 1, against 32% right and 39% up
        // otherwise.
        if (sex == 1) {
            scaleAnimation = new ScaleAnimation(1.0f, 0.0f,
                    1.0f, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(320);
            scaleAnimation.setStartOffset(100);
            translateAnimation = new TranslateAnimation(
                    TranslateAnimation.ABSOLUTE, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.4f,
                    TranslateAnimation.ABSOLUTE, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, -0.4f
            );
            translateAnimation.setDuration(320);
            translateAnimation.setStartOffset(100);
        } else {
            scaleAnimation = new ScaleAnimation(1.0f, 0.0f,
                    1.0f, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(320);
            scaleAnimation.setStartOffset(100);
            translateAnimation = new TranslateAnimation(
                    TranslateAnimation.ABSOLUTE, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.32f,
                    TranslateAnimation.ABSOLUTE, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, -0.39f
            );
            translateAnimation.setDuration(320);
            translateAnimation.setStartOffset(100);
        }
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // Keeps the final transform in place after the animation, so the icon does not snap back
        // before onAnimationEnd hides it.
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
    }

    public final void showOperateAnim() {
        // Animates the text from 0.0 up to alreadyGetAward.
        AnimationUtils.addTextViewAddAnim(binding.rightCommonIconView.operateTv, 0.0, alreadyGetAward);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the hint timer so hideRewardHint does not run after the activity is destroyed.
        if (rewardHintDisposable != null) {
            rewardHintDisposable.dispose();
        }
        // Closes the dialogs held by the shared CustomDialog instance.
        CustomDialog.instance.dismissAll();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // rewardShown is set before the animation plays, so later focus gains skip it. For
        // example, sex 1 with alreadyGetAward 10 flies the gift icon, while sex -1 or
        // alreadyGetAward 0 plays nothing.
        if (hasFocus && !rewardShown && alreadyGetAward > 0) {
            rewardShown = true;
            if (sex == 1) {
                playRewardAnim(binding.imgRegisterGift);
            } else if (sex == 0) {
                playRewardAnim(binding.imgRegisterGold);
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }
}
