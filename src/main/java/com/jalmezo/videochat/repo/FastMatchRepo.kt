package com.jalmezo.videochat.repo

import com.jalmezo.commonmodule.entity.CoverAuditStatus
import com.jalmezo.videochat.entity.FemaleMatchEarnEntity
import com.jalmezo.videochat.entity.MatchStartCheckEntity
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * The fast-match requests of FastMatchController: each one asks the server and returns its answer,
 * or throws the server's refusal.
 */
class FastMatchRepo {

    /** What a woman earned in one fast match: the men matched with her. */
    class QuickPairEarnEntity {
        var matchList: List<FemaleMatchEarnEntity>? = null
    }

    suspend fun checkQuickPair(): MatchStartCheckEntity =
        RxHttp.postEncryptJson("/quickPair/checkQuickPair")
            .toAwaitResponse<MatchStartCheckEntity>().await()

    suspend fun startQuickPairForFemale(bizCode: String, sid: Long): MatchStartCheckEntity =
        RxHttp.postEncryptJson("/quickPair/startQuickPairForFemale")
            .add("bizCode", bizCode)
            .add("sid", sid)
            .toAwaitResponse<MatchStartCheckEntity>().await()

    suspend fun addFollow(focusUserid: Long, focusSign: Int, sid: Long): String =
        RxHttp.postEncryptJson("/userFoucs/addFocus")
            .add("focusUserid", focusUserid)
            .add("focusSign", focusSign)
            .add("sid", sid)
            .toAwaitResponse<String>().await()

    suspend fun getQuickPairEarn(bizCode: String): QuickPairEarnEntity =
        RxHttp.postEncryptJson("/quickPair/getQuickPairEarn")
            .add("bizCode", bizCode)
            .toAwaitResponse<QuickPairEarnEntity>().await()

    suspend fun endQuickPair(bizCode: String, endCode: Int): String =
        RxHttp.postEncryptJson("/quickPair/endQuickPairForNotEarn")
            .add("bizCode", bizCode)
            .add("endCode", endCode)
            .toAwaitResponse<String>().await()

    suspend fun reqVideoReceived(sid: Long, receiveCode: Int, matchWaitBizCode: String): String =
        RxHttp.postEncryptJson("/videoChatCom/reqVideoGetReceivedOver")
            .add("sid", sid)
            .add("receiveCode", receiveCode)
            .add("matchWaitBizCode", matchWaitBizCode)
            .toAwaitResponse<String>().await()

    suspend fun getCoverAuditStatus(): CoverAuditStatus =
        RxHttp.postEncryptJson("/userSetUp/getCoverAuditStatus")
            .toAwaitResponse<CoverAuditStatus>().await()

    suspend fun checkSendMessage(userId: Long): String =
        RxHttp.postEncryptJson("/privateChat/checkSendPrivateMsg")
            .add("touserid", userId)
            .toAwaitResponse<String>().await()
}
