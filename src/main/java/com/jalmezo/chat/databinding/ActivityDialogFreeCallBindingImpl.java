/*
 * Concrete data binding for the free-call dialog. The constructor maps the layout into three
 * slots, clears the layout tags and marks the whole binding dirty. The first executeBindings then
 * attaches one generated click callback to the image view. Clicks arrive at
 * _internalCallbackOnClick, which forwards them to whatever mClickListener holds at that moment.
 * Replacing the listener therefore takes effect without reattaching anything.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caltaro.chamet.R;

public class ActivityDialogFreeCallBindingImpl extends ActivityDialogFreeCallBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View.OnClickListener mCallback0;
    /**
     * The value -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.content, 2);
    }

    public ActivityDialogFreeCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: slot 0 is the root layout, slot 1 the image view and slot 2 the
        // text view from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityDialogFreeCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // Clears the tags the layout left on these views, and setRootTag then tags the root with
        // this binding.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Id 1 is the sourceId this callback passes back. It is the only callback here, so
        // _internalCallbackOnClick does not check it.
        this.mCallback0 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // callback.ClickDispatcher.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // When no listener is set, the click is silently ignored.
        boolean flag = this.mClickListener != null;
        if (flag) {
            this.mClickListener.onClick(callbackArg_0);
        }
    }

    @Override // com.jalmezo.chat.databinding.ActivityDialogFreeCallBinding
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 1 marks the listener as changed. executeBindings acts only on bit 2, so the
            // rebind reattaches nothing. That is enough, because the callback reads mClickListener
            // on every click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and reset together under one lock. A flag set by another thread
            // during this pass is then kept for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, so the callback is attached on the first pass and after
        // each full invalidation. Example: flags 2 gives 2 & 2 = 2, so the callback is attached;
        // flags 1 gives 1 & 2 = 0, so nothing changes.
        if ((j & 2) != 0) {
            this.imageView.setOnClickListener(this.mCallback0);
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
        // Id 6 is the same id passed to notifyPropertyChanged for the click listener. Any other id
        // returns false.
        if (6 != variableId) {
            return false;
        }
        setClickListener((View.OnClickListener) variable);
        return true;
    }
}
