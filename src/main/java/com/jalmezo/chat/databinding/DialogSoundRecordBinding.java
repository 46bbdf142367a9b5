/*
 * Holds the views of a sound-recording layout. They include a recording area with a touch image,
 * two prompts and a bottom animation, a sample-playback row, and a playback area with a duration
 * label and a confirm background. A loading area and a clear icon complete the set.
 * DialogSoundRecordBindingImpl finds these views by id and passes them in one constructor call. No
 * data is bound, so every change to them is made by code that holds the binding.
 */
package com.jalmezo.chat.databinding;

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

public abstract class DialogSoundRecordBinding extends ViewDataBinding {

    /**
     * Filled from id bottomAnimIv, slot 5; a LottieAnimationView inside bottomFl's area, slot 4.
     */
    @NonNull
    public final LottieAnimationView bottomAnimIv;

    @NonNull
    public final FrameLayout bottomFl;

    @NonNull
    public final FontIconView clearFiv;

    /**
     * Filled from id conform, slot 14.
     */
    @NonNull
    public final ShapeBgView conformBg;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ConstraintLayout loadLayout;

    @NonNull
    public final CardView playCard;

    /**
     * Filled from id play_animation, slot 12; playCard is from id play, slot 11.
     */
    @NonNull
    public final RawSvgaImageView playAnimSvga;

    @NonNull
    public final ConstraintLayout playLayout;

    @NonNull
    public final LinearLayout playSampleLayout;

    /**
     * Filled from id prompt, slot 7; prompt2Text is filled from id prompt2, slot 3.
     */
    @NonNull
    public final TextView promptText;

    @NonNull
    public final TextView prompt2Text;

    /**
     * Filled from id sample_play_svga, slot 9, in the playSample row at slot 8.
     */
    @NonNull
    public final RawSvgaImageView samplePlaySvga;

    @NonNull
    public final ConstraintLayout soundLayout;

    /**
     * Filled from id voiceIv, slot 6.
     */
    @NonNull
    public final TouchImageView voiceIv;

    /**
     * The parameters arrive in the order the Impl casts them; reordering them here means
     * reordering the casts there too.
     */
    public DialogSoundRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView bottomAnimIv, FrameLayout bottomFl, FontIconView clearFiv, ShapeBgView conformBg, RadiusCardView containerLayout, TextView durationText, ConstraintLayout loadLayout, RawSvgaImageView loadingSvga, CardView playCard, RawSvgaImageView playAnimSvga, ConstraintLayout playLayout, LinearLayout playSampleLayout, TextView promptText, TextView reRecordText, TextView prompt2Text, RawSvgaImageView samplePlaySvga, ConstraintLayout soundLayout, TouchImageView voiceIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAnimIv = bottomAnimIv;
        this.bottomFl = bottomFl;
        this.clearFiv = clearFiv;
        this.conformBg = conformBg;
        this.durationText = durationText;
        this.loadLayout = loadLayout;
        this.playCard = playCard;
        this.playAnimSvga = playAnimSvga;
        this.playLayout = playLayout;
        this.playSampleLayout = playSampleLayout;
        this.promptText = promptText;
        this.prompt2Text = prompt2Text;
        this.samplePlaySvga = samplePlaySvga;
        this.soundLayout = soundLayout;
        this.voiceIv = voiceIv;
    }

}
