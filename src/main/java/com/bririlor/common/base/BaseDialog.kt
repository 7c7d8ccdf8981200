/*
 * Base dialog that applies the QMUI base dialog style to every subclass.
 */
package com.bririlor.common.base

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import com.bririlor.common.R

abstract class BaseDialog(context: Context) : QMUIBaseDialog(context, R.style.QMUI_BaseDialog) {

}
