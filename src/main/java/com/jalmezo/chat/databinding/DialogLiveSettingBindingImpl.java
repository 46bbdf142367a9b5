package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogLiveSettingBindingImpl extends DialogLiveSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beauty, 1);
        sViewsWithIds.put(R.id.block_msg_mode, 2);
        sViewsWithIds.put(R.id.leaveZone, 3);
        sViewsWithIds.put(R.id.line_admin_mode, 4);
        sViewsWithIds.put(R.id.line_beauty, 5);
        sViewsWithIds.put(R.id.line_leaveZone, 6);
        sViewsWithIds.put(R.id.line_microphone, 7);
        sViewsWithIds.put(R.id.line_mirror_mode, 8);
        sViewsWithIds.put(R.id.line_switch_camera, 9);
        sViewsWithIds.put(R.id.line_turnoff_camera, 10);
        sViewsWithIds.put(R.id.ll_admin_mode, 11);
        sViewsWithIds.put(R.id.ll_block_msg_mode, 12);
        sViewsWithIds.put(R.id.ll_microphone, 13);
        sViewsWithIds.put(R.id.ll_mirror_mode, 14);
        sViewsWithIds.put(R.id.ll_switch_camera, 15);
        sViewsWithIds.put(R.id.ll_turn_on_camera, 16);
        sViewsWithIds.put(R.id.mirror_mode, 17);
        sViewsWithIds.put(R.id.sticker, 18);
        sViewsWithIds.put(R.id.switch_camera, 19);
        sViewsWithIds.put(R.id.switch_microphone, 20);
        sViewsWithIds.put(R.id.turn_on_camera, 21);
        sViewsWithIds.put(R.id.tv_admin_count, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLiveSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogLiveSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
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
