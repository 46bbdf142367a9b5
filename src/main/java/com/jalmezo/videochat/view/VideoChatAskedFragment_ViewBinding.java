/*
 * Uses ButterKnife to attach the asked-call fragment's views. The constructor lets the base class
 * bind its own views first, then looks up seven more by id in the source view and stores each in a
 * fragment field. unbind nulls those fields and then hands over to the base class. A binding may
 * be cleared only once.
 */
package com.jalmezo.videochat.view;

import com.jalmezo.videochat.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.videochat.BaseVideoChatFragment_ViewBinding;


public class VideoChatAskedFragment_ViewBinding extends BaseVideoChatFragment_ViewBinding {
  public VideoChatAskedFragment fragment;

  public VideoChatAskedFragment_ViewBinding(VideoChatAskedFragment fragment, View source) {
    // The base binding runs first, so the inherited view fields are set before these are added.
    super(fragment, source);
    this.fragment = fragment;

    // findRequiredViewAsType throws if the id is absent or the view has a different class; the
    // quoted field name appears in that error.
    fragment.vcChatprice = Utils.findRequiredViewAsType(source, R.id.vc_chatprice, "field 'vcChatprice'", TextView.class);
    fragment.vcRejectLayout = Utils.findRequiredViewAsType(source, R.id.vc_reject_layout, "field 'vcRejectLayout'", ConstraintLayout.class);
    fragment.vcAcceptLayout = Utils.findRequiredViewAsType(source, R.id.vc_accept_layout, "field 'vcAcceptLayout'", ConstraintLayout.class);
    fragment.vcTvReject = Utils.findRequiredViewAsType(source, R.id.vc_tv_reject, "field 'vcTvReject'", TextView.class);
    fragment.vcChoiceLayout = Utils.findRequiredViewAsType(source, R.id.vc_choice_layout, "field 'vcChoiceLayout'", ConstraintLayout.class);
    fragment.svgaEye = Utils.findRequiredViewAsType(source, R.id.svg_eye, "field 'svgaEye'", SVGAImageView.class);
    fragment.connection_status = Utils.findRequiredViewAsType(source, R.id.connection_status, "field 'connection_status'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoChatAskedFragment fragment = this.fragment;
    // A second unbind finds the reference already nulled and throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.vcChatprice = null;
    fragment.vcRejectLayout = null;
    fragment.vcAcceptLayout = null;
    fragment.vcTvReject = null;
    fragment.vcChoiceLayout = null;
    fragment.svgaEye = null;
    fragment.connection_status = null;

    // The base class clears its fields after this class has cleared its own, which reverses the
    // bind order.
    super.unbind();
  }
}
