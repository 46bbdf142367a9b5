/*
 * Concrete binding for the share dialog: the static tables tell mapBindings where each id-tagged
 * view and each included layout goes in a 17-slot array, and the constructor hands those slots to
 * the parent's fields. The three included bindings are attached as children, and invalidation,
 * pending-work checks, the lifecycle owner and execution are each forwarded to them in turn.
 * mDirtyFlags holds one bit per child change plus an invalidate bit, set under the object lock and
 * cleared by executeBindings before it runs the children.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.jalmezo.commonmodule.BR;

public class DialogShareCommonBindingImpl extends DialogShareCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes are declared on slot 0, the root: include_share_with goes to slot 1,
        // include_share_friends to 2 and include_share_group to 3, each paired with the layout id
        // in the same array position.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_share_with", "include_share_friends", "include_share_group"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_share_with,
                R.layout.include_share_friends,
                R.layout.include_share_group});
        // Id-mapped views take slots 4 through 16, after the root and the three includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.llTabContent, 5);
        sViewsWithIds.put(R.id.llShareWith, 6);
        sViewsWithIds.put(R.id.tvTitleShareWith, 7);
        sViewsWithIds.put(R.id.lineWith, 8);
        sViewsWithIds.put(R.id.llShareFriends, 9);
        sViewsWithIds.put(R.id.tvTitleShareFriends, 10);
        sViewsWithIds.put(R.id.lineFriends, 11);
        sViewsWithIds.put(R.id.llShareGroup, 12);
        sViewsWithIds.put(R.id.tvTitleShareGroup, 13);
        sViewsWithIds.put(R.id.lineGroup, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.tvShareBtn, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogShareCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots in all: root at 0, includes at 1 to 3, views at 4 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogShareCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observed local field per included binding; arguments follow the parent's
        // parameter order, so for example slot 2 becomes llShareFriendsContent and slot 1
        // llShareWithContent.
        super(bindingComponent, root, 3
            , (View) bindings[15]
            , (View) bindings[11]
            , (View) bindings[14]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (IncludeShareFriendsBinding) bindings[2]
            , (ConstraintLayout) bindings[12]
            , (IncludeShareGroupBinding) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (IncludeShareWithBinding) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            );
        // Registers each included binding as contained, making this binding its parent.
        setContainedBinding(this.llShareFriendsContent);
        setContainedBinding(this.llShareGroupContent);
        setContainedBinding(this.llShareWithContent);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view so
        // later lookups for that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), the invalidate bit, dropping any child-change bits; the
                // children are then invalidated too, so all four rebind.
                mDirtyFlags = 0x8L;
        }
        llShareWithContent.invalidateAll();
        llShareFriendsContent.invalidateAll();
        llShareGroupContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each child in with, friends, group order, returning
        // true at the first one with work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llShareWithContent.hasPendingBindings()) {
            return true;
        }
        if (llShareFriendsContent.hasPendingBindings()) {
            return true;
        }
        if (llShareGroupContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, as the class declares no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llShareWithContent.setLifecycleOwner(lifecycleOwner);
        llShareFriendsContent.setLifecycleOwner(lifecycleOwner);
        llShareGroupContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0, 1 and 2 to the friends, with and group children; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlShareFriendsContent((IncludeShareFriendsBinding) object, fieldId);
            case 1 :
                return onChangeLlShareWithContent((IncludeShareWithBinding) object, fieldId);
            case 2 :
                return onChangeLlShareGroupContent((IncludeShareGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlShareFriendsContent(IncludeShareFriendsBinding LlShareFriendsContent, int fieldId) {
        // Only a whole-binding notification (BR._all) marks the child dirty; for example with
        // flags at 0x8, a friends notification ORs in 0x1 to give 0x9 and returns true, while any
        // other fieldId leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the with child, using bit 0x2.
     */
    private boolean onChangeLlShareWithContent(IncludeShareWithBinding LlShareWithContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the group child, using bit 0x4.
     */
    private boolean onChangeLlShareGroupContent(IncludeShareGroupBinding LlShareGroupContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a notification arriving during their
            // execution sets a bit that stays for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings in with, friends, group order; this class has no
        // expressions of its own to bind.
        executeBindingsOn(llShareWithContent);
        executeBindingsOn(llShareFriendsContent);
        executeBindingsOn(llShareGroupContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llShareFriendsContent
        flag 1 (0x2L): llShareWithContent
        flag 2 (0x4L): llShareGroupContent
        flag 3 (0x8L): null
    flag mapping end*/
}
