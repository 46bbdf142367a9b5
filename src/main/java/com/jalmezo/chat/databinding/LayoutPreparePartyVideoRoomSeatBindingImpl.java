/*
 * Concrete binding for the video-room seat layout: it maps the outer CardView and seven children
 * into an eight-slot array and passes them to the parent constructor. No variables or observable
 * fields are bound. Construction marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag, so the views are never written to by the binding.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class LayoutPreparePartyVideoRoomSeatBindingImpl extends LayoutPreparePartyVideoRoomSeatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.root names a child ConstraintLayout at slot 1; slot 0 is kept for the CardView that
        // the inflater returns as the layout root.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(2131363099, 2);
        sViewsWithIds.put(2131364929, 3);
        sViewsWithIds.put(2131364479, 4);
        sViewsWithIds.put(2131364930, 5);
        sViewsWithIds.put(2131364934, 6);
        sViewsWithIds.put(2131364935, 7);
    }

    public LayoutPreparePartyVideoRoomSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPreparePartyVideoRoomSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, cardView is slot
        // 0, liveItem0Texture is slot 4 and lvSeat0 is slot 3, so edits to sViewsWithIds must be
        // mirrored here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.TextureView) bindings[4]
            , (com.jalmezo.chat.party.view.LiveBtnGroup) bindings[3]
            , (com.jalmezo.chat.party.view.LiveBtnGroup) bindings[5]
            , (com.jalmezo.chat.party.view.LiveBtnGroup) bindings[6]
            , (com.jalmezo.chat.party.view.LiveBtnGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // cardView is slot 0, the same view passed in as root, so its plain tag is reset before
        // setRootTag records this binding on that view.
        this.cardView.setTag(null);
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
    /**
     * All bits set marks the binding pending until invalidateAll narrows the flag to 0x1 and
     * executeBindings clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
