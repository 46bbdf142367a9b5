/*
 * Gives typed access to the single RecyclerView in the lucky_pro_senior_board_layout resource. The
 * bind and inflate overloads resolve the concrete binding through the data binding library using
 * that layout id. Overloads without a component argument fill in DataBindingUtil's default.
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.games.R;

public abstract class LuckyProSeniorBoardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root container is not exposed by this type; only the RecyclerView reference is kept.
   */
  public LuckyProSeniorBoardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static LuckyProSeniorBoardLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyProSeniorBoardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LuckyProSeniorBoardLayoutBinding)bind(component, view, R.layout.lucky_pro_senior_board_layout);
  }

  @NonNull
  public static LuckyProSeniorBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LuckyProSeniorBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params and, if attachToRoot is true, becomes the parent of the new
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyProSeniorBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LuckyProSeniorBoardLayoutBinding)inflateInternal(inflater, R.layout.lucky_pro_senior_board_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LuckyProSeniorBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, then casts the returned binding to this type.
    return (LuckyProSeniorBoardLayoutBinding)inflateInternal(inflater, R.layout.lucky_pro_senior_board_layout, null, false, component);
  }
}
