package com.bririlor.user.ui.setting

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "YouthModePasswordActivity$$ARouter$$Autowired" 查找注入器
class `YouthModePasswordActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as YouthModePasswordActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
