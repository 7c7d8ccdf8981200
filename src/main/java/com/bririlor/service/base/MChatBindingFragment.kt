/*
 * Fragment base whose view comes from viewBinding instead of a layout id: onCreateView turns on
 * dark status-bar text, then returns the subclass's binding root, or throws IllegalStateException
 * when the subclass returns null.
 */
package com.bririlor.service.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class MChatBindingFragment : MChatFragment(){

    //ViewBinding
    open fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean = false
    ):View?=null

    override fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater
        , container: ViewGroup?
        , savedInstanceState: Bundle?
    ): View {
        //设置dark状态栏
        statusBarDarkFont(true)
        //ViewBinding
        return viewBinding(inflater, container)
            ?:throw IllegalStateException("请调用viewBinding()返回所属Fragment的布局")
    }

}
