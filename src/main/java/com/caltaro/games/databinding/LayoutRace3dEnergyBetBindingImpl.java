/*
 * Implements the binding for the race 3D energy bet layout. The constructor maps the inflated tree
 * into 51 slots: slot 0 is the root ConstraintLayout, and slots 1 to 50 are the views listed by
 * id. It passes the views to the superclass in that constructor's parameter order, which differs
 * from slot order. There are no includes and no observable fields, so the only state is a one-bit
 * mDirtyFlags. invalidateAll sets that bit and requests a rebind, and executeBindings clears it
 * without writing to any view.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LayoutRace3dEnergyBetBindingImpl extends LayoutRace3dEnergyBetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 18 follow the same id order as the competition layout, but tv_total_people
        // and tv_total_diamond have no icon entries here, so numbers shift; e.g. iv_rule is slot 8
        // here and slot 9 there.
        sViewsWithIds.put(R.id.iv_race_bg, 1);
        sViewsWithIds.put(R.id.pag_flag, 2);
        sViewsWithIds.put(R.id.space_master, 3);
        sViewsWithIds.put(R.id.iv_user_diamond, 4);
        sViewsWithIds.put(R.id.tv_user_diamond, 5);
        sViewsWithIds.put(R.id.iv_user_diamond_next, 6);
        sViewsWithIds.put(R.id.muteSound, 7);
        sViewsWithIds.put(R.id.iv_rule, 8);
        sViewsWithIds.put(R.id.iv_history, 9);
        sViewsWithIds.put(R.id.iv_tatistics, 10);
        sViewsWithIds.put(R.id.iv_rank, 11);
        sViewsWithIds.put(R.id.space_minor, 12);
        sViewsWithIds.put(R.id.iv_minor_space_1, 13);
        sViewsWithIds.put(R.id.iv_minor_space_2, 14);
        sViewsWithIds.put(R.id.tv_total_people, 15);
        sViewsWithIds.put(R.id.tv_total_diamond, 16);
        sViewsWithIds.put(R.id.iv_last_time, 17);
        sViewsWithIds.put(R.id.tv_last_time, 18);
        sViewsWithIds.put(R.id.pag_road, 19);
        // Slots 20 to 31 repeat a group of four ids per road (iv_road_N, clickPagN, tv_road_N,
        // iv_road_N_q), so group N starts at slot 16 + 4N: road 1 at 20, road 2 at 24, road 3 at
        // 28.
        sViewsWithIds.put(R.id.iv_road_1, 20);
        sViewsWithIds.put(R.id.clickPag1, 21);
        sViewsWithIds.put(R.id.tv_road_1, 22);
        sViewsWithIds.put(R.id.iv_road_1_q, 23);
        sViewsWithIds.put(R.id.iv_road_2, 24);
        sViewsWithIds.put(R.id.clickPag2, 25);
        sViewsWithIds.put(R.id.tv_road_2, 26);
        sViewsWithIds.put(R.id.iv_road_2_q, 27);
        sViewsWithIds.put(R.id.iv_road_3, 28);
        sViewsWithIds.put(R.id.clickPag3, 29);
        sViewsWithIds.put(R.id.tv_road_3, 30);
        sViewsWithIds.put(R.id.iv_road_3_q, 31);
        sViewsWithIds.put(R.id.space_car, 32);
        // energy_car_N sits at slot 32 + N, so the five cars fill slots 33 to 37.
        sViewsWithIds.put(R.id.energy_car_1, 33);
        sViewsWithIds.put(R.id.energy_car_2, 34);
        sViewsWithIds.put(R.id.energy_car_3, 35);
        sViewsWithIds.put(R.id.energy_car_4, 36);
        sViewsWithIds.put(R.id.energy_car_5, 37);
        sViewsWithIds.put(R.id.iv_to_bet, 38);
        sViewsWithIds.put(R.id.iv_bg_energy, 39);
        sViewsWithIds.put(R.id.iv_car_energy_sub, 40);
        sViewsWithIds.put(R.id.iv_car_energy_add, 41);
        sViewsWithIds.put(R.id.iv_car_energy_bet, 42);
        sViewsWithIds.put(R.id.tv_car_energy_bet, 43);
        // layout_confirm takes slot 44, and the six ids after it, from iv_confirm_bg to
        // tv_confirm, take slots 45 to 50.
        sViewsWithIds.put(R.id.layout_confirm, 44);
        sViewsWithIds.put(R.id.iv_confirm_bg, 45);
        sViewsWithIds.put(R.id.tv_dialog_title, 46);
        sViewsWithIds.put(R.id.bet_diamond_count, 47);
        sViewsWithIds.put(R.id.bet_diamond, 48);
        sViewsWithIds.put(R.id.iv_cancel, 49);
        sViewsWithIds.put(R.id.tv_confirm, 50);
    }
    /**
     * The root view is kept only by this class; the superclass receives the 50 views with ids.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutRace3dEnergyBetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the root slot 0 plus the 50 id entries above; this count and the table must grow
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private LayoutRace3dEnergyBetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Indices jump because the arguments follow the superclass
        // order: bindings[48] (bet_diamond) comes first and bindings[47] (bet_diamond_count)
        // second. Each index must be the slot its id got above and each cast must match the view
        // type; otherwise the wrong view lands in a field or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[21]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[25]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[29]
            , (com.caltaro.module_games.toprace.widget.Race3DCarEnergyView) bindings[33]
            , (com.caltaro.module_games.toprace.widget.Race3DCarEnergyView) bindings[34]
            , (com.caltaro.module_games.toprace.widget.Race3DCarEnergyView) bindings[35]
            , (com.caltaro.module_games.toprace.widget.Race3DCarEnergyView) bindings[36]
            , (com.caltaro.module_games.toprace.widget.Race3DCarEnergyView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[7]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[2]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[19]
            , (androidx.legacy.widget.Space) bindings[32]
            , (androidx.legacy.widget.Space) bindings[3]
            , (androidx.legacy.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping, then stores this binding as the root's tag
        // for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; assigning it has the same effect as ORing it in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; nothing in this layout is bound here.
            mDirtyFlags = 0;
        }
    }
}
