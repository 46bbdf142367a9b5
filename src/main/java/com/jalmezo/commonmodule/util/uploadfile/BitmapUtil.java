/*
 * Helpers for reading, sizing and producing bitmaps. They pick a display box for a cover preview
 * by aspect ratio, compute a decode sample size and decode a file in two passes, and report image
 * dimensions with rotation taken into account, from either a content Uri or a file path. They also
 * save a bitmap as JPEG and render a View into a bitmap. getImageSize relies on
 * getImageOrientation to decide whether to swap width and height, and getCompressedBitmap relies
 * on computeSampleSize, which rounds the raw factor from computeInitialSampleSize. Pixel sizes
 * come from the application's display density through dp2px.
 */
package com.jalmezo.commonmodule.util.uploadfile;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.torvenix.common.utils.CMApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Chooses a box by width:height ratio bucket. The narrowest and widest buckets pin the long
     * side to 175dp. The others pin the width for portrait or the height for landscape, and derive
     * the other side from the ratio. Example: 1080x1920 gives ratio 0.5625, which falls in the
     * 9/16 bucket, so the width is 100dp and the height is 100dp/0.5625, about 178dp. A height of
     * 0 makes the ratio infinite, which lands in the last branch with a height of 0.
     */
    public static int[] caculateBitmapSize(int width, int height) {
        float ratio = (width * 1.0f) / height;
        int[] targetWidthAndHeight = new int[2];
        if (ratio <= (0.3)) {//封面宽高比规则
            targetWidthAndHeight[0] = (int) (dp2px(175) * ratio);
            targetWidthAndHeight[1] = dp2px(175);
        } else if (ratio <= (1 / 2f)) {//封面宽高比规则
            targetWidthAndHeight[0] = dp2px(75);
            targetWidthAndHeight[1] = (int) (dp2px(75) / ratio);
        } else if (ratio <= (9 / 16f)) {//封面宽高比规则
            targetWidthAndHeight[0] = dp2px(100);
            targetWidthAndHeight[1] = (int) (dp2px(100) / ratio);
        } else if (ratio <= 1f) {//封面宽高比规则
            targetWidthAndHeight[0] = dp2px(110);
            targetWidthAndHeight[1] = (int) (dp2px(110) / ratio);
        } else if (ratio <= (3 / 2f)) {//封面宽高比规则
            targetWidthAndHeight[0] = (int) (dp2px(110) * ratio);
            targetWidthAndHeight[1] = dp2px(110);
        } else if (ratio <= (16 / 9f)) {//封面宽高比规则
            targetWidthAndHeight[0] = (int) (dp2px(100) * ratio);
            targetWidthAndHeight[1] = dp2px(100);
        } else {
            targetWidthAndHeight[0] = dp2px(175);
            targetWidthAndHeight[1] = (int) (dp2px(175) / ratio);
        }
        return targetWidthAndHeight;
    }
    private static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        // lowerBound is the smallest factor whose square brings the pixel count under
        // maxNumOfPixels. For 4000x3000 with a limit of 1228800 it is ceil(sqrt(9.77)) = 4. A
        // value of -1 disables either limit.
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        int upperBound;
        if (minSideLength == -1) {
            upperBound = 128;
        } else {
            upperBound = (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        }
        if (upperBound < lowerBound) return lowerBound;
        // With only the pixel limit set, lowerBound is used. With a side limit set, upperBound is
        // used unless it is below lowerBound, which the line above handles. With neither limit,
        // the image is not scaled.
        return (maxNumOfPixels == -1 && minSideLength == -1) ? 1 : (minSideLength == -1) ? lowerBound : upperBound;
    }

    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize = 0;
        // Factors up to 8 round up to a power of two, so 3 becomes 4 and 5 becomes 8. Larger
        // factors round up to a multiple of 8, so 10 becomes 16.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }


    /**
     * Converts dp to pixels using the app's density and rounds to the nearest integer; at density
     * 3, 100dp gives 300px.
     */
    public static int dp2px(int dpValue) {
        final float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    public static Bitmap getCompressedBitmap(String localPath) {

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight without allocating pixels, so the
        // sample size can be computed before the real decode.
        opts.inJustDecodeBounds = true;
        //只解析图片边沿，获取宽高
        BitmapFactory.decodeFile(localPath, opts);

        Bitmap bitmap = null;
        //设置表示缩放的倍数
        opts.inSampleSize= computeSampleSize(opts,-1,1280*960);
        // Must be reset, otherwise the second decode would again return no bitmap.
        opts.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(localPath,opts);
        return bitmap;
    }


    //获取图片的Exif方向值
    public static int getImageOrientation(String path) {

        // Content Uris carry their rotation in degrees in the media store's orientation column,
        // while file paths are read through their EXIF tag. Both branches return EXIF orientation
        // constants.
        if (path.startsWith("content://")) {
            //说明是相册来的
            Cursor cursor = null;
            try {
                Uri uri = Uri.parse(path);
                /** * (content://media/external/images/media/39501) */
                cursor = CMApplication.getApplication().getContentResolver().query(uri,
                        new String[]{"orientation"}, null, null, null);
                if (cursor != null && cursor.getCount() == 1) {
                    cursor.moveToFirst();
                    int orientation = cursor.getInt(0);
                    //将旋转角度转换为Exif方向值
                    switch (orientation) {
                        case 90:
                            return ExifInterface.ORIENTATION_ROTATE_90;
                        case 180:
                            return ExifInterface.ORIENTATION_ROTATE_180;
                        case 270:
                            return ExifInterface.ORIENTATION_ROTATE_270;
                        default:
                            // Any other degree value, including 0, is returned unchanged rather
                            // than mapped to a constant.
                            return orientation;
                    }
                }
                // A null cursor, no row or several rows fall back to 1, the value of
                // ORIENTATION_NORMAL.
                return 1;
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        } else {
            try {
                ExifInterface exifInterface = new ExifInterface(path);
                return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
            } catch (IOException e) {
                e.printStackTrace();
                return ExifInterface.ORIENTATION_NORMAL;
            }

        }
    }

    public static int[] getImageSize(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            //只解析图片边沿，获取宽高
            if (!TextUtils.isEmpty(path) && path.startsWith("content://")) {
                //说明是相册来的
                ContentResolver resolver = Utils.getApp().getContentResolver();
                ParcelFileDescriptor parcelFileDescriptor =resolver.openFileDescriptor(Uri.parse(path),"r");
                try {
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                    BitmapFactory.decodeFileDescriptor(fileDescriptor,null,options);
                } finally {
                    parcelFileDescriptor.close();
                }
            } else {
                BitmapFactory.decodeFile(path, options);
            }
            LogUtils.d("w-h:" + options.outWidth + "-" + options.outHeight);
            int orientation = BitmapUtil.getImageOrientation(path);
            LogUtils.d("orientation:" + orientation);
            // For a 90 or 270 degree rotation the stored width and height are swapped so the
            // result matches the displayed image. For example, a photo stored as 4000x3000 and
            // tagged ROTATE_90 reports 3000x4000.
            return orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270 ?
                    new int[]{options.outHeight, options.outWidth} : new int[]{options.outWidth, options.outHeight};
        } catch (Exception e) {
            LogUtils.d("e = "+e);
            // Any failure, such as a Uri that cannot be opened, yields a fixed 150x150 size
            // instead of an exception.
            return new int[]{150,150};
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to filePath. The File is returned whether or not
     * the write succeeded, and an IOException is only printed.
     */
    public static File saveBitmap(Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * Both cache flags are recorded here and restored at the end, so the view's caching settings
     * are left as they were.
     */
    public static Bitmap view2Bitmap(View view) {
        boolean drawingCacheEnabled = view.isDrawingCacheEnabled();
        boolean willNotCacheDrawing = view.willNotCacheDrawing();
        view.setDrawingCacheEnabled(true);
        view.setWillNotCacheDrawing(false);
        Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap;
        if (drawingCache != null && !drawingCache.isRecycled()) {
            // The cache is copied because it belongs to the view and may be destroyed or reused
            // once caching is switched back off.
            bitmap = Bitmap.createBitmap(drawingCache);
        } else {
            // With no usable cache, the view is measured without constraints and laid out at its
            // measured size, which gives a view that has not been laid out a size to draw at.
            view.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            view.buildDrawingCache();

            Bitmap rebuiltCache = view.getDrawingCache();
            if (rebuiltCache != null && !rebuiltCache.isRecycled()) {
                bitmap = Bitmap.createBitmap(rebuiltCache);
            } else {
                // As a last resort the view draws straight onto a canvas; RGB_565 has no alpha
                // channel, so transparent areas are not kept.
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                        view.getMeasuredHeight(), Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
            }
        }
        view.setWillNotCacheDrawing(willNotCacheDrawing);
        view.setDrawingCacheEnabled(drawingCacheEnabled);
        return bitmap;
    }
}
