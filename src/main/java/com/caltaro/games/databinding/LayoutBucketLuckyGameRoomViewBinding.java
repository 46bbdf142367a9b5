package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltaro.games.R;
import com.caltaro.module_games.bucket.view.BucketLuckyMainView;

public final class LayoutBucketLuckyGameRoomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BucketLuckyMainView gameMain;

  private LayoutBucketLuckyGameRoomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BucketLuckyMainView gameMain) {
    this.rootView = rootView;
    this.gameMain = gameMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBucketLuckyGameRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBucketLuckyGameRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bucket_lucky_game_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBucketLuckyGameRoomViewBinding bind(@NonNull View rootView) {
    int id = R.id.game_main;
    BucketLuckyMainView gameMain = ViewBindings.findChildViewById(rootView, id);
    if (gameMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutBucketLuckyGameRoomViewBinding((ConstraintLayout) rootView, gameMain);
  }
}
