package com.ixrirex.racegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrirex.racegame.R;
import com.ixrirex.racegame.ui.view.GameBetView;
import com.ixrirex.racegame.ui.view.GameEndView;
import com.ixrirex.racegame.ui.view.GameResourceLoadView;
import com.ixrirex.racegame.ui.view.GameStartView;

/**
 * The Binding class for the <code>racegame_main</code> layout file.
 */
abstract public class RacegameMainBinding extends ViewDataBinding {

    /**
     * Written only through setClick. getClick returns null until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mClick;
    @NonNull
    public final AppCompatTextView betTotalEnergyView;
    @NonNull
    public final AppCompatTextView betUsersView;
    @NonNull
    public final ImageView bgImage;
    /**
     * car1 to car3 are nested bindings of type RacegameStartCarItemBinding, not views; their views
     * are reached through each binding.
     */
    @NonNull
    public final RacegameStartCarItemBinding car1;
    @NonNull
    public final RacegameStartCarItemBinding car2;
    @NonNull
    public final RacegameStartCarItemBinding car3;
    @NonNull
    public final LinearLayout carBetRoot;
    @NonNull
    public final ConstraintLayout clGameBetInfo;
    /**
     * Custom views from com.ixrirex.racegame.ui.view. Each field is final, assigned once, and must
     * exist in every configuration of racegame_main.
     */
    @NonNull
    public final GameBetView gameBetView;
    @NonNull
    public final GameEndView gameEndView;
    @NonNull
    public final GameResourceLoadView gameResourceLoadView;
    @NonNull
    public final GameStartView gameStartView;
    @NonNull
    public final ImageView imgBetPeople;
    @NonNull
    public final ImageView ivDiamondBg;
    @NonNull
    public final ImageView ivRaceHistory;
    @NonNull
    public final ImageView ivRaceRank;
    @NonNull
    public final ImageView ivRaceRule;
    @NonNull
    public final ImageView ivRaceStatistics;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout raceGameBg;

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Twenty positional arguments follow _localFieldCount. A subclass passes them in exactly this
     * order, so any change here must be mirrored in every caller.
     */
    public RacegameMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView betTotalEnergyView, AppCompatTextView betUsersView, ImageView bgImage,
            RacegameStartCarItemBinding car1, RacegameStartCarItemBinding car2, RacegameStartCarItemBinding car3,
            LinearLayout carBetRoot, ConstraintLayout clGameBetInfo, GameBetView gameBetView, GameEndView gameEndView,
            GameResourceLoadView gameResourceLoadView, GameStartView gameStartView, ImageView imgBetPeople,
            ImageView ivDiamondBg, ImageView ivRaceHistory, ImageView ivRaceRank, ImageView ivRaceRule,
            ImageView ivRaceStatistics, LinearLayout linearLayout, ConstraintLayout raceGameBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.betTotalEnergyView = betTotalEnergyView;
        this.betUsersView = betUsersView;
        this.bgImage = bgImage;
        this.car1 = car1;
        this.car2 = car2;
        this.car3 = car3;
        this.carBetRoot = carBetRoot;
        this.clGameBetInfo = clGameBetInfo;
        this.gameBetView = gameBetView;
        this.gameEndView = gameEndView;
        this.gameResourceLoadView = gameResourceLoadView;
        this.gameStartView = gameStartView;
        this.imgBetPeople = imgBetPeople;
        this.ivDiamondBg = ivDiamondBg;
        this.ivRaceHistory = ivRaceHistory;
        this.ivRaceRank = ivRaceRank;
        this.ivRaceRule = ivRaceRule;
        this.ivRaceStatistics = ivRaceStatistics;
        this.linearLayout = linearLayout;
        this.raceGameBg = raceGameBg;
    }
    /**
     * The implementation decides whether setting the listener marks the binding dirty.
     */
    abstract public void setClick(@Nullable View.OnClickListener click);

    /**
     * Binds the layout racegame_main from the specified root with the default binding component.
     */
    public static RacegameMainBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout racegame_main with the default binding component.
     *
     * @return The new ViewDataBinding.
     */
    @NonNull
    public static RacegameMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout racegame_main for the specified bindingComponent.
     *
     * @return The new ViewDataBinding.
     */
    @Deprecated
    @NonNull
    public static RacegameMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and false: the view gets no parent layout params and is not attached.
        return (RacegameMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.racegame_main, null, false,
                bindingComponent);
    }
    /**
     * Inflates and binds the layout racegame_main with the default binding component.
     *
     * @return The new ViewDataBinding.
     */
    @NonNull
    public static RacegameMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies the layout params; attachToRoot true also adds the new view
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout racegame_main for the specified bindingComponent.
     *
     * @return The new ViewDataBinding.
     */
    @Deprecated
    @NonNull
    public static RacegameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent)  {
      // The cast relies on inflateInternal returning the binding class registered for
      // racegame_main.
      return (RacegameMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.racegame_main, root,
              attachToRoot, bindingComponent);
    }
    /**
     * Binds the layout racegame_main from the specified root for the specified bindingComponent.
     *
     * @return a bound instance from the specified View.
     */
    @Deprecated
    public static RacegameMainBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
      // root must come from racegame_main, or the returned binding is not of this type.
      return (RacegameMainBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.racegame_main);
    }
}
