package com.jalmezo.commonmodule.router.service;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;

/**
 * ARouter's DegradeService: a path that no route table holds is logged and not opened.
 */
@Route(path = "/service/degrade")
public class DegradeServiceImpl implements DegradeService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void onLost(Context context, Postcard postcard) {
        Log.w("DegradeService", "no route for " + postcard.getPath());
    }
}
