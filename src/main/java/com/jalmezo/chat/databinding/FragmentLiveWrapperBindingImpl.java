/*
 * Concrete wrapper binding. A static table gives each tagged view a slot, mapBindings fills a
 * ten-slot array from the inflated root, and the private constructor casts the slots into the
 * parent's fields. Pending work is tracked in one dirty-flag word under the instance lock. The
 * click listener is the single variable set through setVariable, and executeBindings only resets
 * the flag.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.R;

public class FragmentLiveWrapperBindingImpl extends FragmentLiveWrapperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys mix id constants from several modules with literal ids, and each value is an array
        // slot; so the literal key given slot 2 ends up as llNoFaceContent, and the one given slot
        // 7 ends up as liveLeave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(2131364764, 2);
        sViewsWithIds.put(2131365291, 3);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.image_no_face, 4);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.noFacePag, 5);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.no_face_text, 6);
        sViewsWithIds.put(2131364481, 7);
        sViewsWithIds.put(2131363514, 8);
        sViewsWithIds.put(com.jalmezo.nim.R.id.bottomLayout, 9);
    }

    public FragmentLiveWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine mapped views at 1 to 9, so the count must grow
        // with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLiveWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[9], mapped from bottomLayout, is passed first, and bindings[0], the root, is
        // passed last as rootView; each cast must match the view's real class or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.jalmezo.chat.live.widget.LiveAnchorLeaveView) bindings[7]
            , (com.jalmezo.commonmodule.widget.RadiusCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.jalmezo.commonmodule.widget.ClearScreenLayout) bindings[0]
            );
        // The root tag is cleared once the views are mapped, and setRootTag then records this
        // binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // This call runs after the field initializer, so the dirty word becomes 0x2L and a rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending; the read happens under the same lock that
        // invalidateAll and executeBindings use for their writes.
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
        // Id 8 is the only one handled: it goes to setClick, and every other id yields false.
        if (8 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Resets the flag word without touching any view, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
