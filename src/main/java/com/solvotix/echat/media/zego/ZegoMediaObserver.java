/*
 * Keeps a static list of listeners and passes each captured video frame and recorded audio frame
 * to every one of them. A native library is loaded when the class is first initialized and exposes
 * one enable method per media type.
 */
package com.solvotix.echat.media.zego;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 捕获到的媒体数据回调，用于接收音视频数据
 */
public class ZegoMediaObserver {
    /**
     * Copy-on-write, so dispatch iterates over a snapshot and listeners may be added or removed
     * during a callback; a listener added twice gets each frame twice.
     */
    public static CopyOnWriteArrayList<IMediaDataCallback> mCallbackList = new CopyOnWriteArrayList<>();
    public static final String TAG = "ZegoMediaObserver";
    static {
        // Runs on first use of the class; if the library cannot be loaded, class initialization
        // fails.
        System.loadLibrary("apm-zego-media-observer");
    }

    public native static void enableAudioFrameCallback(boolean enable);

    public native static void enableVideoFrameCallback(boolean enable);

    public static void addEventListener(IMediaDataCallback callback) {
        mCallbackList.add(callback);
    }

    public static void onCaptureVideoFrame(byte[] imageData, int width, int height, int stride, int pixelFmt, int rotation, int uid, long timestamp) {
        Log.d(TAG, "onCaptureVideoFrame:");
        for (IMediaDataCallback callback: mCallbackList) {
            if (callback != null) {
                // The incoming timestamp is not forwarded; each listener gets the wall-clock time
                // at its own call, and all listeners share the same imageData array.
                callback.onCaptureVideoFrame(imageData, width, height, stride, pixelFmt, rotation, uid, System.currentTimeMillis());
            }
        }

    }

    public static void onRecordAudioFrame(byte[] audioData, int sampleRate, int numChannels, int bytesPerSample, int numSamples, long timestamp) {
        Log.d(TAG, "onRecordAudioFrame:");
        for (IMediaDataCallback callback: mCallbackList) {
            if (callback != null) {
                callback.onRecordAudioFrame(audioData, sampleRate, numChannels, bytesPerSample, numSamples, System.currentTimeMillis());
            }
        }
    }

    public static void removeEventListener(IMediaDataCallback callback) {
        mCallbackList.remove(callback);
    }

    public interface IMediaDataCallback {

        void onCaptureVideoFrame(byte[] data, int width, int height, int stride, int pixelFmt, int rotation, int uid, long timestamp);

        void onRecordAudioFrame(byte[] buffer, int sampleRate, int numChannels, int bytesPerSample, int numSamples, long timestamp);
    }
}
