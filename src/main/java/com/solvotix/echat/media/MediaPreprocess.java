package com.solvotix.echat.media;

import android.content.Context;
import android.graphics.Bitmap;

// Wrapper for native library

public class MediaPreprocess {
    private static final String TAG = MediaPreprocess.class.getSimpleName();

    static {
        // Loads the native library the first time this class is used. Every Jni method below needs
        // it, and if it cannot be found, class initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("media-preprocess");
    }

    /**
     * One YuvUtil is shared by all callers. It is built from the first Context passed to
     * initYuvUtil.
     */
    private static YuvUtil mYuvUtil;

    /**
     * 进行 I420 到 nv21 的转换
     *
     * @param srcBuffer
     * @param srcWidth
     * @param srcHeight
     * @param dstBuffer
     */
    private static native void convertI420ToNv21Jni(byte[] srcBuffer, int srcWidth, int srcHeight, byte[] dstBuffer);

    /**
     * 进行 nv21 数据镜像反转
     *
     * @param srcBuffer
     * @param srcWidth
     * @param srcHeight
     * @param mirrorMode        镜像方式
     * @param dstBuffer
     */
    private static native void mirrorNv21BufferJni(byte[] srcBuffer, int srcWidth, int srcHeight,
                                                  int mirrorMode, byte[] dstBuffer);

    /**
     * 旋转/裁剪/缩放 nv21 数据
     *
     * @param srcBuffer
     * @param srcWidth
     * @param srcHeight
     * @param rotation      旋转角度
     * @param dstBuffer
     * @param dstWidth
     * @param dstHeight
     */
    private static native void cropScaleRotateNv21BufferJni(byte[] srcBuffer, int srcWidth, int srcHeight,
                                                           int rotation, byte[] dstBuffer, int dstWidth, int dstHeight);

    /**
     * 1. 旋转/裁剪/缩放 两路NV21视频数据
     * 2. 融合(merge)两路视频数据
     * @param srcBuffer1
     * @param srcWidth1
     * @param srcHeight1
     * @param rotate1       视频1旋转角度
     * @param srcBuffer2
     * @param srcWidth2
     * @param srcHeight2
     * @param rotate2       视频2旋转角度
     * @param dstBuffer
     * @param dstWidth
     * @param dstHeight
     * @param dstRotate     输出视频旋转角度
     * @param scale
     * @param mode          Merge 方式
     */
    private static native void mergePKNv21BufferJni(byte[] srcBuffer1, int srcWidth1, int srcHeight1, int rotate1,
                                                    byte[] srcBuffer2, int srcWidth2, int srcHeight2, int rotate2,
                                                    byte[] dstBuffer, int dstWidth, int dstHeight, int dstRotate,
                                                    float scale, int mode);

    /**
     * 进行RGBA到NV21转换
     *
     * @param pixels
     * @param width
     * @param height
     * @param yuv
     */
    private static native void convertRgbaToNv21Jni(int[] pixels, int width, int height, byte[] yuv,
                                                    int yuvWidth, int yuvHeight, int rotation);

    private static native void convertRGB2YUVJni(int len, byte[] out);

    public static void mirrorNv21Buffer(byte[] srcBuffer, int srcWidth, int srcHeight,
                                       int mirrorMode, byte[] dstBuffer) {
        mirrorNv21BufferJni(srcBuffer, srcWidth, srcHeight, mirrorMode, dstBuffer);
    }

    public static void cropScaleRotateNv21Buffer(byte[] srcBuffer, int srcWidth, int srcHeight, int rotation,
                                            byte[] dstBuffer, int dstWidth, int dstHeight) {
        cropScaleRotateNv21BufferJni(srcBuffer, srcWidth, srcHeight, rotation, dstBuffer, dstWidth, dstHeight);
    }

    public static void mergePKNv21Buffer(byte[] srcBuffer1, int srcWidth1, int srcHeight1, int rotation1,
                                        byte[] srcBuffer2, int srcWidth2, int srcHeight2, int rotation2,
                                        byte[] dstBuffer, int dstWidth, int dstHeight, int dstRotation,
                                        float scale, int mode) {
        mergePKNv21BufferJni(srcBuffer1, srcWidth1, srcHeight1, rotation1, srcBuffer2, srcWidth2, srcHeight2,
                rotation2, dstBuffer, dstWidth, dstHeight, dstRotation, scale, mode);
    }

    /**
     * If rgba or yuv is null, nothing happens. The output uses the input size and no rotation.
     */
    public static void convertRgbaToNv21(int[] rgba, int width, int height, byte[] yuv) {
        if (rgba != null && yuv != null) {
            convertRgbaToNv21Jni(rgba, width, height, yuv, width, height, 0);
        }
    }

    public static void convertRgbaToNv21(int[] rgba, int width, int height, byte[] yuv,
                                         int yuvWidth, int yuvHeight) {
        if (rgba != null && yuv != null) {
            convertRgbaToNv21Jni(rgba, width, height, yuv, yuvWidth, yuvHeight, 0);
        }
    }

    public static void convertRgbaToNv21(int[] rgba, int width, int height, byte[] yuv,
                                         int yuvWidth, int yuvHeight, int rotation) {
        if (rgba != null && yuv != null) {
            convertRgbaToNv21Jni(rgba, width, height, yuv, yuvWidth, yuvHeight, rotation);
        }
    }

    /**
     * Passes straight to native code without checking for null.
     */
    public static void convertRGB2YUV(int len, byte[] out) {
        convertRGB2YUVJni(len, out);
    }

    /**
     * Only the first Context is used. Later calls keep the existing instance even if they pass a
     * different context.
     */
    private static void initYuvUtil(Context context) {
        if (mYuvUtil == null) {
            mYuvUtil = new YuvUtil(context);
        }
    }

    /**
     * 将 i420 格式视频数据转为 Bitmap
     *
     * @param srcBuffer
     * @param srcWidth
     * @param srcHeight
     */
    public static Bitmap convertI420toBitmap(Context context, byte[] srcBuffer, int srcWidth, int srcHeight) {
        initYuvUtil(context);
        // A width or height of zero passes this check and gives an empty buffer.
        if (mYuvUtil == null || srcBuffer == null || srcWidth < 0 || srcHeight < 0) {
            return null;
        }
        // NV21 and I420 both use 12 bits per pixel: a full-size Y plane plus two quarter-size
        // chroma planes. For example, 640x480 needs 640*480*3/2 = 460800 bytes.
        byte[] nv21 = new byte[srcWidth * srcHeight * 3 / 2];
        convertI420ToNv21Jni(srcBuffer, srcWidth, srcHeight, nv21);
        return mYuvUtil.convertNv21toBitmap(nv21, srcWidth, srcHeight);
    }

    /**
     * 将 i420 格式视频数据转为 Bitmap
     *
     * @param srcBuffer
     * @param srcWidth
     * @param srcHeight
     * @param rotation      旋转角度
     * @param outWidth      帧宽度
     * @param outHeight     帧高度
     */
    public static Bitmap convertI420toBitmap(Context context, byte[] srcBuffer, int srcWidth, int srcHeight,
                                             int rotation, int outWidth, int outHeight) {
        initYuvUtil(context);
        if (mYuvUtil == null || srcBuffer == null || srcWidth < 0 || srcHeight < 0
                || outWidth < 0 || outHeight < 0) {
            return null;
        }
        // The frame is converted to NV21 first because both the crop/scale/rotate step and YuvUtil
        // take NV21.
        byte[] nv21 = new byte[srcWidth * srcHeight * 3 / 2];
        convertI420ToNv21Jni(srcBuffer, srcWidth, srcHeight, nv21);

        // This buffer is sized from the output size, not the source. For example, 360x640 needs
        // 345600 bytes. The rotation is applied inside the native call.
        byte[] dstBuffer = new byte[outWidth * outHeight * 3 / 2];
        cropScaleRotateNv21BufferJni(nv21, srcWidth, srcHeight, rotation, dstBuffer, outWidth, outHeight);
        return mYuvUtil.convertNv21toBitmap(dstBuffer, outWidth, outHeight);
    }
}
