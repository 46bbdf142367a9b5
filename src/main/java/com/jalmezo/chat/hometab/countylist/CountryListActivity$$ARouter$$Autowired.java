/*
 * Copies the "mCurrentCountryId" and "mType" int extras from the launching intent into a
 * CountryListActivity's fields. A missing extra leaves the field at its current value, so the
 * field initializers act as the defaults.
 */
package com.jalmezo.chat.hometab.countylist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.RouterHelper;

public class CountryListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().navigation(SerializationService.class);
    CountryListActivity substitute = (CountryListActivity)target;
    substitute.currentCountryId = substitute.getIntent().getIntExtra("mCurrentCountryId", substitute.currentCountryId);
    substitute.type = substitute.getIntent().getIntExtra("mType", substitute.type);
  }
}
