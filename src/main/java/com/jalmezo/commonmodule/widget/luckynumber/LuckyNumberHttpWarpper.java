/*
 * Wraps the lucky28 endpoints as Observables that deliver on the Android main thread. One places a
 * bet through CallReceiveRequestHelper; the other fetches bet configuration, with an optional
 * delay.
 */
package com.jalmezo.commonmodule.widget.luckynumber;

import com.jalmezo.commonmodule.entity.BetInfoEntity;
import com.jalmezo.commonmodule.entity.DoBetEntity;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import requests.CallReceiveRequestHelper;

public class LuckyNumberHttpWarpper {

    public static Observable<DoBetEntity> doBet(long totalCamet, Long toUserId, String betType, int requestId, int multiple){

        // Parameters as sent: totalCamet as betRechargeEnergy, toUserId as relUserId, betType as
        // sid, and multiple as betType. requestId, the built request, the key "source" and
        // DoBetEntity.class all go to CallReceiveRequestHelper.request.
        Observable<DoBetEntity> rxLifeMainThread = CallReceiveRequestHelper.request(requestId,
                RxHttp.postEncryptJson("/lucky28/doBetReward")
                        .add("betRechargeEnergy", totalCamet)
                        .add("relUserId", toUserId)
                        .add("sid", betType)
                        .add("betType",multiple), "source", DoBetEntity.class)
                .observeOn(AndroidSchedulers.mainThread());
        return rxLifeMainThread;
    }

    public static Observable<BetInfoEntity> getBetConfigInfo(){
        return RxHttp.postEncryptJson("/lucky28/getBetConfigInfo")
                .asResponse(BetInfoEntity.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request, but the response is held back by delaySecond counted in milliseconds, so 1500
     * waits 1.5 seconds after the reply arrives.
     */
    public static Observable<BetInfoEntity> getBetConfigInfo(long delaySecond){
        return RxHttp.postEncryptJson("/lucky28/getBetConfigInfo")
                .asResponse(BetInfoEntity.class)
                .delay(delaySecond, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
