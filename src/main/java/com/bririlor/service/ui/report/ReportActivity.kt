package com.bririlor.service.ui.report

import android.Manifest
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.common.utils.CharFilter
import com.bririlor.common.utils.MaxLengthEditTextFilter
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.common.utils.SimpleResultListener
import com.bririlor.service.R
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.databinding.ServiceAvtivityReportBinding
import com.bririlor.service.model.UserReportImgBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.ToastUtils

/**
 * 举报：选一个原因，可写描述、可附最多 3 张图片；有图片时先上传再提交
 */
class ReportActivity : MChatActivity() {
    @JvmField
    var userId: String = ""

    private val binding by ActivityViewBinding(ServiceAvtivityReportBinding::class.java, this)
    private var vm: ReportVM? = null
    private val reasonAdapter = ReportAdapter()
    private val imgAdapter = ReportImgAdapter()
    private val maxImg = 3

    override fun getLayoutId(): Int {
        return R.layout.service_avtivity_report
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.setRightTitleClick { submit() }

        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = reasonAdapter
        // The last item is the add slot while fewer than maxImg images are chosen.
        binding.rcvImg.layoutManager = GridLayoutManager(this, maxImg)
        binding.rcvImg.adapter = imgAdapter
        imgAdapter.setList(mutableListOf(UserReportImgBean(null, false)))

        val filter = MaxLengthEditTextFilter(200)
        filter.setListener { ToastUtils.showShort("最多输入 $it 个字哦！") }
        binding.etContent.filters = arrayOf(filter, CharFilter.wnrCharFilter())
        binding.tvHint.text = "如有疑问，请联系在线客服"
    }

    override fun initViewModel() {
        vm = getActivityViewModel(ReportVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observeKtNoNull {
            dismissLoadingDialog()
            ToastUtils.showShort(errorMessage)
        }
        vm?.liveDataReasons?.observeKt {
            reasonAdapter.setList(this)
        }
        vm?.liveDataReportResult?.observeKt {
            dismissLoadingDialog()
            ToastUtils.showShort("举报成功")
            finish()
        }
        vm?.liveDataOnlineService?.observe(this) {
            dismissLoadingDialog()
            it ?: return@observe
            Router.startConversation(it.targetId.toString(), "", it.targetName, 3)
        }
    }

    override fun onClick() {
        // Single choice: only the rows whose mark changes are redrawn, with payload 1.
        reasonAdapter.setOnItemClickListener { _, _, position ->
            reasonAdapter.data.forEachIndexed { index, reason ->
                if (reason.isSelect != (index == position)) {
                    reason.isSelect = index == position
                    reasonAdapter.notifyItemChanged(index, 1)
                }
            }
        }
        imgAdapter.addChildClickViewIds(R.id.item_iv_add, R.id.item_iv_delete)
        imgAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_iv_add -> pickImages()
                R.id.item_iv_delete -> {
                    imgAdapter.removeAt(position)
                    // Room again: the add slot comes back at the end.
                    if (imgAdapter.data.none { !it.isImg }) {
                        imgAdapter.addData(UserReportImgBean(null, false))
                    }
                }
            }
        }
        binding.tvHint.setOnClickListener {
            showLoadingDialog()
            vm?.onlineService()
        }
    }

    override fun loadData() {
        vm?.getReasons()
    }

    private fun pickImages() {
        PermissionAssist.permission(
            null,
            { isAllGranted, _, _, _ ->
                if (!isAllGranted) {
                    ToastUtils.showShort("需要同意开启权限哦~")
                    return@permission
                }
                PictureSelectorUtils.image(
                    this,
                    object : SimpleResultListener() {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            addImages(result.map { it.realPath })
                        }
                    },
                    maxSelectNum = maxImg - imgPaths().size,
                    isCamera = false
                )
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    private fun addImages(paths: List<String>) {
        val images = (imgPaths() + paths).take(maxImg).map { UserReportImgBean(it, true) }
        // The add slot stays only while there is room for more.
        imgAdapter.setList(if (images.size < maxImg) images + UserReportImgBean(null, false) else images)
    }

    private fun imgPaths(): List<String> = imgAdapter.data.filter { it.isImg }.mapNotNull { it.path }

    private fun submit() {
        val reason = reasonAdapter.data.firstOrNull { it.isSelect }
        if (reason == null) {
            ToastUtils.showShort("请选择举报原因")
            return
        }
        // The description, if any, is sent with the reason's name.
        val content = binding.etContent.text.toString().trim()
        val reasonText = if (content.isEmpty()) reason.name ?: "" else "${reason.name}：$content"
        val uid = AppManager.uid.toString()
        showLoadingDialog()
        val paths = imgPaths()
        if (paths.isEmpty()) {
            vm?.addReport("", reasonText, userId, uid)
        } else {
            vm?.uploadImg(paths.toMutableList(), reasonText, userId, uid)
        }
    }
}
