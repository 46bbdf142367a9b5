package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDeleteAccountLayoutBindingImpl extends ActivityDeleteAccountLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_reason, 1);
        sViewsWithIds.put(R.id.iv_country_flag, 2);
        sViewsWithIds.put(R.id.iv_delete_account_icon, 3);
        sViewsWithIds.put(R.id.iv_sex_flag, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.line_balance, 8);
        sViewsWithIds.put(R.id.line_return_diamond, 9);
        sViewsWithIds.put(R.id.ll_country_content, 10);
        sViewsWithIds.put(R.id.ll_sex_content, 11);
        sViewsWithIds.put(R.id.title_view, 12);
        sViewsWithIds.put(R.id.tv_account_tip, 13);
        sViewsWithIds.put(R.id.tv_account_tip1, 14);
        sViewsWithIds.put(R.id.tv_account_tip2, 15);
        sViewsWithIds.put(R.id.tv_age_name, 16);
        sViewsWithIds.put(R.id.tv_country_name, 17);
        sViewsWithIds.put(R.id.tv_delete_btn, 18);
        sViewsWithIds.put(R.id.tv_google_account, 19);
        sViewsWithIds.put(R.id.tv_google_account_info, 20);
        sViewsWithIds.put(R.id.tv_my_balance, 21);
        sViewsWithIds.put(R.id.tv_my_balance_count, 22);
        sViewsWithIds.put(R.id.tv_my_earning, 23);
        sViewsWithIds.put(R.id.tv_my_earning_count, 24);
        sViewsWithIds.put(R.id.tv_my_earning_tip, 25);
        sViewsWithIds.put(R.id.tv_phone, 26);
        sViewsWithIds.put(R.id.tv_phone_account, 27);
        sViewsWithIds.put(R.id.tvReturnDiamond, 28);
        sViewsWithIds.put(R.id.tv_return_diamond_count, 29);
        sViewsWithIds.put(R.id.tv_user_name, 30);
        sViewsWithIds.put(R.id.user_head, 31);
        sViewsWithIds.put(R.id.vip_drawable, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeleteAccountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jalmezo.commonmodule.widget.CommonTitleView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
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
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[31]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[32]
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
