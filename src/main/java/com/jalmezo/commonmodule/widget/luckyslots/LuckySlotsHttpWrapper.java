package com.jalmezo.commonmodule.widget.luckyslots;

import com.jalmezo.commonmodule.entity.BetInfoEntity;
import com.jalmezo.commonmodule.entity.DoBetEntity;
import com.jalmezo.commonmodule.entity.Me;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import rxhttp.wrapper.param.RxHttp;

import u9.m_2;

import w9.a_2;

/**
 * Request builders for the lucky slots feature; every result is delivered on the scheduler
 * returned by a_2.a().
 */
public class LuckySlotsHttpWrapper {

    public static m_2<DoBetEntity> doBet(long betRechargeEnergy,
                                         Long relUserId,
                                         String sid,
                                         int source,
                                         double betGear) {
        // -1 means no gear and sends null. Building from the string keeps the decimal text, so 0.1
        // stays 0.1 rather than its binary expansion.
        BigDecimal betGearDecimal = betGear == -1 ? null : new BigDecimal(betGear + "");
        return RxHttp.postEncryptJson("/lucky28/doBetReward")
                .add("betRechargeEnergy", betRechargeEnergy)
                .add("relUserId", relUserId)
                .add("sid", sid)
                .add("betType", 1)
                .add("betGear", betGearDecimal)
                .add("source", source)
                .toObservableResponse(DoBetEntity.class)
                .observeOn(a_2.a());
    }

    public static m_2<Me> getUserBasicInfo() {
        return RxHttp.postEncryptJson("/userTabel/getUserBasicInfo")
                .toObservableResponse(Me.class)
                .observeOn(a_2.a());
    }

    public static m_2<BetInfoEntity> getBetConfigInfo() {
        return RxHttp.postEncryptJson("/lucky28/getBetConfigInfo")
                .toObservableResponse(BetInfoEntity.class)
                .observeOn(a_2.a());
    }

    /**
     * The request goes out on subscription; only the result is held back by delay milliseconds.
     */
    public static m_2<BetInfoEntity> getBetConfigInfo(long delay) {
        return RxHttp.postEncryptJson("/lucky28/getBetConfigInfo")
                .toObservableResponse(BetInfoEntity.class)
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(a_2.a());
    }
}
