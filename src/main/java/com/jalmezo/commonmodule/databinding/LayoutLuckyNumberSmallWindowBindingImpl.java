/*
 * Binds the lucky-number small window layout by mapping its views into a ten-slot array. The
 * static table assigns view ids to slots 1 to 9, the base class receives those views, and slot 0
 * is kept here as the root frame. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the instance lock.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;


public class LayoutLuckyNumberSmallWindowBindingImpl extends LayoutLuckyNumberSmallWindowBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.number_layout, 3);
        sViewsWithIds.put(R.id.number0, 4);
        sViewsWithIds.put(R.id.number1, 5);
        sViewsWithIds.put(R.id.number2, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.ll_close, 8);
        sViewsWithIds.put(R.id.vc_close, 9);
    }
    @NonNull
    public final FrameLayout rootFrame;

    public LayoutLuckyNumberSmallWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 sizes the array for slots 0 to 9; slot 0 is not in the id table and is
        // read as the root frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutLuckyNumberSmallWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its parameter order, not slot order: slot 8
        // (ll_close) comes first, then slots 4, 5 and 6 for the three number views.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (FontIconView) bindings[4]
            , (FontIconView) bindings[5]
            , (FontIconView) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[9]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings resets them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
