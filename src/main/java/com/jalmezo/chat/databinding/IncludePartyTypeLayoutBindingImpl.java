/*
 * Implements the party-type binding by mapping eight child ids to array slots and casting those
 * slots into the base fields in constructor order. It has no variables and observes nothing. One
 * dirty-flag word is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * object's lock, and a rebind only clears it.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class IncludePartyTypeLayoutBindingImpl extends IncludePartyTypeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pagGameGuide, 1);
        sViewsWithIds.put(R.id.pagGameGuideSecond, 2);
        sViewsWithIds.put(R.id.layoutVideoType, 3);
        sViewsWithIds.put(R.id.tvVideoType, 4);
        sViewsWithIds.put(R.id.layoutAudioType, 5);
        sViewsWithIds.put(R.id.tvAudioType, 6);
        sViewsWithIds.put(R.id.layoutGameType, 7);
        sViewsWithIds.put(R.id.tvGameType, 8);
    }

    public IncludePartyTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: slot 0 is the root and the eight mapped ids take slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludePartyTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order comes from the id map and the argument order from the base constructor.
        // For example, layoutAudioType is mapped to slot 5 but is the first view argument, while
        // tvVideoType comes last from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // llPartyRoomType is the slot-0 root, and clearing its tag removes the marker that
        // mapBindings used to find it.
        this.llPartyRoomType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so hasPendingBindings reports true until
                // the next executeBindings.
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
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the word is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor received zero local fields, so no observed field can trigger a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
