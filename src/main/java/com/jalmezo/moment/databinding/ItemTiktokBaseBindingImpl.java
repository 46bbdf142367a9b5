/*
 * Binds a layout rooted in a LinearLayout that holds 28 views found by id. The constructor maps
 * the tree into a 29-slot array, with slot 0 as the root, and passes slots 1 to 28 positionally to
 * the abstract parent. There are no variables, includes or observed fields, so the single dirty
 * bit 0x1 is set by invalidateAll and cleared by executeBindings.
 */
package com.jalmezo.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.moment.R;

public class ItemTiktokBaseBindingImpl extends ItemTiktokBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the binding array. The numbers run from 1 to 28 without
        // gaps and leave 0 for the root, which is why mapBindings is asked for 29 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpsLocationLayout, 1);
        sViewsWithIds.put(R.id.imgGpsLocation, 2);
        sViewsWithIds.put(R.id.textGpsLocation, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.flState, 5);
        sViewsWithIds.put(R.id.iv_un_follow, 6);
        sViewsWithIds.put(R.id.iv_follow, 7);
        sViewsWithIds.put(R.id.iv_country, 8);
        sViewsWithIds.put(R.id.iv_sex_icon, 9);
        sViewsWithIds.put(R.id.iv_vip_level, 10);
        sViewsWithIds.put(R.id.sVipLevel, 11);
        sViewsWithIds.put(R.id.languageLayout, 12);
        sViewsWithIds.put(R.id.imgLanguage, 13);
        sViewsWithIds.put(R.id.textLanguage, 14);
        sViewsWithIds.put(R.id.tvAlbumTitle, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.tvContent, 17);
        sViewsWithIds.put(R.id.fl_translate, 18);
        sViewsWithIds.put(R.id.tv_translate, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.tv_translate_line, 21);
        sViewsWithIds.put(R.id.tv_translate_content, 22);
        sViewsWithIds.put(R.id.llAuditFail, 23);
        sViewsWithIds.put(R.id.iv_icon_failed, 24);
        sViewsWithIds.put(R.id.tv_failed_title, 25);
        sViewsWithIds.put(R.id.tv_audit_fail_reason, 26);
        sViewsWithIds.put(R.id.llVideoInfo, 27);
        sViewsWithIds.put(R.id.tvPlayNum, 28);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets just bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemTiktokBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemTiktokBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each index and cast must agree with the id table above. For
        // example, flState was put at 5, so bindings[5] goes first as a FrameLayout, and tvPlayNum
        // was put at 28, so bindings[28] is passed as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[20]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root itself. Its mapping tag is cleared, and then the binding is stored as
        // the root's tag so it can be looked up from the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so no change ever calls
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
