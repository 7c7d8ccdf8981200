/*
 * Fills TvWallRuleActivity's isAnonyous and rules fields from its launch Intent when ARouter
 * injects it. A missing extra keeps the field's current value.
 */
package com.bririlor.user.ui.me

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TvWallRuleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TvWallRuleActivity
        substitute.isAnonyous = substitute.intent.getBooleanExtra("isAnonyous", substitute.isAnonyous)
        // A null extras bundle, or a null string from it, also falls back to the current rules
        // value.
        substitute.rules = substitute.intent.extras?.getString("rules", substitute.rules) ?: substitute.rules
    }
}
