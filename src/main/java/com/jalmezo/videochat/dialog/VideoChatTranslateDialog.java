/*
 * A bottom dialog for voice input that sends the recognized text as a chat message. bindView sizes
 * the content panel and wires the buttons. Clear dismisses the dialog. Send builds a text message
 * from both text views, saves it through ChatMessageManager, posts it with
 * HttpCommonWrapper.sendMsg and dismisses. Empty resets the view to its hold-to-talk state. The
 * voice image's touch listener shows a Lottie recording animation between onStart and onEnd. The
 * listeners share chineseContentTv and the views captured in bindView.
 */
package com.jalmezo.videochat.dialog;

import com.jalmezo.videochat.R;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.widget.TouchImageView;
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog;
import com.jalmezo.videochat.ChatMessageManager;
import com.jalmezo.videochat.ChatSendErrorConsumer;
import com.jalmezo.videochat.ChatSendMapper;
import com.jalmezo.videochat.ChatSendSuccessConsumer;
import com.rxjava.rxlife.k_2;

import functions.Actions;

import chat.ChatMsgEntityFactory;

public class VideoChatTranslateDialog extends BaseBottomDialog  {

    /**
     * Set in bindView and read by the send, empty and onEnd listeners, so it is null until
     * bindView runs.
     */
    public TextView chineseContentTv;
    public static final int defaultInt = 0;


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_record_audio;
    }

    @Override
    public void bindView(View view) {
        RelativeLayout contentRl = view.findViewById(R.id.contentRl);
        // The screen width less 12dp, which the 6dp left and right margins below take back up.
        int width = ScreenUtils.getScreenWidth(BaseApplication.instance) - ScreenUtils.dp2px(BaseApplication.instance, 12.0F);
        // Keeps a 363:266 aspect ratio in integer math. For example, a width of 1068 px gives
        // 1068*266/363 = 782 (truncated).
        int height = width * 266 / 363 ;
        // LinearLayout.LayoutParams is used, so contentRl must sit directly inside a LinearLayout
        // in the layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.leftMargin = ScreenUtils.dp2px(BaseApplication.instance, 6.0F);
        layoutParams.rightMargin = ScreenUtils.dp2px(BaseApplication.instance, 6.0F);
        contentRl.setLayoutParams(layoutParams);

        View lineView = view.findViewById(R.id.lineView);

        chineseContentTv = view.findViewById(R.id.chineseContentTv);
        TextView englishContentTv = view.findViewById(R.id.englishContentTv);

        FrameLayout bottomFl = view.findViewById(R.id.bottomFl);
        TextView holdToTalkTv = view.findViewById(R.id.holdToTalkTv);


        TextView clearFiv = view.findViewById(R.id.clearFiv);
        // Dismisses without sending, so any recognized text is dropped.
        clearFiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        TextView sendTv = view.findViewById(R.id.sendTv);
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text is read at click time, so what is currently shown is sent. Neither
                // string is checked for emptiness.
                String chineseContent = chineseContentTv.getText().toString();
                String englishContent = englishContentTv.getText().toString();

                ChatMessageManager chatMessageManager = ChatMessageManager.getInstance();

                // The message is saved before the network call, and the same chatMsgEntity goes to
                // both ChatSendMapper and ChatSendErrorConsumer.
                ChatMsgEntity chatMsgEntity = ChatMsgEntityFactory.createTextMessage(null, chineseContent, englishContent);
                chatMessageManager.saveMessage(chatMsgEntity, null, null);

                // No user is set here, so this call fails with a NullPointerException.
                UserInfo userInfo = null;
                HttpCommonWrapper.sendMsg(userInfo.getUserId(), chineseContent, englishContent)
                        .map(new ChatSendMapper(chatMessageManager, chatMsgEntity))
                        .as(k_2.d(null))
                        .b(new ChatSendSuccessConsumer(chatMessageManager), new ChatSendErrorConsumer(chatMessageManager, chatMsgEntity, null, null, chineseContent), Actions.DEFAULT_ACTION, Actions.DEFAULT_CONSUMER);
                // Dismisses as soon as the send is set up, without waiting for its result.
                dismiss();
            }
        });

        TextView emptyTv = view.findViewById(R.id.emptyTv);

        emptyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the same state that onEnd restores for empty text: both texts cleared,
                // the line, send and empty hidden, and hold-to-talk and the bottom frame shown.
                chineseContentTv.setText("");
                englishContentTv.setText("");
                lineView.setVisibility(View.GONE);

                sendTv.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
                holdToTalkTv.setVisibility(View.VISIBLE);
                bottomFl.setVisibility(View.VISIBLE);


            }
        });


        LottieAnimationView bottomAnimIv = view.findViewById(R.id.bottomAnimIv);

        TouchImageView voiceIv = view.findViewById(R.id.voiceIv);

        voiceIv.setOnImageTouchListener(new TouchImageView.OnImageTouchListener() {
            @Override
            public void onReady() {
                // onReady only logs.
                Log.e("showTranslateDialog", "showTranslateDialog-onReady");
            }

            @Override
            public void onStart() {
                Log.e("showTranslateDialog", "showTranslateDialog-onStart");
                holdToTalkTv.setVisibility(View.GONE);

                bottomAnimIv.setVisibility(View.VISIBLE);
                // The animation is loaded from assets synchronously on the calling thread each
                // time a touch starts.
                LottieComposition fromFileSync = LottieComposition.Factory.fromFileSync(BaseApplication.instance, "voice/voice_record.json");
                bottomAnimIv.setComposition(fromFileSync);
                bottomAnimIv.playAnimation();

                // No speech recognizer is set up here, so this always fails.
                throw null;
            }

            @Override
            public void onEnd() {
                LogUtils.e("showTranslateDialog", "showTranslateDialog-onEnd1");
                // Hiding, pausing and clearing together stop the recording animation, whatever the
                // text outcome.
                bottomAnimIv.setVisibility(View.GONE);
                bottomAnimIv.pauseAnimation();
                bottomAnimIv.clearAnimation();

                // Trimmed, so whitespace-only text counts as empty.
                String trim = chineseContentTv.getText().toString().trim();
                LogUtils.d(trim);
                if (!TextUtils.isEmpty(trim)) {
                    // No speech recognizer is set up here, so this always fails.
                    throw null;
                }
                // Reached only when the trimmed text is empty; it puts the controls back in their
                // hold-to-talk state.
                lineView.setVisibility(View.GONE);
                sendTv.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
                holdToTalkTv.setVisibility(View.VISIBLE);
                bottomFl.setVisibility(View.VISIBLE);
            }
        });

    }

}
