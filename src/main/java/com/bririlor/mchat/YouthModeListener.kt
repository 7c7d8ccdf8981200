/*
 * YouthModeDialog result listener whose dismiss callback takes no action.
 */
package com.bririlor.mchat

import com.bririlor.mchat.dialog.YouthModeDialog

internal class YouthModeListener : YouthModeDialog.OnResultListener {
    override fun dismiss() {
    }

}
