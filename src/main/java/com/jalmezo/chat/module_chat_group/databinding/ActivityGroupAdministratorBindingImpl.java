package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGroupAdministratorBindingImpl extends ActivityGroupAdministratorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.fonticon_arrows, 2);
        sViewsWithIds.put(R.id.fonticon_arrows1, 3);
        sViewsWithIds.put(R.id.fonticon_arrows2, 4);
        sViewsWithIds.put(R.id.fonticon_arrows4, 5);
        sViewsWithIds.put(R.id.img_group_head_pic, 6);
        sViewsWithIds.put(R.id.img_moment_hint, 7);
        sViewsWithIds.put(R.id.iv_family_flag, 8);
        sViewsWithIds.put(R.id.iv_visitor_flag, 9);
        sViewsWithIds.put(R.id.line_group_id, 10);
        sViewsWithIds.put(R.id.ll_head, 11);
        sViewsWithIds.put(R.id.ll_more_members, 12);
        sViewsWithIds.put(R.id.recycler_group, 13);
        sViewsWithIds.put(R.id.rl_group_description, 14);
        sViewsWithIds.put(R.id.rl_group_id, 15);
        sViewsWithIds.put(R.id.rl_group_manager, 16);
        sViewsWithIds.put(R.id.rl_group_name, 17);
        sViewsWithIds.put(R.id.rl_group_poster, 18);
        sViewsWithIds.put(R.id.rl_group_type, 19);
        sViewsWithIds.put(R.id.rl_group_visitor, 20);
        sViewsWithIds.put(R.id.rl_moment, 21);
        sViewsWithIds.put(R.id.rl_moment_title, 22);
        sViewsWithIds.put(R.id.root_layout, 23);
        sViewsWithIds.put(R.id.rv_moment_list, 24);
        sViewsWithIds.put(R.id.rv_visitor_list, 25);
        sViewsWithIds.put(R.id.tv_group_copy_id, 26);
        sViewsWithIds.put(R.id.tv_group_delete, 27);
        sViewsWithIds.put(R.id.tv_group_description, 28);
        sViewsWithIds.put(R.id.tv_group_id, 29);
        sViewsWithIds.put(R.id.tv_group_id_title, 30);
        sViewsWithIds.put(R.id.tv_group_name, 31);
        sViewsWithIds.put(R.id.tv_group_name_title, 32);
        sViewsWithIds.put(R.id.tv_group_review, 33);
        sViewsWithIds.put(R.id.tv_group_type, 34);
        sViewsWithIds.put(R.id.tvLine, 35);
        sViewsWithIds.put(R.id.tv_line1, 36);
        sViewsWithIds.put(R.id.tv_line2, 37);
        sViewsWithIds.put(R.id.tv_line3, 38);
        sViewsWithIds.put(R.id.tv_line_visitor, 39);
        sViewsWithIds.put(R.id.tv_num, 40);
        sViewsWithIds.put(R.id.tv_report, 41);
        sViewsWithIds.put(R.id.tv_title, 42);
        sViewsWithIds.put(R.id.tv_visitor_number, 43);
        sViewsWithIds.put(R.id.tv_visitor_type, 44);
        sViewsWithIds.put(R.id.tv_white_line, 45);
        sViewsWithIds.put(R.id.tv_white_line2, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupAdministratorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityGroupAdministratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[1]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[2]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[4]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[5]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.jalmezo.commonmodule.widget.MaxHeightRecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView) bindings[24]
            , (com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showMomentList == variableId) {
            setShowMomentList((java.lang.Boolean) variable);
        }
        else if (BR.showVisitorList == variableId) {
            setShowVisitorList((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowMomentList(@Nullable java.lang.Boolean ShowMomentList) {
        this.mShowMomentList = ShowMomentList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showMomentList);
        super.requestRebind();
    }

    public void setShowVisitorList(@Nullable java.lang.Boolean ShowVisitorList) {
        this.mShowVisitorList = ShowVisitorList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showVisitorList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showMomentListViewVISIBLEViewGONE = 0;
        int showVisitorListViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // read showMomentList ? View.VISIBLE : View.GONE
                showMomentListViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(mShowMomentList) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read showVisitorList ? View.VISIBLE : View.GONE
                showVisitorListViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(mShowVisitorList) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The moment row (rlMoment) is shown and hidden by the page itself; its list and the
        // visitor section follow the flags.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvMomentList.setVisibility(showMomentListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rlGroupVisitor.setVisibility(showVisitorListViewVISIBLEViewGONE);
            this.rvVisitorList.setVisibility(showVisitorListViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
