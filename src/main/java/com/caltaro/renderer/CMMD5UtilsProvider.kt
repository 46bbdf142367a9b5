/*
 * A function object that builds a new CMMD5Utils on every call.
 */
package com.caltaro.renderer

import com.jalmezo.commonmodule.util.md5.CMMD5Utils

internal object CMMD5UtilsProvider : () -> CMMD5Utils {
    override fun invoke(): CMMD5Utils {
        return CMMD5Utils()
    }
}
