package com.jalmezo.chat.mine.page

import com.jalmezo.chat.entity.UserIdolsRankInfoEntity
import com.jalmezo.commonmodule.util.DataUtil

/**
 * Merges a newly loaded rank page into the adapter. It passes the adapter's data and the new
 * rankList to DataUtil.removeDuplicate, skipping that call when the page is empty, then resubmits
 * the adapter's list.
 */
internal class LoadNextDataCallback(private val activity: LiveIdolsRankFullActivity) : (UserIdolsRankInfoEntity) -> Unit{
    override fun invoke(userIdolsRankInfoEntity: UserIdolsRankInfoEntity) {
        activity.apply {
            val needAddList = mAdapter.data
            if(!userIdolsRankInfoEntity.rankList.isEmpty()){
                DataUtil.removeDuplicate(needAddList, userIdolsRankInfoEntity.rankList)
            }
            mAdapter.replaceData(needAddList)
        }
    }
}
