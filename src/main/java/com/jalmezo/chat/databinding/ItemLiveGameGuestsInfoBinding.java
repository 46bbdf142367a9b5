/*
 * Abstract view binding for a guest seat item that exposes four views: a profile photo layout, the
 * root constraint layout, an empty-seat image and an audio layout. Callers get an instance through
 * the static bind and inflate helpers, and each helper passes the same layout id to
 * ViewDataBinding. The shorter overloads fill in DataBindingUtil's default component and forward
 * to the longer ones, so every path ends at ViewDataBinding.bind or inflateInternal. A concrete
 * subclass resolves the views and hands them to the constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.party.view.PartyAudioLayout;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;

public abstract class ItemLiveGameGuestsInfoBinding extends ViewDataBinding {
    @NonNull
    public final CMProfilePhotoRelativeLayout civUserHead;
    @NonNull
    public final ConstraintLayout clGuestsInfo;
    @NonNull
    public final ImageView ivEmptySeat;
    @NonNull
    public final PartyAudioLayout videoAudioPlayer;

    /**
     * Stores the views the subclass resolved; the int goes to ViewDataBinding as the number of
     * observed fields, which the subclass passes as 0.
     */
    public ItemLiveGameGuestsInfoBinding(Object obj, View view, int i, CMProfilePhotoRelativeLayout civUserHead, ConstraintLayout clGuestsInfo, ImageView ivEmptySeat, PartyAudioLayout videoAudioPlayer) {
        super(obj, view, i);
        this.civUserHead = civUserHead;
        this.clGuestsInfo = clGuestsInfo;
        this.ivEmptySeat = ivEmptySeat;
        this.videoAudioPlayer = videoAudioPlayer;
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ItemLiveGameGuestsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveGameGuestsInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveGameGuestsInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemLiveGameGuestsInfoBinding) ViewDataBinding.bind(obj, view, 2131559214);
    }

    @NonNull
    public static ItemLiveGameGuestsInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveGameGuestsInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemLiveGameGuestsInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559214, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemLiveGameGuestsInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemLiveGameGuestsInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559214, null, false, obj);
    }
}
