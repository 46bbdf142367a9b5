package web

import com.alibaba.android.arouter.launcher.ARouter

/** Opens the profile editor's sub-pages by their routes. */
object WebUtils {

    /** The user's profile pictures, opened from [rnPage] (the page that asks, e.g. "editInfo"). */
    fun startEditAvatar(rnPage: String) {
        ARouter.getInstance().build("/modulecommon/poster_list_page").withString("rnPage", rnPage).navigation()
    }

    fun startEditNickName() {
        ARouter.getInstance().build("/oversea/editUserNickPage").navigation()
    }

    fun startEditInterestTags(isEditTagPage: Boolean, labelType: Int) {
        ARouter.getInstance().build("/oversea/interestTag")
            .withBoolean("isEditTagPage", isEditTagPage)
            .withInt("mCurrentLabelType", labelType)
            .navigation()
    }

    fun startSetPassword(token: String) {
        ARouter.getInstance().build("/oversea/profile_set_password").withString("token", token).navigation()
    }

    fun startFaceVerification(rnPage: String, proactiveFlag: Int) {
        ARouter.getInstance().build("/oversea/face_verification")
            .withString("rnPage", rnPage)
            .withInt("proactiveFlag", proactiveFlag)
            .navigation()
    }
}
