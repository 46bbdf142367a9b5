/*
 * Concrete binding for the task list layout. The public constructor maps the inflated tree into
 * seven slots: slot 0 is the root LinearLayout, followed by two frames, three included
 * sub-bindings and a RecyclerView. It binds no variables or expressions of its own, so its work is
 * bookkeeping. A dirty bitmask records change notifications from the three included bindings, and
 * executeBindings, invalidateAll and setLifecycleOwner forward to those children.
 * hasPendingBindings reports true while any bit is set or any child still has pending work.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.shortvideo.R;

public class FragmentTaskListBindingImpl extends FragmentTaskListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 is set by the sign-success child, 2 by the task content child, 4 by the un-sign child
     * and 8 by invalidateAll. The constructor sets -1 before invalidateAll replaces it.
     */
    private long mDirtyFlags;

    static {
        // Included layouts: item_task_info inside the task info frame, sign layouts inside the sign info frame
        sIncludes.setIncludes(1, new String[]{"item_task_info"}, new int[]{3}, new int[]{2131559339});
        // Slot 2 holds two includes, which are filled into slots 4 and 5 using the layout ids
        // listed after them.
        sIncludes.setIncludes(2, new String[]{"item_task_sign_info_sign_success", "item_task_sign_info_un_sign"}, new int[]{4, 5}, new int[]{2131559346, 2131559347});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is not an include, so it is found by its id and stored in slot 6.
        sViewsWithIds.put(R.id.recyclerview, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only the flags are cleared under the lock. The view work happens in the three children,
        // which are executed in turn after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.llTaskContent);
        ViewDataBinding.executeBindingsOn(this.llSignSuccess);
        ViewDataBinding.executeBindingsOn(this.llUnSign);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. A child with pending work keeps this binding reporting
        // true even when its own flags are 0.
        return this.llTaskContent.hasPendingBindings() || this.llSignSuccess.hasPendingBindings() || this.llUnSign.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, so child-change bits set earlier are
            // replaced by 8. The children are then invalidated one by one.
            this.mDirtyFlags = 8L;
        }
        this.llTaskContent.invalidateAll();
        this.llSignSuccess.invalidateAll();
        this.llUnSign.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the contained bindings: 0 is sign success, 1 is task
        // content and 2 is un-sign. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLlSignSuccess((ItemTaskSignInfoSignSuccessBinding) object, fieldId);
            case 1:
                return onChangeLlTaskContent((ItemTaskInfoBinding) object, fieldId);
            case 2:
                return onChangeLlUnSign((ItemTaskSignInfoUnSignBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.llTaskContent.setLifecycleOwner(lifecycleOwner);
        this.llSignSuccess.setLifecycleOwner(lifecycleOwner);
        this.llUnSign.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeLlSignSuccess(ItemTaskSignInfoSignSuccessBinding llSignSuccess, int fieldId) {
        // Only property id 0 counts. For example, a notification with fieldId 0 when the flags are
        // 2 leaves them at 3, and hasPendingBindings then returns true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLlTaskContent(ItemTaskInfoBinding llTaskContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLlUnSign(ItemTaskSignInfoUnSignBinding llUnSign, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public FragmentTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with the include table and the id map, then returns the
        // seven-slot array that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 2 becomes llSignInfo, 4 llSignSuccess, 3
        // llTaskContent, 1 llTaskInfo, 5 llUnSign and 6 recyclerview. The value 3 is the count of
        // observed local fields.
        super(bindingComponent, root, 3, (FrameLayout) bindings[2], (ItemTaskSignInfoSignSuccessBinding) bindings[4], (ItemTaskInfoBinding) bindings[3], (FrameLayout) bindings[1], (ItemTaskSignInfoUnSignBinding) bindings[5], (RecyclerView) bindings[6]);
        // All bits stay set until invalidateAll below replaces them with 8.
        this.mDirtyFlags = -1L;
        this.llSignInfo.setTag(null);
        // Registers each child binding with this binding as its container.
        setContainedBinding(this.llSignSuccess);
        setContainedBinding(this.llTaskContent);
        this.llTaskInfo.setTag(null);
        setContainedBinding(this.llUnSign);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view with this binding instance.
        setRootTag(root);
        invalidateAll();
    }
}
