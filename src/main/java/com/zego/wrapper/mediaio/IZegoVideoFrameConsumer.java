package com.zego.wrapper.mediaio;

import java.nio.ByteBuffer;

/** This interface is defined to receive data of corresponding type as input source */
public interface IZegoVideoFrameConsumer {
    /**
     * 通过 TEXTURE 方式填充视频帧
     * Fill video frames in TEXTURE mode
     *
     * @param textureID        纹理 ID
     *          Texture ID
     * @param pixelFormat      像素格式
     *          Pixel format
     * @param width            宽
     *          Width
     * @param height           高
     *          Height
     * @param flipMode         翻转模式
     *          Flip mode
     * @param referenceTimeMillisecond 参考时间（以毫秒为单位）
     *          Reference time, in milliseconds
     * @param matrix           传入 4×4 自定义矩阵
     *          Pass in a 4×4 custom matrix
     */
    void consumeTextureFrame(int textureID, int pixelFormat, int width, int height, int flipMode,
                             long referenceTimeMillisecond, float[] matrix);

    /**
     * 通过 DIRECT_BUFFER 方式填充视频帧
     * Fill video frames in DIRECT_BUFFER mode
     *
     * @param buffer           缓冲区
     *          Buffer
     * @param pixelFormat      像素格式
     *          Pixel format
     * @param width            宽
     *          Width
     * @param height           高
     *          Height
     * @param flipMode         翻转模式
     *          Flip mode
     * @param referenceTimeMillisecond 参考时间（以毫秒为单位）
     *          Reference time, in milliseconds
     */
    void consumeByteBufferFrame(ByteBuffer buffer, int pixelFormat, int width, int height, int flipMode,
                               long referenceTimeMillisecond);

    /**
     * 通过 ARRAY 方式填充视频帧
     * Fill video frames in ARRAY mode
     *
     * @param array            数组
     *          Array
     * @param pixelFormat      像素格式
     *          Pixel format
     * @param width            宽
     *          Width
     * @param height           高
     *          Height
     * @param flipMode         翻转模式
     *          Flip mode
     * @param referenceTimeMillisecond 参考时间（以毫秒为单位）
     *          Reference time, in milliseconds
     */
    void consumeByteArrayFrame(byte[] array, int pixelFormat, int width, int height, int flipMode,
                                long referenceTimeMillisecond);
}
