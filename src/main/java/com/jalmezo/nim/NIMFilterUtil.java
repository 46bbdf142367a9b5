/*
 * Remembers, per uid in preferences, which message sids were seen, so that a sid seen again within
 * about 30 minutes is reported as a repeat.
 */
package com.jalmezo.nim;

import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.nim.entity.Sid303;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.utils.GsonUtil;

import prefs.PreferenceUtil;

/**
 * describe: 消息体 重复过滤方法
 */
public class NIMFilterUtil {

    public static boolean isRepeat(int uid, long sid) {
        // The list is stored as JSON Sid303 entries under "SID_" + uid; a null result starts an
        // empty list.
        List<Sid303> sid303List = GsonUtil.getObject(PreferenceUtil.getString("SID_" + uid, ""), ParameterizedTypeImpl.get(List.class, Sid303.class));
        if(sid303List == null){
           sid303List = new ArrayList<>();
        }
        //疑似重复 过滤
        Iterator<Sid303> sid303Iterator = sid303List.iterator();
        while (sid303Iterator.hasNext()) {
            Sid303 sid303 = sid303Iterator.next();
            // A match returns true at once, so the list is not rewritten and entries after it are
            // not checked for age.
            if(sid303.getSid() == sid){
                return true;
            }
            // 30 * 1000 * 60 = 1,800,000 ms, so entries older than 30 minutes are dropped as the
            // loop passes them.
            if (sid303.getTime() < System.currentTimeMillis() - 30 * 1000 * 60) {
                sid303Iterator.remove();
            }
        }
        // The new sid is appended and saved, so the next call with the same sid returns true.
        sid303List.add(new Sid303(sid));
        //缓存sid列表
        PreferenceUtil.putString("SID_" + uid, GsonUtils.toJson(sid303List));
        return false;
    }
}
