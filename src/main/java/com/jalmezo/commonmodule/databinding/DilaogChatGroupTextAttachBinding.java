package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DilaogChatGroupTextAttachBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrowDown;

  @NonNull
  public final android.widget.LinearLayout llCopyView;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvQuote;

  @NonNull
  public final android.widget.TextView tvReport;

  @NonNull
  public final android.widget.TextView tvTranslate;

  protected DilaogChatGroupTextAttachBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrowDown, android.widget.LinearLayout llCopyView, android.widget.TextView tvCopy, android.widget.TextView tvQuote, android.widget.TextView tvReport, android.widget.TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowDown = ivArrowDown;
    this.llCopyView = llCopyView;
    this.tvCopy = tvCopy;
    this.tvQuote = tvQuote;
    this.tvReport = tvReport;
    this.tvTranslate = tvTranslate;
  }

  @NonNull
  public static DilaogChatGroupTextAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogChatGroupTextAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DilaogChatGroupTextAttachBinding)inflateInternal(inflater, R.layout.dilaog_chat_group_text_attach, root, attachToRoot, component);
  }

  @NonNull
  public static DilaogChatGroupTextAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogChatGroupTextAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DilaogChatGroupTextAttachBinding)inflateInternal(inflater, R.layout.dilaog_chat_group_text_attach, null, false, component);
  }

  public static DilaogChatGroupTextAttachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilaogChatGroupTextAttachBinding bind(@NonNull View view, @Nullable Object component) {
    return (DilaogChatGroupTextAttachBinding)bind(component, view, R.layout.dilaog_chat_group_text_attach);
  }
}
