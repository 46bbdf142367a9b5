package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Concrete binding for item_user_video_chat_label_layout that maps 21 id-bearing views and the
 * root into one array and passes them to the abstract parent's constructor. Slot numbers match the
 * other label binding up to 18; from there, tv_language sits at 19 and ll_area_content and tv_area
 * at 20 and 21. The binding holds no variables or observable fields, so invalidateAll,
 * requestRebind and executeBindings only set and clear a dirty flag.
 */
public class ItemUserVideoChatLabelLayoutBindingImpl extends ItemUserVideoChatLabelLayoutBinding  {

    /**
     * Null because this binding maps no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are array slots 1 to 21 with no gaps; slot 0 is the root.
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
        sViewsWithIds.put(R.id.tv_language, 19);
        sViewsWithIds.put(R.id.ll_area_content, 20);
        sViewsWithIds.put(R.id.tv_area, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    /**
     * 22 is the array size: 21 mapped views plus the root, so index 21 for tv_area still fits.
     */
    public ItemUserVideoChatLabelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemUserVideoChatLabelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order: tvLanguage is passed as bindings[19]
        // here, whereas the other label binding passes bindings[20] for it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (com.jalmezo.commonmodule.widget.CMActivityLabelLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[5]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[3]
            );
        // The cast requires the layout's root element to be a LinearLayout.
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on the root for
        // later lookup from that view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so nothing here can make the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so the pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
