/*
 * Concrete binding for the message translation layout. ViewDataBinding.mapBindings collects the
 * layout's views into an array, and the private constructor hands them to the parent in the
 * parent's field order. After that the only state is a single dirty flag, because no variables or
 * observable fields are bound, so a rebind only clears that flag.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.nim.R;

public class LayoutMsgTranslateBindingImpl extends LayoutMsgTranslateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, with slot 0 left for the root, which is
     * why numbering starts at 1. For example, R.id.titleTv maps to 1, and the private constructor
     * casts bindings[1] to TextView for the titleTv field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so that hasPendingBindings reports true even before the first invalidateAll or
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(2131363731, 2);
        sViewsWithIds.put(R.id.contentTv, 3);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.fl_translate, 4);
        sViewsWithIds.put(R.id.tv_translate, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(2131366638, 7);
        sViewsWithIds.put(2131366338, 8);
        sViewsWithIds.put(2131364857, 9);
        sViewsWithIds.put(2131362875, 10);
        sViewsWithIds.put(2131364328, 11);
        sViewsWithIds.put(2131362751, 12);
    }

    public LayoutMsgTranslateBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 13 is the array length, the root plus the twelve mapped ids. Adding a view id to
        // sViewsWithIds needs this count raised as well.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private LayoutMsgTranslateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Indexes here must agree with sViewsWithIds: for example, contentTv is slot 3,
        // tvTranslate is slot 5, and the root LinearLayout is slot 0.
        super(dataBindingComponent, view, 0, (TextView) bindings[12], (TextView) bindings[3], (View) bindings[10], (FrameLayout) bindings[4], (RoundedImageView) bindings[2], (TextView) bindings[11], (LinearLayout) bindings[0], (LinearLayout) bindings[9], (ProgressBar) bindings[6], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[5]);
        this.llMsgTranslateRoot.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, and executeBindings later clears it back to 0.
        invalidateAll();
    }
}
