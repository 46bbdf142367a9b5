package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogChatSendMsgBindingImpl extends DialogChatSendMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_send, 1);
        sViewsWithIds.put(R.id.custom_expression, 2);
        sViewsWithIds.put(R.id.edit_et, 3);
        sViewsWithIds.put(R.id.expression1, 4);
        sViewsWithIds.put(R.id.expression2, 5);
        sViewsWithIds.put(R.id.expression3, 6);
        sViewsWithIds.put(R.id.expression4, 7);
        sViewsWithIds.put(R.id.expression5, 8);
        sViewsWithIds.put(R.id.expression6, 9);
        sViewsWithIds.put(R.id.expression7, 10);
        sViewsWithIds.put(R.id.expression_container, 11);
        sViewsWithIds.put(R.id.fl_bottom_content, 12);
        sViewsWithIds.put(R.id.iv_face_gif, 13);
        sViewsWithIds.put(R.id.root_view, 14);
        sViewsWithIds.put(R.id.svip_switch, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogChatSendMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogChatSendMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.jalmezo.commonmodule.widget.atEditText.AtEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (com.jalmezo.commonmodule.widget.check.ImageSwitchButton) bindings[15]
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
