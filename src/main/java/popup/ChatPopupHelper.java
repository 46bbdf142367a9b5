package popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.xdialog.entity.ChatPopupConfig;

/**
 * The long-press menu of a chat message, attached to the message's view at the x where it was pressed. One menu is
 * open at a time: showing another closes the first, and a tap on an action closes it after the action runs.
 */
public class ChatPopupHelper {

    private static BasePopupView popup;

    public static void show(Context context, View view, ChatPopupConfig config, PopupCallback callback) {
        dismiss();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popup = new XPopup.Builder(context)
                .atView(view)
                .offsetX(Math.max(0, config.getClickX() - location[0]))
                .hasShadowBg(false)
                .asCustom(new MessageMenu(context, config, callback))
                .show();
    }

    public static boolean isShowing() {
        return popup != null && popup.isShow();
    }

    public static void dismiss() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }

    private static class MessageMenu extends AttachPopupView {
        private final ChatPopupConfig config;
        private final PopupCallback callback;

        MessageMenu(Context context, ChatPopupConfig config, PopupCallback callback) {
            super(context);
            this.config = config;
            this.callback = callback;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dilaog_chat_group_text_attach;
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            if (ChatPopupHelper.popup == this) {
                ChatPopupHelper.popup = null;
            }
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            boolean copy = !TextUtils.isEmpty(config.getCopyText());
            bind(R.id.tv_copy, copy, () -> {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", config.getCopyText()));
            });
            bind(R.id.tv_quote, config.getShowQuote(), callback::onQuote);
            bind(R.id.tv_translate, config.getShowTranslate(), callback::onTranslate);
            bind(R.id.tv_report, config.getShowReport(), callback::onReport);
        }

        private void bind(int id, boolean shown, Runnable action) {
            View item = findViewById(id);
            item.setVisibility(shown ? VISIBLE : GONE);
            item.setOnClickListener(v -> {
                dismiss();
                action.run();
            });
        }
    }
}
