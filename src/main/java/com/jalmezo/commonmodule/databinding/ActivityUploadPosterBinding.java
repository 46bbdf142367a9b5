/*
 * Binds the views of the activity_upload_poster layout to Java fields and holds two bindable
 * variables: a CoverAuditStatus and a click listener. Their setters are abstract, and
 * ActivityUploadPosterBindingImpl implements them so that new values reach the views. Callers get
 * an instance through the static inflate or bind methods, which pass the layout id to the data
 * binding library and use DataBindingUtil's default component when none is given. The view fields
 * are final and assigned once in the constructor, so the layout must supply every one of them.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.CoverAuditStatus;
import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ActivityUploadPosterBinding extends ViewDataBinding {
  @NonNull

  public final FontIconView back;

  @NonNull
  public final CardView cvAddPoster;

  @NonNull
  public final ImageView ivAddPoster;

  @NonNull
  public final ImageView ivChangePoster;

  @NonNull
  public final ImageView ivPosterPic;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * Child binding for the included default-view layout; it is a binding rather than a view, so its
   * own views are reached through its fields.
   */
  @NonNull
  public final UploadPosterIncludeDefaultViewBinding llUploadPosterIncludeDefaultView;

  @NonNull
  public final LinearLayout llUploadPosterState;

  @NonNull
  public final TextView title;

  /**
   * The implementation fills this from the cover data's description and makes it invisible when
   * that text is empty.
   */
  @NonNull
  public final TextView tvAuditFailedDesc;

  /**
   * Current cover audit state, read during the binding pass; null is allowed, and writes must go
   * through setCoverData so the views are refreshed.
   */
  @Bindable
  @Nullable
  protected CoverAuditStatus mCoverData;

  /**
   * A single listener shared by the back button, the add-poster card, the poster image and the
   * change-poster image; it is read at click time, so it may be set after the views are bound.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mClick;

  public ActivityUploadPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView back, CardView cvAddPoster, ImageView ivAddPoster, ImageView ivChangePoster,
      ImageView ivPosterPic, RelativeLayout llTitle,
      UploadPosterIncludeDefaultViewBinding llUploadPosterIncludeDefaultView,
      LinearLayout llUploadPosterState, TextView title, TextView tvAuditFailedDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cvAddPoster = cvAddPoster;
    this.ivAddPoster = ivAddPoster;
    this.ivChangePoster = ivChangePoster;
    this.ivPosterPic = ivPosterPic;
    this.llTitle = llTitle;
    this.llUploadPosterIncludeDefaultView = llUploadPosterIncludeDefaultView;
    this.llUploadPosterState = llUploadPosterState;
    this.title = title;
    this.tvAuditFailedDesc = tvAuditFailedDesc;
  }

  /**
   * Implementations store the value and schedule a rebind; writing mCoverData directly would leave
   * the views stale.
   */
  public abstract void setCoverData(@Nullable CoverAuditStatus coverData);

  @Nullable
  public CoverAuditStatus getCoverData() {
    return mCoverData;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUploadPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadPosterBinding>inflateInternal(inflater, R.layout.activity_upload_poster, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUploadPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadPosterBinding>inflateInternal(inflater, R.layout.activity_upload_poster, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the layout id is passed
   * so the library can match the view to this binding class.
   */
  public static ActivityUploadPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadPosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadPosterBinding)bind(component, view, R.layout.activity_upload_poster);
  }
}
