/*
 * A concrete list class fixed to AreaJsonBeanItem elements; every override below only calls the
 * ArrayList version, so lookups, size and removal behave exactly as ArrayList does.
 */
package com.bririlor.service.model

@Suppress("unused")
class AreaJsonBean : ArrayList<AreaJsonBeanItem>() {
    override fun contains(element: AreaJsonBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: AreaJsonBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AreaJsonBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AreaJsonBeanItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws on an out-of-range index, as ArrayList does.
     */
    override fun removeAt(index: Int): AreaJsonBeanItem {
        return super.removeAt(index)
    }
}
