/*
 * ARouter injector for MessageSystemListSmallActivity: inject copies the "msgType" int extra from
 * the activity's intent into its msgType field, keeping the field's current value when the extra
 * is absent.
 */
package com.jalmezo.chat.message.small;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageSystemListSmallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageSystemListSmallActivity substitute = (MessageSystemListSmallActivity)target;
    substitute.msgType = substitute.getIntent().getIntExtra("msgType", substitute.msgType);
  }
}
