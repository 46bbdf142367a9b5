/*
 * Looks up three views of the ask fragment's layout by id and assigns them to the fragment's
 * fields, after the parent binding has bound its own views. unbind nulls those fields again and
 * then defers to the parent.
 */
package com.jalmezo.videochat.view;

import com.jalmezo.videochat.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalmezo.videochat.BaseVideoChatFragment_ViewBinding;


public class VideoChatAskFragment_ViewBinding extends BaseVideoChatFragment_ViewBinding {
    /**
     * Holds the fragment until unbind; null means the bindings were already released.
     */
    public VideoChatAskFragment target2;

    @UiThread
    public VideoChatAskFragment_ViewBinding(VideoChatAskFragment target, View source) {
        super(target, source);
        this.target2 = target;
        // Fails with the quoted field description if the id is absent or the view has another
        // type.
        target.consumeCardView = Utils.findRequiredViewAsType(source, R.id.ConsumeCardView, "field 'consumeCardView'", ConsumeCardView.class);
        target.videoIconLogo = Utils.findRequiredViewAsType(source, R.id.live_icon_logo, "field 'videoIconLogo'", RelativeLayout.class);
        target.tvLogoUser = Utils.findRequiredViewAsType(source, R.id.tv_logo_user, "field 'tvLogoUser'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoChatAskFragment target = this.target2;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind call reaches the exception above.
        this.target2 = null;
        target.consumeCardView = null;
        target.videoIconLogo = null;
        target.tvLogoUser = null;
        super.unbind();
    }
}
