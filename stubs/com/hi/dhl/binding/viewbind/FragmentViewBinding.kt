// Replacement for ViewBindingKTX (com.hi.dhl.binding, not served): a fragment's binding over
// the view that its onCreateView made, with the binding class's static bind(View); made again
// when the fragment has a new view.
package com.hi.dhl.binding.viewbind

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = fragment.requireView()
        binding?.let { if (it.root === view) return it }
        val made = classes.getMethod("bind", View::class.java).invoke(null, view) as T
        binding = made
        return made
    }
}
