package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMyGreetingWordsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flPopup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGreetingWordsList;

  @NonNull
  public final android.widget.TextView tvSingleBtn;

  protected DialogMyGreetingWordsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flPopup, androidx.recyclerview.widget.RecyclerView rvGreetingWordsList, android.widget.TextView tvSingleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPopup = flPopup;
    this.rvGreetingWordsList = rvGreetingWordsList;
    this.tvSingleBtn = tvSingleBtn;
  }

  @NonNull
  public static DialogMyGreetingWordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyGreetingWordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMyGreetingWordsListBinding)inflateInternal(inflater, R.layout.dialog_my_greeting_words_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyGreetingWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyGreetingWordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogMyGreetingWordsListBinding)inflateInternal(inflater, R.layout.dialog_my_greeting_words_list, null, false, component);
  }

  public static DialogMyGreetingWordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyGreetingWordsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMyGreetingWordsListBinding)bind(component, view, R.layout.dialog_my_greeting_words_list);
  }
}
