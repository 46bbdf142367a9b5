/*
 * Holds typed references to the two RecyclerViews and the divider view of the
 * dialog_box_live_room_block_me layout, and provides inflate and bind entry points. The inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * go through ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass finds the three views and passes them to the
 * constructor, which stores them.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.R;

public abstract class DialogBoxLiveRoomBlockMeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleBlockMe;

  @NonNull
  public final RecyclerView recycleBox;

  @NonNull
  public final View vLine;

  /**
   * The layout's root is not exposed as a field here; the subclass keeps it privately, and
   * getRoot() still returns it.
   */
  public DialogBoxLiveRoomBlockMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleBlockMe, RecyclerView recycleBox, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleBlockMe = recycleBlockMe;
    this.recycleBox = recycleBox;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogBoxLiveRoomBlockMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxLiveRoomBlockMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means LayoutInflater does not apply the root element's
    // layout_ attributes.
    return ViewDataBinding.<DialogBoxLiveRoomBlockMeBinding>inflateInternal(inflater, R.layout.dialog_box_live_room_block_me, null, false, component);
  }

  @NonNull
  public static DialogBoxLiveRoomBlockMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxLiveRoomBlockMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoxLiveRoomBlockMeBinding>inflateInternal(inflater, R.layout.dialog_box_live_room_block_me, root, attachToRoot, component);
  }

  public static DialogBoxLiveRoomBlockMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoxLiveRoomBlockMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the lookup is keyed to this layout's id.
    return (DialogBoxLiveRoomBlockMeBinding)bind(component, view, R.layout.dialog_box_live_room_block_me);
  }
}
