/*
 * Connects a live-room screen's view tree to its data-binding object. The constructor finds 47
 * view slots, wraps three included layouts and one optional message layout, and passes them all to
 * the parent class. The three included bindings are watched as local fields 0 to 2, so a change in
 * any of them sets a dirty bit here. Invalidation, pending checks, lifecycle owner and execution
 * are all passed on to them. executeBindings sets no view values itself; it flushes the child
 * bindings, and the view stub's binding once the stub has inflated.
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

import com.jalmezo.chat.entity.LiveRoomBasicInfo;
import com.jalmezo.nim.R;

public class FragmentLiveInfoBindingImpl extends FragmentLiveInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 47 binding slots. The include entry at index 1 says the view in slot 1
        // hosts three included layouts whose bindings go to slots 3, 4 and 5, paired by position
        // across the name, slot and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(1, new String[]{"item_icon_logo", "layout_live_head_info", "item_special_effect_enter"}, new int[]{3, 4, 5}, new int[]{R.layout.item_icon_logo, 2131559453, R.layout.item_special_effect_enter});
        // Maps a view id to its slot in the bindings array, so mapBindings can place views that
        // carry an id instead of a binding tag; slots 0, 1 and 3 to 5 are filled by tag or include
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364551, 2);
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(2131365743, 7);
        sViewsWithIds.put(2131364474, 8);
        sViewsWithIds.put(2131363435, 9);
        sViewsWithIds.put(2131364760, 10);
        sViewsWithIds.put(2131366901, 11);
        sViewsWithIds.put(2131362676, 12);
        sViewsWithIds.put(2131363895, 13);
        sViewsWithIds.put(2131363896, 14);
        sViewsWithIds.put(2131364264, 15);
        sViewsWithIds.put(2131363258, 16);
        sViewsWithIds.put(2131364789, 17);
        sViewsWithIds.put(2131362648, 18);
        sViewsWithIds.put(2131363882, 19);
        sViewsWithIds.put(2131364093, 20);
        sViewsWithIds.put(2131364797, 21);
        sViewsWithIds.put(2131364064, 22);
        sViewsWithIds.put(2131364793, 23);
        sViewsWithIds.put(2131366043, 24);
        sViewsWithIds.put(2131367010, 25);
        sViewsWithIds.put(2131364604, 26);
        sViewsWithIds.put(2131365747, 27);
        sViewsWithIds.put(R.id.img_moment_pic, 28);
        sViewsWithIds.put(2131367417, 29);
        sViewsWithIds.put(2131367437, 30);
        sViewsWithIds.put(2131364478, 31);
        sViewsWithIds.put(2131365571, 32);
        sViewsWithIds.put(2131363208, 33);
        sViewsWithIds.put(2131365459, 34);
        sViewsWithIds.put(2131365460, 35);
        sViewsWithIds.put(2131361895, 36);
        sViewsWithIds.put(2131363229, 37);
        sViewsWithIds.put(R.id.giftControlLayout, 38);
        sViewsWithIds.put(2131363270, 39);
        sViewsWithIds.put(2131363271, 40);
        sViewsWithIds.put(2131363269, 41);
        sViewsWithIds.put(2131365473, 42);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.connectingView, 43);
        sViewsWithIds.put(2131366087, 44);
        sViewsWithIds.put(2131366086, 45);
        sViewsWithIds.put(2131365976, 46);
    }

    /**
     * All bits start set, so the first executeBindings treats everything as dirty. Bits 0x1, 0x2
     * and 0x4 track the three included bindings, and 0x10 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentLiveInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        // mapBindings walks the root's view tree once and returns a 47-element array indexed by
        // slot; a view that is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private FragmentLiveInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched local fields, one per included binding, matching the ids
        // handled in onFieldChange. Slot 2 becomes an IncludeLiveMsgLayoutBinding only when that
        // view exists, so that field may be null. Slot 30 is wrapped in a ViewStubProxy because
        // its layout is inflated later.
        super(bindingComponent, root, 3
                , (com.jalmezo.commonmodule.widget.livebanner.LiveRoomAdBannerView) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.jalmezo.videochat.view.ConnectingView) bindings[43]
                , (com.caltaro.module_games.drag.GameDragContainerView) bindings[33]
                , (com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout) bindings[38]
                , (android.view.View) bindings[37]
                , (com.jalmezo.commonmodule.gift.GiftHonorWallDragView) bindings[16]
                , (com.jalmezo.commonmodule.widget.giftlayout.GlobalWinLayout) bindings[40]
                , (android.view.View) bindings[41]
                , (android.widget.FrameLayout) bindings[39]
                , (com.jalmezo.commonmodule.widget.FontIconView) bindings[9]
                , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[28]
                , (android.widget.ImageView) bindings[19]
                , (com.jalmezo.commonmodule.widget.MarqueeTextView1) bindings[13]
                , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[14]
                , (android.widget.ImageView) bindings[22]
                , (com.jalmezo.chat.music.CMMusicButton) bindings[20]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[8]
                , (com.jalmezo.chat.databinding.LayoutLiveHeadInfoBinding) bindings[4]
                , (com.jalmezo.commonmodule.databinding.ItemIconLogoBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[26]
                , (bindings[2] != null) ? IncludeLiveMsgLayoutBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[10]
                , (com.jalmezo.commonmodule.widget.CMActivityLabelLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding) bindings[5]
                , (com.jalmezo.chat.singleLive.view.SecondPendantView) bindings[34]
                , (com.jalmezo.chat.singleLive.view.ThirdPendantView) bindings[35]
                , (com.jalmezo.chat.singleLive.view.LivePKReadyView) bindings[42]
                , (com.jalmezo.chat.singleLive.view.FirstRechargeBoxDragView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.jalmezo.videochat.SpecialGiftPagView) bindings[46]
                , (android.view.View) bindings[6]
                , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[24]
                , (com.jalmezo.commonmodule.widget.danmaku.SvipDanmakuView) bindings[45]
                , (android.view.View) bindings[44]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[29]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
        );
        // Marks this binding as the container of each included binding, so their rebind requests
        // go through this one.
        setContainedBinding(this.liveHead);
        setContainedBinding(this.liveIconLogo);
        setContainedBinding(this.llSpecialEffectsContent);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings read to find these views.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Lets the stub's binding attach to this one when the stub is inflated.
        this.viewstubLivepkingView.setContainingBinding(this);
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Comes last so the first bind is scheduled only after every field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them; the child invalidations below keep
            // their own flags.
            mDirtyFlags = 0x10L;
        }
        liveIconLogo.invalidateAll();
        liveHead.invalidateAll();
        llSpecialEffectsContent.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the children are asked afterwards, outside it,
            // and any one of them with pending work makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveIconLogo.hasPendingBindings()) {
            return true;
        }
        if (liveHead.hasPendingBindings()) {
            return true;
        }
        if (llSpecialEffectsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is handled here. Any other id returns false so the caller can tell
        // the variable was not applied, and a value of the wrong type for 42 fails the cast.
        if (42 == variableId) {
            setLiveRoomBasicInfo((LiveRoomBasicInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveRoomBasicInfo(@Nullable LiveRoomBasicInfo LiveRoomBasicInfo) {
        // Stores the value in the parent's field only: no dirty bit is set, no rebind is
        // requested, and executeBindings reads no variable.
        this.mLiveRoomBasicInfo = LiveRoomBasicInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each included binding is watched under: 0 for liveHead, 1 for
        // llSpecialEffectsContent, 2 for liveIconLogo. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeLiveHead((com.jalmezo.chat.databinding.LayoutLiveHeadInfoBinding) object, fieldId);
            case 1:
                return onChangeLlSpecialEffectsContent((com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding) object, fieldId);
            case 2:
                return onChangeLiveIconLogo((com.jalmezo.commonmodule.databinding.ItemIconLogoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveHead(com.jalmezo.chat.databinding.LayoutLiveHeadInfoBinding LiveHead, int fieldId) {
        // fieldId 0 means the whole included binding changed. That case sets bit 0x1 and returns
        // true, which makes the caller request a rebind; a change to one property returns false
        // and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlSpecialEffectsContent(com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding LlSpecialEffectsContent, int fieldId) {
        // Same rule as onChangeLiveHead, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveIconLogo(com.jalmezo.commonmodule.databinding.ItemIconLogoBinding LiveIconLogo, int fieldId) {
        // Same rule, recorded in bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so they all observe data on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        liveIconLogo.setLifecycleOwner(lifecycleOwner);
        liveHead.setLifecycleOwner(lifecycleOwner);
        llSpecialEffectsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change arriving during their
            // execution sets a new bit that the next pass picks up.
            mDirtyFlags = 0;
        }
        executeBindingsOn(liveIconLogo);
        executeBindingsOn(liveHead);
        executeBindingsOn(llSpecialEffectsContent);
        // getBinding stays null until the stub is inflated, and before then there is nothing to
        // flush.
        if (viewstubLivepkingView.getBinding() != null) {
            executeBindingsOn(viewstubLivepkingView.getBinding());
        }
    }

}
