/*
 * Declares the data binding for a layout with one TextView and one bindable ChatNimLuckyEntity
 * variable. The static inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to ViewDataBinding, which returns the concrete binding for the layout literal they
 * pass. Callers store the entity through setData, whose body lives in that concrete subclass, and
 * read it back with getData.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;

public abstract class ChatMessageLuckyBinding extends ViewDataBinding {

    /**
     * Backing field for the bindable variable; it is null until a value is set, and getData
     * returns it as is.
     */
    @Bindable
    protected ChatNimLuckyEntity mData;
    @NonNull
    public final TextView tvLuckyWinInfo;


    public ChatMessageLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView tvLuckyWinInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLuckyWinInfo = tvLuckyWinInfo;
    }

    /**
     * Abstract, so storing the value and any view updates are left to the concrete subclass.
     */
    public abstract void setData(@Nullable ChatNimLuckyEntity data);

    @Nullable
    public ChatNimLuckyEntity getData() {
        return mData;
    }

    @NonNull
    public static ChatMessageLuckyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, as every overload without a component
        // argument does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatMessageLuckyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view tree using the default component.
     */
    public static ChatMessageLuckyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatMessageLuckyBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning this layout's binding type for the
        // given literal.
        return (ChatMessageLuckyBinding)bind(component, view, 2131558737);
    }

    @NonNull
    @Deprecated
    public static ChatMessageLuckyBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChatMessageLuckyBinding)ViewDataBinding.inflateInternal(inflater, 2131558737, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChatMessageLuckyBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ChatMessageLuckyBinding)ViewDataBinding.inflateInternal(inflater, 2131558737, null, false, component);
    }
}
