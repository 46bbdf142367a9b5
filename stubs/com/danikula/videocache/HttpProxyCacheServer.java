// Stand-in for AndroidVideoCache (not served by the registry). The library serves videos through a local proxy that
// writes what is played to a disk cache; this stand-in keeps the disk cache without the proxy: a URL that is fully
// cached is handed back as the cached file's URI, any other is handed back as it is and fetched into the cache in the
// background, and the oldest files are dropped once the cache is larger than its limit.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final long maxSize;
    private final Set<String> loading = Collections.synchronizedSet(new HashSet<>());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    private HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        maxSize = builder.maxSize;
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        if (url != null && url.startsWith("http") && loading.add(url)) executor.execute(() -> fetch(url, file));
        return url;
    }

    /** Ends the background fetch thread once the fetches already asked for are done. */
    public void shutdown() {
        executor.shutdown();
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    private File cacheFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) name.append(String.format("%02x", b));
            return new File(cacheRoot, name.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void fetch(String url, File file) {
        File temp = new File(file.getPath() + ".download");
        try {
            if (!cacheRoot.exists()) cacheRoot.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } finally {
                connection.disconnect();
            }
            if (temp.renameTo(file)) trim();
        } catch (Exception e) {
            temp.delete();
        } finally {
            loading.remove(url);
        }
    }

    private void trim() {
        File[] files = cacheRoot.listFiles();
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        long total = 0;
        for (File f : files) {
            total += f.length();
            if (total > maxSize) f.delete();
        }
    }

    public static final class Builder {
        private File cacheRoot;
        private long maxSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
