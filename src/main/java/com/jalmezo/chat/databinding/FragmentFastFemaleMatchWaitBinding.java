/*
 * Abstract binding for a match-wait screen. It keeps close and cancel icons, an included female
 * box binding, a wait image, text and container, an SVGA status view and a TextureView preview. It
 * also holds a bindable click listener. It stores what the concrete subclass passes and leaves
 * click wiring to that subclass's setClickListener.
 */
package com.jalmezo.chat.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.videochat.databinding.VideoLayoutFamaleBoxBinding;

public abstract class FragmentFastFemaleMatchWaitBinding extends ViewDataBinding {

    @NonNull
    public final FontIconView closeIconView;

    @NonNull
    public final FontIconView cancelIconView;

    /**
     * An included binding rather than a view; mboundView4 points to the same object, so a change
     * made through either name reaches one include.
     */
    @NonNull
    public final VideoLayoutFamaleBoxBinding femaleBoxBinding;

    /** The same included box, under the name the generated subclass uses. */
    @NonNull
    protected final VideoLayoutFamaleBoxBinding mboundView4;

    @NonNull
    public final ImageView waitImageView;

    @NonNull
    public final ConstraintLayout waitContainer;

    @NonNull
    public final RawSvgaImageView svgviewStatus;

    @NonNull
    public final TextureView previewTextureView;

    @NonNull
    public final TextView waitTextView;

    /**
     * Set through setClickListener and null until then.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * waitLayout and svgaImageView are accepted but not stored. svgviewStatus holds the
     * closeSvgImageView argument. Arguments bind by position.
     */
    public FragmentFastFemaleMatchWaitBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FontIconView closeIconView,
        VideoLayoutFamaleBoxBinding femaleBoxBinding,
        ImageView waitImageView,
        LinearLayout waitLayout,
        ConstraintLayout waitContainer,
        FontIconView cancelIconView,
        RawSvgaImageView svgaImageView,
        RawSvgaImageView closeSvgImageView,
        TextureView previewTextureView,
        TextView waitTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIconView = closeIconView;
        this.femaleBoxBinding = femaleBoxBinding;
        this.mboundView4 = femaleBoxBinding;
        this.waitImageView = waitImageView;
        this.waitContainer = waitContainer;
        // cancelIconView is the sixth argument and closeIconView the first. Both are
        // FontIconViews, so a swap in the subclass call compiles but crosses them.
        this.cancelIconView = cancelIconView;
        this.svgviewStatus = closeSvgImageView;
        this.previewTextureView = previewTextureView;
        this.waitTextView = waitTextView;
    }

    /**
     * Abstract; the subclass decides how the listener is stored and attached to the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener viewModel);
}
