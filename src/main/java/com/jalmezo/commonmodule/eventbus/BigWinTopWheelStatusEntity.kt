/*
 * Serializable status record whose fields all have defaults, so it can be built with no arguments.
 */
package com.jalmezo.commonmodule.eventbus

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BigWinTopWheelStatusEntity(var bizCode:String = "", var host: Int = 0, var guest: Int = 0,var audience:Int = 0,var currentTime:Long = 0,var code:Int = 0):Serializable{

}
