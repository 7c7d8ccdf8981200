package com.bririlor.user.dynamic

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "PreviewVideoDynamicActivity$$ARouter$$Autowired" 查找注入器
class `PreviewVideoDynamicActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PreviewVideoDynamicActivity
        substitute.dynamicId = substitute.intent.extras?.getString("dynamicId", substitute.dynamicId) ?: substitute.dynamicId
    }
}
