// Replacement for ViewBindingKTX (com.hi.dhl.binding, not served): an activity's binding,
// made on first use with the binding class's static bind(View) over the content view that the
// activity has already set, or with inflate(LayoutInflater) and setContentView when it has none.
// The activity argument may be left out: the delegate's owner is the activity.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val activity: Activity? = null
) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val owner = activity ?: thisRef
        val content = owner.findViewById<ViewGroup>(android.R.id.content)
        val made = if (content != null && content.childCount > 0) {
            classes.getMethod("bind", View::class.java).invoke(null, content.getChildAt(0)) as T
        } else {
            (classes.getMethod("inflate", LayoutInflater::class.java).invoke(null, owner.layoutInflater) as T)
                .also { owner.setContentView(it.root) }
        }
        binding = made
        return made
    }
}
