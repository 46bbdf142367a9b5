package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogVideoPermissionTipBindingImpl extends DialogVideoPermissionTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_permission, 1);
        sViewsWithIds.put(R.id.tv_permission_label, 2);
        sViewsWithIds.put(R.id.ll_camera_tip, 3);
        sViewsWithIds.put(R.id.iv_camera_state, 4);
        sViewsWithIds.put(R.id.ll_microphone_tip, 5);
        sViewsWithIds.put(R.id.iv_microphone_state, 6);
        sViewsWithIds.put(R.id.ll_external_storage_tip, 7);
        sViewsWithIds.put(R.id.iv_external_storage_state, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout llCameraTip;
    @NonNull
    private final android.widget.ImageView ivCameraState;
    @NonNull
    private final android.widget.LinearLayout llMicrophoneTip;
    @NonNull
    private final android.widget.ImageView ivMicrophoneState;
    @NonNull
    private final android.widget.LinearLayout llExternalStorageTip;
    @NonNull
    private final android.widget.ImageView ivExternalStorageState;

    public DialogVideoPermissionTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVideoPermissionTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llCameraTip = (android.widget.LinearLayout) bindings[3];
        this.ivCameraState = (android.widget.ImageView) bindings[4];
        this.llMicrophoneTip = (android.widget.LinearLayout) bindings[5];
        this.ivMicrophoneState = (android.widget.ImageView) bindings[6];
        this.llExternalStorageTip = (android.widget.LinearLayout) bindings[7];
        this.ivExternalStorageState = (android.widget.ImageView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.isCameraPermission == variableId) {
            setIsCameraPermission((java.lang.Object) variable);
        }
        else if (BR.isExternalStoragePermission == variableId) {
            setIsExternalStoragePermission((java.lang.Object) variable);
        }
        else if (BR.isMicroPhonePermission == variableId) {
            setIsMicroPhonePermission((java.lang.Object) variable);
        }
        else if (BR.isShowCameraPermission == variableId) {
            setIsShowCameraPermission((java.lang.Object) variable);
        }
        else if (BR.isShowMicroPhonePermission == variableId) {
            setIsShowMicroPhonePermission((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCameraPermission(@Nullable java.lang.Object IsCameraPermission) {
        this.mIsCameraPermission = IsCameraPermission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCameraPermission);
        super.requestRebind();
    }

    public void setIsExternalStoragePermission(@Nullable java.lang.Object IsExternalStoragePermission) {
        this.mIsExternalStoragePermission = IsExternalStoragePermission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isExternalStoragePermission);
        super.requestRebind();
    }

    public void setIsMicroPhonePermission(@Nullable java.lang.Object IsMicroPhonePermission) {
        this.mIsMicroPhonePermission = IsMicroPhonePermission;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMicroPhonePermission);
        super.requestRebind();
    }

    public void setIsShowCameraPermission(@Nullable java.lang.Object IsShowCameraPermission) {
        this.mIsShowCameraPermission = IsShowCameraPermission;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowCameraPermission);
        super.requestRebind();
    }

    public void setIsShowMicroPhonePermission(@Nullable java.lang.Object IsShowMicroPhonePermission) {
        this.mIsShowMicroPhonePermission = IsShowMicroPhonePermission;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowMicroPhonePermission);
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
        // Each permission's row reads granted or not as DialogAlertVideoPermissionTipActivity
        // draws the same layout; the camera and microphone rows show only when asked for.
        if ((dirtyFlags & 0x21L) != 0) {
            boolean granted = java.lang.Boolean.TRUE.equals(mIsCameraPermission);
            this.llCameraTip.setBackgroundResource(granted ? R.drawable.bg_shape_success_permission_tip : R.drawable.bg_shape_no_permission_tip);
            this.ivCameraState.setImageResource(granted ? R.drawable.windows_jurisdiction_light : R.drawable.windows_jurisdiction_grey);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            boolean granted = java.lang.Boolean.TRUE.equals(mIsMicroPhonePermission);
            this.llMicrophoneTip.setBackgroundResource(granted ? R.drawable.bg_shape_success_permission_tip : R.drawable.bg_shape_no_permission_tip);
            this.ivMicrophoneState.setImageResource(granted ? R.drawable.windows_jurisdiction_light : R.drawable.windows_jurisdiction_grey);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            boolean granted = java.lang.Boolean.TRUE.equals(mIsExternalStoragePermission);
            this.llExternalStorageTip.setBackgroundResource(granted ? R.drawable.bg_shape_success_permission_tip : R.drawable.bg_shape_no_permission_tip);
            this.ivExternalStorageState.setImageResource(granted ? R.drawable.windows_jurisdiction_light : R.drawable.windows_jurisdiction_grey);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.llCameraTip.setVisibility(java.lang.Boolean.TRUE.equals(mIsShowCameraPermission) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.llMicrophoneTip.setVisibility(java.lang.Boolean.TRUE.equals(mIsShowMicroPhonePermission) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
