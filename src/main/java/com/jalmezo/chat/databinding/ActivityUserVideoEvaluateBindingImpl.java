/*
 * Fills the view fields of ActivityUserVideoEvaluateBinding from a single inflated tree. A static
 * table assigns each view id an array slot. mapBindings fills that array, and the private
 * constructor casts each slot into the matching superclass field. A dirty bit, guarded by this
 * object's lock, records whether a binding pass is pending. The layout binds no variables, so the
 * pass only clears the bit.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class ActivityUserVideoEvaluateBindingImpl extends ActivityUserVideoEvaluateBinding {

    /**
     * Null because no nested layout includes need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and slots 1 to 17 hold the other views. Some entries use
        // numeric ids instead of R.id names, but mapBindings matches both kinds the same way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(2131366580, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.iv_user_info_background, 5);
        sViewsWithIds.put(R.id.civ_user_head, 6);
        sViewsWithIds.put(R.id.iv_country_flag, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(2131363639, 9);
        sViewsWithIds.put(2131363637, 10);
        sViewsWithIds.put(2131366345, 11);
        sViewsWithIds.put(2131363691, 12);
        sViewsWithIds.put(2131363690, 13);
        sViewsWithIds.put(R.id.tvMessage, 14);
        sViewsWithIds.put(R.id.ll_earn_content, 15);
        sViewsWithIds.put(R.id.ll_submit_content, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityUserVideoEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one. Leaving it lower would drop btnSubmit from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserVideoEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order comes from the superclass, not from slot numbers. For example, slot 3
        // feeds tvBackToLive and slot 11 feeds tvFellow, and both come from numeric-id entries.
        // Editing those entries changes which views the fields point to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[6]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ScrollView) bindings[4]
            , (com.jalmezo.commonmodule.widget.CustomStatusBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root ConstraintLayout itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll must come after it,
        // once every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses only one bit, so setting it is enough. requestRebind then lets
                // the library call executeBindings later instead of right away.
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
     * Accepts every id and stores nothing, because there are no layout variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only clears the dirty bit, since no expressions exist to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false: with a local field count of 0, nothing is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
