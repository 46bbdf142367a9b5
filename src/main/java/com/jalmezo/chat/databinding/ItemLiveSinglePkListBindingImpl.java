package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveSinglePkListBindingImpl extends ItemLiveSinglePkListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gps_location_layout_end, 1);
        sViewsWithIds.put(R.id.gps_location_layout_start, 2);
        sViewsWithIds.put(R.id.icon_top_right, 3);
        sViewsWithIds.put(R.id.icon_top_right_left, 4);
        sViewsWithIds.put(R.id.iv_host_left, 5);
        sViewsWithIds.put(R.id.iv_host_right, 6);
        sViewsWithIds.put(R.id.iv_top_pk_status_left, 7);
        sViewsWithIds.put(R.id.iv_top_pk_status_right, 8);
        sViewsWithIds.put(R.id.iv_vip_level, 9);
        sViewsWithIds.put(R.id.iv_vip_level_end, 10);
        sViewsWithIds.put(R.id.language_layout_end, 11);
        sViewsWithIds.put(R.id.language_layout_start, 12);
        sViewsWithIds.put(R.id.ll_top_right, 13);
        sViewsWithIds.put(R.id.ll_top_right_left, 14);
        sViewsWithIds.put(R.id.national_flag_iv_end, 15);
        sViewsWithIds.put(R.id.national_flag_iv_start, 16);
        sViewsWithIds.put(R.id.text_gps_location_end, 17);
        sViewsWithIds.put(R.id.text_gps_location_start, 18);
        sViewsWithIds.put(R.id.text_language_end, 19);
        sViewsWithIds.put(R.id.text_language_start, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.tv_name_right, 22);
        sViewsWithIds.put(R.id.tv_top_right, 23);
        sViewsWithIds.put(R.id.tv_top_right_left, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveSinglePkListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemLiveSinglePkListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[9]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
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
