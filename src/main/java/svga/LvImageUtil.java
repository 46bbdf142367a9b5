package svga;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Plays an SVGA animation bundled as a raw resource, named without its extension ("intro.svga"
 * plays raw "intro").
 */
public class LvImageUtil {

    public static void load(SVGAImageView view, String rawName) {
        if (rawName == null || rawName.isEmpty()) {
            return;
        }
        Context context = view.getContext();
        String name = rawName.split("\\.")[0];
        int resId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (resId == 0) {
            return;
        }
        new SVGAParser(context).decodeFromInputStream(context.getResources().openRawResource(resId), name,
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        view.setVideoItem(videoItem);
                        view.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                }, true);
    }
}
