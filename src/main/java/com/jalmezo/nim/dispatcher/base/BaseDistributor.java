/*
 * Routes incoming JSON by integer type to handler methods of the concrete subclass. The
 * constructor maps each @Inject value to its annotated method, and onDispatch looks the type up
 * and invokes that method reflectively.
 */
package com.jalmezo.nim.dispatcher.base;

import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.database.entity.ChatMsgEntity;
import com.jalmezo.nim.dispatcher.annotation.Inject;

import f.y.c.a.a_2;

import g.d.h.b_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import l.b.a.d_2;

public abstract class BaseDistributor implements Distributor {

    public Map<Integer, Method> mMethodMap = new HashMap<>();

    public BaseDistributor() {
        // 事件注册
        Method[] methods = this.getClass().getDeclaredMethods();
        for (Method method : methods) {
            Inject annotation = method.getAnnotation(Inject.class);
            if (annotation != null) {
                setupType(annotation.value(), method);
            }
        }
    }

    private void setupType(int type, Method method) {
        // A repeated type keeps whichever method is put last.
        mMethodMap.put(type, method);
    }

    public void insert(a_2<ChatMsgEntity> api, ChatMsgEntity entity) {
       api.a(entity).subscribeOn(b_2.b()).subscribe();
    }


    @Override
    public void onDispatch(int type, String json) {
        // Without context, chatId is null and msgIdServer is 0.
        this.onDispatch(type, json, null,0L);
    }

    public void postEvenBus(EventCenter eventCenter){
        d_2.a().a(eventCenter);
    }

    @Override
    public void onDispatch(int type, String json, String chatId, long msgIdServer) {
        Method method = mMethodMap.get(type);
        if (method != null) {
            // method != null，反射JSON到Method的第一个参数里面
            try {
                // Handlers must accept (String, String, long) in that order.
                method.invoke(this, json, chatId, msgIdServer);
            } catch (IllegalAccessException e) {
                // Exceptions thrown by a handler arrive wrapped in InvocationTargetException and
                // are only printed.
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }


}
