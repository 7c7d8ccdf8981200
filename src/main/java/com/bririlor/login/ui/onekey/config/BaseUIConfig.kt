package com.bririlor.login.ui.onekey.config

/**
 * Base of the one-key auth page configs: configAuthPage sets the page up on the helper before the
 * token request, release drops the references it holds once the screen is gone.
 */
abstract class BaseUIConfig {
    abstract fun configAuthPage()

    abstract fun release()
}
