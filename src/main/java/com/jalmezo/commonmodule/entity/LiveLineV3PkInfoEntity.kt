/*
 * Mutable PK state holder. The user list is nullable and starts as null, so readers must handle a
 * missing list.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import com.jalmezo.commonmodule.LiveLineV3UserBean

@Keep
class LiveLineV3PkInfoEntity{


    var pkId:Long=0
    var status=0
    var pkUserCount=0
    var userLiveLineDtoList:MutableList<LiveLineV3UserBean>?=null
    var yellowEnergy:Long=0
    var blueEnergy:Long=0
    var height=0
    var surplusSeconds=0L
    var callerUserId:Long=0
    var lineId=""
    /**
     * The setter is private, so outside code can only read this flag, which starts false.
     */
    var showLinePk=false
        private set
    var campType=0
    var resultType=0

}
