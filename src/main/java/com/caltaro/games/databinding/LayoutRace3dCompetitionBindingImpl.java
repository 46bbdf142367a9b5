/*
 * Implements the binding for the race 3D competition layout. The constructor maps the inflated
 * tree into 27 slots and hands the views to the superclass: slot 0 is the root ConstraintLayout,
 * and slots 1 to 26 are the views listed by id. No included layouts and no observable fields are
 * involved, so the only state is mDirtyFlags, with the single full-invalidate bit 0x1.
 * invalidateAll sets that bit and requests a rebind, and executeBindings only clears it because no
 * view values are set here.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LayoutRace3dCompetitionBindingImpl extends LayoutRace3dCompetitionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 26 without gaps, and the constructor reads views back by
        // these numbers; e.g. R.id.iv_rule is slot 9 and becomes an ImageView argument.
        sViewsWithIds.put(R.id.iv_race_bg, 1);
        sViewsWithIds.put(R.id.texture_view, 2);
        sViewsWithIds.put(R.id.pag_loading, 3);
        sViewsWithIds.put(R.id.space_master, 4);
        sViewsWithIds.put(R.id.iv_user_diamond, 5);
        sViewsWithIds.put(R.id.tv_user_diamond, 6);
        sViewsWithIds.put(R.id.iv_user_diamond_next, 7);
        sViewsWithIds.put(R.id.muteSound, 8);
        sViewsWithIds.put(R.id.iv_rule, 9);
        sViewsWithIds.put(R.id.iv_history, 10);
        sViewsWithIds.put(R.id.iv_tatistics, 11);
        sViewsWithIds.put(R.id.iv_rank, 12);
        sViewsWithIds.put(R.id.space_minor, 13);
        sViewsWithIds.put(R.id.iv_minor_space_1, 14);
        sViewsWithIds.put(R.id.iv_minor_space_2, 15);
        sViewsWithIds.put(R.id.iv_total_people, 16);
        sViewsWithIds.put(R.id.tv_total_people, 17);
        sViewsWithIds.put(R.id.iv_total_diamond, 18);
        sViewsWithIds.put(R.id.tv_total_diamond, 19);
        sViewsWithIds.put(R.id.iv_last_time, 20);
        sViewsWithIds.put(R.id.tv_last_time, 21);
        // The five car_result ids take consecutive slots, so car_result_N is slot 21 + N:
        // car_result_1 is 22 and car_result_5 is 26.
        sViewsWithIds.put(R.id.car_result_1, 22);
        sViewsWithIds.put(R.id.car_result_2, 23);
        sViewsWithIds.put(R.id.car_result_3, 24);
        sViewsWithIds.put(R.id.car_result_4, 25);
        sViewsWithIds.put(R.id.car_result_5, 26);
    }
    /**
     * The root view is kept only by this class; the superclass gets the 26 views with ids.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at construction; the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutRace3dCompetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 id entries, so adding an id to the table also means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutRace3dCompetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is why onFieldChange has no cases. The arguments
        // follow the superclass parameter order, not slot order: bindings[22] to [26] come first,
        // then ImageViews such as bindings[10] for iv_history. Each cast must match the layout's
        // view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView) bindings[22]
            , (com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView) bindings[23]
            , (com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView) bindings[24]
            , (com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView) bindings[25]
            , (com.caltaro.module_games.toprace.widget.Race3DCarCompetitionView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.view.TextureView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping, then stores this binding as the root's tag
        // so a later bind call finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, every change id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
