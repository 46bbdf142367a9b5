/*
 * Converts NV21 frames to ARGB_8888 output through the RenderScript YUV-to-RGB intrinsic, with a
 * slower JPEG round trip as an alternative path. The constructor creates the RenderScript context
 * and the intrinsic, and both conversion methods that use them share the input and output
 * allocations held in the fields. convertNv21toBitmap returns a new Bitmap for each call, while
 * convertNv21toRgba writes into a reusable Bitmap and then copies its pixels into the caller's
 * ByteBuffer.
 */
package com.solvotix.echat.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * YUV Util
 */
public class YuvUtil {

    /**
     * Created once in the constructor and used by every allocation and by the intrinsic, so they
     * must not be destroyed while conversions are still running.
     */
    private RenderScript mRender;
    private ScriptIntrinsicYuvToRGB mYuvToRGB;
    private Type.Builder mYuvType;
    private Type.Builder mRgbaType;
    private Allocation mInput;
    private Allocation mOutput;
    private int mWidth = 0;
    private int mHeight = 0;
    private Bitmap mBitmapForConvert;

    /**
     * Uses Element.U8_4 for the intrinsic, matching the four-byte RGBA elements of the output
     * allocation.
     */
    public YuvUtil(Context context) {
        mRender = RenderScript.create(context);
        mYuvToRGB = ScriptIntrinsicYuvToRGB.create(mRender, Element.U8_4(mRender));
    }

    //释放 Renderscript 资源
    private void releaseRenderScript() {
        if (mRender != null) {
            mRender.destroy();
        }
        if (mYuvToRGB != null) {
            mYuvToRGB.destroy();
        }
    }

    /**
     * 将 NV21 格式数据转为 Bitmap (RGBA格式)
     *
     * @param nv21
     * @param width
     * @param height
     */
    public Bitmap convertNv21toBitmap(byte[] nv21, int width, int height) {
        //如果新的YUV与前一个不一样，重新初始化 YUV 与 RGB buffer
        if (nv21 == null || width <= 0 || height <= 0) {
            return null;
        }

        // Rebuilds both allocations whenever this size check holds, so their sizes always match
        // the frame being converted.
        if (mWidth <= 0 || mHeight <= 0 || mWidth != width || mHeight != height) {
            // The input is a flat byte allocation sized to the whole NV21 array. For 640x480 this
            // is 640*480*3/2 = 460800 bytes, a full Y plane followed by interleaved VU.
            mYuvType = new Type.Builder(mRender, Element.U8(mRender)).setX(nv21.length);
            mInput = Allocation.createTyped(mRender, mYuvType.create(), Allocation.USAGE_SCRIPT);

            // The output is a two-dimensional width by height grid of RGBA_8888 elements, which is
            // the layout copyTo needs to fill an ARGB_8888 Bitmap of the same size.
            mRgbaType = new Type.Builder(mRender, Element.RGBA_8888(mRender)).setX(width).setY(height);
            mOutput = Allocation.createTyped(mRender, mRgbaType.create(), Allocation.USAGE_SCRIPT);
        }
        mInput.copyFrom(nv21);
        mYuvToRGB.setInput(mInput);
        // Runs the intrinsic over every output element, reading the input set just before, so
        // setInput must come first.
        mYuvToRGB.forEach(mOutput);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The Bitmap is created with exactly width by height, matching the output allocation,
        // which copyTo requires.
        mOutput.copyTo(bitmap);
        return bitmap;
    }

    /**
     * 将 NV21 格式数据转为 Bitmap (RGBA格式) - 经由 JPEG 压缩，速度较慢
     *
     * @param nv21
     * @param width
     * @param height
     */
    public Bitmap convertNv21toBitmapSlow(byte[] nv21, int width, int height) {

        // A null strides argument makes YuvImage use the default NV21 row strides for the given
        // width.
        YuvImage yuvimage = new YuvImage(
                nv21,
                ImageFormat.NV21,
                width,
                height,
                null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compresses the whole frame at quality 100 and then decodes the JPEG bytes, so the result
        // carries JPEG rounding as well as the extra encode and decode cost.
        yuvimage.compressToJpeg(new Rect(0, 0, width, height), 100, baos);
        byte[] jpegData = baos.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
        return bitmap;
    }

    /**
     * 将 NV21 格式数据转为 RGBA 格式数据
     *
     * @param nv21
     * @param width
     * @param height
     */
    public void convertNv21toRgba(byte[] nv21, int width, int height, ByteBuffer rgbaBuffer) {
        if (nv21 == null || width <= 0 || height <= 0 || rgbaBuffer == null) {
            return;
        }

        // The scratch Bitmap is kept between calls and is only recreated when the frame size
        // changes.
        if (mBitmapForConvert == null || mBitmapForConvert.getWidth() != width || mBitmapForConvert.getHeight() != height) {
            mBitmapForConvert = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        if (mWidth <= 0 || mHeight <= 0 || mWidth != width || mHeight != height) {
            mYuvType = new Type.Builder(mRender, Element.U8(mRender)).setX(nv21.length);
            mInput = Allocation.createTyped(mRender, mYuvType.create(), Allocation.USAGE_SCRIPT);

            mRgbaType = new Type.Builder(mRender, Element.RGBA_8888(mRender)).setX(width).setY(height);
            mOutput = Allocation.createTyped(mRender, mRgbaType.create(), Allocation.USAGE_SCRIPT);
        }
        mInput.copyFrom(nv21);
        mYuvToRGB.setInput(mInput);
        mYuvToRGB.forEach(mOutput);
        mOutput.copyTo(mBitmapForConvert);
        // rgbaBuffer needs at least width*height*4 bytes remaining, for example 1228800 for
        // 640x480. The copy advances its position, so callers must rewind it before reading.
        mBitmapForConvert.copyPixelsToBuffer(rgbaBuffer);
    }
}
