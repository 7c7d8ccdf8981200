package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.common.ext.dp2px
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.model.BlessingHistoryList

/**
 * 中奖记录
 */
class PrizeHistoryDialog(val data: List<BlessingHistoryList>) : MChatBaseDialog(true) {

    init {
        this._width = 322.dp2px
        this._height = 480.dp2px
    }

    override fun getLayoutId(): Int = R.layout.dialog_prize_history

    override fun init(view: View, savedInstanceState: Bundle?) {
        val rcv = view.findViewById<RecyclerView>(R.id.rcv)
        rcv.layoutManager = LinearLayoutManager(view.context)
        rcv.adapter = PrizeHistoryAdapter(data.toMutableList())
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
