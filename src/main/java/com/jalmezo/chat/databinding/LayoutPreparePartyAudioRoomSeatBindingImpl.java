/*
 * Concrete binding for the audio-room seat layout: it maps the root and two child views into a
 * three-slot array and hands them to the parent constructor. No variables or observable fields are
 * bound, so the dirty flag is the only state. Construction sets that flag and requests a rebind,
 * and executeBindings just clears it.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class LayoutPreparePartyAudioRoomSeatBindingImpl extends LayoutPreparePartyAudioRoomSeatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout itself, which is why only two IDs are listed and the
        // root field comes from bindings[0].
        sViewsWithIds.put(2131363463, 1);
        sViewsWithIds.put(R.id.svga_party_audio_level, 2);
    }

    public LayoutPreparePartyAudioRoomSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPreparePartyAudioRoomSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[2]
            );
        // Here root is the layout's outermost view, so its plain tag is reset before setRootTag
        // records this binding on that same view.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
