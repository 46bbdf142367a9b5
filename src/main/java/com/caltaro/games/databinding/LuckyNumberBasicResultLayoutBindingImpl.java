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
        sViewsWithIds.put(R.id.giftGroup, 1);
        sViewsWithIds.put(R.id.giftLogo, 2);
        sViewsWithIds.put(R.id.giftPrice, 3);
        sViewsWithIds.put(R.id.groupContainer, 4);
        sViewsWithIds.put(R.id.leftBg, 5);
        sViewsWithIds.put(R.id.luckyPacketLayout, 6);
        sViewsWithIds.put(R.id.nextIcon, 7);
        sViewsWithIds.put(R.id.pag_result_tag, 8);
        sViewsWithIds.put(R.id.resultText, 9);
        sViewsWithIds.put(R.id.rightLayout, 10);
        sViewsWithIds.put(R.id.sendGiftLayoutWithGroup, 11);
        sViewsWithIds.put(R.id.sendGiftText, 12);
        sViewsWithIds.put(R.id.tvCountDownTime, 13);
        sViewsWithIds.put(R.id.tv_result_flag, 14);
        sViewsWithIds.put(R.id.tv_result_num, 15);
        sViewsWithIds.put(R.id.tv_win_diamond, 16);
        sViewsWithIds.put(R.id.tv_win_diamond_tag, 17);
        sViewsWithIds.put(R.id.winnersCount, 18);
        sViewsWithIds.put(R.id.winnersLayout, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LuckyNumberBasicResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LuckyNumberBasicResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jalmezo.commonmodule.game.view.GameLuckyPacketView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.jalmezo.videochat.SpecialGiftPagView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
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
