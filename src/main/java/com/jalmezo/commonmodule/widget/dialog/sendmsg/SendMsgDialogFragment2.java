/*
 * Chat input dialog pinned to the bottom of the screen. It takes its options from fragment
 * arguments, an @-mention target, a translate button and prefilled text, and builds the editor in
 * initView. The text watcher mirrors the draft into tempSendText, and onDestroy saves it to
 * SystemHelper's sendMsgDialogContent, so a later instance with no text argument restores it. Send
 * passes the text, mention name and at-ids to ButtonOnClickListener. Keyboard height is estimated
 * from the view's screen position and reported through DismissListener, where a height of zero or
 * less counts as a dismissal.
 */
package com.jalmezo.commonmodule.widget.dialog.sendmsg;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SystemHelper;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.TranslateFontView;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SendMsgDialogFragment2 extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "SendMsgDialogFragment2";

    /**
     * Receives send and translate callbacks; when null, pressing send still clears the editor but
     * the text goes nowhere.
     */
    private ButtonOnClickListener buttonOnClickListener;

    public interface ButtonOnClickListener {
        /**
         * content is the whole editor text, including the @-span; atName is the argument name,
         * blank after the first delivered send; atIds comes from AtEditText.getAtString.
         */
        void onClickSendBtn(String content, String atName, String atIds);

        void translateSwitch(boolean isTranslateOn);
    }

    private TextWatcher mTextWatcher;
    private String atName;
    private long mAtUserID;
    private int mAtSex;
    private AtEditText mEdInputMsg;
    private ImageView mSendTv;
    private TranslateFontView mTranslateView;
    private boolean isTranslateOn;
    private FontIconView mMicroView;
    private boolean isShowTranslateBtn;
    /**
     * Set to 1 only by the mention factory, which selects a 200-character limit instead of 500.
     */
    private int mSource = 0;
    private View view;

    public SendMsgDialogFragment2() {
    }

    public SendMsgDialogFragment2 setButtonOnClickListener(ButtonOnClickListener listener) {
        buttonOnClickListener = listener;
        return this;
    }

    @Override
    public void dismiss() {
        mEdInputMsg.clearFocus();
        KeyboardUtils.hideSoftInput(mEdInputMsg);
        super.dismiss();
    }

    /**
     * True only when the translate button is shown and the view reports translation on;
     * mTranslateView must already be bound.
     */
    public boolean getTranslateOnOff() {
        return isShowTranslateBtn && mTranslateView.isTranslateOn();
    }


    private void addAtSpan(String name, long atUserID, int atSex) {
        mEdInputMsg.addAtSpan("@", name, atUserID, atSex);
        Log.d("addAtSpan", mEdInputMsg.getAtString());
    }

    /**
     * Mention variant: stores the name, sex and uid for an @-span and sets from_source to 1, which
     * cuts the input limit to 200.
     */
    public static SendMsgDialogFragment2 newInstance(boolean micro, String name, boolean isShowTranslateBtn, int sex, long uid, boolean isTranslateOn) {
        SendMsgDialogFragment2 f = new SendMsgDialogFragment2();
        Bundle args = new Bundle();
        args.putBoolean("isMicroOn", micro);
        args.putBoolean("isShowTranslateBtn", isShowTranslateBtn);
        args.putInt("mAtSex", sex);
        args.putLong("mAtUserID", uid);
        args.putString("key_name", name);
        args.putInt("from_source", 1);
        f.setArguments(args);
        return f;
    }

    /**
     * Only the translate flag is stored, so there is no mention, the limit is 500 and any draft
     * comes from SystemHelper.
     */
    public static SendMsgDialogFragment2 newInstance(boolean micro, boolean isShowTranslateBtn) {
        SendMsgDialogFragment2 f = new SendMsgDialogFragment2();
        Bundle args = new Bundle();
        args.putBoolean("isShowTranslateBtn", isShowTranslateBtn);
        f.setArguments(args);
        return f;
    }

    /**
     * A non-blank sendMsg becomes the initial draft and sets isFromInterest, so sending reports
     * interest analytics until the editor is emptied.
     */
    public static SendMsgDialogFragment2 newInstance(boolean micro, boolean isShowTranslateBtn, String sendMsg) {
        SendMsgDialogFragment2 f = new SendMsgDialogFragment2();
        Bundle args = new Bundle();
        args.putBoolean("isShowTranslateBtn", isShowTranslateBtn);
        args.putString("sendMsg", sendMsg);
        f.setArguments(args);
        return f;
    }


    private String tempSendText;
    private int dp60 = ScreenUtils.dp2px(60f);
    /**
     * Last reported height, compared in the layout listener to suppress duplicate callbacks.
     */
    private int keyboardHeight;
    private int statusBarHeight = 0;

    /**
     * Height is statusBar + screenHeight - view top on screen - 60dp; e.g. status 60, screen 2000,
     * top 1200, dp60 180 gives 60+2000-1200-180 = 680, and with the keyboard down the view sits
     * low so the result nears zero or goes negative.
     */
    private int getKeyboardHeight(View decorView, int screenHeight) {
        int[] location = new int[2];
        decorView.getLocationOnScreen(location);
        Log.d("", " location[1]= " + location[1]);
        int keyboardHeight = (statusBarHeight + screenHeight - location[1] - dp60);
        Log.d("", " screenHeight= " + screenHeight + " keyboardHeight= " + keyboardHeight);
        return keyboardHeight;
    }


    private void initView(View v) {
        // Translate state comes from the cached profile, where 1 means on.
        isTranslateOn = User.get().getMe().getTranslateStatus() == 1;
        mSendTv = (ImageView) v.findViewById(R.id.btn_send);
        mSendTv.setEnabled(false);
        mEdInputMsg = v.findViewById(R.id.editEt);
        mEdInputMsg.setVisibility(View.VISIBLE);
        mEdInputMsg.setFocusable(true);
        mEdInputMsg.setFocusableInTouchMode(true);
        mEdInputMsg.requestFocus();
        mEdInputMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSource == 1 ? 200 : 500)});

        mTranslateView = (TranslateFontView) v.findViewById(R.id.translateView);
        mTranslateView.setOnClickListener(this);
        mSendTv.setOnClickListener(this);
        // Draft priority: argument or instance text first, then the shared SystemHelper draft left
        // by an earlier dialog.
        if (!TextUtils.isEmpty(tempSendText)) {
            mEdInputMsg.setText(tempSendText);
            mEdInputMsg.setSelection(mEdInputMsg.getText().length());
            mSendTv.setEnabled(true);
        } else if (!TextUtils.isEmpty(SystemHelper.getInstance().sendMsgDialogContent)) {
            tempSendText = SystemHelper.getInstance().sendMsgDialogContent;
            mEdInputMsg.setText(tempSendText);
            mEdInputMsg.setSelection(mEdInputMsg.getText().length());
            mSendTv.setEnabled(true);
        }
        // A mention overrides any draft: the local and shared drafts are wiped, leaving only the
        // @-span in the editor.
        if (!TextUtils.isEmpty(atName)) {
            tempSendText = "";
            SystemHelper.getInstance().sendMsgDialogContent = "";
            mEdInputMsg.setText("");
            addAtSpan(atName, mAtUserID, mAtSex);
            mEdInputMsg.setSelection(mEdInputMsg.getText().length());
            mSendTv.setEnabled(true);
        }
        // Attached after the prefill, so the setText calls above neither overwrite tempSendText
        // through the watcher nor reset isFromInterest.
        mTextWatcher = new MyTextWatcher();
        mEdInputMsg.addTextChangedListener(mTextWatcher);
        if (isShowTranslateBtn) {
            mTranslateView.setTranslateOn(isTranslateOn);
            mTranslateView.setVisibility(View.VISIBLE);
        } else {
            mTranslateView.setVisibility(View.GONE);
        }

        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        // Must be set before the delayed runnable, because getKeyboardHeight reads it.
        statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        // The 500 ms delay lets the window settle above the keyboard before the first measurement;
        // the layout listener is added only afterwards, so it compares against that baseline.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                int keyboardHeight = getKeyboardHeight(v, screenHeight);
                SendMsgDialogFragment2.this.keyboardHeight = keyboardHeight;
                if (dismissListener != null) {
                    dismissListener.keyBoardHeight(keyboardHeight);
                }
                v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Log.d("", " keyboard_layout onGlobalLayout= ");
                        int keyboardHeight = getKeyboardHeight(v, screenHeight);
                        // Layout passes that leave the height unchanged produce no callback.
                        if (SendMsgDialogFragment2.this.keyboardHeight == keyboardHeight) {
                            return;
                        }
                        SendMsgDialogFragment2.this.keyboardHeight = keyboardHeight;
                        if (dismissListener != null) {
                            // A height of zero or less is read as the keyboard closing and
                            // reported as a dismissal instead of a height.
                            if (SendMsgDialogFragment2.this.keyboardHeight <= 0) {
                                dismissListener.onFragmentDismiss();
                            } else {
                                dismissListener.keyBoardHeight(SendMsgDialogFragment2.this.keyboardHeight);
                            }
                        }
                    }
                });
            }
        }, 500);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        KeyboardUtils.hideSoftInput(mEdInputMsg);
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send) {
            // True from a prefilled sendMsg until the text becomes empty.
            if (isFromInterest) {
                // 兴趣标签直接发送消息,上报数据
                AnalyticsLog.INSTANCE.reportVideoChatInterest("1", 0);
            }
            String sendText = mEdInputMsg.getText().toString();
            String atIds = mEdInputMsg.getAtString();
            tempSendText = "";
            // Clearing happens before the empty check, so whitespace-only input is wiped too; the
            // watcher then empties tempSendText, disables send and resets isFromInterest.
            mEdInputMsg.setText("");
            if (TextUtils.isEmpty(sendText.trim())) {
                ToastUtils.showShort(R.string.label_input_empty);
                return;
            }
            if (buttonOnClickListener != null) {
                buttonOnClickListener.onClickSendBtn(sendText, atName, atIds);
                // Cleared only after a delivered send, so the mention name goes out once.
                atName = "";
            }
        } else if (v.getId() == R.id.translateView) {
            // The translate view flips only after the server call emits, and the listener then
            // gets the new state.
            HttpCommonWrapper.updateTranslateStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        mTranslateView.onClick();
                        if (buttonOnClickListener != null) {
                            buttonOnClickListener.translateSwitch(mTranslateView.isTranslateOn());
                        }
                    });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_no_dim);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_send_msg, container, false);
        // Arguments must be read before initView, which depends on atName, mSource, tempSendText
        // and isShowTranslateBtn.
        Bundle args = getArguments();
        if (args != null) {
            atName = args.getString("key_name");
            mSource = args.getInt("from_source");
            isShowTranslateBtn = args.getBoolean("isShowTranslateBtn");
            mAtSex = args.getInt("mAtSex");
            mAtUserID = args.getLong("mAtUserID");
            tempSendText = args.getString("sendMsg");
            // Interest mode is on exactly when a non-blank sendMsg argument was supplied.
            isFromInterest = CMVerifyUtils.isNotBlank(tempSendText);
        }
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // Transparent, unpadded, bottom-gravity, full-width window, so the dialog sits directly
        // above the keyboard.
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        if (getDialog().getWindow() != null) {
            // Forces the soft keyboard to show when the dialog appears.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // 发送消息弹框状态
        EventBus.getDefault().post(new EventCenter(EventConstant.LIVE_KEYBOARD_SHOW_OR_HIDE, 0));

        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // After a send, tempSendText is empty, so the saved shared draft is cleared; otherwise the
        // unsent text is kept for the next instance.
        super.onDestroy();
        // 发送消息弹框状态
        EventBus.getDefault().post(new EventCenter(EventConstant.LIVE_KEYBOARD_SHOW_OR_HIDE, 1));
        if (mEdInputMsg != null) {
            mEdInputMsg.setOnKeyListener(null);
            if (mTextWatcher != null) {
                mEdInputMsg.removeTextChangedListener(mTextWatcher);
            }
        }
        // onFragmentDismiss can already have fired from the layout listener, so listeners may
        // receive it twice.
        if (dismissListener != null) {
            dismissListener.onFragmentDismiss();
        }
        SystemHelper.getInstance().sendMsgDialogContent = tempSendText;
    }

    @Override
    public void onDestroyView() {
        mEdInputMsg.clearFocus();
        KeyboardUtils.hideSoftInput(mEdInputMsg);
        // Has KeyboardUtils drop input-method references to this activity's views before the view
        // is torn down.
        KeyboardUtils.fixSoftInputLeaks(getActivity());
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers a profile refresh without handling its result.
        HttpCommonWrapper.getMeInfo().subscribe();
        mEdInputMsg.requestFocus();
        LogUtils.e(TAG, "onResume");
    }

    public class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mSendTv != null) {
                mSendTv.setEnabled(s.length() > 0);
            }
            tempSendText = s.toString();
            if (s.length() == 0) {
                isFromInterest = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private boolean isFromInterest = false;

    /**
     * Set through setDismissListener; both callbacks come from the keyboard-height tracking, and
     * onFragmentDismiss also from onDestroy.
     */
    public interface DismissListener {
        //Fragment隐藏时调用
        void onFragmentDismiss();

        //键盘高度
        void keyBoardHeight(int height);
    }

    private DismissListener dismissListener;

    public void setDismissListener(DismissListener mDismissListener) {
        this.dismissListener = mDismissListener;
    }
}
