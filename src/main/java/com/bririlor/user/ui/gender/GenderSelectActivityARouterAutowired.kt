package com.bririlor.user.ui.gender

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "GenderSelectActivity$$ARouter$$Autowired" 查找注入器
class `GenderSelectActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as GenderSelectActivity
        substitute.gender = substitute.intent.getIntExtra("gender", substitute.gender)
    }
}
