package com.bririlor.user.ui.hobby

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.vo.UserHobbyBeanVO
import com.bririlor.service.model.vo.UserHobbyResultBean
import com.bririlor.service.model.vo.UserHobbySonVO
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivitySelectHobbyBinding

/**
 * 兴趣选择: started for a result with the names already chosen under "hobbys"; returns the chosen
 * labels as a UserHobbyResultBean under the same key.
 */
class SelectHobbyActivity : MChatActivity() {

    @JvmField
    var hobbys: ArrayList<String>? = null

    private val binding by ActivityViewBinding(ActivitySelectHobbyBinding::class.java, this)

    private var vm: SelectHobbyVM? = null

    private val adapter = HobbyAdapter(null)

    override fun getLayoutId(): Int = R.layout.activity_select_hobby

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.setRightTitle("保存")?.setRightTitleClick {
            setResult(Activity.RESULT_OK, Intent().putExtra("hobbys", UserHobbyResultBean(adapter.hobbySet.toList())))
            finish()
        }
        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = adapter
    }

    override fun initViewModel() {
        vm = getActivityViewModel(SelectHobbyVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataHobby?.observe(this) {
            dismissLoadingDialog()
            val selected = hobbys ?: arrayListOf()
            val list = mutableListOf<UserHobbyBeanVO>()
            it.forEach { bean ->
                list.add(UserHobbyBeanVO(bean, null, UserHobbyBeanVO.TYPE_TITLE))
                list.add(UserHobbyBeanVO(bean, bean.sons.map { son -> UserHobbySonVO(son.name in selected, son) }, UserHobbyBeanVO.TYPE_CONTENT))
            }
            adapter.setList(list)
        }
    }

    override fun loadData() {
        showLoadingDialog()
        vm?.hobby()
    }
}
