/*
 * Holds a nullable list of camera resolution entries, which stays null until assigned.
 */
package com.jalmezo.commonmodule.entity

class CameraCollectResolutionRatioResult {
    var params: List<CameraCollectResolutionRatioEntity>? = null
}
