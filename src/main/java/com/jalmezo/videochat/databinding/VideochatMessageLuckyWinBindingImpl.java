/*
 * Holds the views of the lucky-win message layout and accepts one variable, a ChatNimLuckyEntity
 * under id 12. The public constructor maps the view tree into three slots. The private constructor
 * casts them into the superclass and then calls invalidateAll. No view is ever written.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;


public class VideochatMessageLuckyWinBindingImpl extends VideochatMessageLuckyWinBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, so ll_content and text take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    public VideochatMessageLuckyWinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private VideochatMessageLuckyWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is a single non-zero bit, which is enough for hasPendingBindings to report
                // a pending rebind.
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
        // A null value passes the cast and still returns true; a non-null value of another type
        // throws ClassCastException.
        if (12 == variableId) {
            // The value is only type-checked; it is not stored.
            ChatNimLuckyEntity luckyMessage = (ChatNimLuckyEntity) variable;
        }
        else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state without touching any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
