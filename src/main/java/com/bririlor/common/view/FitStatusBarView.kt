/*
 * A plain View whose height is replaced by the status bar height from ScreenUtils whenever layout
 * params are set on it.
 */
package com.bririlor.common.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import me.jessyan.autosize.utils.ScreenUtils

class FitStatusBarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * On API 19 and above the params must be non-null, or !! throws; below API 19 they are passed
     * on unchanged.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            params!!.height = ScreenUtils.getStatusBarHeight()
        }
        super.setLayoutParams(params)
    }

}
