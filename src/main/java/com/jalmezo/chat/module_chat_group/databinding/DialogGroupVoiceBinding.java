/*
 * Abstract binding for the group voice dialog. Its constructor accepts eighteen views from the
 * recording, playback and loading screens and keeps only the FrameLayout as a public field.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RadiusCardView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.jalmezo.commonmodule.widget.TouchImageView;

public abstract class DialogGroupVoiceBinding extends ViewDataBinding {

    /**
     * Non-null by annotation, and the one view exposed as a field.
     */
    @NonNull
    public final FrameLayout containerLayout;

    /**
     * The implementation passes the arguments in this order, so renaming or reordering them means
     * changing that call too.
     */
    public DialogGroupVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView bottomAnimIv
        , FrameLayout containerLayout
        , FontIconView clearFiv
        , ShapeBgView conform
        , RadiusCardView containerFl
        , TextView duration
        , ConstraintLayout loadLayout
        , RawSvgaImageView loading
        , CardView play
        , RawSvgaImageView playAnimation
        , ConstraintLayout playLayout
        , LinearLayout playSample
        , TextView prompt
        , TextView prompt2
        , TextView reRecord
        , RawSvgaImageView samplePlaySvga
        , ConstraintLayout soundLayout
        , TouchImageView voiceIv
    ) {
        // No binding variables are declared, so the local field count is passed straight through.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

}
