/*
 * Concrete binding for dialog_box_live_room. It walks the inflated tree once, places each view in
 * an array slot, and passes the cast views to the parent constructor. The layout has no variables
 * or observables, so the dirty flag only records that a first bind is pending: the constructor
 * sets it and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

public class DialogBoxLiveRoomBindingImpl extends DialogBoxLiveRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load and only read after that. Each value is an index into the
        // bindings array; for example, R.id.recycle_live_box maps to 20, so bindings[20] becomes
        // recycleLiveBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 1);
        sViewsWithIds.put(R.id.settingLayout, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.ll_host_set_btn, 4);
        sViewsWithIds.put(R.id.rlOldPk, 5);
        sViewsWithIds.put(R.id.ivOldPk, 6);
        sViewsWithIds.put(R.id.pag_pk, 7);
        sViewsWithIds.put(R.id.tvOldPK, 8);
        sViewsWithIds.put(R.id.rl_pk, 9);
        sViewsWithIds.put(R.id.img_pk_btn_icon, 10);
        sViewsWithIds.put(R.id.tvPK, 11);
        sViewsWithIds.put(R.id.rl_line, 12);
        sViewsWithIds.put(R.id.img_line_btn_icon, 13);
        sViewsWithIds.put(R.id.tvLine, 14);
        sViewsWithIds.put(R.id.rl_gift, 15);
        sViewsWithIds.put(R.id.img_gift_btn_icon, 16);
        sViewsWithIds.put(R.id.rl_music, 17);
        sViewsWithIds.put(R.id.img_music_btn_icon, 18);
        sViewsWithIds.put(R.id.vLine, 19);
        sViewsWithIds.put(R.id.recycle_live_box, 20);
        sViewsWithIds.put(R.id.bgDialogShadow, 21);
        sViewsWithIds.put(R.id.indicatorContainer, 22);
        sViewsWithIds.put(R.id.svipIndicator, 23);
        sViewsWithIds.put(R.id.svipShareIcon, 24);
        sViewsWithIds.put(R.id.svipShareText, 25);
        sViewsWithIds.put(R.id.svipTipTopLayout, 26);
        sViewsWithIds.put(R.id.svipTopBg, 27);
        sViewsWithIds.put(R.id.svipTipText, 28);
        sViewsWithIds.put(R.id.svipTipIcon, 29);
    }

    public DialogBoxLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: slot 0 for the root plus the 29 ids in sViewsWithIds. A new id
        // given slot 30 without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogBoxLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. bgDialogShadow comes
        // first but sits in slot 21, and clRoot takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            );
        // Clears the tag that mapBindings matched on the root. setRootTag then stores this binding
        // on the root view so a later bind call can find it.
        this.clRoot.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
