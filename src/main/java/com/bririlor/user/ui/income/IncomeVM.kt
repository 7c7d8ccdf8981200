/*
 * Exposes the income list and the account totals as LiveData for the UI. Each load is handed to an
 * IncomeRepo bound to viewModelScope and this view model's errorLiveData.
 */
package com.bririlor.user.ui.income

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserIncomeAccountBean
import com.bririlor.service.model.UserIncomeBean

class IncomeVM : BaseViewModel() {
    private val repo: IncomeRepo by lazy {
        IncomeRepo(
            viewModelScope,
            errorLiveData
        )
    }

    //收入明细数据
    val liveDataIncomeList = MutableLiveData<BasePagingBean<UserIncomeBean>>()

    //账号统计数据
    val liveDataIncomeAccountBean = MutableLiveData<UserIncomeAccountBean>()

    /**
     * The defaults load the first page with no date filter.
     */
    fun incomeList(page: Int = 1, today: String? = null) {
        repo.incomeList(page, today, liveDataIncomeList)
    }

    fun accountStatistics() {
        repo.accountStatistics(liveDataIncomeAccountBean)
    }
}
