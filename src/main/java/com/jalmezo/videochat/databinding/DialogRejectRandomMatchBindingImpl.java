/*
 * Concrete binding for the reject-random-match dialog. mapBindings fills a 13-slot array from the
 * view tree, with the root in slot 0 and the twelve ids of sViewsWithIds in slots 1 to 12. The
 * private constructor hands those slots to the base class in its own parameter order. No variables
 * or expressions exist, so invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class DialogRejectRandomMatchBindingImpl extends DialogRejectRandomMatchBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here are the indices read in the private constructor; changing one means
        // changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_select, 1);
        sViewsWithIds.put(R.id.ll_lv0_users, 2);
        sViewsWithIds.put(R.id.select_lv0, 3);
        sViewsWithIds.put(R.id.lv0_users, 4);
        sViewsWithIds.put(R.id.ll_all_users, 5);
        sViewsWithIds.put(R.id.select_all_users, 6);
        sViewsWithIds.put(R.id.all_users, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.confirm, 9);
        sViewsWithIds.put(R.id.cv_confirm, 10);
        sViewsWithIds.put(R.id.cancel2, 11);
        sViewsWithIds.put(R.id.confirm2, 12);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DialogRejectRandomMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogRejectRandomMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, allUsersTv comes from slot 7
        // (all_users), cancelView2 from slot 11 (cancel2) and selectCard from slot 1 (cv_select).
        // Re-check every index when either list changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.jalmezo.commonmodule.widget.ShapeBgView) bindings[8]
            , (com.jalmezo.commonmodule.widget.ShapeBgView) bindings[11]
            , (com.jalmezo.commonmodule.widget.ShapeBgView) bindings[9]
            , (com.jalmezo.commonmodule.widget.ShapeBgView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[6]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
            );
        // Kept as a FrameLayout, so the cast throws ClassCastException if the layout's root
        // becomes another class.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because a single bit is all this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a value written concurrently is seen
            // whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate; it only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
