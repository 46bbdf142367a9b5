/*
 * Declares typed references to the three views of the audio-room seat layout and the static entry
 * points that produce a binding for it. Every bind and inflate overload funnels into one of two
 * base-class calls, bind or inflateInternal, with the same layout resource ID. Each uses the
 * default DataBindingComponent when the caller gives none. The data binding library picks the
 * concrete subclass from that ID, and the result is cast to this type.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class LayoutPreparePartyAudioRoomSeatBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView imgSeat;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RawPagImageView svgaPartyAudioLevel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * LayoutPreparePartyAudioRoomSeatBindingImpl passes 0. The three views are assigned once and
     * never replaced.
     */
    public LayoutPreparePartyAudioRoomSeatBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircleImageView imgSeat, LinearLayout root,
            RawPagImageView svgaPartyAudioLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSeat = imgSeat;
        this.root = root;
        this.svgaPartyAudioLevel = svgaPartyAudioLevel;
    }

    public static LayoutPreparePartyAudioRoomSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPreparePartyAudioRoomSeatBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPreparePartyAudioRoomSeatBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPreparePartyAudioRoomSeatBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated instance of this layout, and this resource ID
        // has to match the one used by the inflate overloads, or the returned binding will not be
        // of this type and the cast fails.
        return (LayoutPreparePartyAudioRoomSeatBinding)bind(component, view, 2131559482);
    }

    @Deprecated
    @NonNull
    public static LayoutPreparePartyAudioRoomSeatBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutPreparePartyAudioRoomSeatBinding)inflateInternal(inflater, 2131559482, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPreparePartyAudioRoomSeatBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's XML layout params are not
        // resolved against any container.
        return (LayoutPreparePartyAudioRoomSeatBinding)inflateInternal(inflater, 2131559482, null, false, component);
    }
}
