/*
 * Holds typed references to the views of the greeting-words list layout, and provides static
 * factories that inflate the layout or bind a view already inflated from it. The factories all end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same integer 2131558522. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Callers use the public final fields directly after
 * creation, and the fields cannot be reassigned.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityMyGreetingWordsListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addGreetingWords;

    @NonNull
    public final TextView aiDetail;

    @NonNull
    public final TextView aiTitle;

    @NonNull
    public final ConstraintLayout clAiMassContent;

    @NonNull
    public final ImageView imgAiMassStatus;

    @NonNull
    public final ImageView ivAiFlag;

    @NonNull
    public final ImageView ivSenderMore;

    @NonNull
    public final LinearLayout llHistorySender;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvGreetingWordsList;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final CommonTitleView titleView;

    /**
     * Only copies each view into its field. Callers must keep this parameter order, because the
     * subclass passes casts from fixed array slots. A mismatched position would either fail the
     * cast or put the wrong view in a field. _localFieldCount is handed to the superclass as
     * given.
     */
    public ActivityMyGreetingWordsListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView addGreetingWords, TextView aiDetail, TextView aiTitle,
        ConstraintLayout clAiMassContent, ImageView imgAiMassStatus, ImageView ivAiFlag,
        ImageView ivSenderMore, LinearLayout llHistorySender, SmartRefreshLayout refreshLayout,
        RecyclerView rvGreetingWordsList, TextView titleName, CommonTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addGreetingWords = addGreetingWords;
        this.aiDetail = aiDetail;
        this.aiTitle = aiTitle;
        this.clAiMassContent = clAiMassContent;
        this.imgAiMassStatus = imgAiMassStatus;
        this.ivAiFlag = ivAiFlag;
        this.ivSenderMore = ivSenderMore;
        this.llHistorySender = llHistorySender;
        this.refreshLayout = refreshLayout;
        this.rvGreetingWordsList = rvGreetingWordsList;
        this.titleName = titleName;
        this.titleView = titleView;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
     * supplies layout parameters, and it may be null.
     */
    @NonNull
    public static ActivityMyGreetingWordsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyGreetingWordsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The integer must stay equal to the one in the other inflate overload and in bind, so
        // that every path targets the same layout.
        return ViewDataBinding.<ActivityMyGreetingWordsListBinding>inflateInternal(inflater, 2131558522, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ActivityMyGreetingWordsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyGreetingWordsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMyGreetingWordsListBinding>inflateInternal(inflater, 2131558522, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The view must come from the same layout, because the
     * lookup uses the same integer as the inflate overloads.
     */
    public static ActivityMyGreetingWordsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyGreetingWordsListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is not checked at compile time. A binding of another type returned by the
        // lookup would fail here with ClassCastException.
        return (ActivityMyGreetingWordsListBinding)bind(component, view, 2131558522);
    }
}
