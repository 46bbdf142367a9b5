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
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVideoPermissionTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogVideoPermissionTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
