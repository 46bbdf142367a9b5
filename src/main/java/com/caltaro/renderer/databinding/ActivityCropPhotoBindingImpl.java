/*
 * Wires the crop-photo screen's view tree into the fields of ActivityCropPhotoBinding and keeps an
 * embedded discover-view binding in step with it. The static tables tell mapBindings to collect
 * views into a 9-slot array, with slot 3 holding a binding for a layout included inside slot 1.
 * The private constructor casts those slots into the superclass fields. Dirty state lives in
 * mDirtyFlags and is guarded by this object's lock: invalidateAll and onFieldChange set bits, and
 * executeBindings clears them and then runs the included binding. No variables are bound, so
 * setVariable stores nothing.
 */
package com.caltaro.renderer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.renderer.BR;

public class ActivityCropPhotoBindingImpl extends ActivityCropPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 9 is the highest slot used, 8, plus one, and must match the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The layout is included inside the view at slot 1 (rlDiscover), and its binding is placed
        // at slot 3, which becomes llCropPhotoDiscoverView.
        sIncludes.setIncludes(1, 
            new String[] {"layout_crop_photo_discover_view"},
            new int[] {3},
            new int[] {com.jalmezo.commonmodule.R.layout.layout_crop_photo_discover_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is not cast like the others; the constructor wraps it with
        // LayoutLoadingViewBinding.bind, or passes null if nothing was found there.
        sViewsWithIds.put(com.caltaro.renderer.R.id.rl_svga_loading, 2);
        sViewsWithIds.put(com.caltaro.renderer.R.id.crop_image, 4);
        sViewsWithIds.put(com.caltaro.renderer.R.id.fwh_content, 5);
        sViewsWithIds.put(com.caltaro.renderer.R.id.tv_cover_cancel, 6);
        sViewsWithIds.put(com.caltaro.renderer.R.id.iv_cover_update, 7);
        sViewsWithIds.put(com.caltaro.renderer.R.id.show_lines, 8);
    }

    public ActivityCropPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 here must change together with the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCropPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included discover binding, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.jalmezo.commonmodule.photo.ClipImageLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jalmezo.commonmodule.photo.FrameLayoutWithHole) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.jalmezo.commonmodule.databinding.LayoutCropPhotoDiscoverViewBinding) bindings[3]
            , (com.jalmezo.commonmodule.photo.RatioRelativeLayout) bindings[1]
            , (bindings[2] != null) ? com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // The tags on flContent and rlDiscover are cleared once the views are held in fields.
        this.flContent.setTag(null);
        // Registers the included binding as a child, so its rebinds run through this binding.
        setContainedBinding(this.llCropPhotoDiscoverView);
        this.rlDiscover.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, this binding's own bit; the include is not flagged here because
                // it is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        llCropPhotoDiscoverView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings is what drives it.
        if (llCropPhotoDiscoverView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        llCropPhotoDiscoverView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlCropPhotoDiscoverView((com.jalmezo.commonmodule.databinding.LayoutCropPhotoDiscoverViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCropPhotoDiscoverView(com.jalmezo.commonmodule.databinding.LayoutCropPhotoDiscoverViewBinding LlCropPhotoDiscoverView, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and returns true to ask for a
        // rebind; any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change it reports during execution
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(llCropPhotoDiscoverView);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llCropPhotoDiscoverView
        flag 1 (0x2L): null
    flag mapping end*/
}
