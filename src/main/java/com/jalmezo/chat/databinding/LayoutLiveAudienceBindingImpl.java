/*
 * Binds the live audience layout so that all four button groups forward clicks to one replaceable
 * handler. The constructor maps six views, builds four callback wrappers and marks the binding
 * dirty, and the first executeBindings attaches one wrapper to each group. Clicks arrive in
 * _internalCallbackOnClick, which reads mClickHandler at click time, so a handler set later takes
 * effect without reattaching listeners. Bit 0x1 tracks the handler and bit 0x2 a full rebind.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;
import com.jalmezo.chat.live.view.LiveBtnGroup;
import com.jalmezo.chat.live.view.LiveRoomVideoLayout;

public class LayoutLiveAudienceBindingImpl extends LayoutLiveAudienceBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the video layout has an id entry, at slot 5; the root and the four button groups
        // fill slots 0 to 4 through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_video, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public LayoutLiveAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four button groups and the video layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutLiveAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (LiveBtnGroup) bindings[1]
                , (LiveBtnGroup) bindings[2]
                , (LiveBtnGroup) bindings[3]
                , (LiveBtnGroup) bindings[4]
                ,(LiveRoomVideoLayout) bindings[5]
            );
        // Clears the tags on the root and all four groups that mapBindings used to find them.
        this.rootLayout.setTag(null);
        this.firstBtnGroup.setTag(null);
        this.secondBtnGroup.setTag(null);
        this.thirdBtnGroup.setTag(null);
        this.fourthBtnGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        // Must run after the wrappers exist, because the rebind it schedules attaches them to the
        // groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, and executeBindings acts
                // only on 0x2.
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
        // 6 is the id of the click handler variable
        if (6 == variableId) {
            this.mClickHandler = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // Sets only the handler bit, so the next pass leaves the listeners as they are;
                // the wrappers read the new handler on the next click.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            // Any id other than 6 is not stored and is reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means an invalidation arriving during this
            // pass stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached; after
        // setVariable(6, h) alone they are 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstBtnGroup.setOnClickListener(mCallback1);
            this.secondBtnGroup.setOnClickListener(mCallback2);
            this.thirdBtnGroup.setOnClickListener(mCallback3);
            this.fourthBtnGroup.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // All four ids take the same path; copying the handler to a local means it cannot become
        // null between the check and the call, and with no handler set the click is dropped.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(view);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(view);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(view);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
