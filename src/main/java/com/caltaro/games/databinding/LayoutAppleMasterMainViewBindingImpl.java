/*
 * Locates the views of one layout and passes each one to the superclass as a named reference, cast
 * to its widget type. The layout has no bound variables or expressions. The static table gives
 * each view id a slot, and the public constructor has the framework walk the view tree once to
 * fill a 75-slot array. The private constructor then casts each slot and passes it on. After that
 * the binding only tracks a dirty flag: construction marks it dirty and schedules a rebind, and
 * executeBindings clears the flag without touching any view.
 */
package com.caltaro.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;

public class LayoutAppleMasterMainViewBindingImpl extends LayoutAppleMasterMainViewBinding {

    /**
     * No other layouts are included in this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns; slot 0
     * belongs to the root view, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay unique and below the 75 passed to mapBindings, since they index
        // that array. Each slot's view must also fit the cast made on it in the private
        // constructor, or construction throws ClassCastException. For example, R.id.wheelPicker1
        // goes to slot 11, which is cast to LuckySlotsWheelPicker and passed as the second of the
        // three wheel pickers.
        sViewsWithIds.put(R.id.iv_main_bg, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.iv_topup, 3);
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.iv_totalMoney, 5);
        sViewsWithIds.put(R.id.tv_totalMoney, 6);
        sViewsWithIds.put(R.id.iv_recharge, 7);
        sViewsWithIds.put(R.id.flyt_wheelPicker0, 8);
        sViewsWithIds.put(R.id.wheelPicker0, 9);
        sViewsWithIds.put(R.id.flyt_wheelPicker1, 10);
        sViewsWithIds.put(R.id.wheelPicker1, 11);
        sViewsWithIds.put(R.id.flyt_wheelPicker2, 12);
        sViewsWithIds.put(R.id.wheelPicker2, 13);
        sViewsWithIds.put(R.id.llyt_history, 14);
        sViewsWithIds.put(R.id.iv_history_bg, 15);
        sViewsWithIds.put(R.id.iv_history_0, 16);
        sViewsWithIds.put(R.id.iv_history_1, 17);
        sViewsWithIds.put(R.id.iv_history_2, 18);
        sViewsWithIds.put(R.id.iv_history_3, 19);
        sViewsWithIds.put(R.id.iv_history_4, 20);
        sViewsWithIds.put(R.id.iv_history_5, 21);
        sViewsWithIds.put(R.id.iv_history_6, 22);
        sViewsWithIds.put(R.id.iv_history_7, 23);
        sViewsWithIds.put(R.id.iv_history_8, 24);
        sViewsWithIds.put(R.id.iv_history_9, 25);
        sViewsWithIds.put(R.id.iv_history_10, 26);
        sViewsWithIds.put(R.id.iv_history_11, 27);
        sViewsWithIds.put(R.id.iv_history_new, 28);
        sViewsWithIds.put(R.id.group_bet, 29);
        sViewsWithIds.put(R.id.iv_bet_bg, 30);
        sViewsWithIds.put(R.id.betDiamond, 31);
        sViewsWithIds.put(R.id.tv_bet, 32);
        sViewsWithIds.put(R.id.iv_reduce, 33);
        sViewsWithIds.put(R.id.iv_add, 34);
        sViewsWithIds.put(R.id.group_bet_result, 35);
        sViewsWithIds.put(R.id.tv_bet_result, 36);
        sViewsWithIds.put(R.id.iv_spin, 37);
        sViewsWithIds.put(R.id.pag_first_guide, 38);
        sViewsWithIds.put(R.id.sendGiftLayoutWithGroup, 39);
        sViewsWithIds.put(R.id.giftGroup, 40);
        sViewsWithIds.put(R.id.leftBg, 41);
        sViewsWithIds.put(R.id.groupContainer, 42);
        sViewsWithIds.put(R.id.group1, 43);
        sViewsWithIds.put(R.id.group2, 44);
        sViewsWithIds.put(R.id.group3, 45);
        sViewsWithIds.put(R.id.rightLayout, 46);
        sViewsWithIds.put(R.id.bottomBg, 47);
        sViewsWithIds.put(R.id.giftLogo, 48);
        sViewsWithIds.put(R.id.diamondIcon, 49);
        sViewsWithIds.put(R.id.giftPrice, 50);
        sViewsWithIds.put(R.id.sendGiftText, 51);
        sViewsWithIds.put(R.id.luckyPacketLayout, 52);
        sViewsWithIds.put(R.id.ConstraintBigWin, 53);
        sViewsWithIds.put(R.id.iv_big_win_bg, 54);
        sViewsWithIds.put(R.id.iv_big_win_progress, 55);
        sViewsWithIds.put(R.id.pag_big_win_progress, 56);
        sViewsWithIds.put(R.id.pag_big_win_bg_open, 57);
        sViewsWithIds.put(R.id.tv_big_win_tip, 58);
        sViewsWithIds.put(R.id.tv_big_win_value, 59);
        sViewsWithIds.put(R.id.ivBonus, 60);
        sViewsWithIds.put(R.id.groupBigWinEnergy, 61);
        sViewsWithIds.put(R.id.tv_big_win_progress, 62);
        sViewsWithIds.put(R.id.iv_big_win_tip_bg, 63);
        sViewsWithIds.put(R.id.tv_big_win_tip_spin, 64);
        sViewsWithIds.put(R.id.tv_big_win_tip_count, 65);
        sViewsWithIds.put(R.id.tv_big_win_tip_name, 66);
        sViewsWithIds.put(R.id.iv_big_win_tip_head, 67);
        sViewsWithIds.put(R.id.group_big_win_tip, 68);
        sViewsWithIds.put(R.id.iv_big_win_bucket_bg, 69);
        sViewsWithIds.put(R.id.iv_big_win_bucket_head, 70);
        sViewsWithIds.put(R.id.iv_big_win_bucket_diamond, 71);
        sViewsWithIds.put(R.id.tv_big_win_bucket_energy, 72);
        sViewsWithIds.put(R.id.group_big_win_bucket, 73);
        sViewsWithIds.put(R.id.pagStart, 74);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAppleMasterMainViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 75 entries: slot 0 for the root and slots 1 to
        // 74 from sViewsWithIds, the highest id slot being 74.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Being private, it is reached only through the public constructor, so the slots always come
     * from mapBindings on the same root.
     */
    private LayoutAppleMasterMainViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast names its own slot. Swapping two casts of the same type would still compile but
        // give a field the wrong view. The 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[73]
            , (androidx.constraintlayout.widget.Group) bindings[61]
            , (androidx.constraintlayout.widget.Group) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[71]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[70]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[63]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[67]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.Button) bindings[37]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.jalmezo.commonmodule.game.view.GameLuckyPacketView) bindings[52]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[57]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[56]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[38]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.jalmezo.commonmodule.widget.luckyslots.wheel.LuckySlotsWheelPicker) bindings[9]
            , (com.jalmezo.commonmodule.widget.luckyslots.wheel.LuckySlotsWheelPicker) bindings[11]
            , (com.jalmezo.commonmodule.widget.luckyslots.wheel.LuckySlotsWheelPicker) bindings[13]
            );
        // Slot 0 holds the root ConstraintLayout itself, which mapBindings fills apart from the id
        // table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag, which mapBindings read while locating views and which is no
        // longer needed.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit this binding uses; it overwrites rather than ORs, so it
                // also replaces the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use; it
        // reports true from construction until executeBindings has run.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flag; with no expressions to apply, no view is updated and the
        // pending state simply ends.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
