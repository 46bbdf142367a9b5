/*
 * Binds the views of the group administration screen layout and keeps two bindable Boolean flags
 * that govern the moment list and the visitor list. Instances come from inflate or bind, which all
 * pass R.layout.activity_group_administrator to the data-binding base class, so both paths refer
 * to the same layout. After that, the caller sets the flags through the abstract setters, which a
 * concrete subclass implements. The getters read the protected fields directly, without going
 * through the subclass. The view fields are final and set once in the constructor.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.MaxHeightRecyclerView;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ActivityGroupAdministratorBinding extends ViewDataBinding {
  /**
   * Five fields use FontIconView instead of ImageView: back, the three numbered arrow icons and
   * ivVisitorFlag. tvReport is a sixth, despite its tv prefix.
   */
  @NonNull
  public final FontIconView back;

  @NonNull
  public final FontIconView fonticonArrows;

  @NonNull
  public final FontIconView fonticonArrows1;

  @NonNull
  public final FontIconView fonticonArrows2;

  @NonNull
  public final FontIconView fonticonArrows4;

  @NonNull
  public final CircleImageView imgGroupHeadPic;

  @NonNull
  public final ImageView imgMomentHint;

  @NonNull
  public final ImageView ivFamilyFlag;

  @NonNull
  public final FontIconView ivVisitorFlag;

  @NonNull
  public final TextView lineGroupId;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llMoreMembers;

  /**
   * recyclerGroup is a MaxHeightRecyclerView, while rvMomentList and rvVisitorList are
   * LoadMoreRecyclerView. The three lists therefore need different widget APIs.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerGroup;

  @NonNull
  public final RelativeLayout rlGroupDescription;

  @NonNull
  public final RelativeLayout rlGroupId;

  @NonNull
  public final RelativeLayout rlGroupManager;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlGroupPoster;

  @NonNull
  public final RelativeLayout rlGroupType;

  @NonNull
  public final RelativeLayout rlGroupVisitor;

  @NonNull
  public final RelativeLayout rlMoment;

  @NonNull
  public final RelativeLayout rlMomentTitle;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LoadMoreRecyclerView rvMomentList;

  @NonNull
  public final LoadMoreRecyclerView rvVisitorList;

  @NonNull
  public final TextView tvGroupCopyId;

  @NonNull
  public final TextView tvGroupDelete;

  @NonNull
  public final TextView tvGroupDescription;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupIdTitle;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNameTitle;

  @NonNull
  public final TextView tvGroupReview;

  @NonNull
  public final TextView tvGroupType;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLineVisitor;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final FontIconView tvReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitorNumber;

  @NonNull
  public final TextView tvVisitorType;

  @NonNull
  public final TextView tvWhiteLine;

  @NonNull
  public final TextView tvWhiteLine2;

  /**
   * A boxed Boolean, so null is a separate state from false. Nothing in this class assigns it, so
   * it stays null until the setter's implementation stores a value.
   */
  @Bindable
  protected Boolean mShowMomentList;

  @Bindable
  protected Boolean mShowVisitorList;

  public ActivityGroupAdministratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontIconView back, FontIconView fonticonArrows, FontIconView fonticonArrows1,
      FontIconView fonticonArrows2, FontIconView fonticonArrows4, CircleImageView imgGroupHeadPic,
      ImageView imgMomentHint, ImageView ivFamilyFlag, FontIconView ivVisitorFlag, TextView lineGroupId,
      RelativeLayout llHead, LinearLayout llMoreMembers, MaxHeightRecyclerView recyclerGroup,
      RelativeLayout rlGroupDescription, RelativeLayout rlGroupId, RelativeLayout rlGroupManager,
      RelativeLayout rlGroupName, RelativeLayout rlGroupPoster, RelativeLayout rlGroupType,
      RelativeLayout rlGroupVisitor, RelativeLayout rlMoment, RelativeLayout rlMomentTitle,
      LinearLayout rootLayout, LoadMoreRecyclerView rvMomentList, LoadMoreRecyclerView rvVisitorList,
      TextView tvGroupCopyId, TextView tvGroupDelete, TextView tvGroupDescription, TextView tvGroupId,
      TextView tvGroupIdTitle, TextView tvGroupName, TextView tvGroupNameTitle, TextView tvGroupReview,
      TextView tvGroupType, TextView tvLine, TextView tvLine1, TextView tvLine2, TextView tvLine3,
      TextView tvLineVisitor, TextView tvNum, FontIconView tvReport, TextView tvTitle,
      TextView tvVisitorNumber, TextView tvVisitorType, TextView tvWhiteLine, TextView tvWhiteLine2) {
    // The base class receives the component, the root view and the count of observed local fields
    // before the views are stored. Many arguments share the TextView type, so their order alone
    // decides which view each field gets.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fonticonArrows = fonticonArrows;
    this.fonticonArrows1 = fonticonArrows1;
    this.fonticonArrows2 = fonticonArrows2;
    this.fonticonArrows4 = fonticonArrows4;
    this.imgGroupHeadPic = imgGroupHeadPic;
    this.imgMomentHint = imgMomentHint;
    this.ivFamilyFlag = ivFamilyFlag;
    this.ivVisitorFlag = ivVisitorFlag;
    this.lineGroupId = lineGroupId;
    this.llHead = llHead;
    this.llMoreMembers = llMoreMembers;
    this.recyclerGroup = recyclerGroup;
    this.rlGroupDescription = rlGroupDescription;
    this.rlGroupId = rlGroupId;
    this.rlGroupManager = rlGroupManager;
    this.rlGroupName = rlGroupName;
    this.rlGroupPoster = rlGroupPoster;
    this.rlGroupType = rlGroupType;
    this.rlGroupVisitor = rlGroupVisitor;
    this.rlMoment = rlMoment;
    this.rlMomentTitle = rlMomentTitle;
    this.rootLayout = rootLayout;
    this.rvMomentList = rvMomentList;
    this.rvVisitorList = rvVisitorList;
    this.tvGroupCopyId = tvGroupCopyId;
    this.tvGroupDelete = tvGroupDelete;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupId = tvGroupId;
    this.tvGroupIdTitle = tvGroupIdTitle;
    this.tvGroupName = tvGroupName;
    this.tvGroupNameTitle = tvGroupNameTitle;
    this.tvGroupReview = tvGroupReview;
    this.tvGroupType = tvGroupType;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLineVisitor = tvLineVisitor;
    this.tvNum = tvNum;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.tvVisitorNumber = tvVisitorNumber;
    this.tvVisitorType = tvVisitorType;
    this.tvWhiteLine = tvWhiteLine;
    this.tvWhiteLine2 = tvWhiteLine2;
  }

  /**
   * The subclass implements storing the value and refreshing any view that depends on it. Because
   * the type is boxed, a caller may pass null, and its effect depends on that implementation.
   */
  public abstract void setShowMomentList(@Nullable Boolean showMomentList);

  @Nullable
  public Boolean getShowMomentList() {
    // Returns the stored flag, possibly null. Callers that unbox it directly into a boolean would
    // throw NullPointerException when it is null.
    return mShowMomentList;
  }

  /**
   * Implemented in a subclass, as with setShowMomentList. The two flags are independent, so
   * setting one leaves the other as it was.
   */
  public abstract void setShowVisitorList(@Nullable Boolean showVisitorList);

  @Nullable
  public Boolean getShowVisitorList() {
    // Same null caution as getShowMomentList: unboxing a null result would throw.
    return mShowVisitorList;
  }

  @NonNull
  public static ActivityGroupAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is named through R rather than a literal. With attachToRoot true, the view joins
    // root. With false, root only provides layout params.
    return ViewDataBinding.<ActivityGroupAdministratorBinding>inflateInternal(inflater, R.layout.activity_group_administrator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view without parent layout params, which suits
    // setting it as an activity's content view.
    return ViewDataBinding.<ActivityGroupAdministratorBinding>inflateInternal(inflater, R.layout.activity_group_administrator, null, false, component);
  }

  public static ActivityGroupAdministratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAdministratorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view inflated from activity_group_administrator. The base
    // result is cast to this class.
    return (ActivityGroupAdministratorBinding)bind(component, view, R.layout.activity_group_administrator);
  }
}
