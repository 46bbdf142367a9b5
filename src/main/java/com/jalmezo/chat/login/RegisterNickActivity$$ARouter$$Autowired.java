/*
 * Copies launch values from the activity's Intent into the matching public fields of
 * RegisterNickActivity when the router calls inject with that activity. Until inject runs, those
 * fields keep the initial values declared in the activity.
 */
package com.jalmezo.chat.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalmezo.chat.login.bean.RegisterFlowEntity;
import com.jalmezo.chat.login.bean.RegisterVo;

import router.RouterHelper;

public class RegisterNickActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().navigation(SerializationService.class);
    RegisterNickActivity substitute = (RegisterNickActivity)target;
    // Each int extra falls back to the field's current value, so a missing key keeps the
    // activity's initial value; for example, sex stays -1 and the reward counts stay 0.
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
    substitute.nickAward = substitute.getIntent().getIntExtra("nickAward", substitute.nickAward);
    substitute.avatarAward = substitute.getIntent().getIntExtra("avatarAward", substitute.avatarAward);
    substitute.alreadyGetAward = substitute.getIntent().getIntExtra("alreadyGetAward", substitute.alreadyGetAward);
    substitute.lastGetAward = substitute.getIntent().getIntExtra("lastGetAward", substitute.lastGetAward);
    // The Bundle is read directly here, so getExtras() is checked for null first. The key is
    // spelled "birthDay", which differs in case from the field, so the sender must use that exact
    // spelling.
    substitute.birthday = substitute.getIntent().getExtras() == null ? substitute.birthday : substitute.getIntent().getExtras().getString("birthDay", substitute.birthday);
    // Unlike the int fields, these two have no fallback: a missing extra sets them to null and
    // replaces any earlier value.
    substitute.registerFlow = (RegisterFlowEntity) substitute.getIntent().getParcelableExtra("registerFlow");
    substitute.registerVo = (RegisterVo) substitute.getIntent().getSerializableExtra("registerVo");
  }
}
