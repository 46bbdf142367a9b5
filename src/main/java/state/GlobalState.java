package state;

/**
 * The app-wide flag that a fast-match page is up: set when a fast-match wait or call page opens,
 * cleared when the call page closes or the match moves to its floating window.
 */
public class GlobalState {
    private static final GlobalState INSTANCE = new GlobalState();

    public boolean tag;

    public static GlobalState getInstance() {
        return INSTANCE;
    }
}
