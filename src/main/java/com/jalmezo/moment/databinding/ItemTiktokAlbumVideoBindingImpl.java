/*
 * Wires the album-video layout: a ConstraintLayout root that includes two sub-layouts, plus six
 * views found by id. The constructor maps the view tree into a nine-slot array, hands each slot to
 * the parent's fields, and links both includes as children so their changes reach this binding. A
 * bitmask tracks dirty state: 0x1 for the base include, 0x2 for the right include and 0x4 for a
 * full invalidation. Invalidation, pending checks, lifecycle and execution are each passed down to
 * both children.
 */
package com.jalmezo.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.moment.BR;
import com.jalmezo.moment.R;

public class ItemTiktokAlbumVideoBindingImpl extends ItemTiktokAlbumVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 and 2 are the included bindings, and 3 to 8 are
        // the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit directly inside the view at slot 0. The arrays pair each layout name
        // with its slot and resource, so item_tiktok_right lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"item_tiktok_base", "item_tiktok_right"},
            new int[] {1, 2},
            new int[] {R.layout.item_tiktok_base,
                R.layout.item_tiktok_right});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 3);
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(R.id.ivLockExpand, 5);
        sViewsWithIds.put(R.id.ivLock, 6);
        sViewsWithIds.put(R.id.ivBottomShadow, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so everything counts as dirty until the constructor's invalidateAll sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemTiktokAlbumVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTiktokAlbumVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given above. For example, R.id.seekBar was put at 8, so
        // bindings[8] is cast to MySeekBar. The value 2 reserves local fields 0 and 1 for the two
        // includes.
        super(bindingComponent, root, 2
            , (com.jalmezo.moment.databinding.ItemTiktokBaseBinding) bindings[1]
            , (com.jalmezo.moment.databinding.ItemTiktokRightBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.jalmezo.commonmodule.widget.MySeekBar) bindings[8]
            , (com.jalmezo.shortvideo.view.JzvdStdTikTok) bindings[3]
            );
        // Makes each include report its changes here, so onFieldChange can set the matching bit.
        setContainedBinding(this.includeBase);
        setContainedBinding(this.includeRight);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeBase.invalidateAll();
        includeRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts even when this binding's own flags are clear.
        if (includeBase.hasPendingBindings()) {
            return true;
        }
        if (includeRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBase.setLifecycleOwner(lifecycleOwner);
        includeRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBase((com.jalmezo.moment.databinding.ItemTiktokBaseBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRight((com.jalmezo.moment.databinding.ItemTiktokRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBase(com.jalmezo.moment.databinding.ItemTiktokBaseBinding IncludeBase, int fieldId) {
        // Only a whole-object change (BR._all) sets the include's bit; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRight(com.jalmezo.moment.databinding.ItemTiktokRightBinding IncludeRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during their pass leaves a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBase);
        executeBindingsOn(includeRight);
    }
}
