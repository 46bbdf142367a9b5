/*
 * Implementation that wires the three drag views of the game layout to one shared click listener.
 * The constructor builds three callback objects with source ids 1 to 3 and requests a full rebind.
 * The first executeBindings then tags each view with a fixed string and attaches its callback.
 * Each click lands in _internalCallbackOnClick, which forwards it to whatever listener
 * mClickListener holds at that moment.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.module_chat_group.util.ChatGroupDiamondPacketDragView;
import com.jalmezo.commonmodule.widget.LuckyNumberDragView;
import com.ixrirex.racegame.ui.view.RaceGameDragView;

public class ChatGroupGameLayoutBindingImpl extends ChatGroupGameLayoutBinding implements com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener.Listener {

    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full rebind. The starting value of -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    // OnClickListener
    @Nullable
    public final View.OnClickListener mCallback13;
    // OnClickListener
    @Nullable
    public final View.OnClickListener mCallback14;
    // OnClickListener
    @Nullable
    public final View.OnClickListener mCallback12;

    public ChatGroupGameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and three tagged views. No id table is passed, so every slot is
        // filled by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ChatGroupGameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ChatGroupDiamondPacketDragView) bindings[3]
                , (LuckyNumberDragView) bindings[1]
                , (RaceGameDragView) bindings[2]
                );
        // Clears the view tags, so only the strings set in executeBindings remain on them.
        this.gameLayout.setTag(null);
        this.diamondPacketView.setTag(null);
        this.luckyNumberView.setTag(null);
        this.raceGameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener(this, 2);
        // Source ids tie callbacks to views: 1 is the lucky-number view, 2 the race view and 3 the
        // diamond-packet view, matching executeBindings.
        mCallback14 = new com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings never tests it, so the views keep their
            // callbacks. The new listener still takes effect because the callbacks read
            // mClickListener when clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only on a full rebind. After invalidateAll the flags are 0x2, and 0x2 & 0x2 is
        // nonzero, while a listener change alone gives 0x1 & 0x2 = 0 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.diamondPacketView.setTag("GAME_DRAG_VIEW_DIAMOND_PACKET");
            this.diamondPacketView.setOnClickListener(mCallback14);
            this.luckyNumberView.setOnClickListener(mCallback12);
            this.luckyNumberView.setTag("DRAG_VIEW_LUCKY_NUMBER");
            this.raceGameView.setOnClickListener(mCallback13);
            this.raceGameView.setTag("GAME_DRAG_VIEW_RACE_CAR");
        }
    }

    // Forwards clicks of the three drag views to the bound click listener.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // Reads the field once, so the null check and the call use the same listener.
                // Clicks that come before any listener is set are dropped.
                View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
