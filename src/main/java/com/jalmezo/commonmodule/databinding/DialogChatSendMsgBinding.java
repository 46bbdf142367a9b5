package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChatSendMsgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSend;

  @NonNull
  public final android.view.View customExpression;

  @NonNull
  public final com.jalmezo.commonmodule.widget.atEditText.AtEditText editEt;

  @NonNull
  public final android.widget.ImageView expression1;

  @NonNull
  public final android.widget.ImageView expression2;

  @NonNull
  public final android.widget.ImageView expression3;

  @NonNull
  public final android.widget.ImageView expression4;

  @NonNull
  public final android.widget.ImageView expression5;

  @NonNull
  public final android.widget.ImageView expression6;

  @NonNull
  public final android.widget.ImageView expression7;

  @NonNull
  public final com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer expressionContainer;

  @NonNull
  public final android.widget.FrameLayout flBottomContent;

  @NonNull
  public final android.widget.ImageView ivFaceGif;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.check.ImageSwitchButton svipSwitch;

  protected DialogChatSendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSend, android.view.View customExpression, com.jalmezo.commonmodule.widget.atEditText.AtEditText editEt, android.widget.ImageView expression1, android.widget.ImageView expression2, android.widget.ImageView expression3, android.widget.ImageView expression4, android.widget.ImageView expression5, android.widget.ImageView expression6, android.widget.ImageView expression7, com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer expressionContainer, android.widget.FrameLayout flBottomContent, android.widget.ImageView ivFaceGif, android.view.View rootView, com.jalmezo.commonmodule.widget.check.ImageSwitchButton svipSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.customExpression = customExpression;
    this.editEt = editEt;
    this.expression1 = expression1;
    this.expression2 = expression2;
    this.expression3 = expression3;
    this.expression4 = expression4;
    this.expression5 = expression5;
    this.expression6 = expression6;
    this.expression7 = expression7;
    this.expressionContainer = expressionContainer;
    this.flBottomContent = flBottomContent;
    this.ivFaceGif = ivFaceGif;
    this.rootView = rootView;
    this.svipSwitch = svipSwitch;
  }

  @NonNull
  public static DialogChatSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogChatSendMsgBinding)inflateInternal(inflater, R.layout.dialog_chat_send_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatSendMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogChatSendMsgBinding)inflateInternal(inflater, R.layout.dialog_chat_send_msg, null, false, component);
  }

  public static DialogChatSendMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatSendMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChatSendMsgBinding)bind(component, view, R.layout.dialog_chat_send_msg);
  }
}
