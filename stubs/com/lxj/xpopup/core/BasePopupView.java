// Stand-in for XPopup (not served by the registry): a popup shown over the activity in a full-screen transparent
// dialog. On its first show it inflates getImplLayoutId() into its container and calls onCreate(); each show calls
// onShow() and the callback's beforeShow/onShow; back presses and taps outside the content dismiss it when
// allowed; dismissing calls onDismiss(), the callback's onDismiss and the dismissWith runnable, and with
// isDestroyOnDismiss, onDestroy(). The popup is dismissed and destroyed with its activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleEventObserver, LifecycleOwner {
    /** The popup's own lifecycle: started when it is created, destroyed with it (observers tied to the popup stop then). */
    private final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
    public PopupInfo popupInfo;
    protected PopupAnimator popupContentAnimator;
    private View popupImplView;
    public Dialog dialog;
    private boolean created;
    private boolean showing;
    private Runnable dismissWithRunnable;

    public BasePopupView(@NonNull Context context) {
        super(context);
        if (context instanceof LifecycleOwner) ((LifecycleOwner) context).getLifecycle().addObserver(this);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** The container that holds the content; subclasses place it. */
    protected ViewGroup createContainer() {
        return this;
    }

    /** Inflates the content into the container, once. */
    protected void addInnerContent() {
        ViewGroup container = createContainer();
        if (getImplLayoutId() != 0) {
            container.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false));
        }
    }

    public View getPopupImplView() {
        if (popupImplView == null) {
            ViewGroup container = createContainer();
            popupImplView = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        }
        return popupImplView;
    }

    /** The activity the popup was built with, or null when its context is not one. */
    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void onDismiss() {
    }

    protected void doAfterDismiss() {
    }

    protected void onDestroy() {
    }

    protected PopupAnimator getPopupAnimator() {
        if (popupInfo.customAnimator != null) return popupInfo.customAnimator;
        PopupAnimation animation = popupInfo.popupAnimation;
        if (animation == null || animation == PopupAnimation.NoAnimation) return null;
        if (animation.name().startsWith("Translate")) {
            return new TranslateAnimator(null, popupInfo.animationDuration, animation);
        }
        return new ScaleAlphaAnimator(null, popupInfo.animationDuration, animation);
    }

    private XPopupCallback callback() {
        return popupInfo == null ? null : popupInfo.xPopupCallback;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP && onBackPressedInternal());
        }
        if (!created) {
            created = true;
            addInnerContent();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            onCreate();
            if (callback() != null) callback().onCreated(this);
        }
        if (getParent() == null) {
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? 0x7F000000 : 0);
        if (callback() != null) callback().beforeShow(this);
        beforeShow();
        showing = true;
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (window != null && popupInfo.navigationBarColor != 0) window.setNavigationBarColor(popupInfo.navigationBarColor);
        popupContentAnimator = getPopupAnimator();
        View content = getPopupContentView();
        if (popupContentAnimator != null && content != null) {
            popupContentAnimator.targetView = content;
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        }
        post(() -> {
            if (!showing) return;
            onShow();
            if (callback() != null) callback().onShow(this);
            doAfterShow();
        });
        return this;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (callback() != null) callback().beforeDismiss(this);
        if (dialog != null) dialog.dismiss();
        onDismiss();
        if (callback() != null) callback().onDismiss(this);
        doAfterDismiss();
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) after.run();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) destroy();
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        postDelayed(() -> dismissWith(runnable), delay);
    }

    public void destroy() {
        if (dialog != null) {
            if (showing) dismiss();
            dialog = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (getContext() instanceof LifecycleOwner) ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        onDestroy();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    protected boolean onBackPressedInternal() {
        if (callback() != null && callback().onBackPressed(this)) return true;
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View impl = getPopupImplView();
        Rect rect = new Rect();
        boolean outside = impl == null || !impl.getGlobalVisibleRect(rect) || !rect.contains((int) event.getRawX(), (int) event.getRawY());
        if (outside && popupInfo != null && (popupInfo.isTouchThrough || popupInfo.isClickThrough)
                && getContext() instanceof Activity) {
            // touches outside the content reach the screen under the popup
            return ((Activity) getContext()).dispatchTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && outside) {
            if (callback() != null) callback().onClickOutside(this);
            if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    }
}
