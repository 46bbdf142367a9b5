/*
 * Base for fragment-hosted dialogs: the subclass gives a layout and a bindView hook, and the base
 * handles theme, window size, dim, gravity, showing and removal. The lifecycle sets the order:
 * onCreate sets the style from setTheme, onCreateDialog builds a WeakDialog, onCreateView inflates
 * and binds, onStart sizes the window, and onDestroyView clears the view and fires the one-shot
 * DismissListener. show commits an add that tolerates saved state and falls back to
 * showAllowingStateLoss.
 */
package com.jalmezo.commonmodule.widget.dialog.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalmezo.commonmodule.R;

import java.lang.reflect.Field;

public abstract class BaseDialog extends DialogFragment {
    private static final String TAG = "base_bottom_dialog";
    private static final float DEFAULT_DIM = 0.2f;

    /**
     * 提前定义 FragmentTag
     */
    public String getFragmentTag() {
        return TAG;
    }

    private DismissListener dismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, setTheme());
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Because this is a WeakDialog, any cancel, dismiss or show listener set on the dialog is
        // kept only through a weak reference.
        return new WeakDialog(getContext(), getTheme());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the inflated children before the view goes away; the listener is then called
        // and set to null, so a later destroy does not fire it again.
        if (getView() instanceof ViewGroup) {
            ((ViewGroup) getView()).removeAllViews();
        }
        if (dismissListener != null) {
            dismissListener.onFragmentDismiss();
            dismissListener = null;
        }
        super.onDestroyView();
    }

    public abstract void bindView(View v);

    @LayoutRes
    public abstract int getLayoutRes();

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean getCancelOutside() {
        return true;
    }

    // 设置弹窗宽度
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    // 设置弹窗高度
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    // 设置弹窗背景的透明度
    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // The transparent background and zero decor padding let the layout fill the window
            // exactly as it is sized below.
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = getDimAmount();
            // A positive width is taken as pixels, for example 600 gives a 600 px window;
            // WRAP_CONTENT (-2) is kept; anything else, including 0 and the default MATCH_PARENT
            // (-1), becomes MATCH_PARENT.
            if (getWidth() > 0) {
                attributes.width = getWidth();
            } else if (getWidth() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // Heights of 0 or less, the default MATCH_PARENT included, become WRAP_CONTENT, so a
            // taller fixed dialog needs an explicit pixel height.
            if (getHeight() > 0) {
                attributes.height = getHeight();
            } else {
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            attributes.gravity = getGravity();
            // setParams sees the filled-in attributes last, so an override can change any of them
            // before they are applied.
            window.setAttributes(setParams(attributes));
        }
    }

    /**
     * 用于自己重写
     */
    public WindowManager.LayoutParams setParams(WindowManager.LayoutParams attributes) {
        return attributes;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public int setTheme() {
        return R.style.dialog;
    }

    public void show(FragmentManager manager) {
        try {
            // Adds the fragment with commitAllowingStateLoss; an IllegalStateException from the
            // transaction is sent on to showAllowingStateLoss.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, getFragmentTag());
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            showAllowingStateLoss(manager, "");
        }
    }

    /**
     * Writes DialogFragment's private mDismissed (false) and mShownByMe (true) through reflection,
     * then adds the fragment under the given tag even after state is saved; a missing or
     * inaccessible field only prints its stack trace and the add still happens.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            Class dialogFragmentclz = androidx.fragment.app.DialogFragment.class;
            Field dismissedField = dialogFragmentclz.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Class dialogFragmentclz = androidx.fragment.app.DialogFragment.class;
            Field dismissedField = dialogFragmentclz.getDeclaredField("mShownByMe");
            dismissedField.setAccessible(true);
            dismissedField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /** Takes this dialog out of the manager (when it was added there), even after state is saved. */
    public void remove(FragmentManager manager) {
        // isAdded is checked first because getParentFragmentManager throws when the fragment has
        // no manager.
        if (!isAdded() || getParentFragmentManager() != manager) return;
        manager.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public interface DismissListener {
        void onFragmentDismiss();
    }
}
