package com.bririlor.user.dynamic

import com.alibaba.android.arouter.facade.template.ISyringe
import com.bririlor.service.model.vo.UserDynamicItemVo

// ARouter 按类名 "DynamicDetailsActivity$$ARouter$$Autowired" 查找注入器
class `DynamicDetailsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as DynamicDetailsActivity
        substitute.userDynamicItemVo = substitute.intent.getParcelableExtra<UserDynamicItemVo>("userDynamicItemVo") ?: substitute.userDynamicItemVo
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
