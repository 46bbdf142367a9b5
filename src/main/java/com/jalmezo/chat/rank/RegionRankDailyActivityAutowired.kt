package com.jalmezo.chat.rank

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the route extras of /oversea/RegionRankDaily into RegionRankDailyActivity, as ARouter's
 * processor writes it for the activity's @Autowired fields.
 */
class `RegionRankDailyActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as RegionRankDailyActivity
        val intent = substitute.intent
        substitute.countryNo = intent.getIntExtra("rankCountryNo", substitute.countryNo)
        substitute.countryFlagUrl = intent.extras?.getString("rankCountryPic", substitute.countryFlagUrl) ?: substitute.countryFlagUrl
        substitute.countryName = intent.extras?.getString("rankCountryName", substitute.countryName) ?: substitute.countryName
        substitute.rankChildType = intent.getIntExtra("rankChildType", substitute.rankChildType ?: 0)
        substitute.rankType = intent.getIntExtra("rankType", substitute.rankType ?: 0)
    }
}
