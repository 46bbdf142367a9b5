/*
 * Binds the asked-state fast video chat layout, which nests three included bindings. The static
 * tables tell mapBindings which slots of a 37-slot array hold included layouts and which view ids
 * fill slots 6 to 36. The constructor casts those slots into the parent, stores the face detect
 * binding and registers all three includes as contained bindings. Two includes are also observed
 * local fields, 0 for bottom control and 1 for head info, whose changes set bits 0x1 and 0x2 of
 * mDirtyFlags; invalidateAll sets 0x4. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to all three includes.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class FastVideochatAskedLayoutBindingImpl extends FastVideochatAskedLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the slot count. setIncludes takes the slot of the host view, the include tags, the
        // slots for each included binding and the layout resources, all in matching order: the
        // view in slot 1 hosts face detect at slot 3, and slot 2 hosts head info at 4 and bottom
        // control at 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"layout_face_detect"},
            new int[] {3},
            new int[] {R.layout.layout_face_detect});
        sIncludes.setIncludes(2, 
            new String[] {"videochat_head_info", "videochat_bottom_control"},
            new int[] {4, 5},
            new int[] {R.layout.videochat_head_info,
            R.layout.videochat_bottom_control});
        // Slots 6 to 36 come from view ids, and slots 0 to 5 are the root, the two host views and
        // the three includes; every slot must stay below the 37 passed to both mapBindings and
        // IncludedLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clearScreenLayout, 6);
        sViewsWithIds.put(com.jalmezo.nim.R.id.viewPager, 7);
        sViewsWithIds.put(R.id.live_icon_logo, 8);
        sViewsWithIds.put(R.id.icon_logo, 9);
        sViewsWithIds.put(R.id.tv_logo_user, 10);
        sViewsWithIds.put(R.id.fl_user_no_face, 11);
        sViewsWithIds.put(R.id.iv_user_no_face_img, 12);
        sViewsWithIds.put(R.id.tv_user_no_face_tip, 13);
        sViewsWithIds.put(R.id.vc_ask_waitting, 14);
        sViewsWithIds.put(R.id.vc_chatprice, 15);
        sViewsWithIds.put(R.id.vc_time, 16);
        sViewsWithIds.put(R.id.bargain_fl, 17);
        sViewsWithIds.put(R.id.trial_tip, 18);
        sViewsWithIds.put(R.id.bargain, 19);
        sViewsWithIds.put(R.id.bargainAnimView, 20);
        sViewsWithIds.put(R.id.svg_eye, 21);
        sViewsWithIds.put(R.id.networkView, 22);
        sViewsWithIds.put(R.id.videoHeartView, 23);
        sViewsWithIds.put(com.jalmezo.nim.R.id.close, 24);
        sViewsWithIds.put(com.jalmezo.nim.R.id.giftControlLayout, 25);
        sViewsWithIds.put(R.id.gestureGuidanceSvga, 26);
        sViewsWithIds.put(R.id.sliding_guide, 27);
        sViewsWithIds.put(R.id.fl_mask, 28);
        sViewsWithIds.put(R.id.connectingView, 29);
        sViewsWithIds.put(R.id.moveView, 30);
        sViewsWithIds.put(R.id.small_window_container, 31);
        sViewsWithIds.put(R.id.iv_face_dect_small, 32);
        sViewsWithIds.put(R.id.vc_close_fake, 33);
        sViewsWithIds.put(R.id.layout_vip_join, 34);
        sViewsWithIds.put(R.id.layout_vip_join1, 35);
        sViewsWithIds.put(R.id.apecial_effects, 36);
    }
    /**
     * The parent has no field for the face detect include, so the implementation holds it here; it
     * comes from slot 3.
     */
    @Nullable
    public final com.jalmezo.videochat.databinding.LayoutFaceDetectBinding mboundView15;

    public FastVideochatAskedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FastVideochatAskedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalmezo.videochat.EnterTheArenaApecialEffectsView) bindings[36]
            , (com.jalmezo.videochat.view.CostEarnView) bindings[19]
            , (com.jalmezo.videochat.view.CostEarnView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jalmezo.commonmodule.widget.ClearScreenLayout) bindings[6]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[24]
            , (com.jalmezo.videochat.view.ConnectingView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[11]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[26]
            , (com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (com.jalmezo.videochat.view.LiveVipJoinLayout) bindings[34]
            , (com.jalmezo.videochat.view.LiveVipJoinLayout1) bindings[35]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.jalmezo.videochat.view.ChatSliderLayout) bindings[30]
            , (com.jalmezo.videochat.view.NetWorkQualityView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.jalmezo.videochat.databinding.VideochatBottomControlBinding) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[33]
            , (com.jalmezo.videochat.databinding.VideochatHeadInfoBinding) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.jalmezo.videochat.view.VideoHeartView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // These views have already been found by mapBindings, so their binding tags are cleared;
        // rootLayout and askWaitingLayout are the two include hosts.
        this.rootLayout.setTag(null);
        ((com.jalmezo.commonmodule.widget.DragLayout) bindings[0]).setTag(null);
        // Must be assigned before invalidateAll below, which calls mboundView15.invalidateAll and
        // would otherwise hit a null field.
        this.mboundView15 = (com.jalmezo.videochat.databinding.LayoutFaceDetectBinding) bindings[3];
        // Registers the include with this binding so that its rebind requests go through this one.
        setContainedBinding(this.mboundView15);
        this.askWaitingLayout.setTag(null);
        setContainedBinding(this.bottomControlBinding);
        setContainedBinding(this.headInfoBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole layout, separate from the 0x1 and 0x2 bits set by the
                // observed includes.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, so a full rebind reaches their views.
        mboundView15.invalidateAll();
        headInfoBinding.invalidateAll();
        bottomControlBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. Each include is then asked in
        // turn, and the first one with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (headInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomControlBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned for
        // every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // After the parent records the owner, the same owner is passed to all three includes.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        headInfoBinding.setLifecycleOwner(lifecycleOwner);
        bottomControlBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the observed fields were registered: 0 is bottom
        // control and 1 is head info. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomControlBinding((com.jalmezo.videochat.databinding.VideochatBottomControlBinding) object, fieldId);
            case 1 :
                return onChangeHeadInfoBinding((com.jalmezo.videochat.databinding.VideochatHeadInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0; any other field id of the include returns false and sets
     * no bit here.
     */
    private boolean onChangeBottomControlBinding(com.jalmezo.videochat.databinding.VideochatBottomControlBinding BottomControlBinding, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadInfoBinding(com.jalmezo.videochat.databinding.VideochatHeadInfoBinding HeadInfoBinding, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change raised during their
            // execution sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; executeBindingsOn runs the pending bindings
        // of each include.
        executeBindingsOn(mboundView15);
        executeBindingsOn(headInfoBinding);
        executeBindingsOn(bottomControlBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
