/*
 * Holds typed references to the views of one message-center list row whose root is a FrameLayout.
 * The row contains a head container, name, country and official/top images, like count, message
 * text and image, receive time, unread count and preview, an account-delete label, a VipDrawable
 * and a bottom line. Both inflate overloads end in bind. bind looks up each required view in turn
 * and either builds the holder or throws, naming the first id it could not find. Instances never
 * change once built.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.PreviewTextView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.nim.R;

/**
 * Implements ViewBinding only, so there are no variables, dirty flags or rebinds; it is a plain
 * holder of views.
 */
public final class FragmentMessageCenterItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView countryIv;

  @NonNull
  public final CMProfilePhotoRelativeLayout headFl;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView likeNumTv;

  @NonNull
  public final LinearLayout llUserContent;

  @NonNull
  public final TextView messageContentTv;

  @NonNull
  public final ImageView messageImageContent;

  @NonNull
  public final TextView receiveTimeTv;

  @NonNull
  public final TextView tvAccountDelete;

  @NonNull
  public final TextView unReadNumTv;

  @NonNull
  public final PreviewTextView unreadPreview;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final VipDrawable viewVip;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMessageCenterItemBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView countryIv,
      @NonNull CMProfilePhotoRelativeLayout headFl, @NonNull ImageView ivOfficial,
      @NonNull ImageView ivTop, @NonNull TextView likeNumTv,
      @NonNull LinearLayout llUserContent, @NonNull TextView messageContentTv,
      @NonNull ImageView messageImageContent, @NonNull TextView receiveTimeTv,
      @NonNull TextView tvAccountDelete, @NonNull TextView unReadNumTv,
      @NonNull PreviewTextView unreadPreview, @NonNull TextView userNameTv,
      @NonNull VipDrawable viewVip) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.countryIv = countryIv;
    this.headFl = headFl;
    this.ivOfficial = ivOfficial;
    this.ivTop = ivTop;
    this.likeNumTv = likeNumTv;
    this.llUserContent = llUserContent;
    this.messageContentTv = messageContentTv;
    this.messageImageContent = messageImageContent;
    this.receiveTimeTv = receiveTimeTv;
    this.tvAccountDelete = tvAccountDelete;
    this.unReadNumTv = unReadNumTv;
    this.unreadPreview = unreadPreview;
    this.userNameTv = userNameTv;
    this.viewVip = viewVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is the inflated FrameLayout
    // itself. With attach true, inflate would return the parent, and bind would search and cast
    // the wrong view. A non-null parent still supplies layout params. attachToParent true requires
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(2131559052, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageCenterItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks to the error path, and only a run in which all
    // fifteen views are found reaches the return inside.
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = 2131362769;
      ImageView countryIv = ViewBindings.findChildViewById(rootView, id);
      if (countryIv == null) {
        break missingId;
      }

      id = 2131363314;
      CMProfilePhotoRelativeLayout headFl = ViewBindings.findChildViewById(rootView, id);
      if (headFl == null) {
        break missingId;
      }

      id = 2131363843;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      // This id comes from another package's id constants; the lookup succeeds only if the row
      // layout holds a view with that same int value.
      id = com.jalmezo.shortvideo.R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = 2131364412;
      TextView likeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumTv == null) {
        break missingId;
      }

      id = 2131364585;
      LinearLayout llUserContent = ViewBindings.findChildViewById(rootView, id);
      if (llUserContent == null) {
        break missingId;
      }

      id = 2131365162;
      TextView messageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (messageContentTv == null) {
        break missingId;
      }

      id = 2131365163;
      ImageView messageImageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageImageContent == null) {
        break missingId;
      }

      id = 2131365563;
      TextView receiveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTimeTv == null) {
        break missingId;
      }

      id = 2131366261;
      TextView tvAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDelete == null) {
        break missingId;
      }

      id = 2131367232;
      TextView unReadNumTv = ViewBindings.findChildViewById(rootView, id);
      if (unReadNumTv == null) {
        break missingId;
      }

      id = 2131367239;
      PreviewTextView unreadPreview = ViewBindings.findChildViewById(rootView, id);
      if (unreadPreview == null) {
        break missingId;
      }

      id = 2131367250;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = 2131367435;
      VipDrawable viewVip = ViewBindings.findChildViewById(rootView, id);
      if (viewVip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of another type throws
      // ClassCastException even when every child exists.
      return new FragmentMessageCenterItemBinding((FrameLayout) rootView, bottomLine, countryIv,
          headFl, ivOfficial, ivTop, likeNumTv, llUserContent, messageContentTv,
          messageImageContent, receiveTimeTv, tvAccountDelete, unReadNumTv, unreadPreview,
          userNameTv, viewVip);
    }
    // Reached only through a break. For example, if the first three lookups succeed and the fourth
    // returns null, id holds the fourth id and its resource name goes into the message.
    // getResourceName throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
