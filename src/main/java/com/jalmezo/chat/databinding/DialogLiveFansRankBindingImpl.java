package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogLiveFansRankBindingImpl extends DialogLiveFansRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.fiv_before_weekly, 2);
        sViewsWithIds.put(R.id.fiv_next_weekly, 3);
        sViewsWithIds.put(R.id.giftControlLayout, 4);
        sViewsWithIds.put(R.id.iv_host_head, 5);
        sViewsWithIds.put(R.id.iv_my_anonymity_status, 6);
        sViewsWithIds.put(R.id.iv_my_user_pic, 7);
        sViewsWithIds.put(R.id.ll_be_the_first, 8);
        sViewsWithIds.put(R.id.ll_be_the_next, 9);
        sViewsWithIds.put(R.id.ll_bottom_btn, 10);
        sViewsWithIds.put(R.id.ll_switch_weekly_content, 11);
        sViewsWithIds.put(R.id.my_rank_flag, 12);
        sViewsWithIds.put(R.id.my_self_rank_info, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.rv_fans_list, 15);
        sViewsWithIds.put(R.id.tv_empty_content, 16);
        sViewsWithIds.put(R.id.tv_fans_time, 17);
        sViewsWithIds.put(R.id.tv_first_rank, 18);
        sViewsWithIds.put(R.id.tv_my_energy, 19);
        sViewsWithIds.put(R.id.tv_my_name, 20);
        sViewsWithIds.put(R.id.tv_my_no, 21);
        sViewsWithIds.put(R.id.tv_next_rank, 22);
        sViewsWithIds.put(R.id.tv_seng_gift1, 23);
        sViewsWithIds.put(R.id.tv_seng_gift2, 24);
        sViewsWithIds.put(R.id.tv_weekly_info, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLiveFansRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogLiveFansRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jalmezo.commonmodule.widget.CMLiveFansFlagView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerViewAtViewPager2) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
