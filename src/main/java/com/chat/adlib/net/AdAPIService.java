/*
 * Each call sends a RequestBody parameter marked a_2 to the path constant from AdApiContact named
 * in its o_2 annotation, and returns an i_2 of the reply type. Only the paths are given here, not
 * the base URL.
 */
package com.chat.adlib.net;

import ac.i_2;

import com.chat.adlib.model.AdBaseNetBean;
import com.chat.adlib.model.AdListBeanAd;
import com.chat.adlib.model.AdStartBean;
import com.chat.adlib.model.SuccessResultBean;

import ng.a_2;
import ng.o_2;

import okhttp3.RequestBody;

public interface AdAPIService {
    /**
     * 上传用户基本信息
     * */
    @o_2(AdApiContact.AD_CREATE_USER_INFO)
    i_2<SuccessResultBean> login(@a_2 RequestBody body);

    /**
     * 获取广告列表
     */
    @o_2(AdApiContact.AD_GET_AD_LIST)
    i_2<AdListBeanAd> getAdList(@a_2 RequestBody body);

    /***
     * 广告开始观看
     */
    @o_2(AdApiContact.AD_START_WATCH)
    i_2<AdStartBean> adStartWatch(@a_2 RequestBody body);

    /***
     * 广告结束观看
     */
    @o_2(AdApiContact.AD_END_WATCH)
    i_2<AdBaseNetBean> adEndWatch(@a_2 RequestBody body);

}
