/*
 * Concrete binding for the game room layout: it resolves 26 slots from the inflated tree and wires
 * four nested bindings into them. Slots 1 and 2 are the containers that receive includes.
 * Container 1 puts the reward box into slot 3, and container 2 puts three guest-seat items into
 * slots 4 to 6. Dirty checks, invalidation, the lifecycle owner and executeBindings are all
 * forwarded to the nested bindings. mDirtyFlags holds one bit for each nested binding (1, 2, 4 and
 * 8) plus bit 16 for a full invalidate.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.commonmodule.widget.LiveRoomLoadingView;
import com.jalmezo.commonmodule.widget.RadiusCardView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.shortvideo.R;

public class ItemLiveInfoGameRoomBindingImpl extends ItemLiveInfoGameRoomBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // 26 is the slot count and must match the size passed to mapBindings below.
        IncludedLayouts includedLayouts = new IncludedLayouts(26);
        sIncludes = includedLayouts;
        String[] strArr = {"view_liveroom_reward_box"};
        // The container in slot 1 holds the reward box include, which is placed in slot 3.
        sIncludes.setIncludes(1, strArr, new int[]{3}, new int[]{2131559771});
        IncludedLayouts includedLayouts2 = sIncludes;
        // The container in slot 2 holds three copies of the guest seat layout. They land in slots
        // 4, 5 and 6, which the constructor casts to seats 2, 3 and 4 in that order.
        includedLayouts2.setIncludes(2, new String[]{"item_live_game_guests_info", "item_live_game_guests_info", "item_live_game_guests_info"}, new int[]{4, 5, 6}, new int[]{2131559214, 2131559214, 2131559214});
        // Views that have ids but no binding expressions take slots 7 to 25. The keys come from
        // several modules' R classes, so each key must match the id used in the layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362610, 7);
        sViewsWithIds.put(2131367304, 8);
        sViewsWithIds.put(2131367318, 9);
        sViewsWithIds.put(2131364243, 10);
        sViewsWithIds.put(R.id.vc_gift, 11);
        sViewsWithIds.put(2131365768, 12);
        sViewsWithIds.put(R.id.vc_setting, 13);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_read_point, 14);
        sViewsWithIds.put(com.jalmezo.nim.R.id.vc_close, 15);
        sViewsWithIds.put(2131366823, 16);
        sViewsWithIds.put(2131366764, 17);
        sViewsWithIds.put(2131367300, 18);
        sViewsWithIds.put(2131367301, 19);
        sViewsWithIds.put(2131363255, 20);
        sViewsWithIds.put(2131364745, 21);
        sViewsWithIds.put(com.jalmezo.nim.R.id.loadingView, 22);
        sViewsWithIds.put(2131363119, 23);
        sViewsWithIds.put(2131363990, 24);
        sViewsWithIds.put(2131365410, 25);
    }

    public ItemLiveInfoGameRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the slot count 26 along with the include and id tables, so every slot is resolved
        // in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ItemLiveInfoGameRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with the slot assigned in the static block, or construction
        // throws ClassCastException or a field gets the wrong view. The 4 is the observed-field
        // count, which matches localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[7], (ItemLiveGameGuestsInfoBinding) bindings[4], (ItemLiveGameGuestsInfoBinding) bindings[5], (ItemLiveGameGuestsInfoBinding) bindings[6], (FrameLayout) bindings[23], (ViewLiveroomRewardBoxBinding) bindings[3], (GiftControlLayout) bindings[20], (RawPagImageView) bindings[24], (ImageView) bindings[10], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (RadiusCardView) bindings[21], (LiveRoomLoadingView) bindings[22], (RawPagImageView) bindings[25], (FrameLayout) bindings[12], (ConstraintLayout) bindings[0], (TextView) bindings[17], (TextView) bindings[16], (View) bindings[14], (View) bindings[18], (View) bindings[19], (View) bindings[8], (View) bindings[9], (ImageView) bindings[15], (ImageView) bindings[11], (ImageView) bindings[13]);
        // Clears the layout tags on the root and on the two include containers before the root tag
        // is set to this binding.
        this.llGameTools.setTag(null);
        this.llGuestsContent.setTag(null);
        this.rootView.setTag(null);
        // Links each nested binding to this one as its containing binding.
        setContainedBinding(this.clGuestsSeat2);
        setContainedBinding(this.clGuestsSeat3);
        setContainedBinding(this.clGuestsSeat4);
        setContainedBinding(this.gameViewLiveRewardBox);
        setRootTag(root);
        // Sets bit 16 and invalidates all four nested bindings, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock. The nested checks run after the
        // lock is released, and the first pending one returns true at once.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.gameViewLiveRewardBox.hasPendingBindings()) {
            return true;
        }
        if (this.clGuestsSeat2.hasPendingBindings()) {
            return true;
        }
        if (this.clGuestsSeat3.hasPendingBindings()) {
            return true;
        }
        if (this.clGuestsSeat4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // Passes invalidation down so the nested items rebind too; requestRebind then schedules
        // one pass on this binding.
        this.gameViewLiveRewardBox.invalidateAll();
        this.clGuestsSeat2.invalidateAll();
        this.clGuestsSeat3.invalidateAll();
        this.clGuestsSeat4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map to nested bindings in this order: 0 is seat 4, 1 is seat 2, 2 is seat 3
        // and 3 is the reward box. Any other id is ignored.
        if (localFieldId == 0) {
            return onChangeClGuestsSeat4((ItemLiveGameGuestsInfoBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeClGuestsSeat2((ItemLiveGameGuestsInfoBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeClGuestsSeat3((ItemLiveGameGuestsInfoBinding) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeGameViewLiveRewardBox((ViewLiveroomRewardBoxBinding) object, fieldId);
    }

    private boolean onChangeClGuestsSeat4(ItemLiveGameGuestsInfoBinding clGuestsSeat4, int fieldId) {
        // Only fieldId 0 marks the seat dirty; any other id returns false and leaves the flags
        // unchanged. The other three handlers follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records seat 4; seats 2 and 3 and the reward box use bits 2, 4 and 8.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeClGuestsSeat2(ItemLiveGameGuestsInfoBinding clGuestsSeat2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeClGuestsSeat3(ItemLiveGameGuestsInfoBinding clGuestsSeat3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeGameViewLiveRewardBox(ViewLiveroomRewardBoxBinding gameViewLiveRewardBox, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives every nested binding the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.gameViewLiveRewardBox.setLifecycleOwner(lifecycleOwner);
        this.clGuestsSeat2.setLifecycleOwner(lifecycleOwner);
        this.clGuestsSeat3.setLifecycleOwner(lifecycleOwner);
        this.clGuestsSeat4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Clears all dirty bits. This layout has no bound expressions of its own, so the only work
        // left is running the four nested bindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.gameViewLiveRewardBox);
        executeBindingsOn(this.clGuestsSeat2);
        executeBindingsOn(this.clGuestsSeat3);
        executeBindingsOn(this.clGuestsSeat4);
    }
}
