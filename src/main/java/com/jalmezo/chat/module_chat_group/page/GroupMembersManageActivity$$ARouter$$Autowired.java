/*
 * Copies the intent extras groupId, sourceType, userRole and groupNum into the matching autowired
 * fields of GroupMembersManageActivity.
 */
package com.jalmezo.chat.module_chat_group.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupMembersManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupMembersManageActivity substitute = (GroupMembersManageActivity)target;
    // getLongExtra and getIntExtra return the passed default when the key is missing, so an absent
    // extra leaves the field at its current value (0, since these fields have no initializer).
    substitute.groupId = substitute.getIntent().getLongExtra("groupId", substitute.groupId);
    substitute.sourceType = substitute.getIntent().getIntExtra("sourceType", substitute.sourceType);
    substitute.userRole = substitute.getIntent().getIntExtra("userRole", substitute.userRole);
    substitute.groupNum = substitute.getIntent().getIntExtra("groupNum", substitute.groupNum);
  }
}
