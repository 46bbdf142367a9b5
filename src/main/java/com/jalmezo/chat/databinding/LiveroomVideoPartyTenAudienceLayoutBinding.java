package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LiveroomVideoPartyTenAudienceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVideoLayout;

  protected LiveroomVideoPartyTenAudienceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clVideoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoLayout = clVideoLayout;
  }

  @NonNull
  public static LiveroomVideoPartyTenAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveroomVideoPartyTenAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveroomVideoPartyTenAudienceLayoutBinding)inflateInternal(inflater, R.layout.liveroom_video_party_ten_audience_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveroomVideoPartyTenAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveroomVideoPartyTenAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LiveroomVideoPartyTenAudienceLayoutBinding)inflateInternal(inflater, R.layout.liveroom_video_party_ten_audience_layout, null, false, component);
  }

  public static LiveroomVideoPartyTenAudienceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveroomVideoPartyTenAudienceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveroomVideoPartyTenAudienceLayoutBinding)bind(component, view, R.layout.liveroom_video_party_ten_audience_layout);
  }
}
