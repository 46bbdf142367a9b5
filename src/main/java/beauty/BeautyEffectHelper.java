package beauty;

import android.app.Activity;

import com.caltaro.renderer.handler.ByteDanceHandler;

/**
 * The camera pages' beauty effects: when a page with the camera comes back to the front, the
 * user's saved sticker is put back on the picture (unless one was applied by hand meanwhile).
 */
public class BeautyEffectHelper {

    /** Run once the effects are back on the picture (a call page updates its filter then). */
    public static Runnable onEffectReady;

    public static void resume(Activity activity) {
        ByteDanceHandler.getInstance().restoreSticker();
        if (onEffectReady != null) {
            onEffectReady.run();
        }
    }
}
