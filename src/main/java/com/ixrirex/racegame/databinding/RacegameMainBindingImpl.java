package com.ixrirex.racegame.databinding;

import com.ixrirex.racegame.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RacegameMainBindingImpl extends RacegameMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"racegame_start_car_item", "racegame_start_car_item", "racegame_start_car_item"},
            new int[] {4, 5, 6},
            new int[] {R.layout.racegame_start_car_item, R.layout.racegame_start_car_item, R.layout.racegame_start_car_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bet_total_energy_view, 1);
        sViewsWithIds.put(R.id.bet_users_view, 2);
        sViewsWithIds.put(R.id.bg_image, 3);
        sViewsWithIds.put(R.id.car_bet_root, 7);
        sViewsWithIds.put(R.id.cl_game_bet_info, 8);
        sViewsWithIds.put(R.id.game_bet_view, 9);
        sViewsWithIds.put(R.id.game_end_view, 10);
        sViewsWithIds.put(R.id.game_resource_load_view, 11);
        sViewsWithIds.put(R.id.game_start_view, 12);
        sViewsWithIds.put(R.id.img_bet_people, 13);
        sViewsWithIds.put(R.id.iv_diamond_bg, 14);
        sViewsWithIds.put(R.id.iv_race_history, 15);
        sViewsWithIds.put(R.id.iv_race_rank, 16);
        sViewsWithIds.put(R.id.iv_race_rule, 17);
        sViewsWithIds.put(R.id.iv_race_statistics, 18);
        sViewsWithIds.put(R.id.linearLayout, 19);
        sViewsWithIds.put(R.id.race_game_bg, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RacegameMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RacegameMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ixrirex.racegame.databinding.RacegameStartCarItemBinding) bindings[4]
            , (com.ixrirex.racegame.databinding.RacegameStartCarItemBinding) bindings[5]
            , (com.ixrirex.racegame.databinding.RacegameStartCarItemBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ixrirex.racegame.ui.view.GameBetView) bindings[9]
            , (com.ixrirex.racegame.ui.view.GameEndView) bindings[10]
            , (com.ixrirex.racegame.ui.view.GameResourceLoadView) bindings[11]
            , (com.ixrirex.racegame.ui.view.GameStartView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        setContainedBinding(this.car1);
        setContainedBinding(this.car2);
        setContainedBinding(this.car3);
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
        car1.invalidateAll();
        car2.invalidateAll();
        car3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (car1.hasPendingBindings()) {
            return true;
        }
        if (car2.hasPendingBindings()) {
            return true;
        }
        if (car3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ixrirex.racegame.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixrirex.racegame.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        car1.setLifecycleOwner(lifecycleOwner);
        car2.setLifecycleOwner(lifecycleOwner);
        car3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the four top buttons take the click listener
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivRaceHistory.setOnClickListener(mClick);
            this.ivRaceRank.setOnClickListener(mClick);
            this.ivRaceRule.setOnClickListener(mClick);
            this.ivRaceStatistics.setOnClickListener(mClick);
        }
        executeBindingsOn(car1);
        executeBindingsOn(car2);
        executeBindingsOn(car3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
