/*
 * Concrete binding for the video block layout: it collects the card root and six child views into
 * a seven-slot array and passes them to the parent. Nothing is bound to the views, so the only
 * state is the dirty flag. Construction sets that flag and requests a rebind, and executeBindings
 * clears it, after which hasPendingBindings returns false.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPreparePartyVideoBlockmeRoomBindingImpl extends LayoutPreparePartyVideoBlockmeRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The six IDs map to slots 1 to 6; slot 0 is the RadiusCardView root, which is why
        // mapBindings is sized 7.
        sViewsWithIds.put(2131364339, 1);
        sViewsWithIds.put(2131364929, 2);
        sViewsWithIds.put(2131364479, 3);
        sViewsWithIds.put(2131364930, 4);
        sViewsWithIds.put(2131364934, 5);
        sViewsWithIds.put(2131364935, 6);
    }

    public LayoutPreparePartyVideoBlockmeRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPreparePartyVideoBlockmeRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its field order while slots follow sViewsWithIds order:
        // lvSeat0 comes from slot 2 but liveItem0Texture from slot 3, so editing either list
        // requires checking the other.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.TextureView) bindings[3]
            , (com.jalmezo.chat.party.view.LiveBtnGroup) bindings[2]
            , (com.jalmezo.chat.party.view.LiveBtnGroup) bindings[4]
            , (com.jalmezo.chat.party.view.LiveBtnGroup) bindings[5]
            , (com.jalmezo.chat.party.view.LiveBtnGroup) bindings[6]
            , (com.jalmezo.commonmodule.widget.RadiusCardView) bindings[0]
            );
        // root is slot 0, the same view passed in, so its plain tag is reset before setRootTag
        // records this binding on it.
        this.root.setTag(null);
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
     * All bits set means pending; invalidateAll then narrows this to 0x1 and executeBindings to 0,
     * and hasPendingBindings checks only for nonzero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
