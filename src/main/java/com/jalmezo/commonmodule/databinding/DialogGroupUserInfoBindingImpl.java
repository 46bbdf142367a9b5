/*
 * Binds the group user info dialog layout by sorting its views into one slot array, handing them
 * to the parent class, and delegating every rebind to the two nested layouts it includes. The
 * static tables feed mapBindings in the public constructor, the private constructor casts each
 * slot to its field, and invalidateAll then marks the binding dirty. Changes reported by either
 * nested binding set a bit in mDirtyFlags through onFieldChange. executeBindings clears those bits
 * and runs the nested bindings; this binding has no expressions of its own, so that forwarding is
 * all a rebind does.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.BR;

public class DialogGroupUserInfoBindingImpl extends DialogGroupUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-two slots cover the layout: 0 is the root, 1 the profile info LinearLayout, 2 and
        // 3 the two includes, and 4 to 31 the views mapped by id below. This count must match the
        // 32 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The root, slot 0, holds the svip info include, whose binding lands in slot 3 and becomes
        // layoutMystery.
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialog_svip_info"},
            new int[] {3},
            new int[] {com.jalmezo.commonmodule.R.layout.layout_dialog_svip_info});
        // Slot 1, the profile info container, holds the visitor tip include, whose binding lands
        // in slot 2 and becomes llVisitorTip.
        sIncludes.setIncludes(1, 
            new String[] {"item_group_visitor_tip"},
            new int[] {2},
            new int[] {com.jalmezo.commonmodule.R.layout.item_group_visitor_tip});
        // Maps each view id to its slot so mapBindings can place views it finds by id; for example
        // tv_report goes to slot 7, and bindings[7] is handed on as the FontIconView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.customNavigationBar, 4);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.cl_content, 5);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.cl_user_content, 6);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tv_report, 7);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.iv_follow, 8);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.profile_name, 9);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.iv_official, 10);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.vip_drawable, 11);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivSVip, 12);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ll_user_label, 13);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.viewMargin, 14);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.rl_group_view, 15);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.carBgColorView, 16);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.recycler_moment, 17);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.albumListView, 18);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ll_btngroup, 19);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ll_send_gift, 20);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.profile_vc, 21);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.line1, 22);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ll_bottom_btn_group, 23);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tv_remove, 24);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.line2, 25);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tv_mute, 26);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.line3, 27);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tv_atHer, 28);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ll_del_user, 29);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivSVipWings, 30);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.rl_head, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGroupUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the 32-slot array filled from the
        // two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogGroupUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields watched for changes, one per included binding; their
        // ids 0 and 1 are the cases handled in onFieldChange. Arguments follow the parent
        // constructor's order, not slot order, and each cast must match the view type in its slot.
        super(bindingComponent, root, 2
            , (com.jalmezo.commonmodule.album.AlbumListView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.jalmezo.commonmodule.widget.CustomNavigationBar) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (com.jalmezo.commonmodule.databinding.LayoutDialogSvipInfoBinding) bindings[3]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (com.jalmezo.commonmodule.widget.TagLabelLayout) bindings[13]
            , (com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.jalmezo.commonmodule.widget.VideoCallStateBtn) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[7]
            , (android.view.View) bindings[14]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[11]
            );
        // Registers layoutMystery and llVisitorTip as nested bindings of this one.
        setContainedBinding(this.layoutMystery);
        // The profile info container and the root are captured first, then their view tags are
        // cleared.
        this.llProfileInfo.setTag(null);
        setContainedBinding(this.llVisitorTip);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the view can later lead back to it.
        setRootTag(root);
        // Runs last so that every field it touches, including both nested bindings, is already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) stands for a full rebind; assigning rather than OR-ing drops any
                // single-child bits, since both nested bindings are invalidated in full below
                // anyway.
                mDirtyFlags = 0x4L;
        }
        llVisitorTip.invalidateAll();
        layoutMystery.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the nested bindings are asked only after it
        // is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llVisitorTip.hasPendingBindings()) {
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
        // Passes the owner down so both nested bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llVisitorTip.setLifecycleOwner(lifecycleOwner);
        layoutMystery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutMystery and 1 is llVisitorTip, matching the flag mapping; any
        // other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMystery((com.jalmezo.commonmodule.databinding.LayoutDialogSvipInfoBinding) object, fieldId);
            case 1 :
                return onChangeLlVisitorTip((com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMystery(com.jalmezo.commonmodule.databinding.LayoutDialogSvipInfoBinding LayoutMystery, int fieldId) {
        // Only a change to the whole nested binding (BR._all) sets bit 0x1; finer field changes
        // return false and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlVisitorTip(com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipBinding LlVisitorTip, int fieldId) {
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
            // All bits are cleared before the nested bindings run, so a change reported during
            // their run sets a bit that leaves a new rebind pending.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing means running the visitor tip binding and then
        // the svip info binding.
        executeBindingsOn(llVisitorTip);
        executeBindingsOn(layoutMystery);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMystery
        flag 1 (0x2L): llVisitorTip
        flag 2 (0x4L): null
    flag mapping end*/
}
