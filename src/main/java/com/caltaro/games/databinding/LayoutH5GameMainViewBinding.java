/*
 * Binds the views of the layout_h5_game_main_view layout to typed fields. The inflate overloads
 * inflate that layout and hand its root to bind, which looks up each child view by ID and builds
 * the binding only when every one is found. The root must be a ConstraintLayout, because bind
 * casts it to one. Once built, the binding only holds the looked-up views and adds no behaviour of
 * its own.
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltaro.games.R;
import com.jalmezo.commonmodule.webview.BaseWebView;
import com.jalmezo.commonmodule.widget.RadiusCardView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public final class LayoutH5GameMainViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusCardView bottomLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView loadingCustom;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RawPagSmallImageView pagLoadingView;

  @NonNull
  public final BaseWebView webview;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private LayoutH5GameMainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusCardView bottomLayout, @NonNull RelativeLayout container,
      @NonNull LinearLayout loading, @NonNull ImageView loadingCustom,
      @NonNull TextView loadingText, @NonNull RawPagSmallImageView pagLoadingView,
      @NonNull BaseWebView webview) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.loading = loading;
    this.loadingCustom = loadingCustom;
    this.loadingText = loadingText;
    this.pagLoadingView = pagLoadingView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutH5GameMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutH5GameMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens afterwards through addView when it
    // is asked for; bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.layout_h5_game_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutH5GameMainViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so that when the labelled block is left early the
    // error can name the view that was not found.
    int id;
    // Each lookup sets id first, and the first null result breaks out of the block before
    // construction. For example, a layout without loading_text stops at the fifth lookup and
    // reports that ID.
    missingId: {
      id = R.id.bottomLayout;
      RadiusCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.loadingCustom;
      ImageView loadingCustom = ViewBindings.findChildViewById(rootView, id);
      if (loadingCustom == null) {
        break missingId;
      }
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }
      id = R.id.pagLoadingView;
      RawPagSmallImageView pagLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pagLoadingView == null) {
        break missingId;
      }
      id = R.id.webview;
      BaseWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }
      return new LayoutH5GameMainViewBinding((ConstraintLayout) rootView, bottomLayout, container,
          loading, loadingCustom, loadingText, pagLoadingView, webview);
    }
    // Reached only after a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
