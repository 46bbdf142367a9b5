package webevent;

/**
 * Posted on EventBus when a web page asks the app for something (close the page, restart the
 * audio, ...): a code and the page's action name (a Web2AppAction function name).
 */
public class WebEvent {
    private final int code;
    private final String action;

    public WebEvent(int code, String action) {
        this.code = code;
        this.action = action;
    }

    public int getCode() {
        return code;
    }

    public String getAction() {
        return action;
    }
}
