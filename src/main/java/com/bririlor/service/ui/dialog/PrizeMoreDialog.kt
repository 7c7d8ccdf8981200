package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog

/**
 * 多次抽奖：每项是一个奖品图片
 */
class PrizeMoreDialog(val data: List<String>) : MChatBaseDialog(true) {
    private var callBack: CallBack? = null

    init {
        this._width = 370.dp2px
        this._height = 376.dp2px
    }

    override fun getLayoutId(): Int = R.layout.dialog_prize_more

    override fun init(view: View, savedInstanceState: Bundle?) {
        val rcv = view.findViewById<RecyclerView>(R.id.rcv)
        rcv.layoutManager = GridLayoutManager(view.context, 4)
        rcv.adapter = PrizeMoreAdapter(data.toMutableList())
    }

    override fun onClick() {
        val ivBack = requireView().findViewById<View>(R.id.iv_back)
        val ivContinue = requireView().findViewById<View>(R.id.iv_continue)
        // As in PrizeSingleDialog, continue calls back before it closes.
        setNoRepeatClick(ivBack, ivContinue) {
            if (it == ivContinue) callBack?.blessingDialog()
            dismiss()
        }
    }

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    interface CallBack {
        fun blessingDialog()
    }
}
