package com.bririlor.user.ui.real

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "RealNameAuthActivity$$ARouter$$Autowired" 查找注入器
class `RealNameAuthActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as RealNameAuthActivity
        substitute.enterType = substitute.intent.extras?.getString("enterType", substitute.enterType) ?: substitute.enterType
    }
}
