/*
 * Declares the view fields and static factories for a screen made of a status bar view, a back
 * icon, a title, start and end date labels, a divider line, and a SmartRefreshLayout holding a
 * RecyclerView. Callers either inflate the layout fresh or bind a view that was already inflated.
 * Every path reaches ViewDataBinding with the same literal layout id and a binding component,
 * which defaults to DataBindingUtil's.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTradeAccountDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FontIconView back;
    @NonNull
    public final View line;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvTradeDetail;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndDateTitle;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartDateEnd;
    @NonNull
    public final TextView tvStartDateTitle;

    /**
     * Argument order is fixed by the subclass call, which passes array slots by position. If the
     * parameters were reordered without changing that call to match, same-typed views such as the
     * five TextViews would be silently swapped.
     */
    public ActivityTradeAccountDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FontIconView back, View line, SmartRefreshLayout refreshLayout, RecyclerView rvTradeDetail, View statusBar, TextView title, TextView tvEndDate, TextView tvEndDateTitle, TextView tvStartDate, TextView tvStartDateEnd, TextView tvStartDateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.line = line;
        this.refreshLayout = refreshLayout;
        this.rvTradeDetail = rvTradeDetail;
        this.statusBar = statusBar;
        this.title = title;
        this.tvEndDate = tvEndDate;
        this.tvEndDateTitle = tvEndDateTitle;
        this.tvStartDate = tvStartDate;
        this.tvStartDateEnd = tvStartDateEnd;
        this.tvStartDateTitle = tvStartDateTitle;
    }

    @NonNull
    public static ActivityTradeAccountDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This three-argument form is the non-deprecated route; it only fills in the default
        // component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTradeAccountDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal has the library inflate the layout and construct its binding, and the
        // cast then requires that binding to extend this class.
        return (ActivityTradeAccountDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558557, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTradeAccountDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTradeAccountDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no container, the root is left unattached and gets no parent layout parameters, so
        // the caller must size it when adding it somewhere.
        return (ActivityTradeAccountDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558557, null, false, component);
    }

    public static ActivityTradeAccountDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTradeAccountDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding an existing view relies on the library recognising it under this layout id, and
        // the cast accepts any subclass the library returns.
        return (ActivityTradeAccountDetailLayoutBinding) ViewDataBinding.bind(component, view, 2131558557);
    }
}
