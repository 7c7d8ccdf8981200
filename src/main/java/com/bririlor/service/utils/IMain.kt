/*
 * Contract for a host that can open the sign-in dialog on demand.
 */
package com.bririlor.service.utils

interface IMain {
    fun manualShowSignInDialog()
}
