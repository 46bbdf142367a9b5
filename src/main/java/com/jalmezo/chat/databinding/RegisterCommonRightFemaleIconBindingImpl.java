/*
 * Concrete binding that gathers the inflated views into an array, hands them to the abstract
 * parent and tracks pending work in one dirty-flag field. The constructor runs mapBindings and
 * passes slots 1 and 2 to the parent as the text view and the image view. It keeps slot 0 as the
 * root FrameLayout, then calls invalidateAll, which sets a flag and asks the library to schedule
 * executeBindings. setVariable routes two variable IDs to setters that only store the values.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public class RegisterCommonRightFemaleIconBindingImpl extends RegisterCommonRightFemaleIconBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means a rebind is pending; it is read and written only inside blocks synchronized
     * on this instance.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365355, 1);
        sViewsWithIds.put(2131366073, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RegisterCommonRightFemaleIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0 plus the two mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RegisterCommonRightFemaleIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RawPagSmallImageView) bindings[2]);
        // Starts with all bits set, so hasPendingBindings is true even before the first
        // invalidateAll.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag((Object) null);
        // Stores this binding on the root view so the library can return it for later lookups on
        // the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every pending flag without updating any view.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings runs;
            // requestRebind is called after the lock is released.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // ID 19 goes to setDiamoldNum and ID 38 to setIsVisible; any other ID returns false,
        // telling the caller it was not handled. For example, setVariable(38, Boolean.TRUE) sets
        // mIsVisible to true and returns true.
        if (19 == variableId) {
            setDiamoldNum((Integer) variable);
            return true;
        } else if (38 != variableId) {
            return false;
        } else {
            // A null value for ID 38 throws NullPointerException on unboxing, and a non-Boolean
            // value throws ClassCastException.
            setIsVisible(((Boolean) variable).booleanValue());
            return true;
        }
    }

    @Override
    public void setDiamoldNum(@Nullable Integer DiamoldNum) {
        this.mDiamoldNum = DiamoldNum;
    }

    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
    }
}
