package com.bririlor.user.ui.real

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "RealPersonAuthActivity$$ARouter$$Autowired" 查找注入器
class `RealPersonAuthActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as RealPersonAuthActivity
        substitute.enterType = substitute.intent.extras?.getString("enterType", substitute.enterType) ?: substitute.enterType
    }
}
