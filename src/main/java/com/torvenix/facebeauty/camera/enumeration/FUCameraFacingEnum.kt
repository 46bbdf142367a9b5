package com.torvenix.facebeauty.camera.enumeration

/**
 * @Description 摄像头的朝向
 */
enum class FUCameraFacingEnum {

    /**
     * 前置摄像头
     */
    CAMERA_FRONT,

    /**
     * 后置摄像头
     */
    CAMERA_BACK,

}
