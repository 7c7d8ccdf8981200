package com.bririlor.user.ui.hobby

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "SelectHobbyActivity$$ARouter$$Autowired" 查找注入器
class `SelectHobbyActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as SelectHobbyActivity
        substitute.hobbys = substitute.intent.getStringArrayListExtra("hobbys") ?: substitute.hobbys
    }
}
