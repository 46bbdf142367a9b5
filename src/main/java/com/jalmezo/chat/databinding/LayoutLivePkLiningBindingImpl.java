package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutLivePkLiningBindingImpl extends LayoutLivePkLiningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_on_more, 1);
        sViewsWithIds.put(R.id.custom_pk_start, 2);
        sViewsWithIds.put(R.id.iv_pk_logo, 3);
        sViewsWithIds.put(R.id.left_increase_svga, 4);
        sViewsWithIds.put(R.id.left_result_pag, 5);
        sViewsWithIds.put(R.id.ll_stream_content, 6);
        sViewsWithIds.put(R.id.pag_center_line, 7);
        sViewsWithIds.put(R.id.progress_left, 8);
        sViewsWithIds.put(R.id.progress_right, 9);
        sViewsWithIds.put(R.id.recyclerview_left, 10);
        sViewsWithIds.put(R.id.recyclerview_right, 11);
        sViewsWithIds.put(R.id.right_increase_svga, 12);
        sViewsWithIds.put(R.id.right_result_pag, 13);
        sViewsWithIds.put(R.id.rl_pk_time, 14);
        sViewsWithIds.put(R.id.svga_pk_result, 15);
        sViewsWithIds.put(R.id.tv_earn_left, 16);
        sViewsWithIds.put(R.id.tv_earn_right, 17);
        sViewsWithIds.put(R.id.tv_pk_time, 18);
        sViewsWithIds.put(R.id.v_pk_result_bg, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLivePkLiningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutLivePkLiningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.jalmezo.chat.singleLive.view.CustomPKStartView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[4]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[7]
            , (com.caltaro.renderer.widget.BeautyDownloadProgressView) bindings[8]
            , (com.caltaro.renderer.widget.BeautyDownloadProgressView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[12]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[15]
            , (com.jalmezo.videochat.view.CostEarnView) bindings[16]
            , (com.jalmezo.videochat.view.CostEarnView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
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
