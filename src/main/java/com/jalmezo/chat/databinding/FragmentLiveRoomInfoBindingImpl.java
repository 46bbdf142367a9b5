/*
 * Binds the live-room info fragment layout. The constructor walks the inflated view tree once,
 * fills a 29-slot array with the views and three included layouts, and hands them to the
 * superclass fields. No view reads a variable, so the only work is keeping the three included
 * bindings in step. Their property changes arrive through onFieldChange and set a bit in
 * mDirtyFlags. executeBindings then clears the bits and runs each child's bindings, while
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the same three children.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class FragmentLiveRoomInfoBindingImpl extends FragmentLiveRoomInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array, so slots run from 0 to 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The three layouts are included inside the view at slot 1 and land in slots 3, 4 and 5;
        // names, slots and layout ids are matched by position, so the three arrays must keep the
        // same order.
        sIncludes.setIncludes(1, 
            new String[] {"item_icon_logo", "layout_party_head_info", "item_special_effect_enter"},
            new int[] {3, 4, 5},
            new int[] {com.jalmezo.nim.R.layout.item_icon_logo,
                R.layout.layout_party_head_info,
                com.jalmezo.nim.R.layout.item_special_effect_enter});
        // Each key is a view id and each value is the slot that view fills in the bindings array.
        // The root, the include parent and the included layouts take slots 0, 1 and 3 to 5, so
        // only slots 2 and 6 to 28 appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the only slot the constructor checks for null before wrapping it in a binding
        // of its own.
        sViewsWithIds.put(2131364551, 2);
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(2131364505, 7);
        sViewsWithIds.put(2131366529, 8);
        sViewsWithIds.put(2131362648, 9);
        sViewsWithIds.put(2131363882, 10);
        sViewsWithIds.put(2131364093, 11);
        sViewsWithIds.put(2131363229, 12);
        sViewsWithIds.put(R.id.giftControlLayout, 13);
        sViewsWithIds.put(2131364490, 14);
        sViewsWithIds.put(2131363208, 15);
        sViewsWithIds.put(2131365459, 16);
        sViewsWithIds.put(2131365460, 17);
        sViewsWithIds.put(2131361895, 18);
        sViewsWithIds.put(2131363143, 19);
        sViewsWithIds.put(2131364793, 20);
        sViewsWithIds.put(2131367010, 21);
        sViewsWithIds.put(2131363270, 22);
        sViewsWithIds.put(2131363271, 23);
        sViewsWithIds.put(2131363269, 24);
        sViewsWithIds.put(2131365571, 25);
        sViewsWithIds.put(2131366087, 26);
        sViewsWithIds.put(2131366086, 27);
        sViewsWithIds.put(2131365976, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings runs once here, before any field is set, so every field is filled from a single
     * walk of the view tree.
     */
    public FragmentLiveRoomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one for each included binding that
        // onFieldChange numbers 0 to 2. Slot 2 is wrapped with IncludeLiveMsgLayoutBinding.bind
        // only when the walk found that view; otherwise that field stays null.
        super(bindingComponent, root, 3
            , (com.jalmezo.commonmodule.widget.livebanner.LiveRoomAdBannerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[19]
            , (com.caltaro.module_games.drag.GameDragContainerView) bindings[15]
            , (com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (com.jalmezo.commonmodule.widget.giftlayout.GlobalWinLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (com.jalmezo.chat.music.CMMusicButton) bindings[11]
            , (com.jalmezo.chat.databinding.LayoutPartyHeadInfoBinding) bindings[4]
            , (com.jalmezo.commonmodule.databinding.ItemIconLogoBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (bindings[2] != null) ? IncludeLiveMsgLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[20]
            , (com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding) bindings[5]
            , (com.jalmezo.chat.singleLive.view.SecondPendantView) bindings[16]
            , (com.jalmezo.chat.singleLive.view.ThirdPendantView) bindings[17]
            , (com.jalmezo.chat.singleLive.view.FirstRechargeBoxDragView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.videochat.SpecialGiftPagView) bindings[28]
            , (android.view.View) bindings[6]
            , (com.jalmezo.commonmodule.widget.danmaku.SvipDanmakuView) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            );
        // Registering each included binding as contained ties it to this binding, so a rebind the
        // child requests is routed through this one.
        setContainedBinding(this.liveHead);
        setContainedBinding(this.liveIconLogo);
        setContainedBinding(this.llSpecialEffectsContent);
        // Clearing the tags drops the markers the tree walk read.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        rootView.setTag(null);
        // setRootTag then stores this binding on the root view, so a later lookup on that view
        // finds it.
        setRootTag(root);
        // The first pass is scheduled only here, after every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which names no field. A full invalidation therefore sets only
                // that bit, and the child calls below do the rest.
                mDirtyFlags = 0x8L;
        }
        liveIconLogo.invalidateAll();
        liveHead.invalidateAll();
        llSpecialEffectsContent.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any child has work pending. The children
     * are checked in the same order they run in executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * The layout declares no variables, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The owner is passed to each child too, so observers in the included layouts follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveIconLogo.setLifecycleOwner(lifecycleOwner);
        liveHead.setLifecycleOwner(lifecycleOwner);
        llSpecialEffectsContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index each child was registered under: 0 is liveHead, 1 is
     * llSpecialEffectsContent and 2 is liveIconLogo, and any other index returns false. For
     * example, localFieldId 1 with fieldId 0 sets 0x2 and returns true, while localFieldId 1 with
     * fieldId 5 sets nothing and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveHead((com.jalmezo.chat.databinding.LayoutPartyHeadInfoBinding) object, fieldId);
            case 1 :
                return onChangeLlSpecialEffectsContent((com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding) object, fieldId);
            case 2 :
                return onChangeLiveIconLogo((com.jalmezo.commonmodule.databinding.ItemIconLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveHead(com.jalmezo.chat.databinding.LayoutPartyHeadInfoBinding LiveHead, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeLiveHead, but it sets bit 0x2.
     */
    private boolean onChangeLlSpecialEffectsContent(com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding LlSpecialEffectsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, setting bit 0x4.
     */
    private boolean onChangeLiveIconLogo(com.jalmezo.commonmodule.databinding.ItemIconLogoBinding LiveIconLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are reset under the lock before the children run, so a change arriving during the
     * pass sets a fresh bit and is not lost. The children run in a fixed order: icon logo, then
     * head, then special effects.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(liveIconLogo);
        executeBindingsOn(liveHead);
        executeBindingsOn(llSpecialEffectsContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LiveHead
        flag 1 (0x2L): llSpecialEffectsContent
        flag 2 (0x4L): LiveIconLogo
        flag 3 (0x8L): null
    flag mapping end*/
}
