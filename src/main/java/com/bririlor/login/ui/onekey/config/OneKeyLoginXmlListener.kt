/*
 * Receives login page actions, each carrying the current policy-consent state.
 */
package com.bririlor.login.ui.onekey.config

interface OneKeyLoginXmlListener {
    fun sms(isAssentPolicy: Boolean)
    fun wx(isAssentPolicy: Boolean)
    fun checkPolicy(isAssentPolicy: Boolean)
}
