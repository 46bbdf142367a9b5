/*
 * Copies launch values from the intent of a ChametRankSingleActivity into its public fields, so
 * they are set before the activity reads them. Each field's current value is the fallback, so a
 * missing key leaves the field's initial value in place.
 */
package com.jalmezo.chat.rank

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChametRankSingleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if this injector is given any other target type.
        val substitute = target as ChametRankSingleActivity
        val extras = substitute.intent.extras

        // With no extras bundle, every string field keeps its initial value, e.g. rankCountryNo
        // stays "99999"; otherwise getString returns the field's value when the key is absent.
        substitute.rankCountryNo = if (extras == null) {
            substitute.rankCountryNo
        } else {
            extras.getString("rankCountryNo", substitute.rankCountryNo)
        }
        substitute.rankCountryPic = if (extras == null) {
            substitute.rankCountryPic
        } else {
            extras.getString("rankCountryPic", substitute.rankCountryPic)
        }
        substitute.rankCountryName = if (extras == null) {
            substitute.rankCountryName
        } else {
            extras.getString("rankCountryName", substitute.rankCountryName)
        }
        substitute.rankCityName = if (extras == null) {
            substitute.rankCityName
        } else {
            extras.getString("rankCityName", substitute.rankCityName)
        }
        substitute.rankCityNo = if (extras == null) {
            substitute.rankCityNo
        } else {
            extras.getString("rankCityNo", substitute.rankCityNo)
        }
        // The boolean and long are read through the intent's own getters, which return the given
        // default when extras are missing, so no null check is needed.
        substitute.isCharmRank = substitute.intent.getBooleanExtra(
            "isCharmRank",
            substitute.isCharmRank
        )
        substitute.toUserId = substitute.intent.getLongExtra("toUserId", substitute.toUserId)
    }
}
