/*
 * Implements the line-mode binding. It maps the inflated view tree into a slot array, gives each
 * of the two layouts its own generated click callback, and forwards taps to whatever listener
 * setClick last stored. Its state is mDirtyFlags, guarded by synchronized(this): setClick and
 * invalidateAll mark bits and request a rebind, and executeBindings takes and clears them under
 * the lock. Only the full-rebind bit attaches the callbacks. A listener change only marks its own
 * bit, because each callback reads mClick at the moment of the tap.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RadiusCardView;

public class FragmentLiveLineModeBindingImpl extends FragmentLiveLineModeBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 and 2 (the
        // two layouts) are found through their binding tags rather than through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366989, 3);
        sViewsWithIds.put(2131366390, 4);
        sViewsWithIds.put(2131366277, 5);
    }
    @NonNull
    private final RadiusCardView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback85;
    @Nullable
    private final View.OnClickListener mCallback84;

    public FragmentLiveLineModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two tagged layouts at 1 and 2, and the three id-mapped
        // TextViews at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLiveLineModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The binding tags have served their purpose once mapping is done, so they are cleared.
        this.layoutFriends.setTag(null);
        this.layoutRandom.setTag(null);
        this.mboundView0 = (RadiusCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 given here are the sourceId values that _internalCallbackOnClick
        // switches on. The callbacks are created before invalidateAll, so they exist when the
        // pending rebind attaches them.
        mCallback85 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending click bit is replaced. Nothing is
                // lost, because executeBindings acts only on this bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the same id that setClick reports through notifyPropertyChanged. Any other id
        // returns false, so the caller knows it was not handled.
        if (8 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setClick alone the flags are 0x1, so nothing is attached again here. The
        // next tap on layoutRandom still reaches the new listener through mCallback84 and then
        // sourceId 1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutFriends.setOnClickListener(mCallback85);
            this.layoutRandom.setOnClickListener(mCallback84);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        View.OnClickListener click = mClick;
        boolean clickJavaLangObjectNull = false;

        // sourceId 2 comes from layoutFriends and 1 from layoutRandom. Both cases call the same
        // listener, which can tell the two areas apart by the View it receives.
        switch(sourceId) {
            case 2: {
                // A tap before setClick, or after setClick(null), is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // bit 0x1: click changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
