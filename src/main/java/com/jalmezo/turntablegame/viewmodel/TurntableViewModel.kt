/*
 * Sends two encrypted JSON POSTs for the lucky wheel, each launched on viewModelScope on the main
 * dispatcher. Config loading writes into one LiveData that callers observe. Betting reports
 * through a callback and keeps its Job, so a second bet is ignored while the first is still
 * running.
 */
package com.jalmezo.turntablegame.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.ResponseParser
import com.jalmezo.turntablegame.entity.BetConfigInfo
import com.jalmezo.turntablegame.entity.DoBetInfo
import com.rxjava.rxlife.ScopeViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TurntableViewModel(application: Application) : ScopeViewModel(application) {
    /**
     * A single instance is returned by every loadBetConfigInfo call, and each successful load
     * overwrites its value.
     */
    private val betConfigInfo = MutableLiveData<BetConfigInfo>();

    private var job: Job? = null;


    /**
     * 获取转盘配置信息
     */
    fun loadBetConfigInfo(bizCode: String?): MutableLiveData<BetConfigInfo> {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Any failure is silently dropped, so observers keep the previous value or receive
                // none.
                betConfigInfo.value = RxHttp.postEncryptJson("/luckyWheel/getBetConfigInfo")
                    .add("bizCode", bizCode)
                    .toParser(object : ResponseParser<BetConfigInfo>() {})
                    .await()
            } catch (e: Exception) {
            }
        }
        // This returns at once, before the request finishes, and the result arrives later through
        // the LiveData.
        return betConfigInfo
    }

    /**
     * 下注
     * @bizCode 活动code
     * @sourceType 下注方式，仅 3 原样提交，其余按 2 提交
     * @betEnergies 下注项列表，以 JSON 提交
     * @totalBetEnergy 总下注金额
     */
    fun doUserBet(
        bizCode: String?,
        sourceType: Int,
        betEnergies: List<Map<String, Any>>,
        totalBetEnergy: Long,
        onResult: (DoBetInfo?) -> Unit
    ) {
        // While a bet is in flight, a new call returns without ever invoking its onResult.
        if (job?.isActive == true) return
        job = viewModelScope.launch(Dispatchers.Main) {
            try {
                // Any sourceType other than 3 is sent as 2.
                var st = 2
                if (sourceType == 3) {
                    st = 3
                }
                var doBeInfo = RxHttp.postEncryptJson("/luckyWheel/doUserBet")
                    .add("bizCode", bizCode)
                    .add("betEnergies", GsonUtils.toJson(betEnergies))
                    .add("totalBetEnergy", totalBetEnergy)
                    .add("sourceType", st)
                    .toParser(object : ResponseParser<DoBetInfo>() {})
                    .await()
                onResult(doBeInfo)
            } catch (e: Exception) {
                // The callback gets null before the error is shown, so callers can reset their
                // state first.
                onResult(null)
                ErrorInfo(e).show()
            }
        }
    }

}
