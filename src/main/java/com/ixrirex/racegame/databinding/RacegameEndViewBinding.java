/*
 * Declares the binding contract for the race end screen: twenty-two public final view references,
 * two bindable variables (a click listener and a RaceGameInfo) and abstract setters that a
 * subclass supplies. Every static bind and inflate overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.racegame_end_view. The
 * result is cast to this type, so the cast assumes the binding made for that layout id extends
 * this class. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrirex.racegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.game.view.GameLuckyPacketView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.ixrirex.racegame.R;
import com.ixrirex.racegame.entity.RaceGameInfo;

/**
 * The Binding class for the <code>racegame_end_view</code> layout file.
 */
abstract public class RacegameEndViewBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can write it directly; stays null until setClickListener or
     * setVariable supplies a listener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Follows the same pattern for the game data object, which is null until set.
     */
    @Bindable
    protected RaceGameInfo mRaceGameInfo;
    /**
     * Each view field is assigned once in the constructor and cannot be reassigned. Which view
     * lands in which field depends only on the order in which the subclass passes its arguments.
     */
    @NonNull
    public final ImageView bottomBg;
    @NonNull
    public final ImageView diamondIcon;
    @NonNull
    public final FrameLayout flNextOrSend;
    @NonNull
    public final ImageView giftLogo;
    @NonNull
    public final TextView giftPrice;
    @NonNull
    public final TextView group1;
    @NonNull
    public final TextView group2;
    @NonNull
    public final TextView group3;
    @NonNull
    public final ConstraintLayout groupContainer;
    @NonNull
    public final ImageView leftBg;
    @NonNull
    public final GameLuckyPacketView llLuckyPacket;
    @NonNull
    public final TextView loseNextView;
    @NonNull
    public final TextView nextView;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final ConstraintLayout sendGiftLayoutWithGroup;
    @NonNull
    public final TextView sendGiftText;
    @NonNull
    public final ConstraintLayout statusBgView;
    @NonNull
    public final View statusView;
    @NonNull
    public final RawPagImageView svgaWinCarBg;
    @NonNull
    public final View view;
    @NonNull
    public final ImageView winCarView;
    @NonNull
    public final TextView winPrizeView;

    /**
     * Returns null before any listener has been set.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public RaceGameInfo getRaceGameInfo() {
        return mRaceGameInfo;
    }

    /**
     * The parameters are positional, so a subclass must pass the views in exactly this order.
     * Swapping two arguments of the same type, such as group1 and group2, still compiles but
     * stores each view under the other's name.
     */
    public RacegameEndViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bottomBg,
            ImageView diamondIcon, FrameLayout flNextOrSend, ImageView giftLogo, TextView giftPrice, TextView group1,
            TextView group2, TextView group3, ConstraintLayout groupContainer, ImageView leftBg,
            GameLuckyPacketView llLuckyPacket, TextView loseNextView, TextView nextView, ConstraintLayout rightLayout,
            ConstraintLayout sendGiftLayoutWithGroup, TextView sendGiftText, ConstraintLayout statusBgView,
            View statusView, RawPagImageView svgaWinCarBg, View view, ImageView winCarView, TextView winPrizeView) {
        // The base class receives the binding component, the root and the count of observed local
        // fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBg = bottomBg;
        this.diamondIcon = diamondIcon;
        this.flNextOrSend = flNextOrSend;
        this.giftLogo = giftLogo;
        this.giftPrice = giftPrice;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.groupContainer = groupContainer;
        this.leftBg = leftBg;
        this.llLuckyPacket = llLuckyPacket;
        this.loseNextView = loseNextView;
        this.nextView = nextView;
        this.rightLayout = rightLayout;
        this.sendGiftLayoutWithGroup = sendGiftLayoutWithGroup;
        this.sendGiftText = sendGiftText;
        this.statusBgView = statusBgView;
        this.statusView = statusView;
        this.svgaWinCarBg = svgaWinCarBg;
        this.view = view;
        this.winCarView = winCarView;
        this.winPrizeView = winPrizeView;
    }
    /**
     * The subclass implementation decides whether storing the value also schedules a rebind.
     */
    abstract public void setClickListener(@Nullable View.OnClickListener clickListener);
    abstract public void setRaceGameInfo(@Nullable RaceGameInfo raceGameInfo);

    /**
     * Binds the layout racegame_end_view from the specified root with the default binding component.
     */
    public static RacegameEndViewBinding bind(@NonNull View view) {
        // The default component is looked up on each call and passed to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout racegame_end_view with the default binding component.
     *
     * @return The new ViewDataBinding.
     */
    @NonNull
    public static RacegameEndViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout racegame_end_view for the specified bindingComponent.
     *
     * @return The new ViewDataBinding.
     */
    @Deprecated
    @NonNull
    public static RacegameEndViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout parameters written on the XML root
        // are not applied, and the caller must attach the returned root itself.
        return (RacegameEndViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.racegame_end_view, null,
                false, bindingComponent);
    }
    /**
     * Inflates and binds the layout racegame_end_view with the default binding component.
     *
     * @return The new ViewDataBinding.
     */
    @NonNull
    public static RacegameEndViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout racegame_end_view for the specified bindingComponent.
     *
     * @return The new ViewDataBinding.
     */
    @Deprecated
    @NonNull
    public static RacegameEndViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent)  {
      // A non-null root supplies layout parameters to the inflated root even when attachToRoot is
      // false.
      return (RacegameEndViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.racegame_end_view, root,
              attachToRoot, bindingComponent);
    }
    /**
     * Binds the layout racegame_end_view from the specified root for the specified bindingComponent.
     *
     * @return a bound instance from the specified View.
     */
    @Deprecated
    public static RacegameEndViewBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
      // The cast assumes the binding produced for this layout id is a RacegameEndViewBinding
      // subclass.
      return (RacegameEndViewBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.racegame_end_view);
    }
}
