/*
 * Abstract base binding for a card layout that takes twenty-three views from its subclass and
 * keeps six of them as final public fields: a duration text, two font icons, a status SVGA view, a
 * video frame and a voice card. The fields are picked out by position, so subclasses must pass
 * views in exactly this parameter order.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.recommend.view.CardVideoLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class LayoutItemCardPopularNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView durationText;
    @NonNull
    public final FontIconView playButtonIcon;
    @NonNull
    public final FontIconView playStatusIcon;
    @NonNull
    public final RawSvgaImageView svgaStatus;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final CardView voiceLayout;

    public LayoutItemCardPopularNewBinding(Object obj, View view, int i10, TextView textView, RawSvgaImageView rawSvgaImageView, CardVideoLayout cardVideoLayout, TextView textView2, RoundedImageView roundedImageView, TextView textView3, RawSvgaImageView rawSvgaImageView2, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, TextView textView4, FontIconView fontIconView, FontIconView fontIconView2, LinearLayout linearLayout2, TextView textView5, RelativeLayout relativeLayout, RawSvgaImageView rawSvgaImageView3, RawSvgaImageView rawSvgaImageView4, RawSvgaImageView rawSvgaImageView5, TextView textView6, FrameLayout frameLayout, VipDrawable vipDrawable, CardView cardView) {
        // i10 goes to ViewDataBinding as the count of locally observed fields. Position decides
        // each field: the third TextView parameter becomes durationText and the fifth
        // RawSvgaImageView becomes svgaStatus, so reordering parameters of the same type would
        // swap views without any error.
        super(obj, view, i10);
        this.durationText = textView3;
        this.playButtonIcon = fontIconView;
        this.playStatusIcon = fontIconView2;
        this.svgaStatus = rawSvgaImageView5;
        this.videoContainer = frameLayout;
        this.voiceLayout = cardView;
    }
}
