package com.zego.wrapper.mediaio;

/**
 * 自定义输入源
 * Custom input source
 */
public interface IZegoVideoSource {
    /**
     * 初始化视频帧数据源
     * Initialize video frame data source
     *
     * @param consumer 外部输入消费者
     *                 External input consumer
     * @return 初始化是否成功
     * Initialization success?
     */
    boolean onInitialize(IZegoVideoFrameConsumer consumer);

    /**
     * 开始采集
     * Start capturing
     *
     * @return 开始是否成功
     * Success?
     */
    boolean onStart();

    /**
     * 停止采集
     * Stop capturing
     */
    void onStop();

    /**
     * 解初始化
     * uninitialization
     */
    void onDispose();

    /**
     * 获取缓冲区类型
     * Get the buffer type
     */
    int getBufferType();
}
