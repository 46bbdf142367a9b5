package com.jalmezo.commonmodule.widget.dialog.beauty;

import com.blankj.utilcode.util.SPUtils;

import beautyeffect.BeautyEffectHelper;

/**
 * A beauty slider's value is saved under its key and set on the effect engine under its parameter code.
 */
class BeautyParamSyncer {

    static void sync(String key, int value, int type, int engineValue) {
        SPUtils.getInstance().put(key, value);
        BeautyEffectHelper.applyBeautyParam(type, engineValue);
    }
}
