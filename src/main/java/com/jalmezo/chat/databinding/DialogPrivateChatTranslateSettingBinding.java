/*
 * Declares typed access to four views of the dialog_private_chat_translate_setting layout: an
 * RTLImageView, two LinearLayouts and an AppCompatTextView. The static factories route either to
 * ViewDataBinding.inflateInternal or to the library bind, always with this layout id, and the
 * library returns the concrete subclass for that layout. Overloads that take no component object
 * pass DataBindingUtil.getDefaultComponent(), so every route ends up with some component, possibly
 * null. The fields are filled only through the constructor and are final afterwards.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.rtl.RTLImageView;
import com.jalmezo.nim.R;

public abstract class DialogPrivateChatTranslateSettingBinding extends ViewDataBinding {
    @NonNull
    public final RTLImageView activeMode;
    @NonNull
    public final LinearLayout llActiveTranslate;
    @NonNull
    public final LinearLayout llTranslateLanguage;
    @NonNull
    public final AppCompatTextView tvLanguageName;

    /**
     * Binds an existing view tree, checking it against this layout id, with an explicit component
     * object. The result is cast to this type.
     */
    @Deprecated
    public static DialogPrivateChatTranslateSettingBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogPrivateChatTranslateSettingBinding) bind(obj, view, R.layout.dialog_private_chat_translate_setting);
    }

    /**
     * This is the simplest way to create the binding. It supplies the default component and ends
     * in inflateInternal with a null parent and no attaching.
     */
    @NonNull
    public static DialogPrivateChatTranslateSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivateChatTranslateSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogPrivateChatTranslateSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_private_chat_translate_setting, (ViewGroup) null, false, obj);
    }

    /**
     * Same as the four-argument inflate, but with the default component filled in. viewGroup gives
     * layout params, and z decides whether the new root is attached to it.
     */
    @NonNull
    public static DialogPrivateChatTranslateSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that already exists, using the default component. The view must come from
     * this same layout.
     */
    public static DialogPrivateChatTranslateSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivateChatTranslateSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogPrivateChatTranslateSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_private_chat_translate_setting, viewGroup, z, obj);
    }

    /**
     * Subclasses call this with the views they resolved. The int is passed straight to
     * ViewDataBinding, and the four views are stored in declaration order.
     */
    public DialogPrivateChatTranslateSettingBinding(Object obj, View view, int i, RTLImageView rTLImageView, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.activeMode = rTLImageView;
        this.llActiveTranslate = linearLayout;
        this.llTranslateLanguage = linearLayout2;
        this.tvLanguageName = appCompatTextView;
    }
}
