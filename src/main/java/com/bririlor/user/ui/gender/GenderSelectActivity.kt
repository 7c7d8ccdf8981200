package com.bririlor.user.ui.gender

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityGenderSelectBinding

/**
 * 性别选择: stores the gender (and an optional invite code), then routes on like the login does.
 */
class GenderSelectActivity : AbsGenderLoginActivity() {

    /**
     * 1 boy, 2 girl, -1 not chosen yet; filled by the injector.
     */
    @JvmField
    var gender: Int = -1

    private val binding by ActivityViewBinding(ActivityGenderSelectBinding::class.java, this)

    private var vm: GenderSelectVM? = null

    override fun getLayoutId(): Int = R.layout.activity_gender_select

    override fun init(savedInstanceState: Bundle?) {
        switchAccount(titleBar(binding))
        binding.tvGenderStrSub.text = "性别选择后不可修改"
        selectGender(gender)
    }

    override fun initViewModel() {
        vm = getActivityViewModel(GenderSelectVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataModifyInfo?.observe(this) {
            dismissLoadingDialog()
            AppManager.userLoginToken?.let { tokenBean ->
                tokenBean.gender = it.gender
                AppManager.saveUserLoginToken(tokenBean)
                genderDiversion(tokenBean)
            }
            finish()
        }
    }

    override fun onClick() {
        setNoRepeatClick(binding.vGenderBoyClick, binding.vGenderGirlClick, binding.tvSubmit) {
            when (it) {
                binding.vGenderBoyClick -> selectGender(1)
                binding.vGenderGirlClick -> selectGender(2)
                binding.tvSubmit -> {
                    if (gender != 1 && gender != 2) {
                        ToastUtils.showShort("请选择性别")
                        return@setNoRepeatClick
                    }
                    showLoadingDialog()
                    vm?.submitModifyUserInfo(gender, binding.etInviteCode.text.toString().trim())
                }
            }
        }
    }

    private fun selectGender(value: Int) {
        gender = value
        binding.vBoy.setVisible(value == 1)
        binding.vGirl.setVisible(value == 2)
        binding.ivGenderBoy.isSelected = value == 1
        binding.ivGenderGirl.isSelected = value == 2
        binding.tvGenderStr.text = when (value) {
            1 -> "男生"
            2 -> "女生"
            else -> "请选择性别"
        }
    }
}
