/*
 * Wires nine views of a chat screen's layout to a single click handler on ChatActivity through
 * Butter Knife. The constructor finds each view by id in the given source view and keeps a
 * reference to it. It then installs a debouncing listener that passes the clicked view to
 * target.onViewClicked, so that handler tells the views apart by id. unbind reverses all of this
 * and may run only once. After it the binding holds no reference to the activity or its views.
 */
package com.jalmezo.chat.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmezo.nim.R;

/**
 * Every view field is set by the constructor and stays set until unbind, which calls each of them
 * without a null check.
 */
public class ChatActivity_ViewBinding implements Unbinder {
    public ChatActivity target;
    public View viewTranslate;
    public View viewPhoto;
    public View viewName;
    public View viewCamera;
    public View viewVideo;
    public View viewBack;
    public View viewMore;
    public View viewDrag;
    public View viewSend;

    /**
     * Runs on the UI thread. If any id is missing from source, findRequiredView throws, and the
     * text "method 'onViewClicked'" is used in its error message. The activity therefore fails at
     * bind time instead of later on a null view.
     */
    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.translateView, "method 'onViewClicked'");
        this.viewTranslate = view;
        // A DebouncingOnClickListener drops any click that arrives before an earlier debounced
        // click has been released on the main thread. So a fast double tap reaches onViewClicked
        // only once, even when the two taps are on different bound views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The handler receives the clicked view itself, which lets one method serve all
                // nine views; each view below repeats this same pattern.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.caltaro.chamet.R.id.ll_photoView, "method 'onViewClicked'");
        this.viewPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "method 'onViewClicked'");
        this.viewName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.caltaro.chamet.R.id.ll_cameraView, "method 'onViewClicked'");
        this.viewCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.caltaro.chamet.R.id.ll_videoView, "method 'onViewClicked'");
        this.viewVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.caltaro.chamet.R.id.iv_back, "method 'onViewClicked'");
        this.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.caltaro.chamet.R.id.iv_more, "method 'onViewClicked'");
        this.viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.caltaro.chamet.R.id.dragView, "method 'onViewClicked'");
        this.viewDrag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The send button is bound last, and unbind releases the views in the same order.
        view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
        this.viewSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A null target marks a binding that is already cleared. A second unbind therefore fails
        // with IllegalStateException instead of calling methods on null view fields.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Removing each listener drops the anonymous class's captured reference to the activity,
        // so views that outlive the activity do not keep it reachable.
        this.viewTranslate.setOnClickListener(null);
        this.viewTranslate = null;
        this.viewPhoto.setOnClickListener(null);
        this.viewPhoto = null;
        this.viewName.setOnClickListener(null);
        this.viewName = null;
        this.viewCamera.setOnClickListener(null);
        this.viewCamera = null;
        this.viewVideo.setOnClickListener(null);
        this.viewVideo = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewMore.setOnClickListener(null);
        this.viewMore = null;
        this.viewDrag.setOnClickListener(null);
        this.viewDrag = null;
        this.viewSend.setOnClickListener(null);
        this.viewSend = null;
    }
}
