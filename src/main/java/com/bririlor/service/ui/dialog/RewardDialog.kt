/*
 * Full-screen reward dialog that lists the items of a MyRewardProps in a horizontal RecyclerView,
 * shows their total value in diamonds and reports the round id through CallBack when the commit
 * button is tapped. setData has to be called before the view is created, because initRV reads
 * dataProps only once, during init.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.databinding.DialogRewardLayoutBinding
import com.bririlor.service.model.MyRewardProps

class RewardDialog() : MChatBaseDialog(false) {

    private lateinit var binding: DialogRewardLayoutBinding

    private var dataProps: MyRewardProps? = null

    private val rewardAdapter by lazy { RewardAdapter() }

    init {
        _isFull = true
    }

    override fun getLayoutId(): Int = R.layout.dialog_reward_layout

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogRewardLayoutBinding.bind(view)
        initRV()
        binding.tvCommit.setOnClickListener {
            // Requires setData to have been called; dataProps is dereferenced with !!, so a null
            // value throws here.
            callBack?.receive(dataProps!!.round_id)
        }
    }

    private fun initRV(){
        binding.rvReward.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding.rvReward.adapter = rewardAdapter
        // With no data set, a null list is passed to the adapter and the total text shows null.
        rewardAdapter.setList(dataProps?.props)
        binding.tvNum.text = "总价值：${dataProps?.reward_total_value}钻石"

        binding.svga.post {
            val lp = binding.rvReward.layoutParams as ConstraintLayout.LayoutParams
            // Top margin is half the animation view's height minus 30dp; for example a 600px
            // height with 30dp at 90px gives 210px.
            lp.setMargins(0,binding.svga.height/2-SizeUtils.dp2px(30f),0,0)
            binding.rvReward.layoutParams = lp
        }
    }

    fun setData(data: MyRewardProps) {
        dataProps = data
    }

    /**
     * Receives the round id when the commit button is tapped; when it is null the tap does
     * nothing.
     */
    var callBack:CallBack?=null
    // Setter-call style for callers: setX(v), which returns this
    fun setCallBack(value: CallBack?) = apply { callBack = value }
    interface CallBack{
        fun receive(roundId:String)
    }
}
