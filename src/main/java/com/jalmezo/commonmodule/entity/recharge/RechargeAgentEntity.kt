package com.jalmezo.commonmodule.entity.recharge

/** The recharge agents of the user's country, how to contact them (1 WhatsApp, 2 chat) and a notice. */
data class RechargeAgentEntity(
    val jumpType: Int = 1,
    val rechargeAgentList: MutableList<RechargeAgentItemEntity?> = mutableListOf(),
    val noticeContent: String? = "",
)

/** One recharge agent. */
data class RechargeAgentItemEntity(
    val userid: String? = null,
    val nickName: String? = "",
    val userPic: String? = "",
    val sex: Int? = 0,
    val countryFlagUrl: String? = "",
    val whatsApp: String? = "",
    val appendText: String? = "",
)
