package com.bririlor.login.ui.onekey

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "OneKeyLoginActivity$$ARouter$$Autowired" 查找注入器
class `OneKeyLoginActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as OneKeyLoginActivity
        substitute.message = substitute.intent.extras?.getString("message", substitute.message) ?: substitute.message

        substitute.checkOneKeyLogin = substitute.intent.getBooleanExtra("checkOneKeyLogin", substitute.checkOneKeyLogin)
    }

}
