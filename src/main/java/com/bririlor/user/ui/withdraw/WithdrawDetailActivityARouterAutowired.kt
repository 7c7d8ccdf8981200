package com.bririlor.user.ui.withdraw

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "WithdrawDetailActivity$$ARouter$$Autowired" 查找注入器
class `WithdrawDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as WithdrawDetailActivity
        substitute.flag = substitute.intent.getBooleanExtra("flag", substitute.flag)
    }
}
