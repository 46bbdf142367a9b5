package listener

import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.chat.recommend.vm.MergeData
import com.jalmezo.commonmodule.entity.CountryInfoEntity

/** A page of the home lists that reloads for the country and language picked above it. */
interface MergeDataListener {
    fun onMergeDataChanged(data: MergeData<CountryInfoEntity, LanguageEntity>)
}
