/*
 * Binds a cover image and a video frame container by id, either after inflating the layout into a
 * parent or on an existing view. bind looks up the cover first and then the frame, and throws with
 * the resource name of the first missing view. A returned binding therefore never has null fields.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.nim.R;

public final class PartyVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final FrameLayout ijkVideoView;

  private PartyVideoLayoutBinding(@NonNull View rootView, @NonNull ImageView coverIv,
      @NonNull FrameLayout ijkVideoView) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.ijkVideoView = ijkVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it, so the parent is what gets bound
    // and what getRoot returns.
    inflater.inflate(R.layout.party_video_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PartyVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.ijk_video_view;
      FrameLayout ijkVideoView = ViewBindings.findChildViewById(rootView, id);
      if (ijkVideoView == null) {
        break missingId;
      }

      return new PartyVideoLayoutBinding((View) rootView, coverIv, ijkVideoView);
    }
    // Reached only by a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
