package com.jalmezo.chat.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.RouterHelper;

/** Fills the e-mail password page's @Autowired field from the extra UserProfileNavigator puts in. */
public class GmailLoginPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().navigation(SerializationService.class);
    GmailLoginPasswordActivity substitute = (GmailLoginPasswordActivity)target;
    substitute.gmail = substitute.getIntent().getExtras() == null ? substitute.gmail : substitute.getIntent().getExtras().getString("gmail", substitute.gmail);
  }
}
