package scheme;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens pages that an in-app link names: here the gift honor wall of a user.
 */
public final class SchemeController {

    private SchemeController() {
    }

    /** type and defaultItem are the wall page's own extras (wall kind and the tab it opens on). */
    public static void jumpToHonorWallActivity(long toUserId, int type, int defaultItem) {
        ARouter.getInstance().build("/oversea/user_received_gift_list")
                .withLong("toUserId", toUserId)
                .withInt("type", type)
                .withInt("defaultItem", defaultItem)
                .navigation();
    }
}
