/*
 * Wires the item_tiktok layout: a RelativeLayout root that includes item_tiktok_right directly and
 * item_tiktok_base inside a LinearLayout, plus six views found by id. The constructor maps the
 * tree into a ten-slot array, hands the slots to the abstract parent, and links both includes as
 * children so their changes reach this binding. Dirty state is a bitmask: 0x1 for the base
 * include, 0x2 for the right include and 0x4 for a full invalidation. Invalidation, pending
 * checks, lifecycle and execution are each passed down to both children.
 */
package com.jalmezo.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.moment.BR;
import com.jalmezo.moment.R;

public class ItemTiktokBindingImpl extends ItemTiktokBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 is the LinearLayout holding the base include, 2
        // and 3 are the includes, and 4 to 9 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_tiktok_right"},
            new int[] {3},
            new int[] {R.layout.item_tiktok_right});
        // The first argument is the slot of the containing view, so item_tiktok_base is looked for
        // inside the view at slot 1, not inside the root.
        sIncludes.setIncludes(1, 
            new String[] {"item_tiktok_base"},
            new int[] {2},
            new int[] {R.layout.item_tiktok_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 4);
        sViewsWithIds.put(R.id.svgaImageView, 5);
        sViewsWithIds.put(R.id.customPagImageView, 6);
        sViewsWithIds.put(R.id.commonPagImageView, 7);
        sViewsWithIds.put(R.id.cl_gift, 8);
        sViewsWithIds.put(R.id.seekBar, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1;

    public ItemTiktokBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTiktokBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with the tables above. For example, R.id.cl_gift was put at 8, so
        // bindings[8] becomes the GiftControlLayout. The value 2 reserves local fields 0 and 1 for
        // the includes.
        super(bindingComponent, root, 2
            , (com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout) bindings[8]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[7]
            , (com.jalmezo.commonmodule.custom.view.CustomGiftPagView) bindings[6]
            , (com.jalmezo.moment.databinding.ItemTiktokBaseBinding) bindings[2]
            , (com.jalmezo.moment.databinding.ItemTiktokRightBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.MySeekBar) bindings[9]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[5]
            , (com.jalmezo.shortvideo.view.JzvdStdTikTok) bindings[4]
            );
        setContainedBinding(this.include);
        setContainedBinding(this.includeRight);
        // llMomentContent has no id entry; it was found by its mapping tag because it contains an
        // include, so that tag is cleared here as well.
        this.llMomentContent.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, because 0x4 alone stands for a
                // full rebind.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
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
        if (include.hasPendingBindings()) {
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
        include.setLifecycleOwner(lifecycleOwner);
        includeRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the base include and slot 1 is the right include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalmezo.moment.databinding.ItemTiktokBaseBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRight((com.jalmezo.moment.databinding.ItemTiktokRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalmezo.moment.databinding.ItemTiktokBaseBinding Include, int fieldId) {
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
        executeBindingsOn(include);
        executeBindingsOn(includeRight);
    }
}
