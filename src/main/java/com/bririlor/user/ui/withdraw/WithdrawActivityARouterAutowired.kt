package com.bririlor.user.ui.withdraw

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "WithdrawActivity$$ARouter$$Autowired" 查找注入器
class `WithdrawActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as WithdrawActivity
        substitute.flag = substitute.intent.getBooleanExtra("flag", substitute.flag)
        substitute.beans = substitute.intent.getIntExtra("beans", substitute.beans)
    }
}
