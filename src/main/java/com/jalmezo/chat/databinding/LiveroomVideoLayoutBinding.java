/*
 * Binds content inflated directly into a caller-supplied parent, then resolves three children of
 * that parent: a cover ImageView, a FrameLayout and a LiveAnchorLeavePkView. The root here is the
 * parent view itself, so getRoot returns the container passed to inflate. bind walks the ids in
 * order and throws naming the first one it cannot find.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.LiveAnchorLeavePkView;
import com.jalmezo.nim.R;

public final class LiveroomVideoLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView coverIv;

    @NonNull
    public final FrameLayout ijkVideoView;

    @NonNull
    public final LiveAnchorLeavePkView liveLeaveAudience;

    private LiveroomVideoLayoutBinding(@NonNull View rootView, @NonNull ImageView coverIv,
            @NonNull FrameLayout ijkVideoView, @NonNull LiveAnchorLeavePkView liveLeaveAudience) {
        this.rootView = rootView;
        this.coverIv = coverIv;
        this.ijkVideoView = ijkVideoView;
        this.liveLeaveAudience = liveLeaveAudience;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveroomVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the content is added to it and then searched; a null
        // parent is rejected with an exception whose message is parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate call attaches the content to parent and its returned view is not used; bind
        // searches from parent instead.
        inflater.inflate(2131559535, parent);
        return bind(parent);
    }

    @NonNull
    public static LiveroomVideoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so the message after the block names whichever view
        // was missing.
        missingId: {
            id = R.id.cover_iv;
            ImageView coverIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }
            id = R.id.ijk_video_view;
            FrameLayout ijkVideoView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (ijkVideoView == null) {
                break missingId;
            }
            id = R.id.liveLeaveAudience;
            LiveAnchorLeavePkView liveLeaveAudience = (LiveAnchorLeavePkView) ViewBindings.findChildViewById(rootView, id);
            if (liveLeaveAudience == null) {
                break missingId;
            }
            return new LiveroomVideoLayoutBinding(rootView, coverIv, ijkVideoView, liveLeaveAudience);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
