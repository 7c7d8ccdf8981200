package com.bririlor.live.ui.evaluate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EvaluateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EvaluateActivity
        // Keys are the field names, as in the live route group; a missing extra keeps the field's
        // current value.
        substitute.chName = substitute.intent.extras?.getString("chName", substitute.chName) ?: substitute.chName
        substitute.toUid = substitute.intent.extras?.getString("toUid", substitute.toUid) ?: substitute.toUid
        substitute.isInitiative = substitute.intent.getBooleanExtra("isInitiative", substitute.isInitiative)
        substitute.dialogTipErrorMsg = substitute.intent.extras?.getString("dialogTipErrorMsg", substitute.dialogTipErrorMsg) ?: substitute.dialogTipErrorMsg
        substitute.dialogTipErrorTitle = substitute.intent.extras?.getString("dialogTipErrorTitle", substitute.dialogTipErrorTitle) ?: substitute.dialogTipErrorTitle
    }
}
