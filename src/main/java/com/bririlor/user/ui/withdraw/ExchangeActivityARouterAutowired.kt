package com.bririlor.user.ui.withdraw

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "ExchangeActivity$$ARouter$$Autowired" 查找注入器
class `ExchangeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ExchangeActivity
        substitute.isInviteFlag = substitute.intent.getBooleanExtra("isInviteFlag", substitute.isInviteFlag)
    }
}
