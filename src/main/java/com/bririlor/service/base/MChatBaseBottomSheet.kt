/*
 * Base for bottom sheets: onCreate inflates the subclass layout, adds it as content and hands it
 * to init, then applies the background resource, dim amount and drag setting, then calls the
 * observe and onClick hooks in that order. backgroundRes and amount are read only in onCreate, so
 * they must be set before the sheet is first shown.
 */
package com.bririlor.service.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.bririlor.service.R

/**
 * @Description: 底部弹窗基类
 */
abstract class MChatBaseBottomSheet constructor(context: Context) :
        QMUIBottomSheet(context) {

    private var bgRes: Int = android.R.color.transparent
    var amount: Float = 0.5F

    /**
     * 获取布局ID
     */
    abstract fun getLayoutId(): Int

    abstract fun init(view: View, savedInstanceState: Bundle?)

    abstract fun isAllowDrag(): Boolean


    fun backgroundRes(colorRes: Int) {
        this.bgRes = colorRes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(getLayoutId(), null, false)
        addContentView(view)
        init(view, savedInstanceState)
        window?.findViewById<View>(R.id.bottom_sheet)?.setBackgroundResource(bgRes)
        window?.setDimAmount(amount)
        behavior.setAllowDrag(isAllowDrag())
        observe()
        onClick()
    }

    open fun observe() {

    }


    open fun onClick() {

    }

}
