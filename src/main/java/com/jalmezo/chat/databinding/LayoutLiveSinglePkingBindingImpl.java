package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import com.jalmezo.chat.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutLiveSinglePkingBindingImpl extends LayoutLiveSinglePkingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_on_more, 1);
        sViewsWithIds.put(R.id.custom_pk_start, 2);
        sViewsWithIds.put(R.id.fl_progress, 3);
        sViewsWithIds.put(R.id.flRoot, 4);
        sViewsWithIds.put(R.id.fl_top, 5);
        sViewsWithIds.put(R.id.image_no_face0, 6);
        sViewsWithIds.put(R.id.image_no_face1, 7);
        sViewsWithIds.put(R.id.iv_left_country, 8);
        sViewsWithIds.put(R.id.iv_left_mute, 9);
        sViewsWithIds.put(R.id.iv_pk_left_report, 10);
        sViewsWithIds.put(R.id.iv_pk_logo, 11);
        sViewsWithIds.put(R.id.iv_pk_right_report, 12);
        sViewsWithIds.put(R.id.iv_right_country, 13);
        sViewsWithIds.put(R.id.iv_right_mute, 14);
        sViewsWithIds.put(R.id.left_increase_svga, 15);
        sViewsWithIds.put(R.id.ll_pk_texture, 16);
        sViewsWithIds.put(R.id.ll_right_rank_view, 17);
        sViewsWithIds.put(R.id.no_face_text0, 18);
        sViewsWithIds.put(R.id.no_face_text1, 19);
        sViewsWithIds.put(R.id.pag_line, 20);
        sViewsWithIds.put(R.id.pk1, 21);
        sViewsWithIds.put(R.id.pk_progress_group, 22);
        sViewsWithIds.put(R.id.pk_progress_group1, 23);
        sViewsWithIds.put(R.id.pk_progress_group2, 24);
        sViewsWithIds.put(R.id.progress_left, 25);
        sViewsWithIds.put(R.id.progress_left1, 26);
        sViewsWithIds.put(R.id.progress_left2, 27);
        sViewsWithIds.put(R.id.progress_right, 28);
        sViewsWithIds.put(R.id.progress_right1, 29);
        sViewsWithIds.put(R.id.progress_right2, 30);
        sViewsWithIds.put(R.id.recyclerview_left, 31);
        sViewsWithIds.put(R.id.recyclerview_right, 32);
        sViewsWithIds.put(R.id.right_increase_svga, 33);
        sViewsWithIds.put(R.id.svga_pk_result, 34);
        sViewsWithIds.put(R.id.tv_earn_left, 35);
        sViewsWithIds.put(R.id.tv_earn_right, 36);
        sViewsWithIds.put(R.id.tv_left_nickname, 37);
        sViewsWithIds.put(R.id.tv_pk_time, 38);
        sViewsWithIds.put(R.id.tv_right_nickname, 39);
        sViewsWithIds.put(R.id.v_center, 40);
        sViewsWithIds.put(R.id.v_center_out, 41);
        sViewsWithIds.put(R.id.v_pk_result_bg, 42);
        sViewsWithIds.put(R.id.view0, 43);
        sViewsWithIds.put(R.id.view1, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLiveSinglePkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private LayoutLiveSinglePkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.jalmezo.chat.singleLive.view.CustomPKStartView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.jalmezo.commonmodule.widget.CMActivityLabelLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[33]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[44]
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
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
        // click: android:onClick="@{click}" on the views the listener's onClick tests
        android.view.View.OnClickListener click = mClick instanceof android.view.View.OnClickListener ? (android.view.View.OnClickListener) mClick : null;
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPkLogo.setOnClickListener(click);
            this.btnOnMore.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
