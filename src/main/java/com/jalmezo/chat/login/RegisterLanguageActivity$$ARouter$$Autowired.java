package com.jalmezo.chat.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalmezo.chat.login.bean.RegisterFlowEntity;
import com.jalmezo.chat.login.bean.RegisterVo;

import router.RouterHelper;

/** Fills the language page's @Autowired fields from the extras LoginManage.openRegisterLanguage puts in. */
public class RegisterLanguageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().navigation(SerializationService.class);
    RegisterLanguageActivity substitute = (RegisterLanguageActivity)target;
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
    substitute.nickAward = substitute.getIntent().getIntExtra("nickAward", substitute.nickAward);
    substitute.avatarAward = substitute.getIntent().getIntExtra("avatarAward", substitute.avatarAward);
    substitute.birthAward = substitute.getIntent().getIntExtra("birthAward", substitute.birthAward);
    substitute.alreadyGetAward = substitute.getIntent().getIntExtra("alreadyGetAward", substitute.alreadyGetAward);
    substitute.registerVo = (RegisterVo) substitute.getIntent().getSerializableExtra("registerVo");
    substitute.registerFlow = (RegisterFlowEntity) substitute.getIntent().getParcelableExtra("registerFlow");
  }
}
