// Stand-in for SVGAPlayer (a renderer; not served by the registry). Decodes no animation: it reads the source it is
// given (an asset or a stream; a URL is not fetched) and reports an empty SVGAVideoEntity on the main thread, or
// onError when the source cannot be read.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser shared = new SVGAParser(null);
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setFrameSize(int frameWidth, int frameHeight) {
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        if (context == null) {
            report(callback, false);
            return;
        }
        try {
            decodeFromInputStream(context.getAssets().open(name), name, callback, true);
        } catch (IOException e) {
            report(callback, false);
        }
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        report(callback, url != null);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        decodeFromInputStream(inputStream, cacheKey, callback, false);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        decodeFromInputStream(inputStream, cacheKey, callback, closeInputStream, null, null);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        boolean readable;
        try {
            byte[] buffer = new byte[8192];
            while (inputStream.read(buffer) > 0) {
                // Read to the end so that a broken source is reported as an error.
            }
            readable = true;
        } catch (IOException e) {
            readable = false;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        report(callback, readable);
    }

    private void report(ParseCompletion callback, boolean ok) {
        if (callback == null) return;
        main.post(() -> {
            if (ok) callback.onComplete(new SVGAVideoEntity());
            else callback.onError();
        });
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return shared;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }
}
