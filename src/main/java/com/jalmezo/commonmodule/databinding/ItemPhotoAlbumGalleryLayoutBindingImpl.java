/*
 * Holds the view references for an item layout with a ConstraintLayout root, and keeps the
 * data-binding dirty state for a layout that evaluates no expressions. The public constructor maps
 * the inflated tree into a five-slot array. The private constructor casts those slots into the
 * superclass fields and then marks the binding dirty. A later executeBindings pass only clears
 * that flag, because no variables or observable fields are tracked.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

public class ItemPhotoAlbumGalleryLayoutBindingImpl extends ItemPhotoAlbumGalleryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take slots 1 to 4.
        sViewsWithIds.put(R.id.innerContainer, 1);
        sViewsWithIds.put(R.id.topBg, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.bottomIndicator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPhotoAlbumGalleryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 covers the root plus the four ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPhotoAlbumGalleryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields. The casts are reordered to match the
        // superclass parameters, so slot 4 (bottomIndicator) goes first and slot 1 third.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.banner.indicator.ScrollingPagerIndicator) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jalmezo.commonmodule.album.AlbumInnerRecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag, then setRootTag stores this binding on root so the binding can be
        // found from the view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this lowers mDirtyFlags from all ones to 1
        // before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's monitor, which executeBindings
        // also takes.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from invalidateAll until executeBindings has run.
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
            // There are no expressions to evaluate, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
