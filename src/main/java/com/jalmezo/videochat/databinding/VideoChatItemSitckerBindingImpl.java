/*
 * Concrete binding for the sticker item. A static table maps four layout view ids to slots in the
 * array that mapBindings fills, and the private constructor casts those slots into the parent's
 * fields. The dirty-flag methods form the rebind cycle, which binds no data here.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CircularProgressView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;


public class VideoChatItemSitckerBindingImpl extends VideoChatItemSitckerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Slot 0 of the mapped array holds the root ConstraintLayout, so the child ids use slots 1
        // to 4; this order must match the casts in the private constructor.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.image, 1);
        viewIdToIndex.put(R.id.download, 2);
        viewIdToIndex.put(R.id.vip_level, 3);
        viewIdToIndex.put(R.id.progress, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; executeBindings resets it to 0 under the instance lock.
     */
    public long dirtyFlags = -1L;

    public VideoChatItemSitckerBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Requests five slots: the root plus the four ids in viewIdToIndex.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, includedLayouts, viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor.
    private VideoChatItemSitckerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (View) bindings[2], (RoundedImageView) bindings[1], (CircularProgressView) bindings[4], (VipDrawable) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Marks the binding dirty and schedules a rebind so that the first pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reads and clears the flags in one locked step; the copied value is not read further.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
