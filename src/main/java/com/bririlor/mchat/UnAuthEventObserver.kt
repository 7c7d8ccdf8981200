/*
 * Observer that answers each emitted UnAuthEvent by showing an UnAuthDialog over whichever
 * activity is currently on top.
 */
package com.bririlor.mchat

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.bririlor.service.event.UnAuthEvent
import com.bririlor.service.ui.dialog.UnAuthDialog

@Suppress("UNCHECKED_CAST")
internal class UnAuthEventObserver<T> : Observer<T> {
    override fun onChanged(event: T) {
        event as UnAuthEvent
        // Requires the top activity to be an AppCompatActivity, or the cast throws.
        val topActivity = ActivityUtils.getTopActivity() as AppCompatActivity
        UnAuthDialog().show(topActivity.supportFragmentManager)
    }

}
