package com.jalmezo.chat.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import g.a_2;

public class MessageSystemListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    MessageSystemListActivity substitute = (MessageSystemListActivity)target;
    // A missing extra falls back to the field's current value, which keeps msgType at 0.
    substitute.msgType = substitute.getIntent().getIntExtra("msgType", substitute.msgType);
  }
}
