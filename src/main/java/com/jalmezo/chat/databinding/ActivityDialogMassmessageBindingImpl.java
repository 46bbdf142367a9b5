/*
 * Concrete data binding for a message dialog with a round photo, three text rows and two buttons.
 * The constructor maps eleven slots, clears the layout tags and marks the whole binding dirty. The
 * first executeBindings then gives negativeBtn and positiveBtn their own generated callbacks. Both
 * callbacks reach _internalCallbackOnClick, which forwards them to the callRole listener as it
 * stands at click time. The listener can tell the two buttons apart only by the clicked view.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.nim.R;

public class ActivityDialogMassmessageBindingImpl extends ActivityDialogMassmessageBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {
    /**
     * The ids here fill slots 3 to 10. Slots 1 and 2 are not in the table and are found through
     * their binding tags, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View.OnClickListener mCallback0;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * The value -1 sets every bit until the constructor's invalidateAll narrows the flags to bit
     * 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dialog_msg, 3);
        sViewsWithIds.put(com.caltaro.chamet.R.id.ivPhoto, 4);
        sViewsWithIds.put(com.caltaro.chamet.R.id.layout1, 5);
        sViewsWithIds.put(com.caltaro.chamet.R.id.tv1, 6);
        sViewsWithIds.put(com.caltaro.chamet.R.id.layout2, 7);
        sViewsWithIds.put(com.caltaro.chamet.R.id.tv2, 8);
        sViewsWithIds.put(com.caltaro.chamet.R.id.layout3, 9);
        sViewsWithIds.put(com.caltaro.chamet.R.id.tv3, 10);
    }

    public ActivityDialogMassmessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root, the two tag-found views and the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityDialogMassmessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (CircleImageView) bindings[4], (LinearLayout) bindings[5],
                (LinearLayout) bindings[7], (LinearLayout) bindings[9], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.negativeBtn.setTag(null);
        this.positiveBtn.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 come back as the first argument of _internalCallbackOnClick. executeBindings
        // gives id 1 to negativeBtn and id 2 to positiveBtn.
        this.mCallback1 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        this.mCallback0 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // callback.ClickDispatcher.ClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        // Both ids lead to the same listener call, so the id decides nothing about where the click
        // goes. A null callRole, or any id other than 1 or 2, drops the click.
        if (i == 1) {
            boolean z = this.callRole != null;
            if (z) {
                this.callRole.onClick(view);
            }
        } else if (i == 2) {
            boolean z2 = this.callRole != null;
            if (z2) {
                this.callRole.onClick(view);
            }
        }
    }

    @Override // com.jalmezo.chat.databinding.ActivityDialogMassmessageBinding
    public void setClickListener(@Nullable View.OnClickListener callRole) {
        this.callRole = callRole;
        synchronized (this) {
            // Bit 1 records the new listener, but executeBindings checks only bit 2, so the
            // buttons keep their existing callbacks. Those callbacks read callRole on every click,
            // so the new listener still takes effect.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps any flag set in the meantime for
            // the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after construction the flags are 2, and 2 & 2 is nonzero, so both callbacks are
        // attached. After only a setClickListener the flags are 1, and 1 & 2 is zero, so nothing
        // is reattached.
        if ((2 & j) != 0) {
            this.negativeBtn.setOnClickListener(this.mCallback0);
            this.positiveBtn.setOnClickListener(this.mCallback1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6, the click-listener id also sent to notifyPropertyChanged, is accepted. Other
        // ids return false, which tells the caller the variable does not belong to this layout.
        if (6 != variableId) {
            return false;
        }
        setClickListener((View.OnClickListener) variable);
        return true;
    }
}
