package com.bririlor.user.ui.setting

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "YouthModeActivity$$ARouter$$Autowired" 查找注入器
class `YouthModeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as YouthModeActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
