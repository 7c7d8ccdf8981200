/*
 * Gives all three ViewPropertyAnimatorListener callbacks empty bodies, so a subclass overrides
 * only the events it handles.
 */
package com.bririlor.service.view

import android.view.View

import androidx.core.view.ViewPropertyAnimatorListener

abstract class SimpleViewPropertyAnimatorListener : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) {

    }

    override fun onAnimationEnd(view: View) {

    }

    override fun onAnimationCancel(view: View) {

    }

}
