/*
 * Binds the dialog_group_user_info_oneself layout: the static tables let mapBindings sort every
 * relevant view into a 17-slot array, and the private constructor hands those slots to the
 * parent's fields. The remaining methods keep the two included layouts in step with this one.
 * Nested binding changes arrive through onFieldChange and set bits in mDirtyFlags, and
 * invalidateAll sets the full-rebind bit and cascades to both children. executeBindings clears the
 * bits and runs the children, since this layout binds no expressions of its own.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.BR;

public class DialogGroupUserInfoOneselfBindingImpl extends DialogGroupUserInfoOneselfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 the root, 1 the profile info container, 2 and 3 the includes, 4 to 16
        // the views mapped by id; this count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The svip info include sits directly under the root (slot 0), and its binding is put in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialog_svip_info"},
            new int[] {3},
            new int[] {com.jalmezo.commonmodule.R.layout.layout_dialog_svip_info});
        // The visitor tip include sits inside slot 1's container, and its binding is put in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_group_visitor_tip"},
            new int[] {2},
            new int[] {com.jalmezo.commonmodule.R.layout.item_group_visitor_tip});
        // For example ivMask maps to slot 14, and bindings[14] is the ImageView passed as the
        // ivMask argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.customNavigationBar, 4);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.cl_content, 5);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.oneself_profile_name, 6);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.iv_official, 7);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.vip_drawable, 8);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivSVip, 9);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.oneself_ll_user_label, 10);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.self_carBgColorView, 11);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.recycler_moment_oneself, 12);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.albumListView, 13);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivMask, 14);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivSVipWings, 15);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.rl_oneself_head, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGroupUserInfoOneselfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and returns the filled slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogGroupUserInfoOneselfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for layoutMystery and id 1 for llOneselfVisitorTip. Arguments
        // follow the parent constructor's order, not slot order, so slot 13 comes first.
        super(bindingComponent, root, 2
            , (com.jalmezo.commonmodule.album.AlbumListView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (com.jalmezo.commonmodule.widget.CustomNavigationBar) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.jalmezo.commonmodule.databinding.LayoutDialogSvipInfoBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipBinding) bindings[2]
            , (com.jalmezo.commonmodule.widget.TagLabelLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[8]
            );
        // Registers both included bindings as children of this one.
        setContainedBinding(this.layoutMystery);
        this.llOneselfProfileInfo.setTag(null);
        setContainedBinding(this.llOneselfVisitorTip);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root ConstraintLayout in slot 0 is kept here because the parent declares no field
        // for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every field it uses is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x4 replaces any earlier bits, including the all-ones start value, with
                // the single full-rebind flag.
                mDirtyFlags = 0x4L;
        }
        llOneselfVisitorTip.invalidateAll();
        layoutMystery.invalidateAll();
        // Schedules a rebind instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bits set on this binding make it pending by themselves; otherwise either child with
        // pending work does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llOneselfVisitorTip.hasPendingBindings()) {
            return true;
        }
        if (layoutMystery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; true is returned for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings receive the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llOneselfVisitorTip.setLifecycleOwner(lifecycleOwner);
        layoutMystery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to layoutMystery and id 1 to the visitor tip; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMystery((com.jalmezo.commonmodule.databinding.LayoutDialogSvipInfoBinding) object, fieldId);
            case 1 :
                return onChangeLlOneselfVisitorTip((com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMystery(com.jalmezo.commonmodule.databinding.LayoutDialogSvipInfoBinding LayoutMystery, int fieldId) {
        // A BR._all change from the child sets bit 0x1; other field ids leave the flags unchanged
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlOneselfVisitorTip(com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipBinding LlOneselfVisitorTip, int fieldId) {
        // Same rule for the visitor tip, using bit 0x2.
        if (fieldId == BR._all) {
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
            // Clearing the bits first means a change reported while the children run leaves its
            // bit set.
            mDirtyFlags = 0;
        }
        // The visitor tip binding runs before the svip info binding.
        executeBindingsOn(llOneselfVisitorTip);
        executeBindingsOn(layoutMystery);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMystery
        flag 1 (0x2L): llOneselfVisitorTip
        flag 2 (0x4L): null
    flag mapping end*/
}
