/*
 * Builds the concrete gift-item binding. mapBindings fills a 7-slot array from the view tree, and
 * the constructor casts each slot into the superclass field order. The layout has no variables, so
 * the dirty-flag methods only track whether a rebind is pending.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.limitedgift.view.LimitedGiftTextViewWithStoke;
import com.jalmezo.commonmodule.widget.shadow.CMSpecialTextView;

public class ActivityUserDetailGiftItemBindingImpl extends ActivityUserDetailGiftItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a pending rebind; -1 sets all bits until the constructor's invalidateAll sets
     * it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // Six ids map to slots 1 to 6; slot 0 is the root, so a new view would take slot 7 and the
        // count would rise to 8.
        sViewsWithIds.put(2131367297, 1);
        sViewsWithIds.put(2131364414, 2);
        sViewsWithIds.put(2131363414, 3);
        sViewsWithIds.put(2131366940, 4);
        sViewsWithIds.put(2131364415, 5);
        sViewsWithIds.put(2131366387, 6);
    }

    public ActivityUserDetailGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityUserDetailGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clContent is slot 0, the root itself, so this class needs no separate root field. The
        // other arguments are not in slot order; for example, vGiftRankBg is slot 1 but passed
        // last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[2], (LimitedGiftTextViewWithStoke) bindings[5], (LimitedGiftTextViewWithStoke) bindings[6], (CMSpecialTextView) bindings[4], (ImageView) bindings[1]);
        // Clears the root's own tag before setRootTag stores this binding on it.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing to write to views, so this only clears the flag.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flag is set under the lock, but requestRebind runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false because no observable fields are tracked.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
