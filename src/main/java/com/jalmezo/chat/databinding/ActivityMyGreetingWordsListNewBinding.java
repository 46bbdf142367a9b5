/*
 * Exposes the views of one layout as typed public fields and provides static factories that either
 * inflate that layout or wrap a view already inflated from it. Every factory reaches
 * ViewDataBinding with the same layout resource id, and the library returns the concrete subclass,
 * whose constructor fills these fields from the mapped view tree. The fields are final, so they
 * stay tied to the views found when the binding was built.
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

public abstract class ActivityMyGreetingWordsListNewBinding extends ViewDataBinding {
    /**
     * Each field is set once, by the constructor below, from a view the subclass casts out of its
     * mapped view array.
     */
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
    public final RecyclerView rvGreetingWordsList;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final CommonTitleView titleView;
    @NonNull
    public final TextView tvFaceCheck;
    @NonNull
    public final TextView tvSendMassMessage;

    /**
     * The view arguments are stored in parameter order, so a subclass must pass them in exactly
     * this order; swapping aiDetail and aiTitle, both TextView, would compile but put each view in
     * the other's field.
     */
    public ActivityMyGreetingWordsListNewBinding(Object bindingComponent, View view, int localFieldCount, ImageView addGreetingWords, TextView aiDetail, TextView aiTitle, ConstraintLayout clAiMassContent, ImageView imgAiMassStatus, ImageView ivAiFlag, ImageView ivSenderMore, LinearLayout llHistorySender, RecyclerView rvGreetingWordsList, TextView titleName, CommonTitleView titleView, TextView tvFaceCheck, TextView tvSendMassMessage) {
        super(bindingComponent, view, localFieldCount);
        this.addGreetingWords = addGreetingWords;
        this.aiDetail = aiDetail;
        this.aiTitle = aiTitle;
        this.clAiMassContent = clAiMassContent;
        this.imgAiMassStatus = imgAiMassStatus;
        this.ivAiFlag = ivAiFlag;
        this.ivSenderMore = ivSenderMore;
        this.llHistorySender = llHistorySender;
        this.rvGreetingWordsList = rvGreetingWordsList;
        this.titleName = titleName;
        this.titleView = titleView;
        this.tvFaceCheck = tvFaceCheck;
        this.tvSendMassMessage = tvSendMassMessage;
    }

    @NonNull
    public static ActivityMyGreetingWordsListNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Supplies DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyGreetingWordsListNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that got no layout params
        // from any parent; the caller must add it to a hierarchy, for example through
        // setContentView.
        return (ActivityMyGreetingWordsListNewBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558523, null, false, bindingComponent);
    }

    public static ActivityMyGreetingWordsListNewBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one, with the same default component
        // as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyGreetingWordsListNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyGreetingWordsListNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this same layout id; DataBindingUtil returns
        // a binding already attached to the view if there is one.
        return (ActivityMyGreetingWordsListNewBinding) ViewDataBinding.bind(bindingComponent, view, 2131558523);
    }

    @Deprecated
    @NonNull
    public static ActivityMyGreetingWordsListNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Unlike the two-argument form, the root takes layout params from viewGroup when one is
        // given, and attachToRoot true also adds it to that parent.
        return (ActivityMyGreetingWordsListNewBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558523, viewGroup, attachToRoot, bindingComponent);
    }
}
