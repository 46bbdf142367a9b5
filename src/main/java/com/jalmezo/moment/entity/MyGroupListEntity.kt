/*
 * Serializable description of one group the user belongs to, with an isSelect flag for marking it
 * in a list.
 */
package com.jalmezo.moment.entity

import java.io.Serializable

class MyGroupListEntity : Serializable {
    var role: Int = 0 // 用户角色
    var type: Int = 0 //群组类型
    var roomId: Long = 0
    var userCount: Int = 0//成员人数
    var name: String = ""// 群名称
    var poster: String = ""//群头像
    var description: String = ""//群简介
    var isSelect = false
}
