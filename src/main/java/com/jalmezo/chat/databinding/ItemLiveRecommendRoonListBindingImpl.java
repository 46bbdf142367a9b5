package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import com.jalmezo.chat.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveRecommendRoonListBindingImpl extends ItemLiveRecommendRoonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpsLocationLayout, 1);
        sViewsWithIds.put(R.id.icon_heart_top_right, 2);
        sViewsWithIds.put(R.id.icon_top_right, 3);
        sViewsWithIds.put(R.id.item_root, 4);
        sViewsWithIds.put(R.id.iv_game_mode, 5);
        sViewsWithIds.put(R.id.iv_line_tag, 6);
        sViewsWithIds.put(R.id.iv_pk_tag, 7);
        sViewsWithIds.put(R.id.iv_right_label, 8);
        sViewsWithIds.put(R.id.iv_status_party, 9);
        sViewsWithIds.put(R.id.iv_top_rank_tag, 10);
        sViewsWithIds.put(R.id.iv_vip_level, 11);
        sViewsWithIds.put(R.id.language_layout, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.listitem_video_layout, 14);
        sViewsWithIds.put(R.id.ll_recommend_content, 15);
        sViewsWithIds.put(R.id.ll_status, 16);
        sViewsWithIds.put(R.id.ll_top_right, 17);
        sViewsWithIds.put(R.id.svga_status, 18);
        sViewsWithIds.put(R.id.textGpsLocation, 19);
        sViewsWithIds.put(R.id.textLanguage, 20);
        sViewsWithIds.put(R.id.tv_empty_hint, 21);
        sViewsWithIds.put(R.id.tv_empty_list, 22);
        sViewsWithIds.put(R.id.tv_status, 23);
        sViewsWithIds.put(R.id.tv_top_right, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveRecommendRoonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemLiveRecommendRoonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.jalmezo.commonmodule.widget.RoomListLabelLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.jalmezo.commonmodule.widget.CMChangeAllTagLayout) bindings[10]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (com.jalmezo.chat.singleLive.view.ListItemVideoLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[18]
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
                mDirtyFlags = 0x2L;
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
        if (BR.entity == variableId) {
            setEntity((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable java.lang.Object Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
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
