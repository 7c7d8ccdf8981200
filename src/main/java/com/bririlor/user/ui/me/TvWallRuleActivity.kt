/*
 * Shows one switch that mirrors isAnonyous, which is set before the switch is initialised in init.
 * Each real change is sent to TvWallVm.setPropWall. Errors from the model dismiss the loading
 * dialog and show a toast.
 */
package com.bririlor.user.ui.me

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.TvWallVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityTvWallBinding

class TvWallRuleActivity : MChatActivity() {

    /**
     * A plain field so the router injector can write it; it stays false when no extra is given.
     */
    @JvmField
    var isAnonyous: Boolean = false


    private var tvWallVm: TvWallVm? = null

    @JvmField
    var rules: String = ""

    private val binding by ActivityViewBinding(ActivityTvWallBinding::class.java, this)

    override fun getLayoutId(): Int {
        return R.layout.activity_tv_wall
    }


    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        switchBtn(isAnonyous)
    }

    override fun initViewModel() {
        tvWallVm = getActivityViewModel(TvWallVm::class.java)
    }

    override fun onClick() {
        binding.switchQuickMatch.setOnCheckedChangeListener { _, isChecked ->
            setAnonymous(isChecked)
        }
    }



    override fun observe() {
        //错误的回调
        tvWallVm?.errorLiveData?.observe(this, androidx.lifecycle.Observer {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        })

    }


    private fun setAnonymous(isAnonyousFlag: Boolean) {
        // Skips the request when the value is unchanged, so repeating the current state sends
        // nothing.
        if (isAnonyous == isAnonyousFlag) return
        switchBtn(isAnonyousFlag)
        isAnonyous = isAnonyousFlag
        // Anonymous is sent as 1, and not anonymous as 2.
        tvWallVm?.setPropWall(if (isAnonyous) 1 else 2)
    }


    // 开关按钮
    private fun switchBtn(isAnonyous: Boolean) {
        binding.switchQuickMatch.isChecked = isAnonyous
    }
}
