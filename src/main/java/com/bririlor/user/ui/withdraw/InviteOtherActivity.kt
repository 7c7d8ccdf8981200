package com.bririlor.user.ui.withdraw

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.InviteVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityInviteOtherBinding
import com.bririlor.user.dialog.SelectTakeDialog

/**
 * 填写他人邀请码: the inviter's id with screenshots as proof (uploaded to OSS first), and the list
 * of earlier submissions with their review state.
 */
class InviteOtherActivity : MChatActivity() {

    private val binding by ActivityViewBinding(ActivityInviteOtherBinding::class.java, this)

    var vm: InviteVm? = null

    /** The uploaded screenshots; "" is the add slot, shown while fewer than MAX_PIC. */
    private val picAdapter = PicChooseAdapter(mutableListOf(""))
    private val listAdapter = InviteOtherAdapter(mutableListOf())

    override fun getLayoutId(): Int = R.layout.activity_invite_other

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        binding.rvPic.layoutManager = GridLayoutManager(this, 3)
        binding.rvPic.adapter = picAdapter
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = listAdapter
        picAdapter.setOnItemClickListener { _, _, position ->
            if (picAdapter.getItem(position).isEmpty()) choosePic()
        }
        picAdapter.setOnItemChildClickListener { _, _, position ->
            picAdapter.removeAt(position)
            setPics(pics())
        }
    }

    override fun initViewModel() {
        vm = getActivityViewModel(InviteVm::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataImgChoose?.observe(this) {
            dismissLoadingDialog()
            setPics((pics() + it).take(MAX_PIC))
        }
        vm?.liveDataSaveInviteImage?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort("提交成功")
            binding.etInviteCode.setText("")
            setPics(emptyList())
            vm?.listInviteImage()
        }
        vm?.liveDataListInviteImage?.observe(this) {
            dismissLoadingDialog()
            listAdapter.setList(it)
        }
    }

    override fun loadData() {
        vm?.listInviteImage()
    }

    override fun onClick() {
        setNoRepeatClick(binding.tvSubmit) {
            val uid = binding.etInviteCode.text.toString().trim()
            when {
                uid.isEmpty() -> ToastUtils.showShort("请输入邀请人ID")
                pics().isEmpty() -> ToastUtils.showShort("请上传截图")
                else -> {
                    showLoadingDialog()
                    vm?.saveInviteImage(uid, pics().joinToString(","))
                }
            }
        }
    }

    private fun choosePic() {
        SelectTakeDialog(this).setListener(object : SelectTakeDialog.OnResultListener {
            override fun take() {
                PictureSelectorUtils.camera(this@InviteOtherActivity, InviteOtherActivityTakeListener(this@InviteOtherActivity))
            }

            override fun photo() {
                PictureSelectorUtils.image(this@InviteOtherActivity, InviteOtherActivityPhotoListener(this@InviteOtherActivity),
                    maxSelectNum = MAX_PIC - pics().size, isCamera = false)
            }
        }).show()
    }

    private fun pics() = picAdapter.data.filter { it.isNotEmpty() }

    private fun setPics(pics: List<String>) {
        picAdapter.setList(if (pics.size < MAX_PIC) pics + "" else pics)
    }

    companion object {
        private const val MAX_PIC = 3
    }
}
