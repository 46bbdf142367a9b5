/*
 * Stand-in for the effects SDK's renderer (com.effectsar.labcv.effectsdk), a beauty/sticker
 * renderer with face detection on the camera frames, which no Maven registry serves. It holds only
 * the members the app calls: it accepts the settings, renders nothing (processTexture reports no
 * rendered frame, so callers keep their input) and detects no face.
 */
package com.effectsar.labcv.effectsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RenderManager {

    private final List<String> composerNodes = new ArrayList<>();
    private boolean initialized;

    public static String getSDKVersion() {
        return "stand-in";
    }

    public int init(Context context, String modelDir, String licensePath, boolean useSensor, boolean useRemoteLicense, int glVersion) {
        initialized = true;
        return 0;
    }

    public void release() {
        initialized = false;
        composerNodes.clear();
    }

    public boolean processTexture(int srcTexture, int dstTexture, int width, int height, EffectsSDKEffectConstants.Rotation rotation, long timestamp) {
        return false;
    }

    public BefFaceInfo getFaceDetectResult() {
        return new BefFaceInfo();
    }

    public BefFaceInfo getFaceOcclusionResult() {
        return new BefFaceInfo();
    }

    public int setComposerNodes(String[] nodes) {
        composerNodes.clear();
        composerNodes.addAll(Arrays.asList(nodes));
        return initialized ? 0 : -1;
    }

    public int removeComposerNodes(String[] nodes) {
        composerNodes.removeAll(Arrays.asList(nodes));
        return initialized ? 0 : -1;
    }

    public int updateComposerNodes(String node, String key, float intensity) {
        return composerNodes.contains(node) ? 0 : -1;
    }

    public int SetFaceDetectInterval(int interval) {
        return 0;
    }

    public boolean setFilter(String path) {
        return initialized;
    }

    public boolean setSticker(String path) {
        return initialized;
    }

    public boolean updateIntensity(int type, float intensity) {
        return initialized;
    }

    public void registerLogCallback(LogCallBack callBack) {
    }

    public void setLogLevel(EffectsSDKEffectConstants.LogLevel level) {
    }
}
