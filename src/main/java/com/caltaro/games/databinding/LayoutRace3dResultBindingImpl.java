package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutRace3dResultBindingImpl extends LayoutRace3dResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_result_1, 1);
        sViewsWithIds.put(R.id.car_result_2, 2);
        sViewsWithIds.put(R.id.car_result_3, 3);
        sViewsWithIds.put(R.id.car_result_4, 4);
        sViewsWithIds.put(R.id.car_result_5, 5);
        sViewsWithIds.put(R.id.giftGroup, 6);
        sViewsWithIds.put(R.id.giftPrice, 7);
        sViewsWithIds.put(R.id.groupContainer, 8);
        sViewsWithIds.put(R.id.group_win, 9);
        sViewsWithIds.put(R.id.iv_car, 10);
        sViewsWithIds.put(R.id.iv_lose_tip, 11);
        sViewsWithIds.put(R.id.iv_no_join_tip, 12);
        sViewsWithIds.put(R.id.iv_space_result, 13);
        sViewsWithIds.put(R.id.iv_tb, 14);
        sViewsWithIds.put(R.id.iv_total_diamond, 15);
        sViewsWithIds.put(R.id.iv_total_people, 16);
        sViewsWithIds.put(R.id.iv_win, 17);
        sViewsWithIds.put(R.id.iv_winners_next, 18);
        sViewsWithIds.put(R.id.leftBg, 19);
        sViewsWithIds.put(R.id.luckyPacketLayout, 20);
        sViewsWithIds.put(R.id.pag_win_flag, 21);
        sViewsWithIds.put(R.id.rightLayout, 22);
        sViewsWithIds.put(R.id.sendGiftLayoutWithGroup, 23);
        sViewsWithIds.put(R.id.sendGiftText, 24);
        sViewsWithIds.put(R.id.tv_last_time, 25);
        sViewsWithIds.put(R.id.tv_my_win, 26);
        sViewsWithIds.put(R.id.tv_new_winners_count, 27);
        sViewsWithIds.put(R.id.tv_total_diamond, 28);
        sViewsWithIds.put(R.id.tv_total_people, 29);
        sViewsWithIds.put(R.id.tv_winners_count, 30);
        sViewsWithIds.put(R.id.winnersLayout, 31);
        sViewsWithIds.put(R.id.winners_new_layout, 32);
        sViewsWithIds.put(R.id.gift_logo, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRace3dResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutRace3dResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltaro.module_games.toprace.widget.Race3DCarResultView) bindings[1]
            , (com.caltaro.module_games.toprace.widget.Race3DCarResultView) bindings[2]
            , (com.caltaro.module_games.toprace.widget.Race3DCarResultView) bindings[3]
            , (com.caltaro.module_games.toprace.widget.Race3DCarResultView) bindings[4]
            , (com.caltaro.module_games.toprace.widget.Race3DCarResultView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.jalmezo.commonmodule.game.view.GameLuckyPacketView) bindings[20]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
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
