package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LiveroomVideoPkLineAudienceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llLineLayout;

  protected LiveroomVideoPkLineAudienceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout llLineLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLineLayout = llLineLayout;
  }

  @NonNull
  public static LiveroomVideoPkLineAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveroomVideoPkLineAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveroomVideoPkLineAudienceLayoutBinding)inflateInternal(inflater, R.layout.liveroom_video_pk_line_audience_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveroomVideoPkLineAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveroomVideoPkLineAudienceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LiveroomVideoPkLineAudienceLayoutBinding)inflateInternal(inflater, R.layout.liveroom_video_pk_line_audience_layout, null, false, component);
  }

  public static LiveroomVideoPkLineAudienceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveroomVideoPkLineAudienceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveroomVideoPkLineAudienceLayoutBinding)bind(component, view, R.layout.liveroom_video_pk_line_audience_layout);
  }
}
