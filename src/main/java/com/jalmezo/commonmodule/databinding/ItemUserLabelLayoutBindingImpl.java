/*
 * Concrete binding for item_user_label_layout that finds the 25 id-bearing views plus the root in
 * one pass and hands them to the abstract parent's constructor. The static table maps each view id
 * to a slot in the array that mapBindings fills, and slot 0 is kept for the root. No variables or
 * observable fields are bound, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a flag without changing any view.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class ItemUserLabelLayoutBindingImpl extends ItemUserLabelLayoutBinding  {

    /**
     * Null because this binding maps no included layouts that would need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are array slots; the slots run from 1 to 25 with no gaps,
     * leaving 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.iv_official, 2);
        sViewsWithIds.put(R.id.vip_drawable, 3);
        sViewsWithIds.put(R.id.ll_sex, 4);
        sViewsWithIds.put(R.id.tv_sex_icon, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.iv_badge, 7);
        sViewsWithIds.put(R.id.ll_rank_view, 8);
        sViewsWithIds.put(R.id.svga_pk_tag, 9);
        sViewsWithIds.put(R.id.svga_line_tag, 10);
        sViewsWithIds.put(R.id.layout1, 11);
        sViewsWithIds.put(R.id.ll_family_group, 12);
        sViewsWithIds.put(R.id.group_family_flag, 13);
        sViewsWithIds.put(R.id.tv_group_name, 14);
        sViewsWithIds.put(R.id.ll_country_content, 15);
        sViewsWithIds.put(R.id.nationalFlagIv, 16);
        sViewsWithIds.put(R.id.tv_country_name, 17);
        sViewsWithIds.put(R.id.ll_language_content, 18);
        sViewsWithIds.put(R.id.iv_language, 19);
        sViewsWithIds.put(R.id.tv_language, 20);
        sViewsWithIds.put(R.id.ll_s_language_content, 21);
        sViewsWithIds.put(R.id.iv_s_language, 22);
        sViewsWithIds.put(R.id.tv_s_language, 23);
        sViewsWithIds.put(R.id.ll_area_content, 24);
        sViewsWithIds.put(R.id.tv_area, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    /**
     * 26 is the array size: 25 mapped views plus the root in slot 0. A smaller size would leave no
     * slot for the highest index, 25, used by tv_area.
     */
    public ItemUserLabelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemUserLabelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // groupFamilyFlag comes first and reads bindings[13] because group_family_flag was put at
        // 13. The 0 says no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (com.jalmezo.commonmodule.widget.CMActivityLabelLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[5]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[3]
            );
        // Slot 0 holds the root view, and the cast requires the layout's root element to be a
        // LinearLayout.
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag used during mapping; setRootTag then stores this binding on the
        // root so it can be looked up from that view later.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id and value reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
