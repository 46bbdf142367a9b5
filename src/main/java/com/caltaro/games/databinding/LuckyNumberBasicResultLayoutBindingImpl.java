package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LuckyNumberBasicResultLayoutBindingImpl extends LuckyNumberBasicResultLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_group, 1);
        sViewsWithIds.put(R.id.gift_logo, 2);
        sViewsWithIds.put(R.id.gift_price, 3);
        sViewsWithIds.put(R.id.group_container, 4);
        sViewsWithIds.put(R.id.group1, 5);
        sViewsWithIds.put(R.id.group2, 6);
        sViewsWithIds.put(R.id.group3, 7);
        sViewsWithIds.put(R.id.left_bg, 8);
        sViewsWithIds.put(R.id.lucky_packet_layout, 9);
        sViewsWithIds.put(R.id.next_icon, 10);
        sViewsWithIds.put(R.id.pag_result_tag, 11);
        sViewsWithIds.put(R.id.result_text, 12);
        sViewsWithIds.put(R.id.right_layout, 13);
        sViewsWithIds.put(R.id.send_gift_layout_with_group, 14);
        sViewsWithIds.put(R.id.send_gift_text, 15);
        sViewsWithIds.put(R.id.tv_count_down_time, 16);
        sViewsWithIds.put(R.id.tv_result_flag, 17);
        sViewsWithIds.put(R.id.tv_result_num, 18);
        sViewsWithIds.put(R.id.tv_win_diamond, 19);
        sViewsWithIds.put(R.id.tv_win_diamond_tag, 20);
        sViewsWithIds.put(R.id.winners_count, 21);
        sViewsWithIds.put(R.id.winners_layout, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LuckyNumberBasicResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LuckyNumberBasicResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.jalmezo.commonmodule.game.view.GameLuckyPacketView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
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
