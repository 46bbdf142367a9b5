package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPopularCardviewBindingImpl extends ItemPopularCardviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_button, 1);
        sViewsWithIds.put(R.id.banner_pager, 2);
        sViewsWithIds.put(R.id.call_button, 3);
        sViewsWithIds.put(R.id.call_rate_view, 4);
        sViewsWithIds.put(R.id.chat_price_tv, 5);
        sViewsWithIds.put(R.id.country_name_tv, 6);
        sViewsWithIds.put(R.id.indicator_layout, 7);
        sViewsWithIds.put(R.id.nationalFlagIv, 8);
        sViewsWithIds.put(R.id.nickNameTv, 9);
        sViewsWithIds.put(R.id.sit_wait_layout, 10);
        sViewsWithIds.put(R.id.status_icon_iv, 11);
        sViewsWithIds.put(R.id.status_tv, 12);
        sViewsWithIds.put(R.id.svgaImageView, 13);
        sViewsWithIds.put(R.id.vip_iv, 14);
        sViewsWithIds.put(R.id.year_tv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPopularCardviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPopularCardviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.jalmezo.chat.music.CMMusicButton) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.jalmezo.chat.recommend.view.CardVideoLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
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
