/*
 * Binds the group-details dialog layout to typed view fields, with no data variables or
 * expressions. The static table gives each of 17 view ids a slot from 1 to 17, and mapBindings
 * fills an 18-slot array whose slot 0 is the root ConstraintLayout. The private constructor passes
 * those slots to the superclass in that constructor's parameter order. Dirty flags are read and
 * written under the instance lock: invalidateAll sets one bit and requests a rebind, and
 * executeBindings only clears the flags.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.chat.module_chat_group.R;

public class DialogGroupDetailsBindingImpl extends DialogGroupDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay unique and below the 18 passed to mapBindings, because slot 0 is
        // reserved for the root view.
        sViewsWithIds.put(R.id.ll_head_pic, 1);
        sViewsWithIds.put(R.id.img_group_head_pic, 2);
        sViewsWithIds.put(R.id.tv_group_name, 3);
        sViewsWithIds.put(R.id.fonticon_family, 4);
        sViewsWithIds.put(R.id.ll_group_create_time, 5);
        sViewsWithIds.put(R.id.tv_group_create_time, 6);
        sViewsWithIds.put(R.id.ll_group_identity, 7);
        sViewsWithIds.put(R.id.font_icon_lead, 8);
        sViewsWithIds.put(R.id.tv_group_identity, 9);
        sViewsWithIds.put(R.id.ll_group_number, 10);
        sViewsWithIds.put(R.id.tv_group_female_number, 11);
        sViewsWithIds.put(R.id.tv_group_male_number, 12);
        sViewsWithIds.put(R.id.img_group_host_country, 13);
        sViewsWithIds.put(R.id.tv_group_country_number, 14);
        sViewsWithIds.put(R.id.ll_group_introduce, 15);
        sViewsWithIds.put(R.id.tv_group_introduce, 16);
        sViewsWithIds.put(R.id.tv_group_join, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogGroupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 id-mapped views; sIncludes being null means the layout
        // has no included sub-layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogGroupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. The casts follow the superclass parameter order, not slot order, so
        // slot 8 (font_icon_lead) comes first and slot 3 comes last.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root layout's tag and then calling setRootTag ties this binding object to
        // the inflated root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty as soon as it is built, so the first layout pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and resets them inside the lock, so an invalidateAll on
            // another thread is either seen here or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
     * 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
