/*
 * Builds RxHttp POST requests with encrypted JSON bodies for the lucky28 betting endpoints and for
 * the user's basic info. Each response is parsed with toObservableResponse into its entity class.
 * doBet sends a bet, and getBetConfigInfo has a variant that holds the parsed result back for a
 * given number of milliseconds.
 */
package com.jalmezo.commonmodule.widget.luckyslots;

import com.jalmezo.commonmodule.entity.BetInfoEntity;
import com.jalmezo.commonmodule.entity.DoBetEntity;
import com.jalmezo.commonmodule.entity.Me;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Request builders for the lucky slots feature; every result is delivered on the scheduler
 * returned by AndroidSchedulers.mainThread().
 */
public class LuckySlotsHttpWrapper {

    public static Observable<DoBetEntity> doBet(long betRechargeEnergy,
                                         Long relUserId,
                                         String sid,
                                         int source,
                                         double betGear) {
        // -1 means no gear and sends null. Other values go through their string form, so 0.1
        // becomes exactly 0.1 rather than the binary double's long expansion.
        BigDecimal betGearDecimal = betGear == -1 ? null : new BigDecimal(betGear + "");
        // betType is fixed at 1 for every bet sent here.
        return RxHttp.postEncryptJson("/lucky28/doBetReward")
                .add("betRechargeEnergy", betRechargeEnergy)
                .add("relUserId", relUserId)
                .add("sid", sid)
                .add("betType", 1)
                .add("betGear", betGearDecimal)
                .add("source", source)
                .toObservableResponse(DoBetEntity.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Me> getUserBasicInfo() {
        return RxHttp.postEncryptJson("/userTabel/getUserBasicInfo")
                .toObservableResponse(Me.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BetInfoEntity> getBetConfigInfo() {
        return RxHttp.postEncryptJson("/lucky28/getBetConfigInfo")
                .toObservableResponse(BetInfoEntity.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BetInfoEntity> getBetConfigInfo(long delay) {
        // delay shifts each emitted result by delay ms before the main-thread switch; in RxJava
        // this delay overload does not hold back errors.
        return RxHttp.postEncryptJson("/lucky28/getBetConfigInfo")
                .toObservableResponse(BetInfoEntity.class)
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
