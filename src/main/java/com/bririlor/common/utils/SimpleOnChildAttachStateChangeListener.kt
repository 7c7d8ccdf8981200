package com.bririlor.common.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SimpleOnChildAttachStateChangeListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {}

    override fun onChildViewDetachedFromWindow(view: View) {}
}
