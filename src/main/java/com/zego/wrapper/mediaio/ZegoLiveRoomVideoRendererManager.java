/*
 * Routes externally rendered video frames from the native engine to sink objects, one render item
 * for the local preview and one per remote user. The engine drives three callbacks per frame:
 * dequeueInputBuffer sizes and reuses the item's direct buffers, getInputBuffer hands that frame
 * out to be filled, and queueInputBuffer repacks the planes and pushes them to the sink. Stream
 * IDs are turned into users through the data source, and a null user means the local item. Each
 * item runs a small state machine that fires its sink's initialize, start, stop and dispose hooks
 * so the sink follows the state the data source or the manager's calls set.
 */
package com.zego.wrapper.mediaio;

import com.zego.wrapper.log.ZLog;
import com.zego.wrapper.manager.entity.ZegoUser;
import com.zego.zegoavkit2.entities.VideoFrame;
import com.zego.zegoavkit2.enums.VideoPixelFormat;
import com.zego.zegoavkit2.videorender.IZegoExternalRenderCallback3;
import com.zego.zegoavkit2.videorender.ZegoExternalVideoRenderJNI;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/** Internal rendering manager */
public class ZegoLiveRoomVideoRendererManager implements IZegoExternalRenderCallback3 {
    public static final String TAG = "ZegoLiveRoomVideoRendererManager";

    /**
     * Holder class gives lazy, class-loading-based creation of the single manager instance.
     */
    private static class ZegoLiveRoomVideoRendererManagerHolder {
        public static final ZegoLiveRoomVideoRendererManager sRndManager = new ZegoLiveRoomVideoRendererManager();
    }

    private ZegoLiveRoomVideoRendererManager() {
    }

    /**
     * 获取 ZegoLiveRoomVideoRendererManager 实例
     * Get the ZegoLiveRoomVideoRendererManager instance
     *
     * @return ZegoLiveRoomVideoRendererManager 类
     */
    public static ZegoLiveRoomVideoRendererManager getInstance() {
        return ZegoLiveRoomVideoRendererManagerHolder.sRndManager;
    }

    /**
     * 渲染状态
     * Status of the video renderer
     */
    public static class ZegoLiveRoomVideoRendererState {
        /** 未初始化 */
        public static final int NOT_INITIALIZE = 0;
        /** 初始化 */
        public static final int INITIALIZED = 1;
        /** 开始 */
        public static final int STARTED = 2;
    }

    /** 设置数据源 Set data source */
    public void setDataSource(IZegoLiveRoomVideoRendererStateDataSource dataSource) {
        mDataSource = dataSource;
    }

    /** 设置本地视频渲染 Set local video renderer */
    public void setLocalVideoRenderer(IZegoVideoSink renderer) {
        // A null renderer turns preview rendering off and drops the local item; setDataSource must
        // have been called first, because the local state is read from the data source with a null
        // user.
        boolean isOn = renderer != null;
        ZegoExternalVideoRenderJNI.enableVideoPreview(isOn, 0);
        if (!isOn) {
            mLocalRenderItem = null;
            return;
        }
        mLocalRenderItem = new ZegoLiveRoomVideoRenderItem(renderer);
        // The new item starts at NOT_INITIALIZE, so this call fires whichever hooks are needed to
        // reach the data source's state, e.g. onInitialize then onStart for STARTED.
        mLocalRenderItem.setRenderState(mDataSource.rendererStateForUser(null));
    }

    /** 设置远程视频渲染 Set remote video renderer */
    public void setRemoteVideoRenderer(int uid, IZegoVideoSink renderer) {
        ZegoUser user = ZegoUser.userWithUID(uid);
        boolean isOn = renderer != null;
        if (!isOn) {
            // Removing the item fires no stop or dispose hooks on the old sink.
            mRemoteRenderItems.remove(user);
            return;
        }
        int state = mDataSource.rendererStateForUser(user);
        ZegoLiveRoomVideoRenderItem item = new ZegoLiveRoomVideoRenderItem(renderer);
        item.setRenderState(state);
        mRemoteRenderItems.put(user, item);
    }

    /** 移除所有的视频渲染 Remove all video renderer */
    public void removeAllVideoRenderer() {
        mLocalRenderItem = null;
        mRemoteRenderItems.clear();
    }

    public void initializeAllRemoteRenderers() {
        // From STARTED this calls onStop, and from NOT_INITIALIZE it calls onInitialize; the local
        // item is not touched.
        for (ZegoLiveRoomVideoRenderItem renderItem : mRemoteRenderItems.values()) {
            renderItem.setRenderState(ZegoLiveRoomVideoRendererState.INITIALIZED);
        }
    }

    public void disposeAllRemoteRenderers() {
        for (ZegoLiveRoomVideoRenderItem renderItem : mRemoteRenderItems.values()) {
            renderItem.setRenderState(ZegoLiveRoomVideoRendererState.NOT_INITIALIZE);
        }
    }

    public void initialize(ZegoUser user) {
        // A null user selects the local item; an unknown user is ignored.
        ZegoLiveRoomVideoRenderItem renderItem = renderItemWithUser(user);
        if (renderItem != null) {
            renderItem.setRenderState(ZegoLiveRoomVideoRendererState.INITIALIZED);
        }
    }

    public void start(ZegoUser user) {
        ZegoLiveRoomVideoRenderItem renderItem = renderItemWithUser(user);
        if (renderItem != null) {
            renderItem.setRenderState(ZegoLiveRoomVideoRendererState.STARTED);
        }
    }

    public void stop(ZegoUser user) {
        ZegoLiveRoomVideoRenderItem renderItem = renderItemWithUser(user);
        // Moving back to INITIALIZED fires onStop only when the item was STARTED.
        if (renderItem != null) {
            renderItem.setRenderState(ZegoLiveRoomVideoRendererState.INITIALIZED);
        }
    }

    public void dispose(ZegoUser user) {
        ZegoLiveRoomVideoRenderItem renderItem = renderItemWithUser(user);
        if (renderItem != null) {
            renderItem.setRenderState(ZegoLiveRoomVideoRendererState.NOT_INITIALIZE);
        }
    }

    /**
     * One sink plus its reusable VideoFrame and the largest byte size seen so far for each of the
     * four planes.
     */
    public static class ZegoLiveRoomVideoRenderItem {

        public IZegoVideoSink mRenderer;
        public int mRendererState;
        public VideoFrame mVideoFrame = null;
        public int[] mMaxBufferSize = {0, 0, 0, 0};

        public ZegoLiveRoomVideoRenderItem(IZegoVideoSink renderer) {
            mRenderer = renderer;
            // The field already defaults to 0, which is NOT_INITIALIZE, so this returns early and
            // calls no hook.
            setRenderState(ZegoLiveRoomVideoRendererState.NOT_INITIALIZE);
        }

        /**
         * Any other engine format maps to 0.
         */
        public static int getRtcPixelFormat(VideoPixelFormat pixelFormat) {
            switch (pixelFormat) {
                case PIXEL_FORMAT_NV21: {
                    return MediaIO.PixelFormat.NV21;
                }
                case PIXEL_FORMAT_I420: {
                    return MediaIO.PixelFormat.I420;
                }
                case PIXEL_FORMAT_RGBA32: {
                    return MediaIO.PixelFormat.RGBA;
                }
                default: {
                    return 0;
                }
            }
        }

        /**
         * Copies a plane row by row, dropping stride padding: with stride 704 and width 640, row i
         * is read from offset 704*i and 640 bytes are appended at dst's current position.
         */
        public static void copyYuvPlane(ByteBuffer src, int srcStride, ByteBuffer dst, int width, int height) {
            byte[] tmpBytes = new byte[width];

            for (int i = 0; i < height; i++) {
                src.position(srcStride * i);
                src.get(tmpBytes, 0, width);
                dst.put(tmpBytes, 0, width);
            }
        }

        /**
         * Grows each plane's size to the largest length seen: with maxes {0,0,0,0} and lengths
         * {100,50,50,0} the sizes become those and all four buffers are reallocated; a later
         * {80,40,40,0} reuses them. The index returned is always 0.
         */
        private int dequeueInputBuffer(int width, int height, int[] srides, int[] dataLens) {
            boolean expanded = false;
            for (int i = 0; i < dataLens.length; i++) {
                if (dataLens[i] > mMaxBufferSize[i]) {
                    mMaxBufferSize[i] = dataLens[i];
                    expanded = true;
                }
            }

            // Reallocate the frame buffers only when a plane needs more room
            if (expanded) {
                mVideoFrame = new VideoFrame();
                mVideoFrame.byteBuffers[0] = ByteBuffer.allocateDirect(mMaxBufferSize[0]);
                mVideoFrame.byteBuffers[1] = ByteBuffer.allocateDirect(mMaxBufferSize[1]);
                mVideoFrame.byteBuffers[2] = ByteBuffer.allocateDirect(mMaxBufferSize[2]);
                mVideoFrame.byteBuffers[3] = ByteBuffer.allocateDirect(mMaxBufferSize[3]);
            }

            mVideoFrame.height = height;
            mVideoFrame.width = width;
            mVideoFrame.strides = srides;
            // Rewinding resets positions so the engine writes each plane from its start.
            mVideoFrame.byteBuffers[0].rewind();
            mVideoFrame.byteBuffers[1].rewind();
            mVideoFrame.byteBuffers[2].rewind();
            mVideoFrame.byteBuffers[3].rewind();

            return 0;
        }

        private void queueInputBuffer(int index, VideoPixelFormat pixelFormat) {
            // -1 is the index the manager returns when no item matches, so nothing was filled.
            if (index == -1) {
                return;
            }

            if (pixelFormat == VideoPixelFormat.PIXEL_FORMAT_I420 ||
                    pixelFormat == VideoPixelFormat.PIXEL_FORMAT_NV21 ||
                    pixelFormat == VideoPixelFormat.PIXEL_FORMAT_RGBA32) {
                // support
            } else {
                ZLog.d(TAG, "queueInputBuffer not support pixel format");
                return;
            }

            int bufferType = mRenderer.getBufferType();
            ByteBuffer byteBuffer = getByteBuffer(mVideoFrame, pixelFormat);
            if (byteBuffer == null) {
                return;
            }
            // Rewind so the sink or the array copy reads from the first byte.
            byteBuffer.rewind();

            int rtcFormat = getRtcPixelFormat(pixelFormat);
            if (bufferType == MediaIO.BufferType.BYTE_BUFFER) {
                // Flip mode is passed as 0 and the timestamp is the wall-clock time at delivery,
                // not the frame's capture time.
                mRenderer.consumeByteBufferFrame(byteBuffer, rtcFormat, mVideoFrame.width, mVideoFrame.height,
                        0, System.currentTimeMillis());
            } else if (bufferType == MediaIO.BufferType.BYTE_ARRAY) {
                // The array copy takes every byte up to the buffer's limit; for RGBA that buffer
                // is the reused plane 0, not a freshly packed one.
                byte[] bytes = new byte[byteBuffer.limit()];
                byteBuffer.get(bytes);
                mRenderer.consumeByteArrayFrame(bytes, rtcFormat, mVideoFrame.width, mVideoFrame.height,
                        0, System.currentTimeMillis());
            } else {
                // TEXTURE and any other buffer type reach here and the frame is dropped.
                ZLog.d(TAG, "queueInputBuffer not support buffer type");
            }
        }

        private VideoFrame getInputBuffer(int bufferIndex) {
            return bufferIndex == -1 ? null : mVideoFrame;
        }

        /**
         * RGBA returns plane 0 as is; YUV formats are packed into a new buffer of width*height*3/2
         * bytes. For I420 at 640x480 that is 460800 = 307200 (Y) + 76800 (U) + 76800 (V).
         */
        public static ByteBuffer getByteBuffer(VideoFrame frame, VideoPixelFormat pixelFormat) {
            if (pixelFormat == VideoPixelFormat.PIXEL_FORMAT_RGBA32) {
                return frame.byteBuffers[0];
            }
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(
                    frame.width * frame.height + frame.width * frame.height / 2);
            switch (pixelFormat) {
                case PIXEL_FORMAT_I420: {
                    int[] widths = new int[3];
                    widths[0] = frame.width;
                    widths[1] = frame.width / 2;
                    widths[2] = frame.width / 2;

                    int[] heights = new int[3];
                    heights[0] = frame.height;
                    heights[1] = frame.height / 2;
                    heights[2] = frame.height / 2;

                    for (int i = 0; i < 3; i++) {
                        copyYuvPlane(frame.byteBuffers[i], frame.strides[i], byteBuffer, widths[i], heights[i]);
                    }

                    return byteBuffer;
                }
                case PIXEL_FORMAT_NV21: {
                    // NV21 has the Y plane then one interleaved chroma plane of full width and
                    // half height, e.g. 640x240 = 153600 bytes at 640x480.
                    int[] widths = new int[2];
                    widths[0] = frame.width;
                    widths[1] = frame.width;

                    int[] heights = new int[2];
                    heights[0] = frame.height;
                    heights[1] = frame.height / 2;

                    for (int i = 0; i < 2; i++) {
                        copyYuvPlane(frame.byteBuffers[i], frame.strides[i], byteBuffer, widths[i], heights[i]);
                    }

                    return byteBuffer;
                }
                default: {
                    return null;
                }
            }
        }

        /**
         * Equal states return early so hooks never repeat; skipped steps are filled in, so
         * NOT_INITIALIZE to STARTED calls onInitialize then onStart, and STARTED to NOT_INITIALIZE
         * calls onStop then onDispose.
         */
        private void setRenderState(int state) {
            if (mRendererState == state) {
                return;
            }
            switch (mRendererState) {
                case ZegoLiveRoomVideoRendererState.NOT_INITIALIZE: {
                    switch (state) {
                        case ZegoLiveRoomVideoRendererState.INITIALIZED: {
                            mRenderer.onInitialize();
                            break;
                        }
                        case ZegoLiveRoomVideoRendererState.STARTED: {
                            mRenderer.onInitialize();
                            mRenderer.onStart();
                            break;
                        }
                    }
                    break;
                }
                case ZegoLiveRoomVideoRendererState.INITIALIZED: {
                    switch (state) {
                        case ZegoLiveRoomVideoRendererState.STARTED: {
                            mRenderer.onStart();
                            break;
                        }
                        case ZegoLiveRoomVideoRendererState.NOT_INITIALIZE: {
                            mRenderer.onDispose();
                            break;
                        }
                    }
                    break;
                }
                case ZegoLiveRoomVideoRendererState.STARTED: {
                    switch (state) {
                        case ZegoLiveRoomVideoRendererState.INITIALIZED: {
                            mRenderer.onStop();
                            break;
                        }
                        case ZegoLiveRoomVideoRendererState.NOT_INITIALIZE: {
                            mRenderer.onStop();
                            mRenderer.onDispose();
                            break;
                        }
                    }
                    break;
                }
            }

            // The new state is stored only after the hooks have run.
            mRendererState = state;
        }
    }

    /**
     * A null user selects the local item, which may itself be null.
     */
    private ZegoLiveRoomVideoRenderItem renderItemWithUser(ZegoUser user) {
        if (user == null) {
            return mLocalRenderItem;
        }
        return mRemoteRenderItems.get(user);
    }

    public IZegoLiveRoomVideoRendererStateDataSource mDataSource;
    public ZegoLiveRoomVideoRenderItem mLocalRenderItem;
    /**
     * Keyed by user object, so lookup and removal depend on how ZegoUser compares.
     */
    public Map<ZegoUser, ZegoLiveRoomVideoRenderItem> mRemoteRenderItems = new HashMap<>();

    @Override
    public int dequeueInputBuffer(int width, int height, int[] srides, int[] dataLens, String userID) {
        ZegoUser user = mDataSource.userForStreamID(userID);
        ZegoLiveRoomVideoRenderItem renderItem = renderItemWithUser(user);
        if (renderItem == null) {
            return -1;
        }
        return renderItem.dequeueInputBuffer(width, height, srides, dataLens);
    }

    @Override
    public void queueInputBuffer(int index, String userID, VideoPixelFormat pixelFormat) {
        ZegoUser user = mDataSource.userForStreamID(userID);
        ZegoLiveRoomVideoRenderItem renderItem = renderItemWithUser(user);
        if (renderItem == null) {
            return;
        }
        renderItem.queueInputBuffer(index, pixelFormat);
    }

    @Override
    public VideoFrame getInputBuffer(int index, String userID) {
        ZegoUser user = mDataSource.userForStreamID(userID);
        ZegoLiveRoomVideoRenderItem renderItem = renderItemWithUser(user);
        if (renderItem == null) {
            return null;
        }
        return renderItem.getInputBuffer(index);
    }

    /**
     * Flip mode requests are ignored; frames are always delivered with flip mode 0.
     */
    @Override
    public void setFlipMode(String userID, int flipMode) {
        //not support
    }
}
