/*
 * Shows a fixed list of quick actions for system settings and log upload, and runs the action for
 * the tapped row. The log row stores its own progress views in fields, then collects the log files
 * and starts an upload whose listener calls back into uploadLogProgress and seekBarVisibility.
 * Those two methods change nothing until the log row has been tapped, because the fields start
 * null.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.launchScope
import com.bririlor.common.ext.setVisible
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.constants.C
import com.bririlor.service.model.PermissionQuickBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.utils.NotificationAssist
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityPermissionQuickBinding

import java.lang.ref.WeakReference

class PermissionQuickActivity : MChatActivity(), OnItemClickListener {

    private val binding by ActivityViewBinding(ActivityPermissionQuickBinding::class.java, this)

    /**
     * Set only from the tapped row in onItemClick and left null before that, so the progress
     * methods then do nothing.
     */
    private var llt_seek_bar: LinearLayout? = null
    private var seek_bar_progress: ProgressBar? = null
    private var tv_value: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_permission_quick
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        initRcv()
    }

    private val data = mutableListOf<PermissionQuickBean>()
    /**
     * This same list backs the adapter and is indexed by position in onItemClick.
     */
    private fun initRcv() {
        data.add(PermissionQuickBean(1, 1, "权限设置"))
        data.add(PermissionQuickBean(1, 2, "通知权限设置"))
        data.add(PermissionQuickBean(1, 3, "电池管理器"))
        data.add(PermissionQuickBean(2, 4, "日志上传"))
        binding.rcv.run {
            itemAnimator?.changeDuration = 0
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = PermissionQuickAdapter(data).apply {
                setOnItemClickListener(this@PermissionQuickActivity)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (data.isEmpty()) return
        when (data[position].type) {
            1 -> PermissionUtils.launchAppDetailsSettings()
            2 -> NotificationAssist.openNotification(this)
            3 -> NotificationAssist.ignoreBatteryOptimization(this)
            4 -> {
                // Looked up on the clicked row itself; findViewById yields null if that row's
                // layout lacks these ids.
                llt_seek_bar = view.findViewById(R.id.llt_seek_bar)
                seek_bar_progress = view.findViewById(R.id.seek_bar_progress)
                tv_value = view.findViewById(R.id.tv_value)
                log()
            }
        }
    }

    private fun log() {
        launchScope(lifecycleScope, {
            // Runs in lifecycleScope, tied to this activity's lifecycle; a missing or empty
            // listing ends with a toast and no upload.
            val logFileList = FileUtils.listFilesInDir(C.agoraLogDirPath)
            if (logFileList.isNullOrEmpty()) {
                ToastUtils.showShort("暂无日志")
                return@launchScope
            }
            val ossUploadModels = mutableListOf<OssUploadModel>()
            logFileList.forEach {
                // Null entries are skipped; if every entry was null, the list stays empty and the
                // second toast check catches it.
                if (it == null) return@forEach
                val path = it.path
                // The remote name comes from the current uid and the app version name, not from
                // the local file.
                val fileName = "appLog/${AppManager.uid}/${AppUtils.getAppVersionName()}"
                val ossModel =
                    OssUploadModel(path, FileUtils.getFileExtension(path), fileName, false)
                ossUploadModels.add(ossModel)
            }
            if (ossUploadModels.isEmpty()) {
                ToastUtils.showShort("暂无日志")
                return@launchScope
            }
            OssCore.get().uploads(
                "bx-asset",
                true,
                ossUploadModels,
                UploadFileProgressListenerImp(WeakReference(this@PermissionQuickActivity))
            )
        }, {}, {})
    }

    /**
     * The Float is truncated, so 42.7 puts the bar at 42 and the label at 42%.
     */
    fun uploadLogProgress(progress: Float) {
        seek_bar_progress?.progress = progress.toInt()
        tv_value?.text = "${progress.toInt()}%"

    }

    /**
     * Shows or hides the tapped log row's progress area.
     */
    fun seekBarVisibility(visibility: Boolean) {
        llt_seek_bar?.setVisible(visibility)
    }
}
