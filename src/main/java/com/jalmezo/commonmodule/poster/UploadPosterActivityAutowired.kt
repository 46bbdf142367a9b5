/*
 * Copies the "rnPage" and "picType" extras from the activity's intent into its autowired fields.
 * When an extra is absent, the field keeps its current value.
 */
package com.jalmezo.commonmodule.poster

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the routed intent extras into UploadPosterActivity
class `UploadPosterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an UploadPosterActivity; any other type throws ClassCastException.
        val substitute = target as UploadPosterActivity
        val intent = substitute.intent
        var bundle: Bundle? = intent.extras
        // Without an extras bundle, rnPage keeps its default; getIntExtra covers the missing case
        // itself.
        substitute.rnPage = if (bundle == null) substitute.rnPage else bundle.getString(
            "rnPage",
            substitute.rnPage
        )
        substitute.picType = substitute.intent.getIntExtra("picType",substitute.picType)
    }
}
