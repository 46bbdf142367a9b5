package com.jalmezo.chat.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.RouterHelper;

/** Fills the password page's @Autowired fields from the extras UserProfileNavigator.openPasswordLogin puts in. */
public class PhoneLoginPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().navigation(SerializationService.class);
    PhoneLoginPasswordActivity substitute = (PhoneLoginPasswordActivity)target;
    substitute.mobile = substitute.getIntent().getExtras() == null ? substitute.mobile : substitute.getIntent().getExtras().getString("mobile", substitute.mobile);
    substitute.areaCode = substitute.getIntent().getIntExtra("areaCode", substitute.areaCode);
    substitute.countryFlagUrl = substitute.getIntent().getExtras() == null ? substitute.countryFlagUrl : substitute.getIntent().getExtras().getString("countryFlagUrl", substitute.countryFlagUrl);
    substitute.countryNo = substitute.getIntent().getIntExtra("countryNo", substitute.countryNo);
  }
}
