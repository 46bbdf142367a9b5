/*
 * Declares typed access to the one VipRedPacketViewer in the dialog_red_packet_viewer_layout
 * layout. Each static factory either inflates through ViewDataBinding.inflateInternal or binds an
 * existing tree, always with this layout id. The library then returns the concrete subclass for
 * that layout. Overloads without a component object pass DataBindingUtil.getDefaultComponent().
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.redpacket.VipRedPacketViewer;
import com.jalmezo.nim.R;

public abstract class DialogRedPacketViewerLayoutBinding extends ViewDataBinding {
    /**
     * The only view exposed. It is set once by the constructor.
     */
    @NonNull
    public final VipRedPacketViewer redPacketViewer;

    /**
     * Binds an existing tree with an explicit component object and casts the result to this type.
     */
    @Deprecated
    public static DialogRedPacketViewerLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogRedPacketViewerLayoutBinding) bind(obj, view, R.layout.dialog_red_packet_viewer_layout);
    }

    /**
     * Creates the binding with the default component, a null parent and no attaching.
     */
    @NonNull
    public static DialogRedPacketViewerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedPacketViewerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogRedPacketViewerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_red_packet_viewer_layout, (ViewGroup) null, false, obj);
    }

    /**
     * Same as the four-argument inflate, but with the default component filled in. viewGroup gives
     * layout params, and z decides whether the new root is attached to it.
     */
    @NonNull
    public static DialogRedPacketViewerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that already exists, using the default component. The view must come from
     * this same layout.
     */
    public static DialogRedPacketViewerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedPacketViewerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogRedPacketViewerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_red_packet_viewer_layout, viewGroup, z, obj);
    }

    /**
     * Subclasses pass the viewer they resolved. The int is passed on unchanged to ViewDataBinding.
     */
    public DialogRedPacketViewerLayoutBinding(Object obj, View view, int i, VipRedPacketViewer vipRedPacketViewer) {
        super(obj, view, i);
        this.redPacketViewer = vipRedPacketViewer;
    }
}
