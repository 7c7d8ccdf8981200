package com.bririlor.user.ui.me

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "VideoCallPriceActivity$$ARouter$$Autowired" 查找注入器
class `VideoCallPriceActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as VideoCallPriceActivity
        substitute.priceType = substitute.intent.extras?.getString("priceType", substitute.priceType) ?: substitute.priceType
    }
}
