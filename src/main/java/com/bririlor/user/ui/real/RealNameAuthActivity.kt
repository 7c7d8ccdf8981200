package com.bririlor.user.ui.real

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityRealNameAuthBinding

/**
 * 实名认证: name and ID number open a face-verification order, whose result is then queried.
 */
class RealNameAuthActivity : MChatActivity() {

    @JvmField
    var enterType: String = ""

    private val binding by ActivityViewBinding(ActivityRealNameAuthBinding::class.java, this)

    private var vm: RealNameAuthAuthVM? = null

    override fun getLayoutId(): Int = R.layout.activity_real_name_auth

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
    }

    override fun initViewModel() {
        vm = getActivityViewModel(RealNameAuthAuthVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        // No face SDK is linked, so the order is queried as soon as it exists.
        vm?.liveDataGetFaceId?.observe(this) { vm?.queryRealNameAuth() }
        vm?.liveDataRealResult?.observe(this) {
            dismissLoadingDialog()
            if (it.passed) {
                AppManager.resetAccountRefresh()
                ToastUtils.showShort("认证成功")
                finish()
            } else {
                ToastUtils.showShort(it.message ?: "认证失败")
            }
        }
    }

    override fun onClick() {
        setNoRepeatClick(binding.tvAuth) {
            val name = binding.etName.text.toString().trim()
            val number = binding.etIdentityNumber.text.toString().trim()
            when {
                name.isEmpty() -> ToastUtils.showShort("请输入真实姓名")
                number.length != 18 -> ToastUtils.showShort("请输入正确的身份证号码")
                else -> {
                    showLoadingDialog()
                    vm?.getFaceId(name, number)
                }
            }
        }
    }
}
