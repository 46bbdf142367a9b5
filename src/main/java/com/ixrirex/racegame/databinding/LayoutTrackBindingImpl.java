/*
 * Builds the concrete binding for the track layout. The static table assigns six view ids to slots
 * 1–6, and mapBindings fills a seven-slot array from the inflated tree, with the root in slot 0.
 * The private constructor then hands those slots to LayoutTrackBinding in its parameter order. No
 * variables are declared, so the only pending-work state is the mDirtyFlags word: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.ixrirex.racegame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrirex.racegame.R;

public class LayoutTrackBindingImpl extends LayoutTrackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot that mapBindings writes the matching view into; slot 0 holds the
        // root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_track_sign_unknown, 1);
        sViewsWithIds.put(R.id.ll_track_sign, 2);
        sViewsWithIds.put(R.id.iv_race_windows_rank, 3);
        sViewsWithIds.put(R.id.tv_track_sign, 4);
        sViewsWithIds.put(R.id.fiv_next, 5);
        sViewsWithIds.put(R.id.iv_track, 6);
    }

    public LayoutTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one slot for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The root in bindings[0] becomes
        // clTrackContent, and bindings[5], the fiv_next view, is cast to FontIconView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root tag that mapBindings read, before setRootTag stores this binding on
        // root.
        this.clTrackContent.setTag(null);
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
        // No variable id is handled, and nothing is stored for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings turns false; no view is written here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll call replaces this with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
