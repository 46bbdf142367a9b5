package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import com.jalmezo.videochat.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentFaceVerificationPageBindingImpl extends FragmentFaceVerificationPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"layout_loading_view"},
            new int[] {1},
            new int[] {com.jalmezo.commonmodule.R.layout.layout_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeTv, 2);
        sViewsWithIds.put(R.id.customProgressBar, 3);
        sViewsWithIds.put(R.id.iv_agree, 4);
        sViewsWithIds.put(R.id.ll_face_verification, 5);
        sViewsWithIds.put(R.id.mask_pierce, 6);
        sViewsWithIds.put(R.id.rect_info, 7);
        sViewsWithIds.put(R.id.rl_motion_detection_tip, 8);
        sViewsWithIds.put(R.id.status_bar, 9);
        sViewsWithIds.put(R.id.ttv_fast_match_prepare, 10);
        sViewsWithIds.put(R.id.tv_agree_content, 11);
        sViewsWithIds.put(R.id.tv_motion_detection_tip, 12);
        sViewsWithIds.put(R.id.tv_no_face_tip, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFaceVerificationPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFaceVerificationPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding) bindings[1]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[2]
            , (com.jalmezo.commonmodule.widget.roundview.CircleProgressView) bindings[3]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jalmezo.videochat.view.MaskPierceView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.jalmezo.commonmodule.widget.CustomStatusBar) bindings[9]
            , (android.view.TextureView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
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
            this.closeTv.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
