/*
 * Extends the base binding with eight more views of VideoChatAskedFragment, all display fields
 * with no click listeners. The constructor lets the base class bind the shared views and listeners
 * first, then binds the extra ones. unbind clears the extra fields and then delegates to the base
 * unbind, so the whole binding is released in one call.
 */
package com.jalmezo.videochat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;


public class VideoChatAskedFragment_ViewBinding extends BaseVideoChatFragment_ViewBinding {
    /**
     * Kept separately from the inherited target so this subclass has its own typed reference and
     * its own already-unbound flag.
     */
    public VideoChatAskedFragment askedTarget;

    @UiThread
    public VideoChatAskedFragment_ViewBinding(VideoChatAskedFragment videoChatAskedFragment, View view) {
        // Runs first, so the shared views and listeners are bound before the subclass fields; a
        // missing shared id throws here and the subclass lookups never run.
        super(videoChatAskedFragment, view);
        this.askedTarget = videoChatAskedFragment;
        videoChatAskedFragment.vcChatprice = Utils.findRequiredViewAsType(view, R.id.vc_chatprice, "field 'vcChatprice'", TextView.class);
        videoChatAskedFragment.vcRejectLayout = Utils.findRequiredViewAsType(view, R.id.vc_reject_layout, "field 'vcRejectLayout'", ConstraintLayout.class);
        videoChatAskedFragment.vcAcceptLayout = Utils.findRequiredViewAsType(view, R.id.vc_accept_layout, "field 'vcAcceptLayout'", ConstraintLayout.class);
        videoChatAskedFragment.vcTvReject = Utils.findRequiredViewAsType(view, R.id.vc_tv_reject, "field 'vcTvReject'", TextView.class);
        videoChatAskedFragment.vcChoiceLayout = Utils.findRequiredViewAsType(view, R.id.vc_choice_layout, "field 'vcChoiceLayout'", ConstraintLayout.class);
        videoChatAskedFragment.svgaEye = Utils.findRequiredViewAsType(view, R.id.svg_eye, "field 'svgaEye'", SVGAImageView.class);
        videoChatAskedFragment.videoIconLogo = Utils.findRequiredViewAsType(view, R.id.live_icon_logo, "field 'videoIconLogo'", RelativeLayout.class);
        videoChatAskedFragment.tvLogoUser = Utils.findRequiredViewAsType(view, R.id.tv_logo_user, "field 'tvLogoUser'", TextView.class);
    }

    /**
     * Clears the subclass fields before delegating, so both flags end up null after one successful
     * call.
     */
    @Override // com.jalmezo.videochat.BaseVideoChatFragment_ViewBinding, butterknife.Unbinder
    public void unbind() {
        VideoChatAskedFragment videoChatAskedFragment = this.askedTarget;
        if (videoChatAskedFragment != null) {
            this.askedTarget = null;
            videoChatAskedFragment.vcChatprice = null;
            videoChatAskedFragment.vcRejectLayout = null;
            videoChatAskedFragment.vcAcceptLayout = null;
            videoChatAskedFragment.vcTvReject = null;
            videoChatAskedFragment.vcChoiceLayout = null;
            videoChatAskedFragment.svgaEye = null;
            videoChatAskedFragment.videoIconLogo = null;
            videoChatAskedFragment.tvLogoUser = null;
            // The base unbind then nulls the shared fields, removes every click listener and
            // clears the inherited target.
            super.unbind();
            return;
        }
        // A second unbind throws here, before reaching the base check, because askedTarget is
        // already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
