/*
 * Copies the "msgType" int extra from the launching intent into MessageSystemListActivity.msgType
 * when ARouter calls inject. If the extra is absent, the field keeps its current value, which
 * starts at 0.
 */
package com.jalmezo.chat.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MessageSystemListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageSystemListActivity substitute = (MessageSystemListActivity)target;
    substitute.msgType = substitute.getIntent().getIntExtra("msgType", substitute.msgType);
  }
}
