/*
 * Loads the native engine library when the class is first used. It declares static native methods
 * that set up callbacks, pick the video render type, switch preview and per-stream rendering, and
 * configure audio capture. userIDForStreamID maps a stream id to a user's uid through the shared
 * engine instance.
 */
package com.zego.wrapper;

import com.zego.wrapper.manager.entity.ZegoUser;

/**
 *  JNI 调用层，为native 提供接口访问
 */
public final class ZegoLiveRoomEngineJNI
{
    static
    {
        // Runs once, at class initialization, before any native method here can be called.
        System.loadLibrary("zegoliveroomengine");
    }
    
    public native static void setupVideoRenderCallback();
    public native static void setupAudioRecordCallback();
    public native static void setupPlayAudioRecorderCallback();
    
    public native static void setVideoRenderType(int renderType);
    
    public native static void enableVideoPreview(boolean start);
    public native static void enableVideoRender(boolean start, String streamID);
    
    public native static void enableSelectedAudioRecord(int mask, int sampleRate, int channelCount);
    public native static void enablePlayAudioRecorder(boolean enable, int mask, int sampleRate);
    

    public static int userIDForStreamID(String streamID)
    {
        ZegoLiveRoomEngine engine = ZegoLiveRoomEngine.sInstance;
        // 0xFFFFFFFF is the int -1, returned when no engine exists or no user owns the stream.
        if (engine == null)
            return 0xFFFFFFFF;

        ZegoUser user = engine.userForStreamID(streamID);
        if (user == null)
            return 0xFFFFFFFF;

        return user.uid();
    }
}
