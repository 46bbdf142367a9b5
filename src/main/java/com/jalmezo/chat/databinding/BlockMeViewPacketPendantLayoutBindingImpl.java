/*
 * Wires the pendant layout together with an included reward-box binding. Static tables tell
 * mapBindings to put the include in slot 1 and the big-win view in slot 2, and the constructor
 * registers the include as this binding's only observed field. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed down to the included binding, so parent and child
 * rebind as one unit. Bit 0x2 marks a full invalidation and bit 0x1 a change reported by the
 * child.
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

import com.jalmezo.chat.party.blockme.BlockMeBigWinPacketView;

public class BlockMeViewPacketPendantLayoutBindingImpl extends BlockMeViewPacketPendantLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include sits under the root view (index 0), is tagged view_liveroom_reward_box, goes
        // to slot 1 and is built from the given layout id; 3 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"view_liveroom_reward_box"}
                , new int[]{1}
                , new int[]{2131559771});
        sViewsWithIds = new SparseIntArray();
        // Only the big-win view needs an id lookup; it lands in slot 2.
        sViewsWithIds.put(2131362346, 2);
    }
    private long mDirtyFlags = -1L;

    public BlockMeViewPacketPendantLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BlockMeViewPacketPendantLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
                , (BlockMeBigWinPacketView) bindings[2]
                , (ViewLiveroomRewardBoxBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Makes the included binding route its rebind requests through this parent.
        setContainedBinding(this.rewardBoxPendantLayout);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its views refresh on the same pass as this binding.
        rewardBoxPendantLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since executeBindings also
        // drives the child.
        if (rewardBoxPendantLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner as this binding.
        rewardBoxPendantLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRewardBoxPendantLayout((ViewLiveroomRewardBoxBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRewardBoxPendantLayout(ViewLiveroomRewardBoxBinding RewardBoxPendantLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all of the child's properties changed; bit 0x1 is set, and
            // returning true tells the caller a rebind is needed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing this binding's flags, the included binding's pending bindings are run
        // too.
        executeBindingsOn(rewardBoxPendantLayout);
    }
}
