/*
 * Wires the title text of a layout to a click listener supplied through the clickListener
 * variable. The constructor maps a four-slot array: the root and the title are found by their tags
 * in slots 0 and 1, and the rule text and time row by id in slots 2 and 3. It then creates one
 * callback that points back to this object and requests a first rebind. That pass sets the
 * callback on titleText once, and each later click runs _internalCallbackOnClick, which reads
 * whatever listener is stored at that moment.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltaro.chamet.R;

public class FragmentLivePkBindingImpl extends FragmentLivePkBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids route the rule text and the time row into slots 2 and 3; the root and title, whose
        // tags are cleared below, take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rule, 2);
        sViewsWithIds.put(R.id.layout_time, 3);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentLivePkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentLivePkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on each click; the handler ignores it because only
        // one view uses this callback.
        mCallback1 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks the one-time listener attachment; flag 0 stays clear because
                // no pass reacts to the listener value itself.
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
        // Only BR.clickListener is accepted; a value of another type passed with this id fails the
        // cast with a ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Flag 0 is set, but executeBindings checks only flag 1, so replacing the listener
            // leaves titleText's listener as it is. The new value still takes effect because
            // clicks read mClickListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Copies and clears the flags under the lock, so flags set while this pass runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
        }
    }

    // Forwards a click from the generated listener to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        View.OnClickListener clickListener = this.mClickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
