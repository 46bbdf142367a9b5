package com.jalmezo.chat.singleLive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the /oversea/live_audience route's extras into LiveAudienceActivity's @Autowired fields (ARouter's
 * generated injector, in the form of the tree's other ones); a missing extra keeps the field's default.
 */
public class LiveAudienceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveAudienceActivity substitute = (LiveAudienceActivity)target;
    substitute.currentEntity = (com.jalmezo.chat.entity.LiveListEntity) substitute.getIntent().getSerializableExtra("data");
    substitute.fromSource = substitute.getIntent().getIntExtra("source", substitute.fromSource);
    substitute.coverJson = substitute.getIntent().getExtras() == null ? substitute.coverJson : substitute.getIntent().getExtras().getString("json", substitute.coverJson);
    substitute.labelRoomInfo = (com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity) substitute.getIntent().getSerializableExtra("labelListRoomInfoEntity");
    substitute.pageNo = substitute.getIntent().getIntExtra("pageNo", substitute.pageNo);
    substitute.hasJoined = substitute.getIntent().getBooleanExtra("hasJoined", substitute.hasJoined);
    substitute.isFromDiscover = substitute.getIntent().getBooleanExtra("isFromDiscover", substitute.isFromDiscover);
    substitute.isFromLive = substitute.getIntent().getBooleanExtra("isFromLive", substitute.isFromLive);
    substitute.specialRoomType = substitute.getIntent().getIntExtra("specialRoomType", substitute.specialRoomType);
    substitute.specialRoomTypeName = substitute.getIntent().getExtras() == null ? substitute.specialRoomTypeName : substitute.getIntent().getExtras().getString("specialRoomTypeName", substitute.specialRoomTypeName);
    substitute.videoLayoutOwnerId = substitute.getIntent().getLongExtra("videoLayoutOwnerId", substitute.videoLayoutOwnerId);
    substitute.isLine = substitute.getIntent().getIntExtra("isLine", substitute.isLine);
    substitute.isFollow = substitute.getIntent().getIntExtra("isFollow", substitute.isFollow);
    substitute.isMulti = substitute.getIntent().getIntExtra("isMulti", substitute.isMulti);
    substitute.isNearby = substitute.getIntent().getIntExtra("isNearby", substitute.isNearby);
    substitute.isNew = substitute.getIntent().getIntExtra("isNew", substitute.isNew);
    substitute.isDiscover = substitute.getIntent().getIntExtra("isDiscover", substitute.isDiscover);
    substitute.discoverRankType = substitute.getIntent().getIntExtra("discoverRankType", substitute.discoverRankType);
    substitute.isNearbyAreaFragment = substitute.getIntent().getBooleanExtra("isNearbyAreaFragment", substitute.isNearbyAreaFragment);
    substitute.countryNo = substitute.getIntent().getIntExtra("countryNo", substitute.countryNo);
    substitute.languageNo = substitute.getIntent().getExtras() == null ? substitute.languageNo : substitute.getIntent().getExtras().getString("languageNo", substitute.languageNo);
    substitute.pageSource = substitute.getIntent().getIntExtra("pageSource", substitute.pageSource);
    LiveAudienceActivity.isPK = substitute.getIntent().getIntExtra("isPK", LiveAudienceActivity.isPK);
  }
}
