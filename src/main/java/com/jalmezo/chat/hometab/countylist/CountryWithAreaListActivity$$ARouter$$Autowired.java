/*
 * Fills a CountryWithAreaListActivity's routed fields from the launching intent. The strings
 * "pageTag" and "areaName" are read only when an extras bundle exists; the ints
 * "mCurrentCountryId", "areaNo" and "mType" come through getIntExtra. Any absent key leaves the
 * field's initializer value, so areaNo stays -2, for example.
 */
package com.jalmezo.chat.hometab.countylist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.RouterHelper;

public class CountryWithAreaListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().navigation(SerializationService.class);
    CountryWithAreaListActivity substitute = (CountryWithAreaListActivity)target;
    substitute.pageTag = substitute.getIntent().getExtras() == null ? substitute.pageTag : substitute.getIntent().getExtras().getString("pageTag", substitute.pageTag);
    substitute.currentCountryId = substitute.getIntent().getIntExtra("mCurrentCountryId", substitute.currentCountryId);
    substitute.areaNo = substitute.getIntent().getIntExtra("areaNo", substitute.areaNo);
    substitute.areaName = substitute.getIntent().getExtras() == null ? substitute.areaName : substitute.getIntent().getExtras().getString("areaName", substitute.areaName);
    substitute.type = substitute.getIntent().getIntExtra("mType", substitute.type);
  }
}
