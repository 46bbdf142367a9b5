package com.jalmezo.chat.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.RouterHelper;

/** Fills the e-mail code page's @Autowired fields from the extras UserProfileNavigator.navigateToSmsLogin puts in. */
public class GmailCodeEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().navigation(SerializationService.class);
    GmailCodeEditActivity substitute = (GmailCodeEditActivity)target;
    substitute.needSendCode = substitute.getIntent().getBooleanExtra("needSendCode", substitute.needSendCode);
    substitute.email = substitute.getIntent().getExtras() == null ? substitute.email : substitute.getIntent().getExtras().getString("gmail", substitute.email);
    substitute.registerType = substitute.getIntent().getIntExtra("isRegister", substitute.registerType);
  }
}
