package groupjoin

import android.content.Context
import router.RouterHelper

/** The join button of the my-groups list: it opens the group search, where a group to join is found. */
object JoinGroupHelper {
    fun joinGroup(context: Context) {
        RouterHelper.getInstance().build("/chat_group/search_group").navigation(context)
    }
}
