/*
 * Lifecycle observer whose only action is casting each emitted value to SignInStateBean.
 */
package com.bririlor.mchat

import androidx.lifecycle.Observer
import com.bririlor.service.model.SignInStateBean

internal class SignInStateObserver<T> : Observer<T?> {
    override fun onChanged(signInStateBean: T?) {
        signInStateBean as SignInStateBean
    }

}
