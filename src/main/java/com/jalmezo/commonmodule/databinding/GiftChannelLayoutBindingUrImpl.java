/*
 * Binds the same gift channel views as GiftChannelLayoutBindingImpl, with the same slots and the
 * same field order, to the GiftChannelLayoutBinding fields. mapBindings walks the root views once
 * and fills 19 slots. Slots 0 and 1 are tagged views, and slots 2 to 18 are found through the id
 * table below. The private constructor casts the slots, clears the tags, attaches the binding to
 * the roots and schedules a rebind. Rebinding only resets the dirty flag, because the class
 * declares no variables or observable fields.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class GiftChannelLayoutBindingUrImpl extends GiftChannelLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because the layout includes no other bound layouts.
        sIncludes = null;
        // Each id is paired with the array index its view lands in; these indices must agree with
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_item_bg, 2);
        sViewsWithIds.put(R.id.svga_gift_channel_bg, 3);
        sViewsWithIds.put(R.id.rl_head, 4);
        sViewsWithIds.put(R.id.from_name, 5);
        sViewsWithIds.put(R.id.ll_to_name_content, 6);
        sViewsWithIds.put(R.id.tv_to_name, 7);
        sViewsWithIds.put(R.id.topwin, 8);
        sViewsWithIds.put(R.id.tv_win, 9);
        sViewsWithIds.put(R.id.tv_lucky_win_bottom, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.iv_gift, 12);
        sViewsWithIds.put(R.id.namingInfoLayout, 13);
        sViewsWithIds.put(R.id.pagNaming, 14);
        sViewsWithIds.put(R.id.userHead, 15);
        sViewsWithIds.put(R.id.ll_gift_count, 16);
        sViewsWithIds.put(R.id.gift_count_x, 17);
        sViewsWithIds.put(R.id.gift_count, 18);
    }

    public GiftChannelLayoutBindingUrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array holds 19 slots: indices 0 and 1 for tagged views and 2 to 18 for the ids
        // above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private GiftChannelLayoutBindingUrImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Argument order follows the superclass constructor; for example, slot 11, the Barrier, is
        // the first view argument and slot 2 the last.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.jalmezo.commonmodule.widget.giftlayout.rollingtext.CMRollingTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jalmezo.commonmodule.widget.giftlayout.LuckyNumWinView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[4]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jalmezo.commonmodule.widget.MarqueeTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.jalmezo.commonmodule.widget.MarqueeTextView) bindings[9]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Removes the tags that identified slots 1 and 0 during mapBindings.
        this.luckyNumWinView.setTag(null);
        this.rlGiftInfo.setTag(null);
        // Attaches this binding to every root view as a tag, so it can be looked up from the view
        // later.
        setRootTag(roots);
        // Invalidates only after all fields are set, since the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; the initial all-ones value is
                // narrowed to one bit here.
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
        boolean variableSet = true;
            // Accepts any id and stores nothing, because the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification
        // arrives here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, so hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
