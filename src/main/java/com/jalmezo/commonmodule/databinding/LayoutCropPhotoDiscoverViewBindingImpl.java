/*
 * Data binding for a RelativeLayout root with ten children, including status animation views, name
 * and country texts, a flag image, a video container and a cover image. The constructor fills an
 * eleven-slot array through mapBindings and passes the ten children to the superclass. It then
 * ties the binding to the root and marks it dirty. With no variables declared, a rebind only
 * clears that mark.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LayoutCropPhotoDiscoverViewBindingImpl extends LayoutCropPhotoDiscoverViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root, which is why mapBindings below is
        // told 11.
        sViewsWithIds.put(R.id.ll_status, 1);
        sViewsWithIds.put(R.id.svga_status, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.callSVG, 4);
        sViewsWithIds.put(R.id.nickNameTv, 5);
        sViewsWithIds.put(R.id.nationalFlagIv, 6);
        sViewsWithIds.put(R.id.countryTv, 7);
        sViewsWithIds.put(R.id.vipdrawable, 8);
        sViewsWithIds.put(R.id.videoContainerFl, 9);
        sViewsWithIds.put(R.id.iv_cover, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout boundView;

    public LayoutCropPhotoDiscoverViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutCropPhotoDiscoverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes children in its own parameter order, so the slots are read out of
        // order; callSVG, registered in slot 4, is the first view argument.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[8]
            );
        // Clearing the root's tag before setRootTag lets root hold this binding from then on.
        this.boundView = (android.widget.RelativeLayout) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards each use of mDirtyFlags in this class; 0x1 is the only bit any method
        // sets.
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
        // The layout has no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from bit 0, so executing bindings only zeroes the flags, and
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
