/*
 * Turns PK stream info into a posted EventLivePkMatched. It reads the user and room ids from a
 * JSON matchMessage, parses its auth URL list with Gson, and sends these values along with pkId
 * and height.
 */
package com.jalmezo.chat.singleLive

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.jalmezo.chat.entity.LiveGetPkStreamInfo
import com.jalmezo.commonmodule.entity.UserAuthUrlBean
import com.jalmezo.commonmodule.eventbus.EventLivePkMatched
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

internal val pkStreamMatchHandler: (LiveGetPkStreamInfo?) -> Unit = { info ->
    info?.takeIf {
        // Null info or an empty matchMessage posts nothing.
        !TextUtils.isEmpty(it.matchMessage)
    }?.run {
        // getString and getLong throw a JSONException when a key is missing, and nothing here
        // catches it.
        val jsonObject = JSONObject(this.matchMessage)
        val authUrlInfo = jsonObject.getString("authUrlInfo")
        // 去掉所有的转义字符就行了
        val repAuthUrlInfo = authUrlInfo.replace("\\", "")
        val to = jsonObject.getLong("to")
        val from = jsonObject.getLong("from")
        val pkRoomId = jsonObject.getLong("pkRoomId")
        // The token's type makes Gson build a list of UserAuthUrlBean elements rather than raw
        // maps.
        val instance = GsonUtils.fromJson<java.util.ArrayList<UserAuthUrlBean>>(
                repAuthUrlInfo,
                ArrayListUserAuthUrlToken().type
        )
        EventBus.getDefault().post(
                EventLivePkMatched(
                        this.pkId,
                        pkRoomId,
                        to,
                        from,
                        true,
                        height,
                        instance
                )
        )
    }
}
