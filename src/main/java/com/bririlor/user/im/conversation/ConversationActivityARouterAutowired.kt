/*
 * Copies launch extras into a ConversationActivity's fields: inject casts the target, then reads
 * three string extras and one int extra, and keeps each field's current value when its extra is
 * absent.
 */
package com.bririlor.user.im.conversation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConversationActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a ConversationActivity makes this cast throw before any field is
        // set.
        val substitute = target as ConversationActivity
        // With no extras bundle, or no such key, the elvis keeps the existing field value.
        substitute.targetId = substitute.intent.extras?.getString("targetId", substitute.targetId) ?: substitute.targetId
        substitute.targetAvatarUrl = substitute.intent.extras?.getString("targetAvatarUrl", substitute.targetAvatarUrl) ?: substitute.targetAvatarUrl
        substitute.targetName = substitute.intent.extras?.getString("targetName", substitute.targetName) ?: substitute.targetName
        substitute.userType = substitute.intent.getIntExtra("userType", substitute.userType)
    }
}
