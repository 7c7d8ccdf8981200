package com.bririlor.common.utils

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * Picker result callback; subclasses override onResult only, cancelling does nothing.
 */
abstract class SimpleResultListener : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {}
}
