/*
 * View binding that finds nine fixed child views under a given root and exposes them as final
 * fields. bind looks up each child in a fixed order, first recording the ID it is about to search
 * for. It stops at the first missing view and turns that ID into a resource name for a
 * NullPointerException message. inflate adds the layout's views directly to a required parent and
 * then binds against that parent, so the parent becomes the binding's root.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.nim.R;

public final class VideoLayoutBinding implements ViewBinding {
    @NonNull
    public final View bgView;
    @NonNull
    public final FrameLayout flCall;
    @NonNull
    public final FrameLayout flFree;
    @NonNull
    public final FrameLayout flWrapper;
    @NonNull
    public final CardView ijkVideoView;
    @NonNull
    public final ImageView ivFreeCard;
    @NonNull
    public final ImageView ivPkStatus;
    /**
     * The view that bind was called with; for bindings made by inflate this is the parent passed
     * in, not a view from the layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView videoCallIv;
    @NonNull
    public final RawPagImageView videoLoadingView;

    /**
     * Private, so instances come only from bind, and only after every argument has been found.
     */
    private VideoLayoutBinding(@NonNull View rootView, @NonNull View bgView, @NonNull FrameLayout flCall, @NonNull FrameLayout flFree, @NonNull FrameLayout flWrapper, @NonNull CardView ijkVideoView, @NonNull ImageView ivFreeCard, @NonNull ImageView ivPkStatus, @NonNull ImageView videoCallIv, @NonNull RawPagImageView videoLoadingView) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.flCall = flCall;
        this.flFree = flFree;
        this.flWrapper = flWrapper;
        this.ijkVideoView = ijkVideoView;
        this.ivFreeCard = ivFreeCard;
        this.ivPkStatus = ivPkStatus;
        this.videoCallIv = videoCallIv;
        this.videoLoadingView = videoLoadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoLayoutBinding bind(@NonNull View rootView) {
        // id always holds the ID of the view being searched for, so the code after the nested
        // checks knows which view was missing.
        int id = R.id.bg_view;
        // ViewBindings.findChildViewById searches below rootView, so the views need not be its
        // direct children.
        View bgView = ViewBindings.findChildViewById(rootView, R.id.bg_view);
        if (bgView != null) {
            id = 2131363109;
            FrameLayout flCall = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363109);
            if (flCall != null) {
                id = 2131363118;
                FrameLayout flFree = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363118);
                if (flFree != null) {
                    id = 2131363158;
                    FrameLayout flWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363158);
                    if (flWrapper != null) {
                        id = R.id.ijk_video_view;
                        CardView ijkVideoView = (CardView) ViewBindings.findChildViewById(rootView, R.id.ijk_video_view);
                        if (ijkVideoView != null) {
                            id = R.id.iv_free_card;
                            ImageView ivFreeCard = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_free_card);
                            if (ivFreeCard != null) {
                                id = 2131364134;
                                ImageView ivPkStatus = (ImageView) ViewBindings.findChildViewById(rootView, 2131364134);
                                if (ivPkStatus != null) {
                                    id = 2131367355;
                                    ImageView videoCallIv = (ImageView) ViewBindings.findChildViewById(rootView, 2131367355);
                                    if (videoCallIv != null) {
                                        id = R.id.videoLoadingView;
                                        RawPagImageView videoLoadingView = (RawPagImageView) ViewBindings.findChildViewById(rootView, R.id.videoLoadingView);
                                        if (videoLoadingView != null) {
                                            // Reached only when all nine lookups succeeded.
                                            return new VideoLayoutBinding(rootView, bgView, flCall, flFree, flWrapper, ijkVideoView, ivFreeCard, ivPkStatus, videoCallIv, videoLoadingView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the third lookup returns null, id still holds that lookup's ID, so its
        // resource name goes into the message and the six later views are never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Despite the annotation, a null parent is checked at run time and rejected with a
        // NullPointerException naming the parameter.
        if (parent != null) {
            // This overload of inflate attaches the inflated views to parent and returns parent,
            // which is why bind is then called on parent rather than on a returned view.
            inflater.inflate(2131559736, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }
}
