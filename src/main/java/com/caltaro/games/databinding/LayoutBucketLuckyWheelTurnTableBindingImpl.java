package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBucketLuckyWheelTurnTableBindingImpl extends LayoutBucketLuckyWheelTurnTableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bet_view, 1);
        sViewsWithIds.put(R.id.iv_bet_hot1, 2);
        sViewsWithIds.put(R.id.iv_bet_hot2, 3);
        sViewsWithIds.put(R.id.iv_bet_hot3, 4);
        sViewsWithIds.put(R.id.iv_bet_hot4, 5);
        sViewsWithIds.put(R.id.iv_bet_hot5, 6);
        sViewsWithIds.put(R.id.iv_bet_hot6, 7);
        sViewsWithIds.put(R.id.iv_bet_hot7, 8);
        sViewsWithIds.put(R.id.iv_good_luck, 9);
        sViewsWithIds.put(R.id.iv_invert, 10);
        sViewsWithIds.put(R.id.iv_pointer, 11);
        sViewsWithIds.put(R.id.odd1, 12);
        sViewsWithIds.put(R.id.odd2, 13);
        sViewsWithIds.put(R.id.odd3, 14);
        sViewsWithIds.put(R.id.odd4, 15);
        sViewsWithIds.put(R.id.odd5, 16);
        sViewsWithIds.put(R.id.odd6, 17);
        sViewsWithIds.put(R.id.odd7, 18);
        sViewsWithIds.put(R.id.tv_bet_energy1, 19);
        sViewsWithIds.put(R.id.tv_bet_energy2, 20);
        sViewsWithIds.put(R.id.tv_bet_energy3, 21);
        sViewsWithIds.put(R.id.tv_bet_energy4, 22);
        sViewsWithIds.put(R.id.tv_bet_energy5, 23);
        sViewsWithIds.put(R.id.tv_bet_energy6, 24);
        sViewsWithIds.put(R.id.tv_bet_energy7, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBucketLuckyWheelTurnTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutBucketLuckyWheelTurnTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBackgroundView) bindings[1]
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
            , (com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView) bindings[12]
            , (com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView) bindings[13]
            , (com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView) bindings[14]
            , (com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView) bindings[15]
            , (com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView) bindings[16]
            , (com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView) bindings[17]
            , (com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableBetOddView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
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
