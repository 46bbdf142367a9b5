/*
 * Declares the title bar binding of the group chat room: it holds the seven views the layout
 * exposes and the room view model that drives them, and leaves setRoomViewModel to the concrete
 * binding. Every static inflate and bind method ends in a ViewDataBinding call tied to
 * R.layout.item_chat_group_room_title. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.commonmodule.widget.FontIconView;

import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel;

public abstract class ItemChatGroupRoomTitleBinding extends ViewDataBinding {

    @Bindable
    protected ChatGroupRoomViewModel mRoomViewModel;
    @NonNull
    public final RelativeLayout headBg;

    @NonNull
    public final FontIconView ivBack;
    
    @NonNull
    public final ImageView ivFamilyFlag;
    
    @NonNull
    public final FontIconView ivVisitorTip;

    @NonNull
    public final FontIconView tvGroupDetail;
    
    @NonNull
    public final TextView tvGroupName;
    
    @NonNull
    public final TextView tvGroupNumber;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the view
     * arguments arrive already cast from the mapped bindings array.
     */
    public ItemChatGroupRoomTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout headBg
            , FontIconView ivBack
            , ImageView ivFamilyFlag
            , FontIconView ivVisitorTip
            , FontIconView tvGroupDetail
            , TextView tvGroupName
            , TextView tvGroupNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headBg = headBg;
        this.ivBack = ivBack;
        this.ivFamilyFlag = ivFamilyFlag;
        this.ivVisitorTip = ivVisitorTip;
        this.tvGroupDetail = tvGroupDetail;
        this.tvGroupName = tvGroupName;
        this.tvGroupNumber = tvGroupNumber;
    }
    /**
     * The implementation below stores the model, sets a dirty bit and requests a rebind, so the
     * views change only once that pass runs.
     */
    public abstract void setRoomViewModel(@Nullable ChatGroupRoomViewModel roomViewModel);

    @Nullable
    public ChatGroupRoomViewModel getRoomViewModel() {
        return mRoomViewModel;
    }

    @NonNull
    public static ItemChatGroupRoomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout params from a
     * parent.
     */
    @NonNull
    public static ItemChatGroupRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_chat_group_room_title, because the overload below casts
     * whatever binding is found for it to this type.
     */
    @NonNull
    public static ItemChatGroupRoomTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatGroupRoomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatGroupRoomTitleBinding>inflateInternal(inflater, R.layout.item_chat_group_room_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChatGroupRoomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChatGroupRoomTitleBinding>inflateInternal(inflater,
                R.layout.item_chat_group_room_title, null, false, component);
    }

    @Deprecated
    public static ItemChatGroupRoomTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatGroupRoomTitleBinding) bind(component, view, R.layout.item_chat_group_room_title);
    }
}
