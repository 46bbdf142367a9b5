package com.welrevan.easyads.databinding;

import com.welrevan.easyads.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EasyadsActivityTopOffersBindingImpl extends EasyadsActivityTopOffersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"item_banner_image"},
            new int[] {2},
            new int[] {R.layout.item_banner_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 1);
        sViewsWithIds.put(R.id.claim_tip2, 3);
        sViewsWithIds.put(R.id.claim_tip_layout, 4);
        sViewsWithIds.put(R.id.guide_mask_layout, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.iv_banner, 7);
        sViewsWithIds.put(R.id.light_icon, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.tip_icon, 10);
        sViewsWithIds.put(R.id.view_head, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.view_switcher, 13);
        sViewsWithIds.put(R.id.view_switcher_layout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EasyadsActivityTopOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EasyadsActivityTopOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welrevan.easyads.databinding.ItemBannerImageBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jalmezo.chat.module_chat_group.page.weight.GroupSeatAnimMaskLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (com.jalmezo.commonmodule.widget.viewSwitch.CMViewSwitcher) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        setContainedBinding(this.bannerView);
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
        bannerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerView.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(bannerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
