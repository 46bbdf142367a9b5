/*
 * Finds the fifteen identified views of item_share_friends_info, plus its ConstraintLayout root,
 * and hands them to ItemShareFriendsInfoBinding. The layout binds no variables, so its only state
 * is a dirty bit. The constructor and invalidateAll set that bit and request a rebind, and
 * executeBindings just clears it, which makes hasPendingBindings return false.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.R;

public class ItemShareFriendsInfoBindingImpl extends ItemShareFriendsInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Numbers are slots in the array that mapBindings fills, with slot 0 kept for the root;
        // they follow layout order, not field order.
        sViewsWithIds.put(R.id.select_share_friend, 1);
        sViewsWithIds.put(R.id.rl_head, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.ll_status, 5);
        sViewsWithIds.put(R.id.img_status, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.vipdrawable, 8);
        sViewsWithIds.put(R.id.rl_country, 9);
        sViewsWithIds.put(R.id.img_country, 10);
        sViewsWithIds.put(R.id.tv_country_name, 11);
        sViewsWithIds.put(R.id.rl_love, 12);
        sViewsWithIds.put(R.id.img_love, 13);
        sViewsWithIds.put(R.id.svga_love, 14);
        sViewsWithIds.put(R.id.tv_love_level, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShareFriendsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the fifteen ids, and it must stay the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemShareFriendsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter list, so imgCountry takes slot 10
        // and imgLove takes slot 13; each cast must match the view class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[8]
            );
        // The root has no public field, so it is held here and its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this layout needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
