/*
 * Fills TextInputActivity's fields from its launching intent. Each field's current value is the
 * default when its extra is absent. Boolean and int values come straight from the intent. String
 * values come from the extras bundle, and only when that bundle exists.
 */
package com.bririlor.service.ui.input

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired".
class `TextInputActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * target must be a TextInputActivity, otherwise the cast throws ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TextInputActivity
        substitute._singleLine = substitute.getIntent().getBooleanExtra("singleLine", substitute._singleLine)
        // Bundle.getString with a default returns that default when the key is missing or maps to
        // null.
        substitute._title = if (substitute.getIntent().getExtras() == null) substitute._title else substitute.getIntent()
            .getExtras()!!.getString("title", substitute._title)
        substitute._rightTitleText =
            if (substitute.getIntent().getExtras() == null) substitute._rightTitleText else substitute.getIntent()
                .getExtras()!!.getString("rightTitleText", substitute._rightTitleText)
        substitute._content =
            if (substitute.getIntent().getExtras() == null) substitute._content else substitute.getIntent().getExtras()!!
                .getString("content", substitute._content)
        substitute._hintText =
            if (substitute.getIntent().getExtras() == null) substitute._hintText else substitute.getIntent().getExtras()!!
                .getString("hintText", substitute._hintText)
        // getIntExtra falls back to the default when "maxLength" is missing or was not stored as
        // an int.
        substitute._maxLength = substitute.getIntent().getIntExtra("maxLength", substitute._maxLength)
        substitute._canNull = substitute.getIntent().getBooleanExtra("canNull", substitute._canNull)
    }
}
