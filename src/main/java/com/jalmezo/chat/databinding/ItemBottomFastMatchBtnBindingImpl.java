/*
 * Routes clicks on the left, middle and right buttons of a three-button row to one listener set
 * through the clickListener variable. All four views carry binding tags, so mapBindings needs no
 * id table and fills slots 0 (the root) to 3. The constructor builds three callbacks with source
 * ids 1, 2 and 3, and the first bindings pass sets them on the buttons. Each click reaches
 * _internalCallbackOnClick, where every source id calls the current mClickListener with the
 * clicked view.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;

public class ItemBottomFastMatchBtnBindingImpl extends ItemBottomFastMatchBtnBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;

    public ItemBottomFastMatchBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a null id table, the three buttons and the root are all found by their tags,
        // filling the four slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBottomFastMatchBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontIconView) bindings[1]
            , (FontIconView) bindings[2]
            , (FontIconView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // mapBindings has already used these tags to place each view in its slot, so they are
        // cleared here.
        this.btnLeft.setTag(null);
        this.btnMiddle.setTag(null);
        this.btnRight.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mCallback7 carries source id 1 and goes on btnLeft, mCallback6 carries 2 for btnMiddle,
        // and mCallback8 carries 3 for btnRight; the field numbers do not follow the source ids.
        mCallback6 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 triggers attaching all three callbacks in one pass.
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
        // Setting the listener marks only flag 0, so the buttons keep their callbacks and forward
        // to the new value on the next click.
        this.mClickListener = ClickListener;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: a tap on btnLeft runs mCallback7, which passes source id 1, so case 1 in
            // the handler runs.
            this.btnLeft.setOnClickListener(mCallback7);
            this.btnMiddle.setOnClickListener(mCallback6);
            this.btnRight.setOnClickListener(mCallback8);
        }
    }

    // Forwards clicks from the three generated listeners to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // All three cases do the same work; a source id other than 1, 2 or 3 matches no case and
        // the click is dropped.
        switch (sourceId) {
            case 1: {
                View.OnClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                View.OnClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                View.OnClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
