package com.bririlor.service.ui.report

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "ReportActivity$$ARouter$$Autowired" 查找注入器
class `ReportActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as ReportActivity
        substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
    }
}
