/*
 * Concrete binding that fills the bubble's three view fields from the inflated tree and tracks a
 * single pending-rebind flag. A static table maps the two child view ids to array slots;
 * mapBindings walks the root and fills that array, and the private constructor casts each slot
 * into place. The layout has no variables, so the bind cycle only sets and clears one dirty bit.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;
import com.jalmezo.commonmodule.widget.MarqueeTextView;

public class VoiceEnergyBubbleBindingImpl extends VoiceEnergyBubbleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the child views; slot 0 is the root, which needs no id entry.
        sViewsWithIds.put(R.id.ivMsgBg, 1);
        sViewsWithIds.put(R.id.tvMsgMarquee, 2);
    }

    public VoiceEnergyBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slots 0 to 2 and must grow if another id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VoiceEnergyBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root cast to ConstraintLayout, so the layout's top element must be one.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (MarqueeTextView) bindings[2]
            );
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.energyBubbleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending means the flag is non-zero; invalidateAll sets it and executeBindings
                // clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is discarded for any id.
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
     * The field initializer runs after the super constructor, and the constructor's invalidateAll
     * then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
