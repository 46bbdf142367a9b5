/*
 * Holds the views of a group detail item layout for its base binding class, with no bound
 * variables and no expressions. The static table gives each view id a slot number. mapBindings
 * fills an array with those views from the inflated root, and the private constructor casts each
 * slot and passes them to the superclass, keeping slot 0 as the root ConstraintLayout. With
 * nothing to bind, the dirty flag only records that a first pass is pending, and executeBindings
 * just clears it.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.chat.module_chat_group.R;

public class ItemGroupDetailDetailBindingImpl extends ItemGroupDetailDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Indices 1 to 38 are each used once, and
        // index 0 is left for the root view, which the constructor reads back as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_content, 1);
        sViewsWithIds.put(R.id.img_group_head_pic, 2);
        sViewsWithIds.put(R.id.svga_live, 3);
        sViewsWithIds.put(R.id.ll_group_name_content, 4);
        sViewsWithIds.put(R.id.iv_family_flag, 5);
        sViewsWithIds.put(R.id.tv_group_name, 6);
        sViewsWithIds.put(R.id.ll_group_identity_label, 7);
        sViewsWithIds.put(R.id.ll_group_identity_visitor, 8);
        sViewsWithIds.put(R.id.iv_visitor_tip, 9);
        sViewsWithIds.put(R.id.ll_group_identity_leader, 10);
        sViewsWithIds.put(R.id.font_icon_lead, 11);
        sViewsWithIds.put(R.id.tv_group_identity, 12);
        sViewsWithIds.put(R.id.ll_group_identity_manager, 13);
        sViewsWithIds.put(R.id.font_icon_lead_manager, 14);
        sViewsWithIds.put(R.id.tv_group_identity_manager, 15);
        sViewsWithIds.put(R.id.ll_honor, 16);
        sViewsWithIds.put(R.id.tv_honor_desc, 17);
        sViewsWithIds.put(R.id.ll_group_number, 18);
        sViewsWithIds.put(R.id.tv_group_female_number, 19);
        sViewsWithIds.put(R.id.tv_group_male_number, 20);
        sViewsWithIds.put(R.id.img_group_host_country, 21);
        sViewsWithIds.put(R.id.tv_group_country_number, 22);
        sViewsWithIds.put(R.id.ll_group_create_time, 23);
        sViewsWithIds.put(R.id.tv_group_create_time, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.cl_introduction_content, 26);
        sViewsWithIds.put(R.id.iv_introduction_tip, 27);
        sViewsWithIds.put(R.id.tv_group_introduce, 28);
        sViewsWithIds.put(R.id.cl_group_members, 29);
        sViewsWithIds.put(R.id.iv_group_members_tip, 30);
        sViewsWithIds.put(R.id.tv_group_detail_members, 31);
        sViewsWithIds.put(R.id.tv_group_detail_members_num, 32);
        sViewsWithIds.put(R.id.ll_go_members, 33);
        sViewsWithIds.put(R.id.ll_group_user, 34);
        sViewsWithIds.put(R.id.cl_group_moment, 35);
        sViewsWithIds.put(R.id.iv_group_moment_tip, 36);
        sViewsWithIds.put(R.id.tv_group_detail_moment, 37);
        sViewsWithIds.put(R.id.tv_group_detail_moment_num, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGroupDetailDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size: the root at index 0 plus the 38 ids above. Adding a view means
        // raising this count, adding a table entry and adding a matching cast argument in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ItemGroupDetailDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange always returning
        // false. The cast arguments after it follow the superclass constructor's parameter order
        // rather than slot order, so swapping two of them hands the wrong view to a field or fails
        // at the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[9]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping has found it, so the tag no longer carries
        // binding markup.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Sets the single pending bit and schedules a rebind, so the first executeBindings runs
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class uses. Assigning it, rather than OR-ing it in,
                // replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, because the layout declares no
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
            // There are no views to update, so this only clears the flags. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
