/*
 * Registers the app module's only interceptor class, AppLinkInterceptor, in the supplied map under
 * the key 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.jalmezo.chat.interceptor.AppLinkInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // In ARouter's interceptor index the key is the priority, so another interceptor given 8 would
    // land on this same key.
    interceptors.put(8, AppLinkInterceptor.class);
  }
}
