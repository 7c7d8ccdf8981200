/*
 * Shows the account performance figures as titled sections built at runtime. initViewModel obtains
 * ScoreVM, then observe attaches the error and data observers and triggers the fetch. Each result
 * dismisses the loading dialog, then either toasts the error message or passes the list to
 * setData. setData inflates one section per ScoreBean into lltRoot and one row per entry of its
 * item list.
 */
package com.bririlor.user.ui.me

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.dp2px
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.ScoreBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityScoreBinding
import android.view.LayoutInflater

class ScoreActivity : MChatActivity() {
    /**
     * Set only in initViewModel; while it is null, the safe calls in observe attach nothing and
     * start no request.
     */
    private var vm: ScoreVM? = null
    private val binding by ActivityViewBinding(ActivityScoreBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_score

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
    }

    override fun initViewModel() {
        vm = getActivityViewModel(ScoreVM::class.java)
    }

    override fun observe() {
        super.observe()
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataScore?.observe(this) {
            dismissLoadingDialog()
            setData(it)
        }
        // The request starts only after both observers are attached, and only when no score list
        // is held yet.
        if (vm?.liveDataScore?.value == null) {
            vm?.score()
        }
    }

    private fun setData(mutableList: MutableList<ScoreBean>) {
        // Each section gets a 14dp top margin, and only the last gets a 23dp bottom margin. A
        // three-section list therefore adds bottom space only after the third.
        mutableList.forEachIndexed { index, scoreBean ->
            val (title, item) = scoreBean
            // With a null parent, the inflated view's size comes only from lp passed to addView.
            val rootView = LayoutInflater.from(this).inflate(R.layout.view_score_first_item, null)
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.topMargin = 14.dp2px
            if (index == mutableList.size - 1) {
                lp.bottomMargin = 23.dp2px
            }
            binding.lltRoot.addView(rootView, lp)

            val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = title ?: ""

            val lltItem = rootView.findViewById<LinearLayout>(R.id.llt_item)
            item.forEachIndexed { indexItem, scoreItemBean ->
                val childRow = LayoutInflater.from(this).inflate(R.layout.view_score_item, null)
                // Rows have a fixed 38dp height and 12dp side margins. The last row of each
                // section also gets a 24dp bottom margin.
                val lpChild = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 38.dp2px)
                lpChild.leftMargin = 12.dp2px
                lpChild.rightMargin = 12.dp2px
                lpChild.topMargin = 14.dp2px
                if (indexItem == item.size - 1) {
                    lpChild.bottomMargin = 24.dp2px
                }
                lltItem.addView(childRow, lpChild)

                val tvName = childRow.findViewById<TextView>(R.id.tv_name)
                val tvScore = childRow.findViewById<TextView>(R.id.tv_score)
                val tvYesterday = childRow.findViewById<TextView>(R.id.tv_yesterday)
                tvName.text = scoreItemBean.name ?: ""
                tvScore.text = scoreItemBean.today ?: ""
                // The elvis operator keeps a missing value from being printed as null inside the
                // template.
                tvYesterday.text = "昨日数据：${scoreItemBean.yestoday ?: ""}"
            }
        }
    }
}
