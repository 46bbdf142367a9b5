/*
 * Keeps one process-wide face mask countdown configuration, parsed from config key m2366 on first
 * access and reused after that.
 */
package com.jalmezo.commonmodule.manager

import com.blankj.utilcode.util.GsonUtils
import com.jalmezo.commonmodule.entity.recharge.FaceMaskCountDownEntity

/*
 * 公共对象类
 */
object CMMValueManager {
    /*********************************FaceMaskCountDownEntity-start****************************************/
    private val faceMaskCountDownEntityLazy: Lazy<FaceMaskCountDownEntity> = lazy {
        // The second argument is the fallback JSON, with values such as liveDelay 45 and
        // matchCountDown 5. Because the lazy block runs only once, later config changes are not
        // seen.
        GsonUtils.fromJson(
                ConfigManager.getInstance().getString("m2366", "{\"liveDelay\":45,\"liveCountDown\":30,\"liveWaitDelay\":10,\"liveWaitCountDown\":30,\"matchDelay\":10,\"matchCountDown\":5}"),
                FaceMaskCountDownEntity::class.java)
    }

    /**
     * Lets Java callers call this method on the class directly, without going through INSTANCE.
     */
    @JvmStatic
    fun getFaceMaskCountDownEntity(): FaceMaskCountDownEntity {
        return faceMaskCountDownEntityLazy.value
    }
    /*********************************FaceMaskCountDownEntity-end****************************************/
}
