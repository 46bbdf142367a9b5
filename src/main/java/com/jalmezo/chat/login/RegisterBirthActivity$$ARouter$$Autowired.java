/*
 * Copies launch extras from the activity's Intent into RegisterBirthActivity's public fields when
 * ARouter calls inject with that activity. Int fields keep their current values when an extra is
 * absent, while the two object fields become null.
 */
package com.jalmezo.chat.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalmezo.chat.login.bean.RegisterFlowEntity;
import com.jalmezo.chat.login.bean.RegisterVo;

import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterBirthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up from ARouter on every inject call.
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    RegisterBirthActivity substitute = (RegisterBirthActivity)target;
    // Each field's present value serves as the default, so sex stays -1 and the award counts stay
    // 0 unless the caller supplied them.
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
    substitute.nickAward = substitute.getIntent().getIntExtra("nickAward", substitute.nickAward);
    substitute.avatarAward = substitute.getIntent().getIntExtra("avatarAward", substitute.avatarAward);
    substitute.birthAward = substitute.getIntent().getIntExtra("birthAward", substitute.birthAward);
    substitute.alreadyGetAward = substitute.getIntent().getIntExtra("alreadyGetAward", substitute.alreadyGetAward);
    // registerVo arrives as a Serializable and registerFlow as a Parcelable; either cast throws
    // ClassCastException if another type was stored under its key.
    substitute.registerVo = (RegisterVo) substitute.getIntent().getSerializableExtra("registerVo");
    substitute.registerFlow = (RegisterFlowEntity) substitute.getIntent().getParcelableExtra("registerFlow");
  }
}
