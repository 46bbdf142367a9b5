package com.caltaro.renderer.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * ARouter's generated injector of the crop page: its route arguments from the intent, each keeping
 * the field's value when the extra is missing.
 */
public class CropPhotoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CropPhotoActivity substitute = (CropPhotoActivity)target;
    String photoPath = substitute.getIntent().getStringExtra("photoPath");
    substitute.photoPath = photoPath == null ? substitute.photoPath : photoPath;
    String rnPage = substitute.getIntent().getStringExtra("rnPage");
    substitute.rnPage = rnPage == null ? substitute.rnPage : rnPage;
    substitute.uploadSourceType = substitute.getIntent().getIntExtra("uploadSourceType", substitute.uploadSourceType);
    substitute.picType = substitute.getIntent().getIntExtra("picType", substitute.picType);
    substitute.isShowEye = substitute.getIntent().getIntExtra("isShowEye", substitute.isShowEye);
    substitute.scaleHeight = substitute.getIntent().getIntExtra("scaleHeight", substitute.scaleHeight);
    substitute.scaleWidth = substitute.getIntent().getIntExtra("scaleWidth", substitute.scaleWidth);
  }
}
