package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogFestivalMessageBindingImpl extends DialogFestivalMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 1);
        sViewsWithIds.put(R.id.iv_main_pic, 2);
        sViewsWithIds.put(R.id.iv_pic_more_one, 3);
        sViewsWithIds.put(R.id.iv_pic_more_three, 4);
        sViewsWithIds.put(R.id.iv_pic_more_two, 5);
        sViewsWithIds.put(R.id.iv_pic_one, 6);
        sViewsWithIds.put(R.id.iv_pic_three_one, 7);
        sViewsWithIds.put(R.id.iv_pic_three_three, 8);
        sViewsWithIds.put(R.id.iv_pic_three_two, 9);
        sViewsWithIds.put(R.id.iv_pic_two_one, 10);
        sViewsWithIds.put(R.id.iv_pic_two_two, 11);
        sViewsWithIds.put(R.id.iv_system_festival_pic, 12);
        sViewsWithIds.put(R.id.ll_item_more, 13);
        sViewsWithIds.put(R.id.ll_item_one, 14);
        sViewsWithIds.put(R.id.ll_item_three, 15);
        sViewsWithIds.put(R.id.ll_item_two, 16);
        sViewsWithIds.put(R.id.tv_describe_more_one, 17);
        sViewsWithIds.put(R.id.tv_describe_more_three, 18);
        sViewsWithIds.put(R.id.tv_describe_more_two, 19);
        sViewsWithIds.put(R.id.tv_describe_one, 20);
        sViewsWithIds.put(R.id.tv_describe_three_one, 21);
        sViewsWithIds.put(R.id.tv_describe_three_three, 22);
        sViewsWithIds.put(R.id.tv_describe_three_two, 23);
        sViewsWithIds.put(R.id.tv_describe_two_one, 24);
        sViewsWithIds.put(R.id.tv_describe_two_two, 25);
        sViewsWithIds.put(R.id.tv_festival_content, 26);
        sViewsWithIds.put(R.id.tv_festival_message_time, 27);
        sViewsWithIds.put(R.id.tv_festival_message_title, 28);
        sViewsWithIds.put(R.id.tv_num_more_one, 29);
        sViewsWithIds.put(R.id.tv_num_more_three, 30);
        sViewsWithIds.put(R.id.tv_num_more_two, 31);
        sViewsWithIds.put(R.id.tv_num_one, 32);
        sViewsWithIds.put(R.id.tv_num_three_one, 33);
        sViewsWithIds.put(R.id.tv_num_three_three, 34);
        sViewsWithIds.put(R.id.tv_num_three_two, 35);
        sViewsWithIds.put(R.id.tv_num_two_one, 36);
        sViewsWithIds.put(R.id.tv_num_two_two, 37);
        sViewsWithIds.put(R.id.tv_view_more, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFestivalMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DialogFestivalMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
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
