package media;

/**
 * Who hears the end of the call page's full-screen effects; the page clears it when it closes.
 */
public class EffectPlayer {

    private static Object listener;

    public static void setListener(Object listener) {
        EffectPlayer.listener = listener;
    }
}
