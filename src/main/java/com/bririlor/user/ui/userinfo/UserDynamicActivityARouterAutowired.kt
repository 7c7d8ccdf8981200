package com.bririlor.user.ui.userinfo

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "UserDynamicActivity$$ARouter$$Autowired" 查找注入器
class `UserDynamicActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as UserDynamicActivity
        substitute.userId = substitute.intent.getLongExtra("userId", substitute.userId)
    }
}
