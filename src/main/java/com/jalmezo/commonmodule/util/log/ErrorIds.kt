/*
 * Enumerates error categories, each carrying a code string from "1" to "9" in declaration order.
 * code is a var, so it can be reassigned at runtime on the shared enum constant.
 */
package com.jalmezo.commonmodule.util.log

enum class ErrorIds(var code: String) {
    /**
     * 礼物资源zip包解压缩或下载
     */
    ZIP_UNZIP_FAIL("1"),

    /**
     *视频播放(礼物、迎宾) 播放结果
     */
    VIDEO_PLAY_RESULT("2"),

    /**
     *视频压缩结果
     */
    VIDEO_COMPRESS_RESULT("3"),

    /**
     * zego token过期
     */
    ZEGO_TOKEN_EXPIRED("4"),

    /**
     * 图片加载异常
     */
    GLIDE_LOAD_ERROR("5"),

    /**
     * 用户被划分到对照组
     */
    INTERCEPT_USER("6"),

    /**
     * 冷启动流程出错
     */
    STARTUP_ERROR("7"),
    IMAGE_UPLOAD_ERROR("8"),

    /**
     * 视频上传错误
     */
    VIDEO_UPLOAD_ERROR("9")
}
