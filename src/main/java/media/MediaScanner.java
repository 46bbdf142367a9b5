package media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tells the media store about new files: set paths and mimeType, then connect; each path is
 * scanned once the connection stands.
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection connection;
    public String[] paths;
    public String mimeType;
    private final AtomicInteger pending = new AtomicInteger();

    public MediaScanner(Context context) {
        connection = new MediaScannerConnection(context.getApplicationContext(), this);
    }

    @Override
    public void onMediaScannerConnected() {
        if (paths != null) {
            pending.set(paths.length);
            for (String path : paths) {
                connection.scanFile(path, mimeType);
            }
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        if (pending.decrementAndGet() == 0) {
            connection.disconnect();
        }
    }
}
