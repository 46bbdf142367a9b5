/*
 * Abstract view binding for a chat-group game layout that holds three draggable game entry views
 * inside a ConstraintLayout. It also holds a bindable click listener that subclasses apply to
 * those views.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.module_chat_group.util.ChatGroupDiamondPacketDragView;
import com.jalmezo.commonmodule.widget.LuckyNumberDragView;
import com.ixrirex.racegame.ui.view.RaceGameDragView;

public abstract class ChatGroupGameLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout gameLayout;
    @NonNull
    public final ChatGroupDiamondPacketDragView diamondPacketView;
    @NonNull
    public final LuckyNumberDragView luckyNumberView;
    @NonNull
    public final RaceGameDragView raceGameView;

    /**
     * The implementation reads this at click time, and it is set only through setClickListener.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Stores the four views it is given and hands the first three arguments to ViewDataBinding
     * unchanged.
     */
    public ChatGroupGameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout gameLayout
        , ChatGroupDiamondPacketDragView diamondPacketView
        , LuckyNumberDragView luckyNumberView
        , RaceGameDragView raceGameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameLayout = gameLayout;
        this.diamondPacketView = diamondPacketView;
        this.luckyNumberView = luckyNumberView;
        this.raceGameView = raceGameView;
    }

    /**
     * The subclass implements this by recording the listener and scheduling a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
