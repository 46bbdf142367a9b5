package com.zego.wrapper.mediaio;

/**
 * Holds the int codes passed through the frame callbacks; no PixelFormat constant is 0, so 0 marks
 * a format that could not be mapped.
 */
public final class MediaIO {
    /**
     * 数据内容
     * Data content
     */
    public static final class BufferType {
        /** 直接的字节缓冲区 */
        public static final int BYTE_BUFFER = 1;
        /** 字节组 */
        public static final int BYTE_ARRAY = 2;
        /** 纹理 */
        public static final int TEXTURE = 3;
    }

    /**
     * 数据格式
     * Data format
     */
    public static final class PixelFormat {
        /** I420 */
        public static final int I420 = 1;
        /** NV21 */
        public static final int NV21 = 3;
        /** RGBA32 */
        public static final int RGBA = 4;
        /** 2D 纹理 */
        public static final int TEXTURE_2D = 10;
    }
}
