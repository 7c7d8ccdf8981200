package com.bririlor.user.ui.userinfo

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "UserInfoPageActivity$$ARouter$$Autowired" 查找注入器
class `UserInfoPageActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as UserInfoPageActivity
        substitute.userId = substitute.intent.getLongExtra("userId", substitute.userId)
        substitute.avatar = substitute.intent.extras?.getString("avatar", substitute.avatar) ?: substitute.avatar
        substitute.name = substitute.intent.extras?.getString("name", substitute.name) ?: substitute.name
    }
}
