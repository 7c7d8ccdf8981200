package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.common.ext.dp2px
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.model.Pool

/**
 * 奖池：type 1 为银蛋，2 为金蛋（同 BlessingDialog）
 */
class PrizePoolDialog(val type: Int, val data: MutableList<Pool>) : MChatBaseDialog(true) {

    init {
        this._width = 322.dp2px
        this._height = 480.dp2px
    }

    override fun getLayoutId(): Int = R.layout.dialog_prize_pool

    override fun init(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_title).text = if (type == 1) "银蛋奖池" else "金蛋奖池"
        val rcv = view.findViewById<RecyclerView>(R.id.rcv)
        rcv.layoutManager = GridLayoutManager(view.context, 3)
        rcv.adapter = PrizePoolAdapter(data)
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
