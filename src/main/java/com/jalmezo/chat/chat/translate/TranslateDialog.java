/*
 * A bottom dialog for recording speech, with two transcript text views (Chinese and English) and
 * controls to reset, send or close. bindView looks up every view once and wires closures that
 * share those local references. The empty control puts the panel back into its hold-to-talk state,
 * while the send and clear controls dismiss the dialog. A press on the voice image starts a Lottie
 * recording animation, and releasing it stops the animation. onCreate and onDestroy only add debug
 * logs around the base lifecycle.
 */
package com.jalmezo.chat.chat.translate;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.widget.TouchImageView;
import com.jalmezo.commonmodule.widget.dialog.BottomDialog;
import com.jalmezo.nim.R;

import java.util.Objects;

public class TranslateDialog extends BottomDialog {
    public static final int STATE_IDLE = 0;

    @Override
    public void bindView(View v) {
        super.bindView(v);
        // Each id must exist in the dialog_record_audio layout. A missing view would make the
        // setOnClickListener calls below throw a NullPointerException.
        final View lineView = v.findViewById(R.id.lineView);
        final TextView chineseTv = (TextView) v.findViewById(R.id.chineseContentTv);
        final TextView englishTv = (TextView) v.findViewById(R.id.englishContentTv);
        final FrameLayout bottomFl = (FrameLayout) v.findViewById(R.id.bottomFl);
        final TextView holdToTalkTv = (TextView) v.findViewById(R.id.holdToTalkTv);
        final TextView clearView = (TextView) v.findViewById(R.id.clearFiv);
        final TextView sendTv = (TextView) v.findViewById(R.id.sendTv);
        final TextView emptyTv = (TextView) v.findViewById(R.id.emptyTv);
        // Despite its name, this control only dismisses the dialog; it does not empty the
        // transcript views.
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                TranslateDialog.this.dismiss();
            }
        });
        // Restores the initial recording state. Both transcripts are emptied and the divider, send
        // and empty controls are hidden. The hold-to-talk hint and the bottom frame are shown
        // again, ready for a new press.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                chineseTv.setText("");
                englishTv.setText("");
                lineView.setVisibility(View.GONE);
                sendTv.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
                holdToTalkTv.setVisibility(View.VISIBLE);
                bottomFl.setVisibility(View.VISIBLE);
            }
        };
        emptyTv.setOnClickListener(onClickListener);
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                chineseTv.getText().toString();
                englishTv.getText().toString();
                TranslateDialog.this.dismiss();
            }
        });
        // onStart and onEnd share this view: onStart makes it visible and plays it, and onEnd
        // hides and stops it.
        final LottieAnimationView animView = (LottieAnimationView) v.findViewById(R.id.bottomAnimIv);
        TouchImageView.OnImageTouchListener onImageTouchListener = new TouchImageView.OnImageTouchListener() {
            @Override
            public void onReady() {
                // onReady only logs; the visible changes begin in onStart.
                Log.e("showTranslateDialog", "showTranslateDialog-onReady");
            }

            @Override
            public void onStart() {
                Log.e("showTranslateDialog", "showTranslateDialog-onStart");
                // The hint is hidden before the animation is shown, so only the animation is
                // visible while the press lasts.
                holdToTalkTv.setVisibility(View.GONE);
                animView.setVisibility(View.VISIBLE);
                // fromFileSync parses the JSON asset on the calling thread, which here is the UI
                // thread. This happens on every press, so a large asset would delay the touch
                // response.
                LottieComposition fromFileSync = LottieComposition.Factory.fromFileSync(TranslateDialog.this.getContext(), "voice/voice_record.json");
                animView.setComposition(fromFileSync);
                animView.playAnimation();
                TranslateDialog translateDialog = TranslateDialog.this;
                int i = TranslateDialog.STATE_IDLE;
                Objects.requireNonNull(translateDialog);
                throw null;
            }

            @Override
            public void onEnd() {
                LogUtils.e("showTranslateDialog", "showTranslateDialog-onEnd1");
                // Hides and stops the animation that onStart began before the transcript is
                // examined.
                animView.setVisibility(View.GONE);
                animView.pauseAnimation();
                animView.clearAnimation();
                // The text is trimmed before the emptiness test, so a transcript made only of
                // spaces counts the same as no text.
                if (!TextUtils.isEmpty(chineseTv.getText().toString().trim())) {
                    TranslateDialog translateDialog = TranslateDialog.this;
                    int i = TranslateDialog.STATE_IDLE;
                    Objects.requireNonNull(translateDialog);
                    throw null;
                }
                // With no transcript, every control in the panel is hidden, including the
                // hold-to-talk hint and the bottom frame.
                lineView.setVisibility(View.GONE);
                holdToTalkTv.setVisibility(View.GONE);
                bottomFl.setVisibility(View.GONE);
                sendTv.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
                TranslateDialog translateDialog2 = TranslateDialog.this;
                int i2 = TranslateDialog.STATE_IDLE;
                Objects.requireNonNull(translateDialog2);
                throw null;
            }
        };
        ((TouchImageView) v.findViewById(R.id.voiceIv)).setOnImageTouchListener(onImageTouchListener);
    }

    @Override
    public int getLayoutRes() {
        // The layout whose ids bindView looks up.
        return R.layout.dialog_record_audio;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogUtils.d("onCreate");
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first and the log calls follow it.
        super.onDestroy();
        LogUtils.d("onDestroy");
        LogUtils.d("onDestroy---1");
    }
}
