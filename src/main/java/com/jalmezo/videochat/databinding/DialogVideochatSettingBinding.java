/*
 * Gives typed access to the views of the dialog_videochat_setting layout. Either inflate overload
 * turns the layout resource into a view tree and hands its root to bind. bind looks up 27 required
 * children by resource ID in a fixed order and passes them to the private constructor. If any
 * lookup comes back null, bind stops at that view and throws a NullPointerException naming its
 * resource, so a returned binding never carries a null field. The instance only holds references,
 * and getRoot exposes the root FrameLayout so it can be shown or added to a parent.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.rtl.RTLImageView;
import com.jalmezo.commonmodule.widget.AutoScaleTextView;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.SwitchButton;

/**
 * Every field is final and set once by the private constructor, so the set of views is fixed for
 * the life of the binding; to reach a different view tree, call bind or inflate again.
 */
public final class DialogVideochatSettingBinding implements ViewBinding {
    /**
     * Kept private and typed as FrameLayout because bind casts the root to that type; callers
     * reach it only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Typed as SwitchButton even though its name starts with img, so it offers the SwitchButton
     * API rather than the ImageView one.
     */
    @NonNull
    public final SwitchButton imgVoiceToText;
    @NonNull
    public final FontIconView ivArrow1;
    @NonNull
    public final FontIconView ivArrow2;
    @NonNull
    public final FontIconView ivArrowLanguage;
    @NonNull
    public final ImageView ivBeauty;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivMicroView;
    @NonNull
    public final ImageView ivMicrophone;
    @NonNull
    public final ImageView ivMirrorMode;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivSticker;
    @NonNull
    public final RTLImageView ivTranslate;
    @NonNull
    public final FontIconView ivVoiceToTextArrow;
    @NonNull
    public final ConstraintLayout layoutBeauty;
    @NonNull
    public final ConstraintLayout layoutCamera;
    @NonNull
    public final ConstraintLayout layoutMicroView;
    @NonNull
    public final ConstraintLayout layoutMicrophone;
    @NonNull
    public final ConstraintLayout layoutReport;
    @NonNull
    public final ConstraintLayout layoutSticker;
    @NonNull
    public final ConstraintLayout layoutTranslateLanguage;
    @NonNull
    public final SwitchButton switchCamera;
    @NonNull
    public final SwitchButton switchMicrophone;
    @NonNull
    public final SwitchButton switchMirrorMode;
    @NonNull
    public final TextView tvMicroViewTitle;
    @NonNull
    public final TextView tvTranslateLanguage;
    @NonNull
    public final TextView tvVoiceTextPrice;
    @NonNull
    public final AutoScaleTextView voiceToTextLanguage;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked each
     * argument for null; the parameter order must match the argument list that bind passes.
     */
    private DialogVideochatSettingBinding(@NonNull FrameLayout rootView,
                                          @NonNull SwitchButton imgVoiceToText,
                                          @NonNull FontIconView ivArrow1,
                                          @NonNull FontIconView ivArrow2,
                                          @NonNull FontIconView ivArrowLanguage,
                                          @NonNull ImageView ivBeauty,
                                          @NonNull ImageView ivCamera,
                                          @NonNull ImageView ivMicroView,
                                          @NonNull ImageView ivMicrophone,
                                          @NonNull ImageView ivMirrorMode,
                                          @NonNull ImageView ivReport,
                                          @NonNull ImageView ivSticker,
                                          @NonNull RTLImageView ivTranslate,
                                          @NonNull FontIconView ivVoiceToTextArrow,
                                          @NonNull ConstraintLayout layoutBeauty,
                                          @NonNull ConstraintLayout layoutCamera,
                                          @NonNull ConstraintLayout layoutMicroView,
                                          @NonNull ConstraintLayout layoutMicrophone,
                                          @NonNull ConstraintLayout layoutReport,
                                          @NonNull ConstraintLayout layoutSticker,
                                          @NonNull ConstraintLayout layoutTranslateLanguage,
                                          @NonNull SwitchButton switchCamera,
                                          @NonNull SwitchButton switchMicrophone,
                                          @NonNull SwitchButton switchMirrorMode,
                                          @NonNull TextView tvMicroViewTitle,
                                          @NonNull TextView tvTranslateLanguage,
                                          @NonNull TextView tvVoiceTextPrice,
                                          @NonNull AutoScaleTextView voiceToTextLanguage) {
        this.rootView = rootView;
        this.imgVoiceToText = imgVoiceToText;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.ivArrowLanguage = ivArrowLanguage;
        this.ivBeauty = ivBeauty;
        this.ivCamera = ivCamera;
        this.ivMicroView = ivMicroView;
        this.ivMicrophone = ivMicrophone;
        this.ivMirrorMode = ivMirrorMode;
        this.ivReport = ivReport;
        this.ivSticker = ivSticker;
        this.ivTranslate = ivTranslate;
        this.ivVoiceToTextArrow = ivVoiceToTextArrow;
        this.layoutBeauty = layoutBeauty;
        this.layoutCamera = layoutCamera;
        this.layoutMicroView = layoutMicroView;
        this.layoutMicrophone = layoutMicrophone;
        this.layoutReport = layoutReport;
        this.layoutSticker = layoutSticker;
        this.layoutTranslateLanguage = layoutTranslateLanguage;
        this.switchCamera = switchCamera;
        this.switchMicrophone = switchMicrophone;
        this.switchMirrorMode = switchMirrorMode;
        this.tvMicroViewTitle = tvMicroViewTitle;
        this.tvTranslateLanguage = tvTranslateLanguage;
        this.tvVoiceTextPrice = tvVoiceTextPrice;
        this.voiceToTextLanguage = voiceToTextLanguage;
    }

    /**
     * Returns the same view that bind received, so adding it to a container shows the whole dialog
     * layout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
     * and the caller must supply layout params when it adds the root somewhere.
     */
    @NonNull
    public static DialogVideochatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for the root's layout params; if attachToParent is true, parent must not
     * be null or the addView call throws a NullPointerException.
     */
    @NonNull
    public static DialogVideochatSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root rather
        // than the parent, which is the view bind expects; attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_videochat_setting, parent, false);
        if (attachToParent) {
            // Attached before bind runs; bind searches only under root, so attaching first does
            // not change which views are found.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses a labeled block: each step writes the ID into id before searching, so when a search
     * returns null and breaks out, id still names the view that failed. Checks run in field order,
     * so if both iv_arrow1 and iv_camera are absent, the message names only iv_arrow1.
     */
    @NonNull
    public static DialogVideochatSettingBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break into the error path.
        int id;
        // Any break missingId skips the return and lands on the resource-name lookup and throw
        // that follow the block.
        missingId:
        {
            id = R.id.img_voice_to_text;
            // findChildViewById returns null when no view under rootView carries the ID. A view
            // that has the right ID but a different class is not caught here; the generic
            // assignment throws a ClassCastException instead.
            SwitchButton imgVoiceToText = ViewBindings.findChildViewById(rootView, id);
            if (imgVoiceToText == null) {
                break missingId;
            }

            id = R.id.iv_arrow1;
            FontIconView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_arrow2;
            FontIconView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow2 == null) {
                break missingId;
            }

            id = R.id.ivArrowLanguage;
            FontIconView ivArrowLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowLanguage == null) {
                break missingId;
            }

            id = R.id.iv_beauty;
            ImageView ivBeauty = ViewBindings.findChildViewById(rootView, id);
            if (ivBeauty == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_microView;
            ImageView ivMicroView = ViewBindings.findChildViewById(rootView, id);
            if (ivMicroView == null) {
                break missingId;
            }

            id = R.id.iv_microphone;
            ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (ivMicrophone == null) {
                break missingId;
            }

            id = R.id.iv_mirror_mode;
            ImageView ivMirrorMode = ViewBindings.findChildViewById(rootView, id);
            if (ivMirrorMode == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.iv_sticker;
            ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
            if (ivSticker == null) {
                break missingId;
            }

            id = R.id.iv_translate;
            RTLImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
            if (ivTranslate == null) {
                break missingId;
            }

            id = R.id.iv_voiceToText_arrow;
            FontIconView ivVoiceToTextArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceToTextArrow == null) {
                break missingId;
            }

            id = R.id.layout_beauty;
            ConstraintLayout layoutBeauty = ViewBindings.findChildViewById(rootView, id);
            if (layoutBeauty == null) {
                break missingId;
            }

            id = R.id.layout_camera;
            ConstraintLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
            if (layoutCamera == null) {
                break missingId;
            }

            id = R.id.layout_microView;
            ConstraintLayout layoutMicroView = ViewBindings.findChildViewById(rootView, id);
            if (layoutMicroView == null) {
                break missingId;
            }

            id = R.id.layout_microphone;
            ConstraintLayout layoutMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (layoutMicrophone == null) {
                break missingId;
            }

            id = R.id.layout_report;
            ConstraintLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
            if (layoutReport == null) {
                break missingId;
            }

            id = R.id.layout_sticker;
            ConstraintLayout layoutSticker = ViewBindings.findChildViewById(rootView, id);
            if (layoutSticker == null) {
                break missingId;
            }

            id = R.id.layoutTranslateLanguage;
            ConstraintLayout layoutTranslateLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutTranslateLanguage == null) {
                break missingId;
            }

            id = R.id.switch_camera;
            SwitchButton switchCamera = ViewBindings.findChildViewById(rootView, id);
            if (switchCamera == null) {
                break missingId;
            }

            id = R.id.switch_microphone;
            SwitchButton switchMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (switchMicrophone == null) {
                break missingId;
            }

            id = R.id.switch_mirror_mode;
            SwitchButton switchMirrorMode = ViewBindings.findChildViewById(rootView, id);
            if (switchMirrorMode == null) {
                break missingId;
            }

            id = R.id.tv_microView_title;
            TextView tvMicroViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMicroViewTitle == null) {
                break missingId;
            }

            id = R.id.tvTranslateLanguage;
            TextView tvTranslateLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslateLanguage == null) {
                break missingId;
            }

            id = R.id.tv_voice_text_price;
            TextView tvVoiceTextPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceTextPrice == null) {
                break missingId;
            }

            // Last of the 27 checks; getting past it means every required view was found.
            id = R.id.voiceToText_language;
            AutoScaleTextView voiceToTextLanguage = ViewBindings.findChildViewById(rootView, id);
            if (voiceToTextLanguage == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all lookups succeed, so a root of
            // another class passes every check above and then fails with a ClassCastException.
            return new DialogVideochatSettingBinding((FrameLayout) rootView, imgVoiceToText, ivArrow1,
                    ivArrow2, ivArrowLanguage, ivBeauty, ivCamera, ivMicroView, ivMicrophone,
                    ivMirrorMode, ivReport, ivSticker, ivTranslate, ivVoiceToTextArrow, layoutBeauty,
                    layoutCamera, layoutMicroView, layoutMicrophone, layoutReport, layoutSticker,
                    layoutTranslateLanguage, switchCamera, switchMicrophone, switchMirrorMode,
                    tvMicroViewTitle, tvTranslateLanguage, tvVoiceTextPrice, voiceToTextLanguage);
        }
        // The resource name has the form package:type/entry, for example
        // "com.jalmezo.videochat:id/iv_camera", which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception also propagates out of both inflate overloads, since each of them ends in
        // bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
