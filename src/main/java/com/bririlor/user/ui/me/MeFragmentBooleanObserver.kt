/*
 * Observer that casts each changed value to Boolean and does nothing with the result.
 */
package com.bririlor.user.ui.me

import androidx.lifecycle.Observer

class MeFragmentBooleanObserver<T> : Observer<Any> {
    override fun onChanged(value: Any) {
        value as Boolean
    }

}
