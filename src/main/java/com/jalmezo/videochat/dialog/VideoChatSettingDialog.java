/*
 * Bottom settings dialog shown during a video chat. Before it is shown, the caller supplies state
 * through restoreState and a SettingListener through setListener. bindView reads those fields to
 * set switches and row visibility, and forwards user changes to the listener instead of acting on
 * them itself. Mirror mode is the exception: it is read from and written to per-user storage
 * directly. The translate-language row opens TranslateLanguageDialog in scene 3 and plays a
 * one-time blink to draw attention.
 */
package com.jalmezo.videochat.dialog;

import android.animation.ObjectAnimator;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.renderer.widget.StickerBottomDialog;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.manager.SwitchGlobalManage;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.SPUtils;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.TranslateUtils;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.SwitchButton;
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import com.lxj.xpopup.XPopup;

import listener.SettingListener;

import prefs.PreferenceUtil;

public class VideoChatSettingDialog extends BaseBottomDialog {
    public boolean isFrontCamera;
    public boolean isMicrophoneOn;
    public SettingListener listener;
    public boolean isBeautyEnabled;
    public boolean isMirrorMode;
    public boolean isVoiceToTextOn;
    public boolean isMicViewAllowed;
    /**
     * Together with isMicViewAllowed, this decides whether the micro-view row shows; a value of
     * zero or less hides it.
     */
    public long microViewDuration;
    public int chatPrice;
    public TextView translateLanguageView;
    public boolean isVoiceTranslateAllowed;
    /**
     * A value of 0 hides the translate-language row, whatever the other flags are.
     */
    public int languageMode;
    public boolean isTranslateAnimEnabled;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_videochat_setting;
    }


    @Override
    public void bindView(View view) {
        // The key is prefixed with the user id, so each account keeps its own mirror setting, with
        // false as the default.
        isMirrorMode = (boolean) SPUtils.get(Utils.getApp(),User.get().getUserId() + "key_video_mirror_mode_value", false);

        ConstraintLayout layoutBeauty = view.findViewById(R.id.layout_beauty);
        ConstraintLayout layoutCamera = view.findViewById(R.id.layout_camera);
        ConstraintLayout layoutMicrophone = view.findViewById(R.id.layout_microphone);
        ConstraintLayout layoutTranslateLanguage = view.findViewById(R.id.layoutTranslateLanguage);
        translateLanguageView = view.findViewById(R.id.tvTranslateLanguage);
        ConstraintLayout layoutReport = view.findViewById(R.id.layout_report);
        ConstraintLayout layoutMicView = view.findViewById(R.id.layout_microView);
        // Shown only when the row is allowed and the duration is positive; for example, an allowed
        // row with duration 0 stays hidden.
        if(!isMicViewAllowed || microViewDuration <= 0){
            layoutMicView.setVisibility(View.GONE);
        }else{
            layoutMicView.setVisibility(View.VISIBLE);
        }
        FontIconView ivArrow1 = view.findViewById(R.id.iv_arrow1);
        FontIconView ivArrow2 = view.findViewById(R.id.iv_arrow2);
        SwitchButton mirrorSwitch = view.findViewById(R.id.switch_mirror_mode);
        SwitchButton microphoneSwitch = view.findViewById(R.id.switch_microphone);
        SwitchButton cameraSwitch = view.findViewById(R.id.switch_camera);
        View layoutSticker = view.findViewById(R.id.layout_sticker);
        // Opens the sticker dialog only while this fragment is attached and a top activity exists;
        // it dismisses in every case.
        layoutSticker.setOnClickListener(v -> {
            if (isAdded()){
                if (ActivityUtils.getTopActivity() != null){
                    StickerBottomDialog.show(ActivityUtils.getTopActivity(), 3);
                }
            }
            dismiss();
        });
        ivArrow1.setText(R.string.all_icon_next);
        ivArrow2.setText(R.string.all_icon_next);
        microphoneSwitch.setChecked(isMicrophoneOn);
        // A checked camera switch means the front camera.
        cameraSwitch.setChecked(isFrontCamera);

        // Without a listener the click does nothing and the dialog stays open; with one, the
        // dialog dismisses before the callback runs.
        layoutBeauty.setOnClickListener(v -> {
            if (listener != null) {
                this.dismiss();
                listener.onBeautyClick();
            }
        });

        // The toast text follows the new switch state. switchCamera takes no argument, so the
        // listener has to toggle on its own side.
        cameraSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            isFrontCamera = isChecked;
            ToastUtils.showCenterTost(Utils.getApp().getResources().getString(isFrontCamera ?R.string.label_font_camera : R.string.label_back_camera ));
            if (listener != null) {
                listener.switchCamera();
            }
        });

        microphoneSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            isMicrophoneOn = isChecked;
            if (listener != null) {
                listener.onMicrophoneChanged(isMicrophoneOn);
            }
        });

        layoutReport.setOnClickListener(v -> {
            if (listener != null) {
                this.dismiss();
                listener.onReportClick();
            }
        });

        // The stored value is applied before the listener is attached, so setting it cannot reach
        // the listener.
        mirrorSwitch.setChecked(isMirrorMode);
        mirrorSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            // Saved immediately under the same per-user key that bindView reads, so the next
            // opening shows the new value.
            SPUtils.put(Utils.getApp(), User.get().getUserId() + "key_video_mirror_mode_value", isChecked);

            // The toast is skipped when ZegoEngine reports mirror toasts as disabled.
            if(!ZegoEngine.getInstance().isMirrorToastDisabled()){
                if(isChecked){
                    ToastUtils.showCenterTost(Utils.getApp().getResources().getString(R.string.label_video_mirror_mode_opposite));
                }else{
                    ToastUtils.showCenterTost(Utils.getApp().getResources().getString(R.string.label_video_mirror_mode_same));
                }
            }

            if (listener != null) {
                listener.onMirrorModeChanged(isChecked);
            }
        });

        SwitchButton mSwVoiceToText = view.findViewById(R.id.img_voice_to_text);

        // Reflects the state at opening; the click handler never changes isVoiceToTextOn, and the
        // listener decides the outcome.
        mSwVoiceToText.setChecked(isVoiceToTextOn);

        //添加手动监听器
        mSwVoiceToText.setCustomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within 5000 ms under this key shows a warning, resets the switch to
                // the stored state and closes the dialog after 300 ms without calling the
                // listener.
                if(DoubleClickUtil.isDoubleClick("VideoChatSettingDialog",5000)){
                    ToastUtils.showCenterTost(Utils.getApp().getResources().getString(R.string.close_voice_translate_frequent));
                    mSwVoiceToText.setChecked(isVoiceToTextOn);
                    mSwVoiceToText.postDelayed(this::dismissAfterDelay, 300);
                    return;
                }
                // Asks the listener for the opposite of the state passed in through restoreState.
                if (isVoiceToTextOn) {
                    if (listener != null) {
                        listener.onVoiceToTextChanged(false);
                    }
                } else {
                    if (listener != null) {
                        listener.onVoiceToTextChanged(true);
                    }
                }
                // Dismisses 300 ms later; dismissAllowingStateLoss still dismisses if the
                // fragment's state has already been saved.
                mSwVoiceToText.postDelayed(this::dismissAfterClick, 300);
            }

            private void dismissAfterClick() {
                dismissAllowingStateLoss();
            }

            private void dismissAfterDelay(){
                dismissAllowingStateLoss();
            }
        });

        TextView voiceToText_language = view.findViewById(R.id.voiceToText_language);

        voiceToText_language.setText(User.get().getMe().getUserLanguageName());

        TextView tv_voice_text_price = view.findViewById(R.id.tv_voice_text_price);
        // Formats chatPrice into the chat_price string, then renders the diamond span at size 10.
        String sprice = Utils.getApp().getString(R.string.chat_price, StringUtils.formatString(chatPrice));
        SpannableString priceStr = new SpannableString(sprice);
        tv_voice_text_price.setText(SpanStringUtils.makeDiamondSpToSize(priceStr, 10f));


        // Visible only when the global video translation switch is on, voice translation is
        // allowed and languageMode is nonzero.
        if(SwitchGlobalManage.INSTANCE.isTranslationVideo() && isVoiceTranslateAllowed && languageMode != 0){
            layoutTranslateLanguage.setVisibility(View.VISIBLE);
        }else{
            layoutTranslateLanguage.setVisibility(View.GONE);
        }
        // Runs after visibility is set, because playTranslateAnim returns early for a GONE row.
        playTranslateAnim(layoutTranslateLanguage);

        setTranslateLanguageText(TranslateUtils.getVideoChatMyLanguageName());
        layoutTranslateLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 500 ms under this key are ignored. Otherwise the picker opens and
                // this dialog closes.
                if(DoubleClickUtil.isDoubleClick("VideoChatSettingDialog_language",500)){
                    return;
                }
                openLanguagePicker();
                dismiss();
            }
        });

    }

    /**
     * Null-safe, because the view is looked up only in bindView.
     */
    public final void setTranslateLanguageText(String languageName){
        if(translateLanguageView != null){
            translateLanguageView.setText(languageName);
        }
    }

    // Blinks the translate entry once per user.
    public final void playTranslateAnim(View target){
        // Nothing plays when the animation is disabled by the caller or the row is hidden.
        if(!isTranslateAnimEnabled || target.getVisibility() == View.GONE) return;
        int showAnim = PreferenceUtil.getInt("showTranAnim_"+User.get().getUserId() , 0);
        if (showAnim == 1) return;
        // Fades alpha from 1 to 0.1 and back over 400 ms. A repeat count of 1 plays it twice, so
        // after the 500 ms delay it runs for about 1300 ms in all.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.1f, 1.0f);
        animator.setStartDelay(500);
        animator.setDuration(400);
        animator.setRepeatCount(1);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.start();
        // The flag is written as soon as the animation starts, so it does not play again even if
        // the dialog closes mid-blink.
        PreferenceUtil.putInt("showTranAnim_"+User.get().getUserId() ,1);
    }

    public final void openLanguagePicker(){
        // Scene 3 opens the picker in real-language mode. It is not stored in currentPopup, so
        // showDialog's single-instance check does not see it, and the activity must be a
        // LifecycleOwner for the picker's requests.
        TranslateLanguageDialog dialog = new TranslateLanguageDialog(getActivity(), 3);
        new XPopup.Builder(getActivity())
                .enableDrag(false)
                .moveUpToKeyboard(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * Returns this so calls can be chained.
     */
    public VideoChatSettingDialog setListener(SettingListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must be called before bindView runs, because bindView reads these fields to set up the
     * views.
     */
    public void restoreState(boolean isCameraFront, boolean isMicrophoneOn, boolean isBeautyEnabled,boolean isVoiceToTextOn,
                             boolean isMicViewAllowed, long microViewDuration, int chatPrice, boolean isTranslateAnimEnabled,
                             int languageMode,boolean isVoiceTranslateAllowed) {
        this.isFrontCamera = isCameraFront;
        this.isMicrophoneOn = isMicrophoneOn;
        this.isBeautyEnabled = isBeautyEnabled;
        this.isVoiceToTextOn = isVoiceToTextOn;
        this.isMicViewAllowed = isMicViewAllowed;
        this.microViewDuration = microViewDuration;
        this.chatPrice = chatPrice;
        this.isTranslateAnimEnabled = isTranslateAnimEnabled;
        this.languageMode = languageMode;
        this.isVoiceTranslateAllowed = isVoiceTranslateAllowed;
    }
}
