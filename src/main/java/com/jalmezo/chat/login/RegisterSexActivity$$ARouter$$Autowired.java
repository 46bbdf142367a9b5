/*
 * Copies the two registration values a RegisterSexActivity needs out of its launching Intent. An
 * absent extra leaves the matching field null.
 */
package com.jalmezo.chat.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalmezo.chat.login.bean.RegisterFlowEntity;
import com.jalmezo.chat.login.bean.RegisterVo;

import router.RouterHelper;

public class RegisterSexActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().navigation(SerializationService.class);
    // The cast fails with ClassCastException for any target that is not a RegisterSexActivity.
    RegisterSexActivity substitute = (RegisterSexActivity)target;
    substitute.registerVo = (RegisterVo) substitute.getIntent().getSerializableExtra("registerVo");
    substitute.registerFlow = (RegisterFlowEntity) substitute.getIntent().getParcelableExtra("registerFlow");
  }
}
