/*
 * Binds a notification item layout with no data variables. mapBindings collects the root and
 * fifteen id-tagged views into a 16-slot array, and the private constructor casts each slot to the
 * type the parent binding expects. The dirty flag only tracks whether a refresh is pending;
 * executeBindings writes nothing into the views and simply clears it.
 */
package com.jalmezo.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.moment.R;

public class ItemMomentNotificationBindingImpl extends ItemMomentNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, so the id entries run from 1 to 15, matching the
        // array size of 16 passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_user_head, 1);
        sViewsWithIds.put(R.id.view_right_line, 2);
        sViewsWithIds.put(R.id.view_bottom_line, 3);
        sViewsWithIds.put(R.id.img_label, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rl_compilations_num, 6);
        sViewsWithIds.put(R.id.tv_compilations_num, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.vipdrawable, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.img_gift_pic, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_moment_content, 13);
        sViewsWithIds.put(R.id.image_moment, 14);
        sViewsWithIds.put(R.id.img_delete_bg, 15);
    }

    public ItemMomentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If an id from the table is missing in the inflated layout, its slot stays null and the
        // parent binding receives a null field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMomentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[9]
            );
        // The root ConstraintLayout is exposed as llContent; clearing its tag removes the marker
        // mapBindings read to find it.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-refresh bit; overwriting the all-ones start value leaves
                // exactly one pending refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays nonzero from invalidateAll until executeBindings clears it, so this
            // reports true for that whole span.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change can never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect; the views keep whatever the adapter sets on
            // them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
