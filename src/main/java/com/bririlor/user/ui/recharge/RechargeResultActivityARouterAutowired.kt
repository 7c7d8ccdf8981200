package com.bririlor.user.ui.recharge

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "RechargeResultActivity$$ARouter$$Autowired" 查找注入器
class `RechargeResultActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as RechargeResultActivity
        substitute.orderNo = substitute.intent.extras?.getString("orderNo", substitute.orderNo) ?: substitute.orderNo
    }
}
