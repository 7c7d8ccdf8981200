package com.bririlor.user.ui.visitor

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "VisitorActivity$$ARouter$$Autowired" 查找注入器
class `VisitorActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as VisitorActivity
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
    }
}
