/*
 * Mutable message record: every string field defaults to empty and userid defaults to -1, so
 * fields that are never set are never null.
 */
package com.jalmezo.commonmodule.entity

class LiveHistoryMsgEntity {
    var accountType = 0//账号 0普通 1虚拟号 2CP运营
    var atMembersInfo: String = ""
    var bizCode: String = ""
    var content = ""
    var currentVipLevel = 0
    var isOfficial = 0
    var isTranslate = 0
    var name: String = ""
    var sex = 0
    var translateContent: String = ""
    var userid: Long = -1//发消息用户id
    var userpic: String = ""
    var vLevel = 0
    var picurl: String = ""


    /**
     * Prints only six fields. Mention, translation, official, VIP and picurl values are left out.
     */
    override fun toString(): String {
        return "LiveHistoryMsgEntity(userid=$userid, sex=$sex, vLevel=$vLevel, userpic='$userpic', name='$name', content='$content')"
    }




}
