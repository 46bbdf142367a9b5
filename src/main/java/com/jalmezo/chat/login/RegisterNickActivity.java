/*
 * Screen of the sign-up flow where the user enters a nickname or skips it, sees a first-reward
 * animation, and in some cases sends the registration request from here. Launch values such as
 * sex, reward counts, birthday, registerFlow and registerVo are filled in by the generated
 * injector. onCreate binds the layout, then runs initView, then refreshViews, then
 * reportFirstEnter. Confirming a name either continues through LoginManage.routeFlowFromSex or
 * first asks RegisterViewModel to check it, and the results come back in onNickCheckResult or
 * onNickCheckFailed. Skipping with sex 1, or a same-device EventBus event, passes through
 * LoginCheck to doRegister, which picks an endpoint from registerVo's login type.
 */
package com.jalmezo.chat.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.jalmezo.chat.databinding.ActivityReigsterNickBinding;
import com.jalmezo.chat.login.bean.CheckNickNameEntity;
import com.jalmezo.chat.login.bean.RegisterFlowEntity;
import com.jalmezo.chat.login.bean.RegisterVo;
import com.jalmezo.chat.login.vm.RegisterViewModel;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.ThirdPartLoginInfoEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.DeviceInfoUtil;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.InputMethodUtil;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.ShuMeiUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.AnimationUtils;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.yidun.LoginCheck;
import com.jalmezo.commonmodule.yidun.LoginCheckCallback;
import com.jalmezo.commonmodule.yidun.YiDunSdk;
import com.jalmezo.nim.R;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceUtil;

import statusbar.StatusBarHelper;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.rxjava.rxlife.RxLife;

@Route(path = "/oversea/registerNick")
public class RegisterNickActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * -1 means no sex was passed. The value 1 selects the gift path in the animation and skip
     * code, and 0 selects the gold path. doRegister sends sex only when it is not -1.
     */
    public int sex = -1;
    //昵称首次奖励
    public int nickAward = 0;
    //头像首次奖励
    public int avatarAward = 0;
    //已获得首次奖励
    public int alreadyGetAward = 0;
    //上次已经获得首次奖励
    public int lastGetAward = 0;
    //昵称
    public String checkedNickName = "";
    /**
     * Name that doRegister sends. It is cleared when the user skips and set to the trimmed input
     * on confirm; a blank value leaves nickName out of the request body.
     */
    public String nickName = "";
    /**
     * Stays null when the launch Intent has no extras. It is passed unchanged to routeFlowFromSex
     * and into the request body.
     */
    public String birthday;
    public ActivityReigsterNickBinding binding;
    public RegisterViewModel viewModel;
    /**
     * Set before the animation starts, so onWindowFocusChanged plays the reward at most once per
     * activity instance, even though focus can be gained many times.
     */
    public boolean awardShown = false;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Shows the previously earned amount as text on the right icon. The icon is only switched on
     * here, never off, so when lastGetAward is 0 it stays as the layout sets it.
     */
    private void refreshViews() {
        binding.rightCommonIconView.operateTv.setText(lastGetAward + "");

        binding.setSex(sex);
        if (lastGetAward > 0) {
            binding.setShowRightIcon(true);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Parcelable from the launch Intent. It is only passed on to LoginManage.routeFlowFromSex.
     */
    public RegisterFlowEntity registerFlow;

    /**
     * Holds the login type, register info, codes and contact fields read by initView and
     * doRegister. It is null when not passed; doRegister then creates an empty one.
     */
    public RegisterVo registerVo;

    /**
     * The preference holds class names joined by commas. From empty it becomes
     * ",com.jalmezo.chat.login.RegisterNickActivity", so the report is sent only while that name
     * is absent.
     */
    private void reportFirstEnter() {
        String pages = PreferenceUtil.getString("first_enter_register_page", "");
        if (!TextUtils.isEmpty(pages) && pages.contains(RegisterNickActivity.class.getName())) {
            return;
        }
        AnalyticsLog.reportRegisterInfo(sex, 4);
        PreferenceUtil.putString("first_enter_register_page", pages + "," + RegisterNickActivity.class.getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        immersiveStatusBar = false;
        lightStatusBar = false;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reigster_nick);
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        // Makes the status bar transparent. initView then sizes the statusBar spacer view to the
        // bar's height.
        StatusBarHelper.setStatusBar(this.getWindow(), binding.getRoot(), false, R.color.transparent, R.color.transparent);

        // initView may prefill the nickname from third-party data before refreshViews applies sex
        // and the reward icon to the binding.
        initView();

        refreshViews();

        //性别界面首次进入时上报
        reportFirstEnter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared loading dialog may have been shown by the register paths, so it is dismissed
        // here and does not outlive the activity.
        CustomDialog.instance.dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        // Events arrive on the main thread because of the MAIN thread mode. Only
        // SAME_DEVICE_REGISTER_IGNORE is handled; other codes fall through and do nothing.
        switch (event.getEventCode()) {
            case EventConstant.SAME_DEVICE_REGISTER_IGNORE:
                // Only the topmost activity reacts, so other subscribed instances lower in the
                // back stack do not also register.
                if (ActivityUtils.getTopActivity() != this) {
                    return;
                }

                CustomDialog.instance.showLoading(this);
                if (LoginCheck.isPassed()) {
                    // This path registers with checkIdfa 0; the skip button passes 1. It runs
                    // right away if LoginCheck already passed, or from its success callback
                    // otherwise, which first makes sure this activity is still alive.
                    doRegister(0);
                } else {
                    LoginCheck.check(new LoginCheckCallback() {
                        @Override
                        public void onSuccess() {
                            if (!ActivityUtils.isActivityAlive(RegisterNickActivity.this)) {
                                return;
                            }
                            doRegister(0);
                        }
                    });
                }

                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Plays only when a new reward was earned beyond the previous one. For example,
        // alreadyGetAward 20 and lastGetAward 10 plays, while 10 and 10 does not. awardShown is
        // set before the sex test, so sex values other than 0 and 1 use up the single chance
        // without playing anything.
        if (hasFocus && !awardShown) {
            if (alreadyGetAward > lastGetAward && alreadyGetAward > 0) {
                awardShown = true;
                if (sex == 1) {
                    playGiftAnimation(binding.imgRegisterGift);
                } else if (sex == 0) {
                    playGiftAnimation(binding.imgRegisterGold);
                }
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    private void startRewardHintAnimation() {
        // Grows the hint from nothing to full size in 240 ms, pivoting on its bottom-right corner
        // (1.0, 1.0 relative to itself). setAnimation only attaches the animation; it runs when
        // the view is next drawn, right after the caller makes the view visible.
        Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(240);
        binding.tvRewardHint.setAnimation(animation);
    }

    /**
     * 播放获得奖励动画
     */
    private void playGiftAnimation(View showView) {
        // Nothing plays without a sex value, because both the end handler and the motion
        // parameters branch on it.
        if (sex == -1) {
            return;
        }
        showView.setVisibility(View.VISIBLE);

        // true shares the interpolator, so the AccelerateDecelerateInterpolator set below applies
        // to both child animations.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the flight ends, the flying image is hidden. For sex 1 the right icon is
                // hidden again and the gift animation plays. For other values the right icon text
                // counts up from lastGetAward to alreadyGetAward and the gold animation plays
                // beside it.
                showView.setVisibility(View.GONE);

                binding.setShowRightIcon(true);
                if (sex == 1) {
                    binding.setShowRightIcon(false);
                    binding.svgaRegisterGift.setVisibility(View.VISIBLE);
                    binding.svgaRegisterGift.startAnimation();
                } else {
                    AnimationUtils.addTextViewAddAnim(
                            binding.rightCommonIconView.operateTv,
                            lastGetAward,
                            alreadyGetAward);
                    binding.rightCommonIconView.svgaRegisterGold.setVisibility(View.VISIBLE);
                    binding.rightCommonIconView.svgaRegisterGold.startAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Both branches shrink the image to a point about its centre over 320 ms after a 100 ms
        // delay, while moving it right and up by a fraction of the parent's size. The gift uses
        // 0.4 and -0.4; the gold uses 0.32 and -0.39.
        if (sex == 1) {
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    1.0f,
                    0.0f,
                    1.0f,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);
            scaleAnimation.setDuration(320);
            scaleAnimation.setStartOffset(100);

            TranslateAnimation posAnim = new TranslateAnimation(
                    Animation.ABSOLUTE,
                    0,
                    Animation.RELATIVE_TO_PARENT,
                    0.4f,
                    Animation.ABSOLUTE,
                    0,
                    Animation.RELATIVE_TO_PARENT,
                    -0.4f);
            posAnim.setDuration(320);
            posAnim.setStartOffset(100);

            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(posAnim);
        } else {
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    1.0f,
                    0.0f,
                    1.0f,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);
            scaleAnimation.setDuration(320);
            scaleAnimation.setStartOffset(100);

            TranslateAnimation posAnim = new TranslateAnimation(
                    Animation.ABSOLUTE,
                    0,
                    Animation.RELATIVE_TO_PARENT,
                    0.32f,
                    Animation.ABSOLUTE,
                    0,
                    Animation.RELATIVE_TO_PARENT,
                    -0.39f);
            posAnim.setDuration(320);
            posAnim.setStartOffset(100);

            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(posAnim);
        }
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // fillAfter keeps the shrunken, moved end state, so the image does not snap back to full
        // size before onAnimationEnd hides it.
        animationSet.setFillAfter(true);
        showView.startAnimation(animationSet);
    }

    private void initView() {
        binding.back.setOnClickListener(v -> onBackClicked(v));
        ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
        // The new height is written into the existing LayoutParams object taken from the statusBar
        // spacer.
        layoutParams.height = ScreenUtils.getStatusBarHeight(Utils.getApp());

        binding.tvConfirm.setOnClickListener(this);
        binding.tvSkipHint.setOnClickListener(this);
        binding.svgaRegisterGift.setOnClickListener(this);
        binding.imgRightRegisterGift.setOnClickListener(this);

        // When registerinfo holds third-party login JSON with Google account data, that account's
        // name prefills the field. A name shorter than 4 characters shows the too-short message at
        // once.
        if (registerVo != null && !TextUtils.isEmpty(registerVo.getRegisterinfo())) {
            ThirdPartLoginInfoEntity thirdPartLoginInfoEntity = JsonUtil.getInstance().parse(registerVo.getRegisterinfo(), ThirdPartLoginInfoEntity.class);
            if (thirdPartLoginInfoEntity.getGoogleDataInfo() != null) {
                binding.editEtNick.setText(thirdPartLoginInfoEntity.getGoogleDataInfo().getUser().getName());
                if (thirdPartLoginInfoEntity.getGoogleDataInfo().getUser().getName().length() < 4) {
                    ToastUtils.showCenterTost(Utils.getApp().getResources().getString(R.string.register_username_short));
                }
            }
        }
        // The confirm state needs at least 4 characters after trimming. For example, "ab cd"
        // counts 5 and passes, while " abc " counts 3 and fails.
        binding.setNickCheckPassed(binding.editEtNick.getText().toString().trim().length() >= 4);

        // This only displays the text on one line; newlines can still be in the content, which is
        // why the readers strip "\n" before comparing.
        binding.editEtNick.setTransformationMethod(SingleLineTransformationMethod.getInstance());
        binding.editEtNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The setText in onNickCheckResult also fires this listener. When the text equals
                // the server-suggested checkedNickName, the check mark stays visible; any other
                // edit hides it and reapplies the 4-character rule.
                if (TextUtils.equals(checkedNickName, binding.editEtNick.getText().toString().replace("\n", "").trim())) {
                    return;
                }
                binding.btnCorrect.setVisibility(View.GONE);
                binding.setNickCheckPassed(binding.editEtNick.getText().toString().trim().length() >= 4);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public final void checkNickName() {
        String nickName = binding.editEtNick.getText().toString().replace("\n", "").trim();

        // Confirm is disabled while the request runs. onNickCheckResult turns it back on; after a
        // failure it stays off until the user edits the text.
        binding.setNickCheckPassed(false);

        // 判断昵称是否重复
        if (viewModel != null) {
            // The trimmed name is captured here, so the result callback continues with the name
            // that was actually checked, even if the field changes meanwhile.
            viewModel.checkNickName(nickName, (entity) -> onNickCheckResult(nickName, entity), () -> onNickCheckFailed());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_skip_hint:
                //跳过昵称填写
                nickName = "";
                // Sex 1 registers directly with checkIdfa 1. Other values continue the flow with
                // an empty name and pass alreadyGetAward with no nickname reward added.
                if (sex == 1) {
                    CustomDialog.instance.showLoading(this);

                    if (LoginCheck.isPassed()) {
                        doRegister(1);
                    } else {
                        LoginCheck.check(new LoginCheckCallback() {
                            @Override
                            public void onSuccess() {
                                if (ActivityUtils.isActivityAlive(RegisterNickActivity.this)) {
                                    doRegister(1);
                                }
                            }
                        });
                    }
                } else {
                    LoginManage.routeFlowFromSex(viewModel, registerFlow, registerVo,
                            sex, birthday, "", avatarAward, alreadyGetAward, alreadyGetAward);
                }
                break;
            case R.id.tv_confirm:
                //对昵称进行校验
                String nickName = binding.editEtNick.getText().toString().replace("\n", "").trim();
                // Newlines are removed and the text trimmed before the length test, matching the
                // comparison done in the text listener.
                if (nickName.length() < 4) {
                    ToastUtils.showShort(R.string.register_username_short);
                    return;
                }

                this.nickName = nickName;

                // A name equal to checkedNickName was already offered by the server, so it
                // continues without another check and adds nickAward to the total. For example,
                // alreadyGetAward 10 with nickAward 5 passes 15. Any other name goes to the server
                // check first.
                if (TextUtils.equals(checkedNickName, nickName)) {
                    LoginManage.routeFlowFromSex(viewModel, registerFlow, registerVo,
                            sex, birthday, nickName, avatarAward, alreadyGetAward + this.nickAward, alreadyGetAward);
                } else {
                    checkNickName();
                }
                break;
            case R.id.svga_register_gift:
            case R.id.img_right_register_gift:
                // Taps within 2000 ms of the previous one are ignored, so the hint is not
                // restarted while its timer is pending.
                if (DoubleClickUtil.isDoubleClick(2000L)) {
                    return;
                }
                binding.tvRewardHint.setVisibility(View.VISIBLE);
                startRewardHintAnimation();

                // After 2000 ms the hint is hidden on the main thread. RxLife ties the timer to
                // this activity's lifecycle, so it does not fire after the activity is destroyed.
                Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.<Long>as(this))
                        .subscribe((value) -> hideRewardHint(value));
                break;
        }
    }

    /**
     * checkIdfa is 0 from the same-device event and 1 from skip, and it is only sent for login
     * type 1 and for the default phone branch. Login type picks the endpoint: 1 is third-party, 2
     * is device, 3 is mail, and anything else is mobile.
     */
    public final void doRegister(int checkIdfa) {
        // Calls repeated within doubleClickTime return here without sending anything.
        if (DoubleClickUtil.isDoubleClick(this, DoubleClickUtil.doubleClickTime)) {
            return;
        }
        if (registerVo == null) {
            registerVo = new RegisterVo();
        }
        JsonObject json = null;
        try {
            String url = "";
            json = new JsonObject();
            json.addProperty("identification", DeviceInfoUtil.getUniqueID()); //获取设备唯一标识
            json.addProperty("phonecode", User.get().getPhonecode());
            if (sex != -1) {
                json.addProperty("sex", sex);//性别
            }
            if (CMVerifyUtils.isNotBlank(nickName)) {
                json.addProperty("nickName", nickName);//昵称
            }
            // birthday may be null here; it is added as given.
            json.addProperty("birthday", this.birthday); //出生日期
            json.addProperty("selectedLanguage", registerVo.getSelectLanguage()); //展示语言
            json.addProperty("areaCode", registerVo.getAreaCode());
            json.addProperty("countryNo", registerVo.getCountryNo());
            // Coordinates are stored as strings and default to "0.0" when never saved.
            json.addProperty("longitude", Double.parseDouble(PreferenceUtil.getString("LONGITUDE", "0.0")));//经度
            json.addProperty("latitude", Double.parseDouble(PreferenceUtil.getString("LATITUDE", "0.0")));//纬度
            json.addProperty("phonetype", DeviceUtils.getModel());//手机型号
            String adsType = SPUtils.getInstance().getString("adsType");
            String branchData = SPUtils.getInstance().getString("branchData");
            String inviterid = SPUtils.getInstance().getString("inviterid");
            String appSource = SPUtils.getInstance().getString("appSource");
            // A missing media_source is sent as "Organic"; the other stored values use SPUtils'
            // own default.
            String mediaSource = SPUtils.getInstance().getString("media_source", "Organic");
            json.addProperty("advertId", adsType);
            json.addProperty("advertData", branchData);
            json.addProperty("inviterid", inviterid);
            json.addProperty("flowSource", appSource);
            json.addProperty("mediaSource", mediaSource);

            // advertising_code is expected to be JSON with userId and advId. A missing key or
            // invalid JSON throws JSONException, which the catch below handles by dismissing the
            // loading dialog; no request is sent.
            String advertisingCode = SPUtils.getInstance().getString("advertising_code");
            if (TextUtils.isEmpty(advertisingCode)) {
                json.addProperty("flowRelUserId", "");//流量对应的用户ID
                json.addProperty("flowAdvId", "");//流量分配的广告ID
            } else {
                JSONObject array = new JSONObject(advertisingCode);
                json.addProperty("flowRelUserId", array.getString("userId"));//流量对应的用户ID
                json.addProperty("flowAdvId", array.getString("advId"));//流量分配的广告ID
            }

            // Device identifiers and a token from the two SDK helpers go into every request,
            // whatever the login type.
            json.addProperty("idfaShuMei", ShuMeiUtils.getDeviceId());
            json.addProperty("ydToken", YiDunSdk.getInstance().getToken());
            json.addProperty("idfaYdEnc", YiDunSdk.getInstance().getEncryptedId());
            // The third-party fields are added only when registerinfo is present; without it, only
            // checkIdfa goes with the third-party endpoint.
            if (registerVo.getLogintype() == 1) {
                json.addProperty("checkIdfa", checkIdfa);
                if (!TextUtils.isEmpty(registerVo.getRegisterinfo())) {
                    ThirdPartLoginInfoEntity thirdPartLoginInfoEntity = JsonUtil.getInstance().parse(registerVo.getRegisterinfo(), ThirdPartLoginInfoEntity.class);
                    json.addProperty("type", thirdPartLoginInfoEntity.getType());//第三方平台标志
                    if (thirdPartLoginInfoEntity.getGoogleDataInfo() != null) {
                        json.addProperty("openid", thirdPartLoginInfoEntity.getGoogleDataInfo().getUser().getId());//第三方平台用户ID
                        json.addProperty("accessToken", thirdPartLoginInfoEntity.getGoogleDataInfo().getIdToken());//第三方平台用户验证码
                    }
                    json.addProperty("appid", thirdPartLoginInfoEntity.getApplicationID());//使用的第三方平台appid
                    json.addProperty("mobile", registerVo.getTel()); //手机号码
                    if (thirdPartLoginInfoEntity.getGoogleDataInfo() != null) {
                        json.addProperty("headImageThridUrl", thirdPartLoginInfoEntity.getGoogleDataInfo().getUser().getPhoto());
                    }
                }
                url = "/pub/thirdPartLogin/thirdPartLoginOrRegister";
            } else if (registerVo.getLogintype() == 2) {
                url = "/pub/deviceLogin/deviceRegister";
            } else if (registerVo.getLogintype() == 3) {
                json.addProperty("mail", registerVo.getMail()); //邮箱号
                json.addProperty("smsCode", registerVo.getSMSCode());//短信验证码
                json.addProperty("registerToken", registerVo.getRegisterToken());//注册token
                url = "/pub/mailLogin/mailRegister";
            } else {
                json.addProperty("checkIdfa", checkIdfa);
                json.addProperty("smsCode", registerVo.getSMSCode());//短信验证码
                json.addProperty("mobile", registerVo.getTel());//手机号码
                json.addProperty("registerToken", registerVo.getRegisterToken());//注册token
                url = "/pub/mobileLogin/mobileRegister";
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }

            String webAppInviterIdCode = SPUtils.getInstance().getString("web_app_inviterid_code", "");
            if (CMVerifyUtils.isBlank(webAppInviterIdCode)) {
                //取粘贴板
                String clipText = DeviceInfoUtil.getPrimaryClip();
                if (clipText.startsWith("exampleapp://")) {
                    webAppInviterIdCode = clipText.substring("exampleapp://".length());
                }
            }
            json.addProperty("checkCode", webAppInviterIdCode);

            // The login type and sex are passed along with the path and body for the view model's
            // request.
            viewModel.register(url, json, registerVo.getLogintype(), sex);
        } catch (JSONException e) {
            CustomDialog.instance.dismissLoading();
            e.printStackTrace();
        }
    }

    // 点击输入框以外的区域时收起键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked. Every event still goes to super, so the touch reaches its
        // target even when the keyboard is hidden.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodUtil inputMethodUtil = InputMethodUtil.INSTANCE;
                if (inputMethodUtil.isShouldHideKeyBord(view, event)) {
                    inputMethodUtil.hideKeyboard(view);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * isExist 1 means the name is taken: the server's suggested name replaces the input, the
     * cursor moves to its end, and the check mark appears, so confirming again matches
     * checkedNickName and continues. Otherwise the flow continues with the name that was sent,
     * adding nickAward. Returns Unit so the method can serve as a Kotlin function callback.
     */
    public final Unit onNickCheckResult(String checkedName, CheckNickNameEntity entity) {
        binding.setNickCheckPassed(true);
        if (entity.isExist() == 1) {
            checkedNickName = entity.getNickName();
            binding.editEtNick.setText(checkedNickName);
            binding.editEtNick.setSelection(checkedNickName.length());
            binding.btnCorrect.setVisibility(View.VISIBLE);
        } else {
            LoginManage.routeFlowFromSex(viewModel, registerFlow, registerVo,
                    sex, birthday, checkedName, avatarAward, alreadyGetAward + nickAward, alreadyGetAward);
        }
        return Unit.INSTANCE;
    }

    /**
     * Also returns Unit for use as a Kotlin callback. Confirm stays off until an edit makes the
     * text listener reapply the length rule.
     */
    public final Unit onNickCheckFailed() {
        //请求失败，按钮变暗
        binding.setNickCheckPassed(false);
        return Unit.INSTANCE;
    }

    /**
     * The timer's emitted value is ignored; this only hides the reward hint.
     */
    public final void hideRewardHint(Long aLong) {
        this.binding.tvRewardHint.setVisibility(View.GONE);
    }
}
