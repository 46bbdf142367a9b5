package com.jalmezo.commonmodule.util;

import com.jalmezo.commonmodule.R;

/**
 * Default pictures by sex (1 male, otherwise female) and the OSS image/video-frame forms of a
 * resource URL.
 */
public class ResourceUtils {

    private static final String HEAD_SCALE = "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100";
    private static final String COVER_SCALE = "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100";
    private static final String VIDEO_FRAME = "x-oss-process=video/snapshot,t_0,f_jpg";

    public static int getDefaultHead() {
        return R.drawable.ic_placeholder_head;
    }

    public static int getDefaultHead(int sex) {
        return sex == 1 ? R.drawable.src_res_common_images_personal_pic_male
                : R.drawable.src_res_common_images_personal_pic_female;
    }

    public static int getPopularDefaultVideo(int sex) {
        return getDiscoverDefaultVideo(sex);
    }

    public static int getDiscoverDefaultVideo(int sex) {
        return sex == 1 ? R.drawable.discover_default_male : R.drawable.discover_default_female;
    }

    public static int getImagePlaceholder() {
        return R.drawable.placeholder;
    }

    public static String getResourceHeadUrl(String url) {
        return StringUtils.getScaleImageUrl(url, HEAD_SCALE);
    }

    public static String getResourceCoverUrl(String url) {
        return StringUtils.getScaleImageUrl(url, COVER_SCALE);
    }

    public static String getVideoCoverUrl(String videoUrl) {
        return StringUtils.getVideoFirstFrameUrl(videoUrl, VIDEO_FRAME);
    }

    public static String getVideoCoverUrlWithWH(String videoUrl, int width, int height) {
        return StringUtils.getVideoFirstFrameUrl(videoUrl, VIDEO_FRAME + ",w_" + width + ",h_" + height + ",m_fast");
    }
}
