/*
 * Adapts frames pushed by an IZegoVideoSource into the SDK's ZegoVideoCaptureDevice client. The
 * SDK calls allocateAndStart, which stores the client and initializes the source with this bridge
 * as its consumer. The source then pushes frames through the consume methods. These drop a frame
 * when no client is set or when the frame kind does not match the source's buffer type; otherwise
 * they translate the format and size and forward the frame to the client. The preview and capture
 * flags share one running state: the source gets onStart when the first flag turns on and onStop
 * when both are off. stopAndDeAllocate clears the client and disposes the source.
 */
package com.zego.wrapper.bridge;

import android.view.View;

import com.zego.wrapper.log.ZLog;
import com.zego.wrapper.mediaio.IZegoVideoFrameConsumer;
import com.zego.wrapper.mediaio.IZegoVideoSource;
import com.zego.zegoavkit2.ZegoVideoCaptureDevice;

import java.nio.ByteBuffer;

/**
 * 作用是转换 MediaIO 的视频数据到 SDK 实际视频数据的传递桥梁
 */
public class ZegoLiveRoomVideoSourceBridge extends ZegoVideoCaptureDevice implements IZegoVideoFrameConsumer {
    public static final String TAG = "ZegoLiveRoomVideoSourceBridge";
    /**
     * Set by allocateAndStart and cleared by stopAndDeAllocate; every consume method drops frames
     * while it is null.
     */
    public ZegoVideoCaptureDevice.Client mClient;

    /**
     * Together with isCapture, decides whether the source runs; see isStart.
     */
    public boolean isPreview = false;
    public boolean isCapture = false;

    /**
     * Frame producer; its buffer type decides which consume method forwards frames and what
     * supportBufferType reports.
     */
    public IZegoVideoSource mVideoSource;

    /**
     * Strides are set only for pixel formats 1, 3 and 5. For 640 wide, format 1 gives 640, 320,
     * 320 and format 3 gives 640, 640.
     */
    public static VideoCaptureFormat getVideoCaptureFormat(int format, int width, int height, int rotation) {
        VideoCaptureFormat videoFormat = new VideoCaptureFormat();
        videoFormat.width = width;
        videoFormat.height = height;
        videoFormat.rotation = rotation;
        videoFormat.pixel_format = getZegoPixelFormat(format);
        if(videoFormat.pixel_format == 1) {
            videoFormat.strides[0] = width;
            videoFormat.strides[1] = videoFormat.strides[2] = width / 2;
        }else if (videoFormat.pixel_format == 3) {
            videoFormat.strides[0] = videoFormat.strides[1] = width;
        }else if ( videoFormat.pixel_format == 5) {
            videoFormat.strides[0] = width * 4;
        }

        return videoFormat;
    }

    public ZegoLiveRoomVideoSourceBridge(IZegoVideoSource videoSource) {
        mVideoSource = videoSource;
    }

    @Override
    public void consumeByteBufferFrame(ByteBuffer data, int format, int width, int height, int rotation, long timestamp) {
        ZLog.v(TAG, "consumeByteBufferFrame format: %1$s, width: %2$s, height: %3$s, rotation: %4$s, timestamp: %5$s", format, width, height, rotation, timestamp);
        // Frames arriving before allocateAndStart or after stopAndDeAllocate are dropped silently.
        if(mClient == null) return;
        // Only a source whose buffer type is 1 may deliver through this method; any other type is
        // logged and ignored.
        if (mVideoSource.getBufferType() != 1) {
            ZLog.d(TAG, "consumeByteBufferFrame bufferType != MediaIO.BufferType.BYTE_BUFFER");
            return;
        }
        VideoCaptureFormat videoFormat = getVideoCaptureFormat(format, width, height, rotation);
        // The size comes from the mapped pixel format, so raw format 4 maps to 5 and 640x480 gives
        // 1228800 bytes; the last argument is always the constant 1000.
        mClient.onByteBufferFrameCaptured(data, getSizeByFormat(videoFormat.pixel_format, width, height), videoFormat, timestamp, 1000);
    }

    @Override
    public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {

        ZLog.v(TAG, "consumeByteArrayFrame format: %1$s, width: %2$s, height: %3$s, rotation: %4$s, timestamp: %5$s", format, width, height, rotation, timestamp);
        if(mClient == null) return;
        if (mVideoSource.getBufferType() != 2) {
            ZLog.d(TAG, "consumeByteArrayFrame bufferType != MediaIO.BufferType.BYTE_ARRAY");
            return;
        }
        VideoCaptureFormat videoFormat = getVideoCaptureFormat(format, width, height, rotation);
        // Byte arrays go through the same client call as byte buffers, with the same format and
        // size translation.
        mClient.onByteBufferFrameCaptured(data,getSizeByFormat(videoFormat.pixel_format, width, height), videoFormat, timestamp, 1000);
    }

    @Override
    public void consumeTextureFrame(int textureID, int format, int width, int height, int rotation, long timestamp, float[] transformMatrix) {
        ZLog.v(TAG, "consumeTextureFrame format: %1$s, width: %2$s, height: %3$s, rotation: %4$s, timestamp: %5$s, textureId: %6$s", format, width, height, rotation, timestamp, textureID);
        if(mClient == null) return;
        if (mVideoSource.getBufferType() != 3) {
            ZLog.d(TAG, "consumeTextureFrame bufferType != MediaIO.BufferType.TEXTURE");
            return;
        }
        // Only texture format 10 is forwarded, and the client receives just the id, size and
        // timestamp, without the rotation or the transform matrix.
        if (format != 10) {
            ZLog.d(TAG, "consumeTextureFrame bufferType != MediaIO.BufferType.TEXTURE_2D");
            return;
        }

        mClient.onTextureCaptured(textureID, width, height, timestamp);
    }

    public void release() {
        mVideoSource = null;
    }

    /**
     * Source format 1 stays 1, 3 stays 3, 4 becomes 5, and every other code becomes 0, for which
     * getVideoCaptureFormat sets no strides.
     */
    public static int getZegoPixelFormat(int format) {
        switch (format) {
            case 1:
                return 1;
            case 3:
                return 3;
            case 4:
                return 5;
            default:
                return 0;

        }
    }

    /**
     * Formats 1 and 3 take 1.5 bytes per pixel, so 640x480 gives 460800. Format 5 takes 4 bytes
     * per pixel.
     */
    public static int getSizeByFormat(int pixel_format, int width, int height) {
        if(pixel_format == 1 || pixel_format == 3) {
            return width * height * 3 / 2;
        }else if(pixel_format == 5) {
            return width * height * 4;
        }else {
            // Any other format, including 0 from unknown codes, is sized at one byte per pixel, so
            // 640x480 gives 307200.
            return width * height;
        }
    }

    /**
     * The source is meant to run exactly while this is true, that is while preview or capture is
     * on.
     */
    private boolean isStart() {
        return isCapture || isPreview;
    }

    /*
     * SDK callbacks
     */

    @Override
    public void allocateAndStart(Client client) {
        ZLog.d(TAG, "allocateAndStart client: " + client);
        // The client is stored before the source is initialized, so frames the source sends from
        // then on reach the SDK.
        this.mClient = client;
        mVideoSource.onInitialize(this);
    }

    @Override
    public void stopAndDeAllocate() {
        ZLog.d(TAG, "stopAndDeAllocate client: " + mClient);
        // The client is cleared before onDispose, so any frame sent during disposal is dropped.
        this.mClient = null;
        mVideoSource.onDispose();
    }

    @Override
    public int supportBufferType() {
        // A texture source (3) reports 8, a byte buffer or array source (1 or 2) reports 1, and
        // anything else reports 0.
        int bufferType = mVideoSource.getBufferType();
        switch (bufferType) {
            case 3:
                return 8;
            case 1:
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public int startPreview() {
        ZLog.d(TAG, "startCapture client: " + mClient);
        // The running state is taken before the flag changes, and onStart or onStop is called only
        // if that state changed; for example, starting preview while capture is on calls neither.
        boolean isStart = isStart();
        isPreview = true;
        if(isStart != isStart()) {
            if(isStart()) {
                mVideoSource.onStart();
            }else {
                mVideoSource.onStop();
            }
        }
        return 0;
    }

    @Override
    public int stopPreview() {
        ZLog.d(TAG, "startCapture client: " + mClient);
        // Stopping preview while capture stays on keeps the source running; onStop is called only
        // once both flags are false.
        boolean isStart = isStart();
        isPreview = false;
        if(isStart != isStart()) {
            if(isStart()) {
                mVideoSource.onStart();
            }else {
                mVideoSource.onStop();
            }
        }
        return 0;
    }

    @Override
    public int startCapture() {
        ZLog.d(TAG, "startCapture client: " + mClient);
        // Uses the same transition check as startPreview, applied to the capture flag.
        boolean isStart = isStart();
        isCapture = true;
        if(isStart != isStart()) {
            if(isStart()) {
                mVideoSource.onStart();
            }else {
                mVideoSource.onStop();
            }
        }
        return 0;
    }

    @Override
    public int stopCapture() {
        ZLog.d(TAG, "startCapture client: " + mClient);
        // Stopping capture while preview is on leaves the source running.
        boolean isStart = isStart();
        isCapture = false;
        if(isStart != isStart()) {
            if(isStart()) {
                mVideoSource.onStart();
            }else {
                mVideoSource.onStop();
            }
        }
        return 0;
    }

    @Override
    public int setView(View view) {
        //没有使用这个接口
        return 0;
    }

    @Override
    public int setViewMode(int viewmode) {
        //没有使用这个接口
        return 0;
    }

    @Override
    public int setViewRotation(int rotation) {
        //没有使用这个接口
        return 0;
    }

    @Override
    public int setCaptureRotation(int rotation) {
        //没有使用这个接口
        return 0;
    }

    @Override
    public int setFrontCam(int camera) {
        //没有使用这个接口
        return 0;
    }

    @Override
    public int setResolution(int width, int height) {
        //没有使用这个接口
        return 0;
    }

    @Override
    public int setFrameRate(int fps) {
        //没有使用这个接口
        return 0;
    }

    @Override
    public int setPowerlineFreq(int freq) {
        //没有使用这个接口
        return 0;
    }

    @Override
    public int takeSnapshot() {
        //没有使用这个接口
        return 0;
    }

    @Override
    public int enableTorch(boolean enable) {
        //没有使用这个接口
        return 0;
    }
}
