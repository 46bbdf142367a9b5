package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLikeItemBindingImpl extends ItemLikeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_pager, 1);
        sViewsWithIds.put(R.id.call_animation_view, 2);
        sViewsWithIds.put(R.id.call_button, 3);
        sViewsWithIds.put(R.id.call_rate_layout, 4);
        sViewsWithIds.put(R.id.call_role, 5);
        sViewsWithIds.put(R.id.chat_price_layout, 6);
        sViewsWithIds.put(R.id.chat_price_text, 7);
        sViewsWithIds.put(R.id.com, 8);
        sViewsWithIds.put(R.id.country_flag_image, 9);
        sViewsWithIds.put(R.id.country_name_text, 10);
        sViewsWithIds.put(R.id.indicator_layout, 11);
        sViewsWithIds.put(R.id.message_icon, 12);
        sViewsWithIds.put(R.id.nick_name_text, 13);
        sViewsWithIds.put(R.id.online_status_image, 14);
        sViewsWithIds.put(R.id.online_status_text, 15);
        sViewsWithIds.put(R.id.online_icon, 16);
        sViewsWithIds.put(R.id.popular_motion_icon_live, 17);
        sViewsWithIds.put(R.id.sit_wait_layout, 18);
        sViewsWithIds.put(R.id.svga_status, 19);
        sViewsWithIds.put(R.id.sweet_count_text, 20);
        sViewsWithIds.put(R.id.sweet_layout, 21);
        sViewsWithIds.put(R.id.year_text, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLikeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemLikeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.jalmezo.videochat.EnterTheArenaApecialEffectsView) bindings[2]
            , (com.jalmezo.chat.music.CMMusicButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (com.jalmezo.chat.recommend.view.CardVideoLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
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
