/*
 * Reports a download's phase along with its progress and message, which start at 0 and empty.
 */
package com.caltaro.renderer.entity

class RendererDownStatusBean(status: StatusEnum){
    /**
     * Declared without an initializer, so the init block must assign it from the constructor
     * parameter.
     */
    var status: StatusEnum;
    var downloadProgress = 0;
    var message: String = "";
    enum class StatusEnum(){
        /**
         * 美颜下载开始准备
         */
        PREPARE,
        /**
         * 美颜下载开始
         */
        START,
        /**
         * 美颜下载中
         */
        DOWNLOADING,
        /**
         * 美颜下载完成
         */
        FINISH,
        /**
         * 美颜下载失败
         */
        ERROR,
    }
    init {
        this.status = status;
    }
}
