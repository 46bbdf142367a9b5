/*
 * Makes the FrameLayout of a result layout forward clicks to the listener stored in the
 * clickListener variable. The constructor maps an eight-slot array and casts each entry into the
 * base constructor. Slot 0 is the outer LinearLayout and slot 1 the FrameLayout, both found by
 * their tags, and slots 2 to 7 come from the id table. One callback is built with source id 1 and
 * set on rootLayout in the first bindings pass. After that, each click reaches
 * _internalCallbackOnClick, which calls the current mClickListener if one is set.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;

public class FragmentLiveRoompkResultBindingImpl extends FragmentLiveRoompkResultBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 2 to 7; with the two tagged views in slots 0 and 1, this gives the
        // count of 8 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pk_progress, 2);
        sViewsWithIds.put(R.id.tv_pk, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_result, 4);
        sViewsWithIds.put(R.id.tv_arrow, 5);
        sViewsWithIds.put(R.id.svgview_pk_progress, 6);
        sViewsWithIds.put(com.jalmezo.nim.R.id.recyclerView, 7);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;

    public FragmentLiveRoompkResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentLiveRoompkResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (RawSvgaImageView) bindings[6]
            , (FontIconView) bindings[5]
            , (FontIconView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 identifies this callback; only one view uses it, so the handler does not
        // branch on it.
        mCallback3 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set: it triggers the single attachment of mCallback3, while
                // flag 0 tracks listener changes that need no view update.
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
        // Any other id returns false and leaves the listener unchanged.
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
            // Marks flag 0 and notifies observers of BR.clickListener. The rebind that follows
            // finds flag 1 clear after the first pass and changes no view, since clicks already
            // read mClickListener at call time.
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
        // Example: after construction the flags are 0x2, so the first pass attaches the callback.
        // A later setClickListener leaves them at 0x1, and 0x1 & 0x2 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback3);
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
