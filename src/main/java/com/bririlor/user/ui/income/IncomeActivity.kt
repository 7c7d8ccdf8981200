/*
 * Shows an income screen with summary totals at the top and a paged list of income records below,
 * which a day picked from a date dialog can filter. initViewModel must run before observe, since
 * observe needs the view model to attach the load-more listener and three LiveData streams and
 * then start the first summary and list requests behind a loading dialog. Each list response is
 * kept in basePagingBean so the next load-more knows which page to ask for. mDate holds the picked
 * day so later pages keep the same filter. The date picker is built once and reused.
 */
package com.bririlor.user.ui.income

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityIncomeBinding
import java.util.Calendar
import java.util.Date

class IncomeActivity : MChatActivity() {

    private val binding by ActivityViewBinding(ActivityIncomeBinding::class.java, this)

    private var vm: IncomeVM? = null

    private val adapter = IncomeAdapter()

    private var mDate: Date? = null

    /**
     * Last list response received; its current_page is the base for the next load-more request.
     */
    private var basePagingBean: BasePagingBean<*>? = null

    private var mTpvDate: TimePickerView? = null

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.setRightTitleClick {
            showDateDialog()
        }
        initRecyclerView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_income
    }

    override fun initViewModel() {
        vm = getActivityViewModel(IncomeVM::class.java)
    }

    override fun observe() {
        binding.srl.setOnLoadMoreListener(onLoadMoreListener)

        // On failure, load-more is closed off and the empty view switches to its network error
        // variant.
        vm?.errorLiveData?.observe(this, Observer {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
            binding.srl.withNoMoreData(null)
            // 3: network error empty state
            adapter.setEmptyDataType(3)
        })

        vm?.liveDataIncomeList?.observe(this, Observer {
            dismissLoadingDialog()
            val data = it.data
            basePagingBean = it
            // A refresh (the first load or a newly picked date) replaces the list, while a
            // load-more appends to it; the mode is set by stateRefresh or stateLoadMore before
            // each request.
            if (isRefresh()) {
                adapter.setList(data)
            } else {
                adapter.addData(data)
            }
            binding.srl.withNoMoreData(it)
            // 1: no data empty state
            adapter.setEmptyDataType(1)
        })

        vm?.liveDataIncomeAccountBean?.observe(this,  Observer {
            dismissLoadingDialog()
            with(binding) {
                tvTodayIncomeCount.text = it.dayBean.toString()
                tvMonthIncomeCount.text = it.monthBean.toString()
                tvTodayIncomeAwardCount.text = it.dayReward.toString()
                tvMonthIncomeAwardCount.text = it.monthReward.toString()
                tvTodayVideoVoiceIncomeCount.text = it.callBean.toString()
                tvActualIncomeUserCount.text = it.chatPeople.toString()
                tvTodayChatIncomeCount.text = it.chatBean.toString()
                val onlineTimeSecond = it.online
                // online is divided by 1000 and then by 60, so it is read as milliseconds and
                // shown as minutes with one decimal; for example, 90000 becomes 1.5.
                val onlineTime = NumberUtils.format(onlineTimeSecond / 1000f / 60f, 1, false)
                tvOnlineDurationCount.text = onlineTime
            }
        })

        // Both requests share one loading dialog, and whichever callback arrives first dismisses
        // it.
        showLoadingDialog()
        vm?.accountStatistics()
        vm?.incomeList()
    }

    private val onLoadMoreListener = OnLoadMoreListener {
        stateLoadMore()

        // Before any page has loaded, page starts at 0 so the request asks for page 1; after page
        // 3 has loaded, it asks for page 4.
        var page = basePagingBean?.current_page ?: 0
        page++

        var time: String? = null
        // With no picked date, time stays null and the next page is requested without a day
        // filter.
        if (mDate != null) {
            time = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(mDate)
        }

        vm?.incomeList(page, time)
    }

    private fun initRecyclerView() {
        binding.rcv.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        binding.rcv.adapter = adapter
        emptyView.setIcon(R.drawable.ic_empty_no_money).setHintContent("暂无收益")
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty = false
    }

    private fun initDateDialog() {
        // The picker is built only once; later calls reuse it, and showDateDialog only resets its
        // selected day.
        if (mTpvDate != null) {
            return
        }
        val selectedDate = Calendar.getInstance()

        val startDate = Calendar.getInstance()
        // Calendar months count from 0, so month index 1 here is February, and day 1 of it is the
        // earliest selectable day.
        startDate[2021, 1] = 1

        val endDate = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        val date = Date()
        calendar.time = date
        // The selectable range ends today, so future days cannot be picked.
        endDate[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] = calendar[Calendar.DATE]

        // Picking a day switches to refresh mode and requests page 1 for that day, so the list is
        // replaced and later load-mores continue within this filter.
        mTpvDate = TimePickerBuilder(this) { date, v ->
            mDate = date

            val time = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(mDate)

            stateRefresh()
            showLoadingDialog()
            vm?.incomeList(1, time)
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.dialog_custom_date_select_layout) { v ->
                val tvSubmit = v.findViewById<TextView>(R.id.tv_confirm)
                val ivCancel = v.findViewById<TextView>(R.id.tv_cancel)
                // The custom layout replaces the picker's own buttons, so confirm must call
                // returnData to fire the selection callback before dismissing.
                tvSubmit.setOnClickListener {
                    mTpvDate?.returnData()
                    mTpvDate?.dismiss()
                }
                ivCancel.setOnClickListener { mTpvDate?.dismiss() }
            }
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.rgb(230, 230, 230))
            .isCyclic(false)
            .setLineSpacingMultiplier(3f)
            .setItemVisibleCount(7)
            .build()
    }

    private fun showDateDialog() {
        initDateDialog()
        val selectedDate = Calendar.getInstance()
        // Reopening the dialog preselects the previously picked day; with no earlier pick, it
        // shows today.
        if (mDate != null) {
            val calendar = Calendar.getInstance()
            calendar.setTime(mDate)
            selectedDate[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] =
                calendar[Calendar.DATE]
        }
        mTpvDate?.setDate(selectedDate)
        mTpvDate?.show()
    }
}
