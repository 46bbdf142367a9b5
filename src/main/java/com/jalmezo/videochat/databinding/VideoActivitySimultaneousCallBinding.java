/*
 * Typed handle to a call screen layout. It holds a TextureView surface, a CardView, a title
 * TextView, a RecyclerView, a zoom CardView and a hang-up View. The constructor forwards
 * component, root and field count to ViewDataBinding and keeps these six views in final fields.
 */
package com.jalmezo.videochat.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class VideoActivitySimultaneousCallBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View hangUpView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Surface view; the slot cast in the Impl requires the layout view to be a TextureView.
     */
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final TextView titleTv;
    /**
     * Distinct from cardView although both are CardView.
     */
    @NonNull
    public final CardView zoomCard;

    /**
     * cardView and zoomCard share the CardView type, so swapping those arguments still compiles
     * and binds the wrong card.
     */
    public VideoActivitySimultaneousCallBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardView, View hangUpView, RecyclerView recyclerView,
            TextureView textureView, TextView titleTv, CardView zoomCard, FontIconView zoomTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.hangUpView = hangUpView;
        this.recyclerView = recyclerView;
        this.textureView = textureView;
        this.titleTv = titleTv;
        this.zoomCard = zoomCard;
    }

}
