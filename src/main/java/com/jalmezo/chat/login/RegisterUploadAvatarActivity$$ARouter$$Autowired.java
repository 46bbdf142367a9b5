/*
 * Copies launch extras from the activity's Intent into its router-annotated fields. Integer fields
 * use getIntExtra, and strings are read from the extras Bundle. Each field passes its current
 * value as the default, so a missing extra leaves the field's initializer in place.
 */
package com.jalmezo.chat.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalmezo.chat.login.bean.RegisterVo;

import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterUploadAvatarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * The target must be a RegisterUploadAvatarActivity, because the cast below fails for any other
   * object.
   */
  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    RegisterUploadAvatarActivity substitute = (RegisterUploadAvatarActivity)target;
    // The extra keys match the @Autowired names, so the "birthDay" key fills the birthday field.
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
    substitute.avatarAward = substitute.getIntent().getIntExtra("avatarAward", substitute.avatarAward);
    // The extras Bundle is checked for null first, and the field keeps its own value when the
    // Bundle or the key is absent.
    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("nickName", substitute.nickName);
    substitute.birthday = substitute.getIntent().getExtras() == null ? substitute.birthday : substitute.getIntent().getExtras().getString("birthDay", substitute.birthday);
    substitute.alreadyGetAward = substitute.getIntent().getIntExtra("alreadyGetAward", substitute.alreadyGetAward);
    substitute.lastGetAward = substitute.getIntent().getIntExtra("lastGetAward", substitute.lastGetAward);
    // registerVo gets no default and becomes null when the extra is missing. submitRegister later
    // replaces a null with an empty RegisterVo.
    substitute.registerVo = (RegisterVo) substitute.getIntent().getSerializableExtra("registerVo");
  }
}
