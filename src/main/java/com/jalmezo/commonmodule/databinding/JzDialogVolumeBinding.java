/*
 * Inflates the jz_dialog_volume layout and keeps typed references to its volume text, tip image
 * and progress bar under a LinearLayout root. Both inflate overloads end in bind, which looks up
 * the three children by ID in a fixed order. It builds the binding only when all three are found,
 * so a caller gets either a complete binding or an exception.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class JzDialogVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final ImageView volumeImageTip;

  @NonNull
  public final ProgressBar volumeProgressbar;

  private JzDialogVolumeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVolume,
      @NonNull ImageView volumeImageTip, @NonNull ProgressBar volumeProgressbar) {
    this.rootView = rootView;
    this.tvVolume = tvVolume;
    this.volumeImageTip = volumeImageTip;
    this.volumeProgressbar = volumeProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JzDialogVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JzDialogVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout params.
    // Attaching happens through addView and only on request. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.jz_dialog_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JzDialogVolumeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id at the
    // first view that failed. For example, a layout with tv_volume but no volume_image_tip reports
    // volume_image_tip.
    missingId: {
      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.volume_image_tip;
      ImageView volumeImageTip = ViewBindings.findChildViewById(rootView, id);
      if (volumeImageTip == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new JzDialogVolumeBinding((LinearLayout) rootView, tvVolume, volumeImageTip,
          volumeProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
