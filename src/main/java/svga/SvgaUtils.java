package svga;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Plays SVGA animations from the assets folder.
 */
public class SvgaUtils {

    /** Decodes the asset and plays it in the view; an asset that cannot be read leaves the view as it is. */
    public static void loadSvga(SVGAImageView view, String assetName) {
        new SVGAParser(view.getContext()).decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
                LogUtils.e("svga", "cannot play " + assetName);
            }
        });
    }
}
