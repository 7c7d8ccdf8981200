package com.bririlor.service.ui.video

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "FullVideoActivity$$ARouter$$Autowired" 查找注入器
class `FullVideoActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as FullVideoActivity
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.cover = substitute.intent.extras?.getString("cover", substitute.cover) ?: substitute.cover
    }
}
