/*
 * Holds the views of a group moments item layout for its base binding class, with no variables or
 * expressions bound. A static id-to-slot table lets mapBindings collect the 41 referenced views
 * plus the root into an array. The private constructor then casts each slot and passes them to the
 * superclass, keeping slot 0 as the outer LinearLayout. The dirty flag only tracks whether the
 * first, empty binding pass has run.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.chat.module_chat_group.R;

public class ItemGroupDetailMomentsBindingImpl extends ItemGroupDetailMomentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 41 with no repeats, leaving slot 0 for the outer view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFollowLine, 1);
        // The view whose id is named root is an inner ConstraintLayout at slot 2, not the
        // binding's root view at slot 0.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.iv_user_head, 3);
        sViewsWithIds.put(R.id.svg_user_state, 4);
        sViewsWithIds.put(R.id.iv_user_state, 5);
        sViewsWithIds.put(R.id.llUserName, 6);
        sViewsWithIds.put(R.id.tv_username, 7);
        sViewsWithIds.put(R.id.iv_country, 8);
        sViewsWithIds.put(R.id.iv_sex_icon, 9);
        sViewsWithIds.put(R.id.iv_vip_level, 10);
        sViewsWithIds.put(R.id.flFollow, 11);
        sViewsWithIds.put(R.id.llMore, 12);
        sViewsWithIds.put(R.id.ivMore, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.tvPublishTime, 15);
        sViewsWithIds.put(R.id.flNineGrid, 16);
        sViewsWithIds.put(R.id.videoplayer, 17);
        sViewsWithIds.put(R.id.nineLayout, 18);
        sViewsWithIds.put(R.id.cl_gift, 19);
        sViewsWithIds.put(R.id.flReview, 20);
        sViewsWithIds.put(R.id.flHotComment, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.llHotCommentTag, 23);
        sViewsWithIds.put(R.id.tvHotCommentNum, 24);
        sViewsWithIds.put(R.id.tvHotCommentContent, 25);
        sViewsWithIds.put(R.id.ivHotCommentPicture, 26);
        sViewsWithIds.put(R.id.llTools, 27);
        sViewsWithIds.put(R.id.ll_gift, 28);
        sViewsWithIds.put(R.id.iv_gift_select, 29);
        sViewsWithIds.put(R.id.iv_gift_un_select, 30);
        sViewsWithIds.put(R.id.tv_gift_num, 31);
        sViewsWithIds.put(R.id.llZan, 32);
        sViewsWithIds.put(R.id.ivZan_select, 33);
        sViewsWithIds.put(R.id.ivZan, 34);
        sViewsWithIds.put(R.id.tvZanNum, 35);
        sViewsWithIds.put(R.id.llComment, 36);
        sViewsWithIds.put(R.id.ivComment, 37);
        sViewsWithIds.put(R.id.tvCommentNum, 38);
        sViewsWithIds.put(R.id.view_bottom_line, 39);
        sViewsWithIds.put(R.id.view_bottom_end_line, 40);
        sViewsWithIds.put(R.id.view_bottom_white_line, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroupDetailMomentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 equals the 41 mapped ids plus the root slot. Adding a view means changing this count,
        // the table and the constructor arguments together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ItemGroupDetailMomentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange returning false. The casts
        // that follow come in the superclass parameter order, not slot order, so each type must
        // match the view actually inflated at that slot or the cast fails.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (com.jalmezo.moment.view.NinePictureLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (com.jalmezo.shortvideo.view.MomentItemVideoView) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag once mapping has located it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from the view later.
        setRootTag(root);
        // Marks the first pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here. Assigning it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored, because the layout has no
        // variables.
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
            // No view is updated. Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
