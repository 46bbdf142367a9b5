/*
 * Finds the chat row's views once, passes them to ItemLiveMsgChatBinding and tracks one dirty bit
 * for a pending rebind. Construction runs mapBindings, then the superclass constructor, then
 * invalidateAll, which sets the bit and calls requestRebind. executeBindings only clears the bit,
 * since no variable or observed field feeds any view.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.LineCheckTextView;
import com.jalmezo.commonmodule.widget.RotateAnimationImageView;
import com.jalmezo.nim.R;

public class ItemLiveMsgChatBindingImpl extends ItemLiveMsgChatBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 1 means a rebind is pending and 0 means none; every read and write of it holds this object's
     * lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Index 0 of the bindings array is kept for the top-level view and these ids fill slots 1
        // to 7, hence the size 8 passed to mapBindings.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.contentTv, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.translate_tv, 4);
        sViewsWithIds.put(R.id.ivMsgMore, 5);
        sViewsWithIds.put(R.id.ivMsgMoreNotify, 6);
        sViewsWithIds.put(R.id.ivTranslate, 7);
    }

    public ItemLiveMsgChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLiveMsgChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the table above: 2 is contentTv, 5 to 7 are the icons, 3 is line, 1 is
        // root and 4 is translateTv. localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0, (LineCheckTextView) bindings[2], (RotateAnimationImageView) bindings[5], (RotateAnimationImageView) bindings[6], (RotateAnimationImageView) bindings[7], (View) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Records this binding on the top-level view, after its tag was cleared, so the library
        // can find the binding from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
