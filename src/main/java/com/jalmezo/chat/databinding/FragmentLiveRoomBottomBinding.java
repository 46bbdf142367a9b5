/*
 * Gives typed access to the views of the fragment_live_room_bottom layout, and offers static
 * factories that inflate that layout or attach to an existing view tree from it. Unlike the other
 * bindings here it declares no bindable variables, so it has no setters: callers read the view
 * fields and attach listeners to them directly. Every factory passes
 * R.layout.fragment_live_room_bottom to ViewDataBinding, which builds the concrete subclass that
 * is cast to this type.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jalmezo.chat.R;
import com.jalmezo.chat.party.blockme.BlockMeSecondPendantView;

public abstract class FragmentLiveRoomBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView applicantsCount;
    @NonNull
    public final BlockMeSecondPendantView blockMeSecond;
    @NonNull
    public final FrameLayout flGameRoomContent;
    @NonNull
    public final FrameLayout flInvite;
    @NonNull
    public final ImageView ivInvite;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final ImageView readPointGift;
    @NonNull
    public final ImageView readPointSetting;
    @NonNull
    public final FrameLayout rlGift;
    @NonNull
    public final FrameLayout rlSetting;
    @NonNull
    public final ImageView vcBox;
    @NonNull
    public final ImageView vcClose;
    @NonNull
    public final ImageView vcEdt;
    @NonNull
    public final ImageView vcGift;
    @NonNull
    public final ImageView vcSetting;
    /**
     * Holds a ViewStub wrapper rather than a view. The stub's contents exist only once it is
     * inflated, so callers should check isInflated() before using getRoot() or getBinding(). After
     * inflation getViewStub() no longer returns the stub.
     */
    @NonNull
    public final ViewStubProxy vsPartyRoomGame;

    /**
     * Stores the views and the stub proxy in the fields of the same name, in fixed positional
     * order. obj and i, the binding component and the number of observed local fields, go straight
     * to ViewDataBinding.
     */
    public FragmentLiveRoomBottomBinding(Object obj, View view, int i, TextView applicantsCount, BlockMeSecondPendantView blockMeSecond, FrameLayout flGameRoomContent, FrameLayout flInvite, ImageView ivInvite, LinearLayout middleLayout, ImageView readPointGift, ImageView readPointSetting, FrameLayout rlGift, FrameLayout rlSetting, ImageView vcBox, ImageView vcClose, ImageView vcEdt, ImageView vcGift, ImageView vcSetting, ViewStubProxy vsPartyRoomGame) {
        super(obj, view, i);
        this.applicantsCount = applicantsCount;
        this.blockMeSecond = blockMeSecond;
        this.flGameRoomContent = flGameRoomContent;
        this.flInvite = flInvite;
        this.ivInvite = ivInvite;
        this.middleLayout = middleLayout;
        this.readPointGift = readPointGift;
        this.readPointSetting = readPointSetting;
        this.rlGift = rlGift;
        this.rlSetting = rlSetting;
        this.vcBox = vcBox;
        this.vcClose = vcClose;
        this.vcEdt = vcEdt;
        this.vcGift = vcGift;
        this.vcSetting = vcSetting;
        this.vsPartyRoomGame = vsPartyRoomGame;
    }

    /**
     * Inflates detached, with the default component, by way of the two-argument overload; the
     * caller must attach getRoot() itself.
     */
    @NonNull
    public static FragmentLiveRoomBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z follows LayoutInflater.inflate: true attaches the root to viewGroup now, false only takes
     * layout params from it.
     */
    @NonNull
    public static FragmentLiveRoomBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLiveRoomBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only when the runtime builds this layout's registered subclass; any other
        // class throws ClassCastException.
        return (FragmentLiveRoomBottomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_live_room_bottom, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentLiveRoomBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentLiveRoomBottomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_live_room_bottom, null, false, obj);
    }

    /**
     * Wraps a view tree that was already inflated from fragment_live_room_bottom, using the
     * default component.
     */
    public static FragmentLiveRoomBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveRoomBottomBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentLiveRoomBottomBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_live_room_bottom);
    }
}
