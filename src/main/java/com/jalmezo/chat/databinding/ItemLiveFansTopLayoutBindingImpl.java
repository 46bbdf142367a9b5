package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveFansTopLayoutBindingImpl extends ItemLiveFansTopLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_user_country1, 1);
        sViewsWithIds.put(R.id.civ_user_country2, 2);
        sViewsWithIds.put(R.id.civ_user_country3, 3);
        sViewsWithIds.put(R.id.iv_user_state1, 4);
        sViewsWithIds.put(R.id.iv_user_state2, 5);
        sViewsWithIds.put(R.id.iv_user_state3, 6);
        sViewsWithIds.put(R.id.ll_rank1, 7);
        sViewsWithIds.put(R.id.ll_rank2, 8);
        sViewsWithIds.put(R.id.ll_rank3, 9);
        sViewsWithIds.put(R.id.rl_user_head1, 10);
        sViewsWithIds.put(R.id.rl_user_head2, 11);
        sViewsWithIds.put(R.id.rlUserHead3, 12);
        sViewsWithIds.put(R.id.s_vip_level1, 13);
        sViewsWithIds.put(R.id.s_vip_level2, 14);
        sViewsWithIds.put(R.id.s_vip_level3, 15);
        sViewsWithIds.put(R.id.tv_user_bean1, 16);
        sViewsWithIds.put(R.id.tv_user_bean2, 17);
        sViewsWithIds.put(R.id.tv_user_bean3, 18);
        sViewsWithIds.put(R.id.tv_user_name1, 19);
        sViewsWithIds.put(R.id.tv_user_name2, 20);
        sViewsWithIds.put(R.id.tv_user_name3, 21);
        sViewsWithIds.put(R.id.vip_user1, 22);
        sViewsWithIds.put(R.id.vip_user2, 23);
        sViewsWithIds.put(R.id.vip_user3, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveFansTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemLiveFansTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.jalmezo.commonmodule.widget.CMLiveFansFlagView) bindings[7]
            , (com.jalmezo.commonmodule.widget.CMLiveFansFlagView) bindings[8]
            , (com.jalmezo.commonmodule.widget.CMLiveFansFlagView) bindings[9]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[10]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[11]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[12]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[13]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[14]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[22]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[23]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[24]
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
