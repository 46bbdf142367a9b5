/*
 * Binds one seat entry from a LiveRoomPositionInfo: the rank text shows the seat position, and
 * both the rank text and the guest marker are shown only for a non-host seat whose position is
 * above zero. setData or setVariable stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes the flags under the lock and writes the text and visibility. Bit
 * 0x2, set by invalidateAll, forces a full pass.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

import com.jalmezo.commonmodule.BR;

public class ItemBigWinGiftHeadMemberBindingImpl extends ItemBigWinGiftHeadMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_head and iv_select_host are found by id (slots 3 and 4); slots 1 and 2 hold the
        // views that carry expressions, which the library finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_select_host, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBigWinGiftHeadMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBigWinGiftHeadMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[2]
            );
        // The tags used while mapping are cleared from the expression views and from the root.
        this.ivSelectGuest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable.
        if (BR.data == variableId) {
            setData((com.jalmezo.commonmodule.entity.LiveRoomPositionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalmezo.commonmodule.entity.LiveRoomPositionInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, such as 0x2 from invalidateAll, until
            // the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setData that arrives during this
            // pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataHost = false;
        java.lang.String javaLangStringValueOfDataPosition = null;
        int dataPosition = 0;
        boolean dataPositionGt0 = false;
        com.jalmezo.commonmodule.entity.LiveRoomPositionInfo data = mData;
        int dataPositionGt0ViewVISIBLEViewGONE = 0;
        int dataHostViewGONEDataPositionGt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                int dataIsHost = 0;

                // With null data the defaults stay at position 0 and isHost 0, so the rank text
                // becomes "0" and both views are hidden.
                if (data != null) {
                    // read data.position
                    dataPosition = data.getPosition();
                    // read data.host
                    dataIsHost = data.isHost();
                }


                // read java.lang.String.valueOf(data.position)
                javaLangStringValueOfDataPosition = java.lang.String.valueOf(dataPosition);
                // isHost() reports the host as 1
                dataHost = dataIsHost == 1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataHost) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            // Only the non-host branch (0x10) needs the position comparison below;
                            // for a host the outer ternary already gives GONE.
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read (data.position) > (0)
                dataPositionGt0 = (dataPosition) > (0);
            if((dirtyFlags & 0x10L) != 0) {
                if(dataPositionGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (data.position) > (0) ? View.VISIBLE : View.GONE
                dataPositionGt0ViewVISIBLEViewGONE = ((dataPositionGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: position 3 and not host gives VISIBLE; position 0 and not host gives GONE; a
        // host seat gives GONE whatever its position.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.host ? View.GONE : (data.position) > (0) ? View.VISIBLE : View.GONE
                dataHostViewGONEDataPositionGt0ViewVISIBLEViewGONE = ((dataHost) ? (android.view.View.GONE) : (dataPositionGt0ViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one visibility value, and the text is written even when the views
            // are hidden.
            this.ivSelectGuest.setVisibility(dataHostViewGONEDataPositionGt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, javaLangStringValueOfDataPosition);
            this.tvRank.setVisibility(dataHostViewGONEDataPositionGt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
