package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caltaro.renderer.view.CropPhotoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_renderer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_renderer/crop_photo", RouteMeta.build(RouteType.ACTIVITY, CropPhotoActivity.class, "/module_renderer/crop_photo", "module_renderer", new HashMap<String, Integer>() {{put("photoPath", 8); put("rnPage", 8); put("uploadSourceType", 3); put("picType", 3); put("isShowEye", 3); put("scaleHeight", 3); put("scaleWidth", 3); }}, -1, Integer.MIN_VALUE));
  }
}
