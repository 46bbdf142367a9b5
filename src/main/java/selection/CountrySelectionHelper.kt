package selection

import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import org.greenrobot.eventbus.EventBus

/**
 * Hands a choice of the country/language selector to the page that opened it, by the selector's type:
 * 3 the moments page (2348 country, 2349 language, 2350 all), 2, 6 and 7 the discover lists (2394 country,
 * 2395 language, the type as extInfo so each list takes only its own), 1 the home list (2071 country),
 * 8 the rank pages (2357 country).
 * Only the moments page offers "All".
 */
object CountrySelectionHelper {

    @JvmStatic
    fun isShowAll(type: Int): Boolean = type == 3

    @JvmStatic
    fun selectAll(type: Int) {
        if (type == 3) EventBus.getDefault().post(EventCenter<Any>(EventConstant.MOMENT_REFRESH_LIST_BY_ALL))
    }

    @JvmStatic
    fun selectCountry(type: Int, country: CountryInfoEntity) {
        when (type) {
            3 -> EventBus.getDefault().post(EventCenter(EventConstant.MOMENT_REFRESH_LIST_BY_SELECTED_COUNTRY, country))
            2, 6, 7 -> EventBus.getDefault().post(EventCenter(EventConstant.LIVE_DISCOVER_SELECTED_COUNTRY, country, type))
            1 -> EventBus.getDefault().post(EventCenter(2071, country))
            8 -> EventBus.getDefault().post(EventCenter(EventConstant.RANK_REFRESH_LIST_BY_SELECTED_COUNTRY, country))
        }
    }

    @JvmStatic
    fun selectLanguage(type: Int, language: LanguageEntity) {
        when (type) {
            3 -> EventBus.getDefault().post(EventCenter(EventConstant.MOMENT_REFRESH_LIST_BY_SELECTED_LANGUAGE, language))
            2, 6, 7 -> EventBus.getDefault().post(EventCenter(EventConstant.LIVE_DISCOVER_SELECTED_LANGUAGE, language, type))
        }
    }
}
