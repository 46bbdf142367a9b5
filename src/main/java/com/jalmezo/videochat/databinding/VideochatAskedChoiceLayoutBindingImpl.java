/*
 * Holds the typed view references for the asked-choice layout and tracks whether a rebind is
 * pending; no variables are bound. The public constructor maps the view tree into a 10-slot array
 * with sViewsWithIds. The private constructor casts the slots into the superclass fields and then
 * calls invalidateAll. mDirtyFlags is guarded by this instance's monitor in every method that
 * touches it.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class VideochatAskedChoiceLayoutBindingImpl extends VideochatAskedChoiceLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, so the nine mapped ids take slots 1 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_reject_in_hour, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.tv_reject_in_hour, 3);
        sViewsWithIds.put(R.id.ll1, 4);
        sViewsWithIds.put(R.id.vc_reject_layout, 5);
        sViewsWithIds.put(R.id.vc_iv_reject, 6);
        sViewsWithIds.put(R.id.vc_tv_reject, 7);
        sViewsWithIds.put(R.id.vc_accept_layout, 8);
        sViewsWithIds.put(R.id.vc_iv_accept, 9);
    }

    public VideochatAskedChoiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private VideochatAskedChoiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers are not in order because the arguments follow the superclass
        // parameters. For example, ll1 receives bindings[4] and rejectInHourLayout receives
        // bindings[1].
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // rootLayout holds slot 0, which is the root itself. Its plain tag is cleared, and
        // setRootTag then attaches the binding to the same view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, not run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs. The initializer sets all bits and
            // invalidateAll sets 0x1L, so a fresh binding is always pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all that executeBindings does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so change callbacks never request a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
