package beauty;

import android.app.Activity;

import com.caltaro.renderer.handler.ByteDanceHandler;

/**
 * The camera pages' beauty effects: when a page with the camera comes back to the front, the
 * user's saved sticker is put back on the picture (unless one was applied by hand meanwhile).
 */
public class BeautyEffectHelper {

    public static void resume(Activity activity) {
        ByteDanceHandler.getInstance().restoreSticker();
    }
}
