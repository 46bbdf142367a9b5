package com.jalmezo.commonmodule.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File chores: saving pictures, copying content URIs and assets to files, sizes, zips, clipboard.
 */
public class FileExtraUtils {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /** Saves the bitmap as a JPEG in the app's cache and returns its path, or "" on failure. */
    public static String saveBitmap(Bitmap bitmap) {
        File file = new File(Utils.getApp().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /** A file path for the uri: its own path for file: URIs, else a copy in the cache. */
    public static String getFilePathFromURI(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
        File dest = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
        return copy(context, uri, dest) ? dest.getAbsolutePath() : null;
    }

    public static boolean copy(Context context, Uri uri, File dest) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null && write(in, dest);
        } catch (IOException e) {
            return false;
        }
    }

    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) return "";
        return new File(path).getName();
    }

    public static boolean deleteSingleFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** Copies the asset fileName into dir unless it is there already; true when the file is in place. */
    public static boolean Deposit(String dir, String fileName) {
        File dest = new File(dir, fileName);
        if (dest.exists()) return true;
        try (InputStream in = Utils.getApp().getAssets().open(fileName)) {
            return write(in, dest);
        } catch (IOException e) {
            return false;
        }
    }

    /** Size of a file or a whole directory in the unit sizeType (SIZETYPE_*). */
    public static double getFileOrFilesSize(String path, int sizeType) {
        File file = new File(path);
        return FormetFileSize(file.isDirectory() ? dirSize(file) : file.length(), sizeType);
    }

    public static double FormetFileSize(long bytes, int sizeType) {
        switch (sizeType) {
            case SIZETYPE_KB:
                return bytes / 1024d;
            case SIZETYPE_MB:
                return bytes / (1024d * 1024);
            case SIZETYPE_GB:
                return bytes / (1024d * 1024 * 1024);
            default:
                return bytes;
        }
    }

    /** Unpacks zipPath into outDir; false if anything fails. */
    public static boolean unZipFolder(String zipPath, String outDir) {
        try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(outDir, entry.getName());
                if (!(out.getCanonicalPath() + File.separator).startsWith(new File(outDir).getCanonicalPath() + File.separator)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else if (!write(zip, out)) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Unpacks every zip in dir into dir itself. */
    public static boolean unzipFile(String dir) {
        File[] files = new File(dir).listFiles((d, name) -> name.endsWith(".zip"));
        if (files == null) return false;
        for (File zip : files) {
            if (!unZipFolder(zip.getAbsolutePath(), dir)) return false;
        }
        return true;
    }

    public static String getClipboardData(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) return "";
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    private static boolean write(InputStream in, File dest) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        return true;
    }

    private static long dirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) size += f.isDirectory() ? dirSize(f) : f.length();
        }
        return size;
    }

    /**
     * Copies the app's log files (the "log" folder of the app directory) to the app's external
     * files, where they can be taken off the device. Returns false when there is nothing to copy.
     */
    public static boolean copyLog() {
        File logDir = new File(com.torvenix.common.utils.AppPathUtils.INSTANCE.getAppDir(), "log");
        File target = Utils.getApp().getExternalFilesDir("log");
        if (!logDir.isDirectory() || target == null) {
            return false;
        }
        return com.blankj.utilcode.util.FileUtils.copy(logDir, target);
    }
}
