/*
 * A Keep-annotated holder for a face verification result whose fields default to empty or zero;
 * toString lists every field.
 */
package com.jalmezo.commonmodule.face.entity

import androidx.annotation.Keep

@Keep
class FaceAuthResultEntity {
    var bizToken: String = ""
    var resultCode:Int = 0
    var decryptionKey: String = ""
    var faceFlag:Int = 0
    var picUrl:String = ""
    var picId:String = ""

    override fun toString(): String {
        return "FaceAuthResultEntity(bizToken=$bizToken, resultCode=$resultCode, decryptionKey=$decryptionKey, faceFlag=$faceFlag, picUrl=$picUrl, picId=$picId)"
    }

}
