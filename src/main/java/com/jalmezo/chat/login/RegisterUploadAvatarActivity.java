/*
 * Runs the last registration step. It shows a suggested avatar from the server, or the Google
 * photo for sex 1 when third-party sign-up data exists, and lets the user take or pick a photo to
 * crop. The crop result comes back as an EventBus cover event that sets headImageUrl. Confirm and
 * skip both go through checkAndSubmit, which shows a loading dialog, waits for the login check
 * when it has not passed, and then calls submitRegister. submitRegister builds the JSON body and
 * hands it to RegisterViewModel. Router-injected fields drive both the request and the reward
 * animations.
 */
package com.jalmezo.chat.login;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.jalmezo.chat.databinding.ActivityReigsterUploadAvatarBinding;
import com.jalmezo.chat.login.bean.HeadPicEntity;
import com.jalmezo.chat.login.bean.RegisterVo;
import com.jalmezo.chat.login.vm.RegisterViewModel;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.ThirdPartLoginInfoEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.example.album.entity.PhotoItem;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.DeviceInfoUtil;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.ShuMeiUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.AnimationUtils;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.common.PhotoSelectUtil;
import com.jalmezo.commonmodule.yidun.LoginCheck;
import com.jalmezo.commonmodule.yidun.LoginCheckCallback;
import com.jalmezo.commonmodule.yidun.YiDunSdk;
import com.jalmezo.nim.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceUtil;

import rxhttp.wrapper.param.RxHttp;

import statusbar.StatusBarHelper;

import io.reactivex.Flowable;

@Route(path = "/oversea/uploadAvatar")
public class RegisterUploadAvatarActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * The binding is assigned in onCreate, and every view access in this class relies on onCreate
     * having run first.
     */
    public ActivityReigsterUploadAvatarBinding binding;
    public RegisterViewModel viewModel;

    /**
     * -1 means unset: sex is then left out of the request and playGiftAnimation returns at once. 1
     * selects the gift path and 0 the gold path.
     */
    @Autowired(name = "sex")
    public int sex = -1;

    @Autowired(name = "avatarAward")
    public int avatarAward = 0;

    @Autowired(name = "nickName")
    public String nickName = "";

    @Autowired(name = "birthDay")
    public String birthday = "";

    /**
     * onWindowFocusChanged plays the reward animation only when this value is positive and larger
     * than lastGetAward.
     */
    @Autowired(name = "alreadyGetAward")
    public int alreadyGetAward = 0;

    /**
     * bindState shows this value as the starting counter text and shows the right icon only when
     * it is above zero.
     */
    @Autowired(name = "lastGetAward")
    public int lastGetAward = 0;

    @Autowired(name = "registerVo")
    public RegisterVo registerVo;

    /**
     * The crop fields are passed unchanged to openPhotoCrop for both camera and gallery results.
     */
    public int cropWidth = 0;
    public int cropHeight = 8;
    public int cropOffset = 0;
    /**
     * This page tag goes with each crop request, and onUserEvent shows a returned cover only when
     * the event's rnPage equals it.
     */
    public String rnPageName = "RegisterNick";

    public int ratioX = 3;
    public int ratioY = 2;

    /**
     * Empty or null means no uploaded photo, so isSetPost is sent as 0. It is set from the cover
     * event's picId and cleared to null by the skip button.
     */
    public String headImageUrl = "";
    /**
     * Stays -1 until a server suggestion supplies an id, and is set to 0 once the user uploads a
     * custom photo.
     */
    public int defaultHeadPicId = -1;

    /**
     * Called from onCreate after initView. It fills the reward counter and then requests a
     * suggested head picture.
     */
    private void bindState() {
        binding.setSex(sex);
        binding.rightCommonIconView.operateTv.setText(lastGetAward + "");
        if (lastGetAward > 0) {
            binding.setShowRightIcon(true);
        }
        loadHeadPics();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The double-click guard stops the photo dialog from opening twice on quick taps.
     */
    private void onPickPhotoClick(View view) {
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
            return;
        }
        PhotoSelectUtil.INSTANCE.showSelectPhotoDialog(this);
    }

    /**
     * Builds the registration body from the injected fields, stored preferences and device ids.
     * registerVo.getLogintype() chooses the endpoint and extra fields: 1 third-party, 2 device, 3
     * mail, and any other value phone. checkIdfa is added only for third-party and phone
     * registration.
     */
    private void submitRegister(int checkIdfa) {
        // An empty RegisterVo keeps the getters below from dereferencing null when the Intent
        // carried none.
        if (registerVo == null) {
            registerVo = new RegisterVo();
        }
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("identification", DeviceInfoUtil.getUniqueID());
            jsonObject.addProperty("phonecode", User.get().getPhonecode());
            // Newlines are removed and the name trimmed only when it is not blank, so a blank name
            // is sent as given.
            jsonObject.addProperty("nickName", CMVerifyUtils.isNotBlank(nickName) ? nickName.replace("\n", "").trim() : nickName);
            if (sex != -1) {
                jsonObject.addProperty("sex", sex);
            }
            jsonObject.addProperty("birthday", birthday);
            jsonObject.addProperty("areaCode", registerVo.getAreaCode());
            jsonObject.addProperty("countryNo", registerVo.getCountryNo());
            jsonObject.addProperty("selectedLanguage", registerVo.getSelectLanguage());
            // Coordinates are stored as strings in preferences and parsed here, and a missing key
            // gives 0.0.
            jsonObject.addProperty("longitude", Double.parseDouble(PreferenceUtil.getString("LONGITUDE", "0.0")));
            jsonObject.addProperty("latitude", Double.parseDouble(PreferenceUtil.getString("LATITUDE", "0.0")));
            jsonObject.addProperty("phonetype", DeviceUtils.getModel());
            jsonObject.addProperty("headImage", headImageUrl);
            jsonObject.addProperty("defaultHeadPicId", defaultHeadPicId);
            // For example, headImageUrl null after skip or "" by default gives 0, and a picId from
            // an upload gives 1.
            jsonObject.addProperty("isSetPost", TextUtils.isEmpty(headImageUrl) ? 0 : 1);
            jsonObject.addProperty("advertId", SPUtils.getInstance().getString("adsType", ""));
            jsonObject.addProperty("advertData", SPUtils.getInstance().getString("branchData", ""));
            jsonObject.addProperty("inviterid", SPUtils.getInstance().getString("inviterid", ""));
            jsonObject.addProperty("flowSource", SPUtils.getInstance().getString("appSource", ""));
            jsonObject.addProperty("mediaSource", SPUtils.getInstance().getString("media_source", "Organic"));
            String advertising_code = SPUtils.getInstance().getString("advertising_code", "");
            // When advertising_code is set, it must be a JSON object with userId and advId. A
            // malformed value or a missing key throws JSONException, which the catch below
            // handles, so nothing is submitted.
            if (TextUtils.isEmpty(advertising_code)) {
                jsonObject.addProperty("flowRelUserId", "");
                jsonObject.addProperty("flowAdvId", "");
            } else {
                JSONObject obj = new JSONObject(advertising_code);
                jsonObject.addProperty("flowRelUserId", obj.getString("userId"));
                jsonObject.addProperty("flowAdvId", obj.getString("advId"));
            }
            jsonObject.addProperty("idfaShuMei", ShuMeiUtils.getDeviceId());
            jsonObject.addProperty("ydToken", YiDunSdk.getInstance().getToken());
            jsonObject.addProperty("idfaYdEnc", YiDunSdk.getInstance().getEncryptedId());


            String url = "";
            if (registerVo.getLogintype() == 1) {
                jsonObject.addProperty("checkIdfa", checkIdfa);
                // Third-party fields are added only when registerinfo is non-empty. Without it,
                // only checkIdfa and the URL are set.
                if (!TextUtils.isEmpty(registerVo.getRegisterinfo())) {
                    ThirdPartLoginInfoEntity thirdPartLoginInfoEntity = (ThirdPartLoginInfoEntity) JsonUtil.getInstance().parse(registerVo.getRegisterinfo(), ThirdPartLoginInfoEntity.class);
                    jsonObject.addProperty("type", thirdPartLoginInfoEntity.getType());
                    // openid and accessToken are sent only when Google sign-in data is present.
                    if (thirdPartLoginInfoEntity.getGoogleDataInfo() != null) {
                        jsonObject.addProperty("openid", thirdPartLoginInfoEntity.getGoogleDataInfo().getUser().getId());
                        jsonObject.addProperty("accessToken", thirdPartLoginInfoEntity.getGoogleDataInfo().getIdToken());
                    }
                    jsonObject.addProperty("appid", thirdPartLoginInfoEntity.getApplicationID());
                    jsonObject.addProperty("mobile", registerVo.getTel());
                    // The Google photo URL is forwarded only for sex 1 with Google data, the same
                    // case in which onCreate shows that photo as the cover.
                    jsonObject.addProperty("headImageThridUrl", sex == 1 && thirdPartLoginInfoEntity.getGoogleDataInfo() != null ? thirdPartLoginInfoEntity.getGoogleDataInfo().getUser().getPhoto() : "");
                }
                url = "/pub/thirdPartLogin/thirdPartLoginOrRegister";
            } else if (registerVo.getLogintype() == 2) {
                // Device registration adds no fields beyond the shared ones.
                url = "/pub/deviceLogin/deviceRegister";
            } else if (registerVo.getLogintype() == 3) {
                url = "/pub/mailLogin/mailRegister";
                jsonObject.addProperty("mail", registerVo.getMail());
                Log.d("", " mailRegister =" + registerVo.getMail());
                jsonObject.addProperty("smsCode", registerVo.getSMSCode());
                jsonObject.addProperty("registerToken", registerVo.getRegisterToken());
            } else {
                jsonObject.addProperty("checkIdfa", checkIdfa);
                jsonObject.addProperty("mobile", registerVo.getTel());
                jsonObject.addProperty("smsCode", registerVo.getSMSCode());
                jsonObject.addProperty("registerToken", registerVo.getRegisterToken());
                url = "/pub/mobileLogin/mobileRegister";
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // A stored web invite code takes priority, and the clipboard is read only when that
            // code is blank.
            String isWebAppCode = SPUtils.getInstance().getString("web_app_inviterid_code", "");
            // fall back to an invite code copied to the clipboard as a deep link
            if (CMVerifyUtils.isBlank(isWebAppCode)) {
                String clipText = DeviceInfoUtil.getPrimaryClip();
                // Only the text after the prefix is kept. For example, the prefix followed by
                // "AB12" gives checkCode "AB12", and other clipboard text leaves the code blank.
                if (clipText.startsWith("chamet://")) {
                    isWebAppCode = clipText.substring("chamet://".length());
                }
            }
            jsonObject.addProperty("checkCode", isWebAppCode);
            // The view model receives the endpoint, body, login type and sex, and this method does
            // nothing with the result.
            viewModel.register(url, jsonObject, registerVo.getLogintype(), sex);
        } catch (JSONException e) {
            e.printStackTrace();
            CustomDialog.instance.dismissLoading();
        }
    }

    /**
     * Reports entry to this page only once per stored visit path. The preference holds
     * comma-joined class names: "" becomes "," plus this class name, and later visits find the
     * name and skip the report.
     */
    private void recordRegisterEntry() {
        String visitPath = PreferenceUtil.getString("first_enter_register_page", "");
        if (TextUtils.isEmpty(visitPath) || !visitPath.contains(RegisterUploadAvatarActivity.class.getName())) {
            AnalyticsLog.reportRegisterInfo(sex, 5);
            PreferenceUtil.putString("first_enter_register_page",
                    visitPath + "," + RegisterUploadAvatarActivity.class.getName());
        }
    }

    /**
     * Grows the hint from zero to full size, pivoting on its own bottom-right corner, over 240 ms.
     * The animation is attached with setAnimation, so it plays as the view, just made visible by
     * onClick, is drawn.
     */
    private void playRewardHintAnimation() {
        ScaleAnimation animation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(240);
        binding.tvRewardHint.setAnimation(animation);
    }


    /**
     * Shrinks the given view while moving it right and up within its parent. At the end it hides
     * the view and starts either the gift SVGA (sex 1) or the gold counter and SVGA (any other
     * sex). It does nothing when sex is unset.
     */
    private void playGiftAnimation(final View view) {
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
                // The right icon is turned on for both paths and turned off again for sex 1, so
                // only the gift SVGA shows in that case.
                binding.setShowRightIcon(true);
                if (sex == 1) {
                    //领取礼物
                    binding.setShowRightIcon(false);
                    binding.svgaRegisterGift.setVisibility(View.VISIBLE);
                    binding.svgaRegisterGift.startAnimation();
                } else {
                    //领取金币
                    AnimationUtils.addTextViewAddAnim(binding.rightCommonIconView.operateTv, lastGetAward, alreadyGetAward);
                    binding.rightCommonIconView.svgaRegisterGold.setVisibility(View.VISIBLE);
                    binding.rightCommonIconView.svgaRegisterGold.startAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        Animation scaleAnimation;
        Animation translate;
        // Both branches scale to zero around the view's centre (type 1 is RELATIVE_TO_SELF) over
        // 320 ms after a 100 ms delay. They differ only in the target: 0.4 right and 0.4 up of the
        // parent for sex 1, and 0.32 right and 0.39 up otherwise.
        if (sex == 1) {
            scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f,
                    0.0f, 1, 0.5f,
                    1, 0.5f);
            scaleAnimation.setDuration(320);
            scaleAnimation.setStartOffset(100);
            translate = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.4f,
                    TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, -0.4f);
            translate.setDuration(320);
            translate.setStartOffset(100);
        } else {
            scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f,
                    0.0f, 1, 0.5f,
                    1, 0.5f);
            scaleAnimation.setDuration(320);
            scaleAnimation.setStartOffset(100);
            translate = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.32f,
                    TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, -0.39f);
            translate.setDuration(320);
            translate.setStartOffset(100);
        }
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translate);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // fillAfter holds the shrunken, moved state until onAnimationEnd sets the view to GONE.
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
    }

    /**
     * Wires the click handlers and sizes the status-bar spacer to the real status-bar height.
     */
    private void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.statusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight(Utils.getApp());
        binding.tvConfirm.setOnClickListener(this);
        binding.tvSkipHint.setOnClickListener(this);
        binding.svgaRegisterGift.setOnClickListener(this);
        binding.imgRightRegisterGift.setOnClickListener(this);
        binding.setClick(this::onPickPhotoClick);
        // Each tap spins the icon 180 degrees and fetches another suggested picture. The 500 ms
        // guard limits how often requests go out.
        binding.ivChangePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return;
                }
                // clearAnimation drops any pending view animation before the property rotation
                // starts.
                binding.ivChangePic.clearAnimation();
                binding.ivChangePic.animate().rotationBy(180f).setDuration(300).start();
                loadHeadPics();
            }
        });
    }

    /**
     * Posts sex and the device id to the head-picture endpoint on the IO scheduler, bound to this
     * activity's lifecycle through RxLife. Success goes to applyHeadPic, and errors are only
     * printed.
     */
    public final void loadHeadPics() {
        RxHttp.postEncryptJson("/pub/user/getHeadPic")
                .add("sex", sex)
                .add("idfaShuMei", ShuMeiUtils.getDeviceId())
                .toObservableResponse(HeadPicEntity.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.<HeadPicEntity>as(this))
                .subscribe(this::applyHeadPic, Throwable::printStackTrace);
    }

    /**
     * A null entity or an empty picture URL is ignored, which leaves the current cover and the
     * confirm state unchanged. Otherwise the suggestion's id is recorded and confirm is enabled.
     */
    public final void applyHeadPic(HeadPicEntity headPicEntity) {
        if (headPicEntity != null && !TextUtils.isEmpty(headPicEntity.getHeadPic())) {
            defaultHeadPicId = headPicEntity.getDefaultHeadPicId();
            binding.setCoverUrl(headPicEntity.getHeadPic());
            binding.setConfirmEnabled(true);
        }
    }

    /**
     * The 2-second timer started in onClick calls this to hide the hint again.
     */
    public final void hideRewardHint(Long time) {
        binding.tvRewardHint.setVisibility(View.GONE);
    }

    /**
     * checkIdfa is 1 from the confirm and skip buttons and 0 from the SAME_DEVICE_REGISTER_IGNORE
     * event. The double-click guard runs before the loading dialog, so a repeated tap opens no
     * second dialog.
     */
    public final void checkAndSubmit(final int checkIdfa) {
        if (DoubleClickUtil.isDoubleClick(this, DoubleClickUtil.doubleClickTime)) {
            return;
        }
        CustomDialog.instance.showLoading(this);
        //验证token
        LoginCheck loginCheck = LoginCheck.INSTANCE;
        // When the check has not passed, submission waits for the callback and is skipped if the
        // activity is no longer alive by then.
        if (!loginCheck.isPassed()) {
            loginCheck.check(new LoginCheckCallback() {
                @Override
                public void onSuccess() {
                    if (ActivityUtils.isActivityAlive(RegisterUploadAvatarActivity.this)) {
                        submitRegister(checkIdfa);
                    }
                }
            });
        } else {
            submitRegister(checkIdfa);
        }
    }

    /**
     * Request code 101 handles a camera capture and 274 a gallery selection. Each sends one image
     * path to the crop screen with this activity's crop settings.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    // The path starts as the capture file's absolute path. When a capture Uri
                    // exists, the path resolved from it replaces that path, and an empty result
                    // aborts the crop.
                    if (PhotoSelectUtil.INSTANCE.getCaptureFile() != null) {
                        path = PhotoSelectUtil.INSTANCE.getCaptureFile().getAbsolutePath();
                        if (PhotoSelectUtil.INSTANCE.getCaptureUri() != null) {
                            path = FileExtraUtils.getFilePathFromURI(this, PhotoSelectUtil.INSTANCE.getCaptureUri());
                            if (TextUtils.isEmpty(path)) {
                                return;
                            }
                        }
                        PhotoSelectUtil.INSTANCE.openPhotoCrop(path, cropWidth, cropHeight, cropOffset, rnPageName, ratioX, ratioY);
                    }
                }
                break;
            case 274:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    ArrayList<PhotoItem> selectedPhotos = data.getParcelableArrayListExtra("select_photo_list");
                    // A missing or empty selection list returns early, and only the first selected
                    // photo is cropped.
                    if (selectedPhotos == null || selectedPhotos.size() <= 0) {
                        return;
                    } else {
                        PhotoSelectUtil.INSTANCE.openPhotoCrop(selectedPhotos.get(0).getPath(), cropWidth, cropHeight, cropOffset, rnPageName, ratioX, ratioY);
                    }
                }
                break;
        }
    }

    /**
     * Confirm and skip both submit with checkIdfa 1, and skip differs only by clearing
     * headImageUrl first. Gift taps show the reward hint for two seconds, and the 2000 ms guard
     * keeps hint timers from overlapping.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                checkAndSubmit(1);
                break;
            case R.id.tv_skip_hint:
                headImageUrl = null;//跳过
                checkAndSubmit(1);
                break;
            case R.id.svga_register_gift:
            case R.id.img_right_register_gift:
                if (DoubleClickUtil.isDoubleClick(2000)) return;
                binding.tvRewardHint.setVisibility(View.VISIBLE);
                playRewardHintAnimation();
                // The timer is bound to the lifecycle and delivers on the main thread, so
                // hideRewardHint can change the view safely.
                Flowable.timer(2000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.<Long>as(this))
                        .subscribe(this::hideRewardHint);
                break;
        }
    }

    /**
     * Sets up the binding and view model, shows the Google photo when one applies, wires the
     * views, starts the head-picture request and subscribes to EventBus.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.lightStatusBar = false;
        this.immersiveStatusBar = false;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reigster_upload_avatar);
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        StatusBarHelper.setStatusBar(getWindow(), binding.getRoot(), false, R.color.transparent, R.color.transparent);
        // Confirm stays disabled until a cover comes from the Google photo, a server suggestion or
        // an uploaded crop.
        binding.setConfirmEnabled(false);
        //如果是谷歌登录,获取谷歌的头像
        if (sex == 1 && registerVo != null && !TextUtils.isEmpty(registerVo.getRegisterinfo())) {
            ThirdPartLoginInfoEntity thirdPartLoginInfoEntity = (ThirdPartLoginInfoEntity) JsonUtil.getInstance().parse(registerVo.getRegisterinfo(), ThirdPartLoginInfoEntity.class);
            if (thirdPartLoginInfoEntity.getGoogleDataInfo() != null) {
                binding.setCoverUrl(thirdPartLoginInfoEntity.getGoogleDataInfo().getUser().getPhoto());
                binding.setConfirmEnabled(true);
            }
        }
        initView();
        bindState();
        // Registration comes after the binding exists, because both event branches touch the
        // binding. onDestroy unregisters.
        EventBus.getDefault().register(this);
        recordRegisterEntry();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open from checkAndSubmit when the activity goes away.
        CustomDialog.instance.dismissLoading();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A cover event always updates headImageUrl and defaultHeadPicId, but the cover is shown and
     * confirm enabled only when its rnPage matches this page and the URL is non-empty. The
     * change-picture button is then hidden, so a later suggestion cannot replace the upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        if (EventConstant.UPDATE_COVER_SUCCESS == event.getEventCode()) {
            Bundle data = (Bundle) event.getData();
            String path = data.getString("picUrl");
            String rnPage = data.getString("rnPage");
            headImageUrl = data.getString("picId");
            defaultHeadPicId = 0; // 自定义头像
            if (rnPage.equals(rnPageName) && !TextUtils.isEmpty(path)) {
                binding.setCoverUrl(path);
                binding.setConfirmEnabled(true);
            }
            binding.ivChangePic.setVisibility(View.GONE);
        } else if (event.getEventCode() == EventConstant.SAME_DEVICE_REGISTER_IGNORE
                && ActivityUtils.getTopActivity() == this) {
            checkAndSubmit(0);
        }
    }

    /**
     * Makes the reward animation play at most once for each activity instance, however often focus
     * returns.
     */
    public boolean awardShown = false;

    /**
     * For example, lastGetAward 10 and alreadyGetAward 30 plays the animation, while 30 and 30
     * does not. The gift view plays for sex 1, the gold view for sex 0, and neither for any other
     * sex.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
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
}
