/*
 * Exposes the two views of a party audio list layout, a RecyclerView and a
 * LiveRoomAudienceVoiceLayout, as final fields, and provides static factories that inflate the
 * layout or bind to a view already inflated. The single-argument bind and the one- and
 * three-argument inflate fill in DataBindingUtil's default component. They then fall through to
 * ViewDataBinding with this class's numeric layout id.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.party.view.LiveRoomAudienceVoiceLayout;

public abstract class LayoutPartyAudioListViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleAudioSit;
    @NonNull
    public final LiveRoomAudienceVoiceLayout voiceLayout;

    /**
     * Keeps the views exactly as passed; subclasses supply them after mapping the layout and must
     * keep the order recycleAudioSit, then voiceLayout.
     */
    public LayoutPartyAudioListViewBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recycleAudioSit, LiveRoomAudienceVoiceLayout voiceLayout) {
        super(bindingComponent, view, localFieldCount);
        this.recycleAudioSit = recycleAudioSit;
        this.voiceLayout = voiceLayout;
    }

    public static LayoutPartyAudioListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPartyAudioListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPartyAudioListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must belong to the layout whose id is
        // shared with both inflateInternal calls below.
        return (LayoutPartyAudioListViewBinding) ViewDataBinding.bind(component, view, 2131559473);
    }

    @Deprecated
    @NonNull
    public static LayoutPartyAudioListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (LayoutPartyAudioListViewBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559473, viewGroup, attachToParent, component);
    }

    @NonNull
    public static LayoutPartyAudioListViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPartyAudioListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return (LayoutPartyAudioListViewBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559473, null, false, component);
    }
}
