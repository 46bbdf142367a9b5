/*
 * Declares typed handles to the complaint screen's views, plus the static entry points that
 * inflate or bind that layout. The subclass fills every field through the constructor from the
 * mapped view array. Callers get an instance from inflate when creating the view, or from bind
 * when the view already exists. The non-deprecated overloads supply the default binding component
 * and delegate to the deprecated ones that take it explicitly.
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
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CommonTitleView;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
    /**
     * Every field is final, set once in the constructor and marked non-null, so the subclass must
     * pass a view for each one.
     */
    @NonNull
    public final TextView btnComplain;
    @NonNull
    public final LinearLayout clComplaintContent;
    @NonNull
    public final ImageView ivProofContent;
    @NonNull
    public final LinearLayout llConsequenceTitle;
    @NonNull
    public final LinearLayout llProofTitle;
    @NonNull
    public final LinearLayout llReasonTitle;
    @NonNull
    public final LinearLayout llStatusTitle;
    @NonNull
    public final LinearLayout llTypeTitle;
    @NonNull
    public final CommonTitleView titleView;
    @NonNull
    public final TextView tvComplainTime;
    @NonNull
    public final TextView tvConsequenceContent;
    @NonNull
    public final TextView tvConsequenceTitle;
    @NonNull
    public final TextView tvProofTitle;
    @NonNull
    public final TextView tvReasonContent;
    @NonNull
    public final TextView tvReasonTitle;
    @NonNull
    public final TextView tvStatusContent;
    @NonNull
    public final TextView tvStatusTitle;
    @NonNull
    public final TextView tvTypeContent;
    @NonNull
    public final TextView tvTypeTitle;

    /**
     * _localFieldCount tells the superclass how many observed fields to track, and the subclass
     * passes 0. Parameters are positional, so the subclass must pass the views in exactly this
     * order.
     */
    public ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnComplain, LinearLayout clComplaintContent, ImageView ivProofContent,
            LinearLayout llConsequenceTitle, LinearLayout llProofTitle, LinearLayout llReasonTitle,
            LinearLayout llStatusTitle, LinearLayout llTypeTitle, CommonTitleView titleView,
            TextView tvComplainTime, TextView tvConsequenceContent, TextView tvConsequenceTitle,
            TextView tvProofTitle, TextView tvReasonContent, TextView tvReasonTitle,
            TextView tvStatusContent, TextView tvStatusTitle, TextView tvTypeContent,
            TextView tvTypeTitle) {
        // The superclass must be set up before the fields are assigned, as Java requires super to
        // come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplain = btnComplain;
        this.clComplaintContent = clComplaintContent;
        this.ivProofContent = ivProofContent;
        this.llConsequenceTitle = llConsequenceTitle;
        this.llProofTitle = llProofTitle;
        this.llReasonTitle = llReasonTitle;
        this.llStatusTitle = llStatusTitle;
        this.llTypeTitle = llTypeTitle;
        this.titleView = titleView;
        this.tvComplainTime = tvComplainTime;
        this.tvConsequenceContent = tvConsequenceContent;
        this.tvConsequenceTitle = tvConsequenceTitle;
        this.tvProofTitle = tvProofTitle;
        this.tvReasonContent = tvReasonContent;
        this.tvReasonTitle = tvReasonTitle;
        this.tvStatusContent = tvStatusContent;
        this.tvStatusTitle = tvStatusTitle;
        this.tvTypeContent = tvTypeContent;
        this.tvTypeTitle = tvTypeTitle;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with the same layout resource id, and the cast
        // relies on that id producing this binding type.
        return (ActivityComplaintBinding) inflateInternal(inflater, 2131558467, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and takes no layout parameters from a
     * parent.
     */
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityComplaintBinding) inflateInternal(inflater, 2131558467, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the same layout id selects the binding class.
     */
    public static ActivityComplaintBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        // All three entry points share this layout id, so changing it in one place and not the
        // others would pair the class with a different layout.
        return (ActivityComplaintBinding) bind(component, view, 2131558467);
    }
}
