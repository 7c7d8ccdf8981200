package com.bririlor.service.ui.image

import android.net.Uri
import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 按类名 "FullScreenImageActivity$$ARouter$$Autowired" 查找注入器
class `FullScreenImageActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as FullScreenImageActivity
        substitute.isUrl = substitute.intent.getBooleanExtra("isUrl", substitute.isUrl)
        substitute.uri = substitute.intent.getParcelableExtra<Uri>("uri") ?: substitute.uri
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
    }
}
