/*
 * Connects one inflated layout to the view fields of ActivityUserReceivedGiftListBinding. The
 * static id table tells mapBindings which array slot each view goes into. The private constructor
 * then casts those slots into the superclass fields. A single dirty bit records whether a binding
 * pass is pending. The layout binds no variables or observable fields, so a pass only clears that
 * bit.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class ActivityUserReceivedGiftListBindingImpl extends ActivityUserReceivedGiftListBinding {

    /**
     * Null because this layout has no nested includes that need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // slots run from 1 to 12: topBg goes to slot 1 and viewPager to slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.videoBg, 2);
        sViewsWithIds.put(R.id.statusBar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(R.id.userHead, 6);
        sViewsWithIds.put(R.id.userName, 7);
        sViewsWithIds.put(R.id.giftAnim, 8);
        sViewsWithIds.put(R.id.hand, 9);
        sViewsWithIds.put(R.id.topShader, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityUserReceivedGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in sViewsWithIds. A smaller size would leave views
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserReceivedGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: back comes first from
        // slot 4, then statusBar from slot 3. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[4]
            , (com.jalmezo.commonmodule.widget.CustomStatusBar) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.jalmezo.commonmodule.widget.FixedTextureVideoView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view. Only after that, with every field set, does
        // invalidateAll schedule the first pass.
        setRootTag(root);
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

    /**
     * Stores nothing and returns true for any id, because this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Has no expressions to push into views, so it only clears the bit, and hasPendingBindings
     * turns false after the first pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
