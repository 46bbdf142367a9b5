/*
 * An analytics parameter set that exposes its inherited map and records a scene id in it.
 */
package com.jalmezo.commonmodule.util.track.param

import com.solvotix.echat.media.analytics.AnalyticsParam

class TrackParam: AnalyticsParam() {
    private var sceneId: String? = null
    override fun init(
        uid: String,
        did: String,
        appName: String,
        appVersion: String
    ) {
        super.init(uid, did, appName, appVersion)
    }

    fun getData(): Map<String, Any> {
        return mMap
    }

    /**
     * Keeps the id in a field and also writes it to the map under scene_id.
     */
    fun setSceneId(sceneId: String) {
        this.sceneId = sceneId
        mMap["scene_id"] = sceneId
    }

    companion object
}
