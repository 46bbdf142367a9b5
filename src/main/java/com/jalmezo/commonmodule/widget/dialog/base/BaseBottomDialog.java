/*
 * Turns BaseDialog into a bottom-anchored dialog: it swaps in the BottomDialog style after the
 * base theme is applied, inflates the subclass layout and hands it to bindView. In onStart it
 * re-applies dim, size and gravity on top of what BaseDialog.onStart already set. Subclasses
 * supply getLayoutRes and bindView and may override the size, dim and cancel hooks or change
 * mGravity.
 */
package com.jalmezo.commonmodule.widget.dialog.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jalmezo.commonmodule.R;

public abstract class BaseBottomDialog extends BaseDialog {
    private static final String TAG = "base_bottom_dialog";
    private static final float DEFAULT_DIM = 0.2f;

    @Override
    public String getFragmentTag() {
        return TAG;
    }
    /**
     * Gravity given to the window in onStart; it replaces the value BaseDialog.onStart took from
     * getGravity, so it must be changed before onStart runs.
     */
    protected int mGravity = Gravity.BOTTOM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has set the style from setTheme, so this theme replaces it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public abstract void bindView(View v);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(getCancelOutside());
        }
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public boolean getCancelOutside() {
        return true;
    }

    //设置弹窗宽度
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    //设置弹窗高度
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    //设置弹窗背景的透明度
    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    //底部创建dialog
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = getDimAmount();
            // Only a width of exactly 0 gives wrap content; the default MATCH_PARENT (-1),
            // WRAP_CONTENT (-2) or any positive size all end up as MATCH_PARENT.
            if (getWidth() == 0) {
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // With the default MATCH_PARENT (-1) this check fails, so the sheet wraps its content;
            // a value such as 400 is used as a height in pixels.
            if (getHeight() > 0) {
                attributes.height = getHeight();
            } else {
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            attributes.gravity = mGravity;
            window.setAttributes(attributes);
        }
    }

}
