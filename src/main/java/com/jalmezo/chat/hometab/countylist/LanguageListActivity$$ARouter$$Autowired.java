/*
 * Copies intent extras into a LanguageListActivity's autowired fields, keeping each field's
 * current value when its extra is absent, after looking up a SerializationService through
 * RouterHelper.
 */
package com.jalmezo.chat.hometab.countylist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.RouterHelper;

public class LanguageListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().navigation(SerializationService.class);
    com.jalmezo.chat.hometab.countylist.LanguageListActivity substitute = (com.jalmezo.chat.hometab.countylist.LanguageListActivity)target;
    // Extras are checked for null before reading the string, while getIntExtra falls back to the
    // current mType itself.
    substitute.mCurrentLanguageNo = substitute.getIntent().getExtras() == null ? substitute.mCurrentLanguageNo : substitute.getIntent().getExtras().getString("mCurrentLanguageNo", substitute.mCurrentLanguageNo);
    substitute.mType = substitute.getIntent().getIntExtra("mType", substitute.mType);
  }
}
