package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Binding for a layout with several root views, which is why the constructor takes a View array.
 * No variables are declared, so binding only looks up views and never sets any values on them.
 */
public class GiftChannelLayoutBindingArImpl extends GiftChannelLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not here: they
        // are the root and luckyNumWinView, found by tag instead, so ids start at slot 2.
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

    public GiftChannelLayoutBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 19 is the slot count, covering slots 0 to 18. Adding a view to the map needs this raised
        // to keep indices in range.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private GiftChannelLayoutBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example, slot
        // 11 (barrier) is passed first.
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
        // These two views are not in the id map. Their tags are cleared once mapped, so getTag
        // stays free for other use.
        this.luckyNumWinView.setTag(null);
        this.rlGiftInfo.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; it only marks that a rebind
                // was asked for.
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
        // No variables exist; any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is what makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
