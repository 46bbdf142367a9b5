package popup;

/** The actions of a chat message's long-press menu (ChatPopupHelper); a caller overrides the ones it offers. */
public interface PopupCallback {

    default void onReport() {
    }

    default void onQuote() {
    }

    default void onTranslate() {
    }
}
