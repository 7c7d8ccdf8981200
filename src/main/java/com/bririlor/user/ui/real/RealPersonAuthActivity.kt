package com.bririlor.user.ui.real

import android.os.Bundle
import com.luck.picture.lib.entity.LocalMedia
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.common.utils.SimpleResultListener
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityRealPersonAuthBinding

/**
 * 真人认证: a photo taken now is uploaded and compared with the user's avatar.
 */
class RealPersonAuthActivity : MChatActivity() {

    @JvmField
    var enterType: String = ""

    private val binding by ActivityViewBinding(ActivityRealPersonAuthBinding::class.java, this)

    private var vm: RealPersonAuthVM? = null

    override fun getLayoutId(): Int = R.layout.activity_real_person_auth

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
    }

    override fun initViewModel() {
        vm = getActivityViewModel(RealPersonAuthVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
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
            PictureSelectorUtils.camera(this, object : SimpleResultListener() {
                override fun onResult(result: List<LocalMedia>) {
                    val path = result.firstOrNull()?.realPath ?: return
                    showLoadingDialog()
                    vm?.uploadImg(path)
                }
            })
        }
    }
}
