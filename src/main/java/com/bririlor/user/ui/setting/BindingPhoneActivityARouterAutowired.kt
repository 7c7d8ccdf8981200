package com.bririlor.user.ui.setting

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "BindingPhoneActivity$$ARouter$$Autowired" 查找注入器
class `BindingPhoneActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as BindingPhoneActivity
        substitute.enterType = substitute.intent.extras?.getString("enterType", substitute.enterType) ?: substitute.enterType
    }
}
