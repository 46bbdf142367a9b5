/*
 * Binds the pendant layout and keeps its included reward-box binding in step with it. mapBindings
 * fills four slots: it creates the included binding in slot 1 from the include table and finds the
 * two custom views by id in slots 2 and 3. The included binding is registered as local field 0, so
 * its changes arrive in onFieldChange and set dirty bit 0x1, while invalidateAll uses bit 0x2.
 * Invalidation, pending checks, the lifecycle owner and rebinds are each also forwarded to the
 * included binding.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.chat.redpacket.VipRedPacketPendent;
import com.jalmezo.chat.singleLive.view.BigWinPacketView;

public class ViewPacketPendantLayoutBindingImpl extends ViewPacketPendantLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The include table attaches to the root at slot 0 and says the named
        // layout with id 2131559770 becomes the binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_live_reward_box_pendant"},
            new int[] {1},
            new int[] {2131559770});
        sViewsWithIds = new SparseIntArray();
        // The two custom views take the slots after the include.
        sViewsWithIds.put(2131362346, 2);
        sViewsWithIds.put(2131365629, 3);
    }

    public ViewPacketPendantLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPacketPendantLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding; slot 1 is cast to a
        // binding type, not to a view.
        super(bindingComponent, root, 1
            , (BigWinPacketView) bindings[2]
            , (VipRedPacketPendent) bindings[3]
            , (ViewLiveRewardBoxPendantBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Registers the included binding as a child contained in this one.
        setContainedBinding(this.rewardBoxPendantLayout);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the layout-wide flag. The child is invalidated as well, so a full
                // rebind reaches both bindings.
                mDirtyFlags = 0x2L;
        }
        rewardBoxPendantLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's bits or the child's are set; after executeBindings zeroes this
        // binding's flags, the answer still depends on the child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rewardBoxPendantLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included layout observes with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        rewardBoxPendantLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardBoxPendantLayout((ViewLiveRewardBoxPendantBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardBoxPendantLayout(ViewLiveRewardBoxPendantBinding RewardBoxPendantLayout, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is requested, and other field ids
        // are ignored. For example, flags at 0x0 become 0x1, then executeBindings resets them to
        // 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This binding's flags are cleared before the child runs; executeBindingsOn binds the
        // child as part of the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rewardBoxPendantLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardBoxPendantLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
