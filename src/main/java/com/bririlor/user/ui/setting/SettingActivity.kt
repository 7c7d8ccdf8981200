/*
 * Runs the settings screen, sending each row tap to another screen, a dialog or a local action.
 * Taps are handled in onClick. Rows that need server data call SettingVM, and its LiveData results
 * come back through observe, which closes the loading dialog and updates the view. When the app
 * configs report an update, showUpdateDialog opens an UpdateDialog, and confirming it starts
 * update, which downloads the APK and pushes progress back into the dialog kept in updateDialog.
 * Cache size is measured by walking the internal cache directory, plus the external one when
 * storage is mounted, and clearAllCache clears the same directories.
 */
package com.bririlor.user.ui.setting

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.liulishuo.filedownloader.BaseDownloadTask
import com.bririlor.common.ext.launchScope
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.LiveBus
import com.bririlor.common.utils.NotificationCompatUtils
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.event.ExitAppEvent
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.ui.dialog.HintNoTitleDialog
import com.bririlor.service.ui.dialog.UpdateDialog
import com.bririlor.service.utils.DownloadUtils
import com.bririlor.service.utils.FileHelper
import com.bririlor.service.utils.SampleDownloadListener
import com.bririlor.service.utils.SpUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivitySettingBinding
import java.io.File
import java.math.BigDecimal

class SettingActivity: MChatActivity() {

    /**
     * Kept so the download callbacks in update can set progress on the open dialog and dismiss it;
     * onDestroy clears it.
     */
    private var updateDialog: UpdateDialog? = null

    private val binding by ActivityViewBinding(ActivitySettingBinding::class.java, this)

    /**
     * Stays null until initViewModel assigns it, so every call goes through ?. and is skipped
     * while it is unset.
     */
    private var vm: SettingVM? = null

    override fun init(savedInstanceState: Bundle?) {
        // Eight taps on the title, within ClickUtils' multi-click window, open the privacy dialog;
        // onBeforeTriggerClick is empty, so the taps before that do nothing.
        titleBar(binding)?.setTitleDoubleClick(object : ClickUtils.OnMultiClickListener(8) {
            override fun onTriggerClick(v: View) {
                val dialog = PrivacyDialog()
                dialog.show(supportFragmentManager)
            }

            override fun onBeforeTriggerClick(v: View, triggerCount: Int) {

            }

        })

        // The debug row is shown only in debug builds and needs fifteen taps, with 1000 passed as
        // the interval, before it opens the debug dialog.
        if(com.bririlor.user.BuildConfig.DEBUG) {
            setVisible(binding.rlDebugLayout, true)
            binding.rlDebugLayout.setOnClickListener(object : ClickUtils.OnMultiClickListener(15, 1000){
                override fun onTriggerClick(v: View) {

                    Router.startDebugDialog(supportFragmentManager)
                }

                override fun onBeforeTriggerClick(v: View, triggerCount: Int) {

                }

            })
        }

        // rlInvite2's visibility hinges on AppManager.gender being 2, and rlInvite's below hinges
        // on it being 1.
        setGone(binding.rlInvite2, AppManager.gender == 2)
        // The first block computes the formatted cache size and the second writes it into
        // tvCacheSize; the third blanks the text instead.
        lifecycleScope.launchScope({getTotalCacheSize(this)},{
            binding.tvCacheSize.text = it
        },{
            binding.tvCacheSize.text = ""
        })
        binding.tvVersion.text = AppUtils.getAppVersionName()
        // A Switch toggles itself before its click listener runs, so isChecked is already the new
        // state: "1" is sent when it is now on and "2" when off.
        binding.switchDnd.setOnClickListener {
            vm?.setHarass(if (binding.switchDnd.isChecked) "1" else "2")
        }

        setGone(binding.rlInvite, AppManager.gender == 1)
        binding.switchDnd.setOnClickListener {
            vm?.setHarass(if (binding.switchDnd.isChecked) "1" else "2")
        }
        // The flag defaults to true when nothing is stored yet, so personalisation starts switched
        // on.
        val personaliseStatus = SpUtils.decodeBoolean("personalise_switch", true)
        binding.switchPersonalise.isChecked = personaliseStatus
        // The invisible-mode row's visibility depends on AppManager.isVip.
        setGone(binding.rlInvisibleLayout, !AppManager.isVip)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initViewModel() {
        vm = getActivityViewModel(SettingVM::class.java)
    }

    override fun observe() {
        // Every observer here dismisses the loading dialog first, since requests such as
        // appConfigs are started after showLoadingDialog.
        vm?.errorLiveData?.observe(this){
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataAppConfigs?.observe(this){
            dismissLoadingDialog()
            AppManager.appConfigs = it
            showUpdateDialog(it)
        }
        // After the harass setting is saved, info is fetched again, so the switch ends up showing
        // the value from liveDataInfo rather than just the local tap.
        vm?.liveDataSetHarass?.observe(this){
            dismissLoadingDialog()
            ToastUtils.showShort(it)
            vm?.info()
        }
        vm?.liveDataInfo?.observe(this){
            dismissLoadingDialog()
            binding.switchDnd.isChecked = it.isSetHarass
        }

        // Loads the account info once the observers are registered; its result sets the
        // do-not-disturb switch.
        vm?.info()
    }

    override fun onClick() {
        // One listener covers all these views and receives the tapped view as it; the when below
        // matches it against each binding view by equality.
        setNoRepeatClick(binding.viewMask2, binding.rlFeedBackLayout,binding.rlBlackListLayout,binding.rlInvisibleLayout, binding.rlNotificationSettingsLayout,binding.rlClearCacheLayout, binding.rlAboutLayout, binding.rlExitLayout, binding.rlAccountSafetyLayout, binding.rlPermissionSetting, binding.rlYouthModeLayout, binding.rlVersionLayout, binding.rltPrivacyManager, binding.rlInvite, binding.rlInvite2){
            when{
                it == binding.rlInvite2 ->{
                    Router.startInviteOther()
                }
                // Taps on viewMask2 drive the personalise switch. Turning personalisation off asks
                // for confirmation in a dialog, while turning it back on happens at once. Either
                // way, the stored flag and the switch are flipped together.
                it == binding.viewMask2 -> {
                    vm?.activationStatistics()
                    val personaliseStatus = SpUtils.decodeBoolean("personalise_switch", true)
                    if (personaliseStatus) {
                        val dialog = HintHasTitleDialog(272, 220)
                        dialog.setStrTitle("关闭个性化服务")
                        dialog.setStrContent("关闭后不会再为你推荐个性化内容，浏览体验将下降")
                        dialog.setStrLeftBtnText("取消")
                        dialog.setStrRightBtnText("确定")
                        dialog.setLeftBtnListener {
                            dialog.dismiss()
                        }
                        dialog.setRightBtnListener { v ->
                            dialog.dismiss()
                            // personaliseStatus is true on this path, so false is stored and the
                            // switch is unchecked.
                            SpUtils.encode("personalise_switch", !personaliseStatus)
                            binding.switchPersonalise.isChecked = !personaliseStatus
                        }
                        dialog.show(supportFragmentManager)
                    } else {
                        SpUtils.encode("personalise_switch", !personaliseStatus)
                        binding.switchPersonalise.isChecked = !personaliseStatus
                    }
                }
                // The loading dialog shown here is closed by the liveDataAppConfigs or the
                // errorLiveData observer.
                it == binding.rlVersionLayout ->{
                    showLoadingDialog()
                    vm?.appConfigs()
                }
                it == binding.rlAccountSafetyLayout ->{
                    Router.startAccountSafety()
                }
                it == binding.rlFeedBackLayout ->{
                    Router.startFeedBack()
                }
                it == binding.rlBlackListLayout ->{
                    Router.startBlackList()
                }
                it == binding.rlInvisibleLayout ->{
                    Router.startInvisible()
                }
                it == binding.rlNotificationSettingsLayout ->{
                    Router.startNotificationSetting()
                }
                it == binding.rlYouthModeLayout ->{
                    Router.startYouthMode()
                }
                it == binding.rlClearCacheLayout ->{
                    // Both outcomes set the text to 0MB, so the row reads as cleared whether or
                    // not deletion succeeded.
                    lifecycleScope.launchScope({clearAllCache(this)},{
                        binding.tvCacheSize.text = "0MB"
                    },{
                        binding.tvCacheSize.text = "0MB"
                    })
                }
                it == binding.rlAboutLayout ->{
                    Router.startAbout()
                }
                it == binding.rlExitLayout ->{
                    val dialog = HintNoTitleDialog(272, 139, false)
                    dialog.setStrContent("确定要退出登录吗？")
                    dialog.setStrLeftBtnText("取消")
                    dialog.setStrRightBtnText("退出")
                    dialog.setListener(object : HintNoTitleDialog.OnResultListener{
                        // Confirming logs out through AppManager, posts an ExitAppEvent on the
                        // exit_app bus for other listeners, and then closes this screen.
                        override fun onResult() {
                            dialog.dismiss()
                            AppManager.exitLogin()
                            LiveBus.get("exit_app").post(ExitAppEvent(0, ""))
                            finish()
                        }

                    })
                    dialog.show(supportFragmentManager)
                }
                it == binding.rlPermissionSetting ->{
                    Router.startPermissionQuick()
                }
                it == binding.rltPrivacyManager ->{
                    Router.startPrivacyManager()
                }
                it == binding.rlInvite ->{
                    Router.startInviteCode()
                }
            }
        }

    }

    private fun showUpdateDialog(appConfigs: AppConfigs) {
        // Nothing is shown while isPageVisible is false.
        if (!isPageVisible()) return
        // A false isUpdate, missing update data or an empty URL are all reported to the user as
        // already being on the latest version.
        if (!appConfigs.isUpdate || appConfigs.updateData == null || TextUtils.isEmpty(appConfigs.updateData?.url)) {
            ToastUtils.showShort("当前已是最新版本")
            return
        }
        // Read into locals so that later uses need no further null checks on the property.
        val updateData = appConfigs.updateData ?: return
        val tmpUrl = updateData.url
        if (TextUtils.isEmpty(tmpUrl)) return
        // The same isUpdate value goes to the dialog's constructor and, as forced, to update,
        // where it decides whether the dialog is dismissed after the download finishes or fails.
        UpdateDialog(updateData.isUpdate).apply {
            setUpdateData(updateData)
            setListener(object : UpdateDialog.OnUpdateListener {
                override fun result(url: String) {
                    update(url, updateData.isUpdate)
                }

                override fun close(isUpdating: Boolean) {

                }
            })
            // Stored before show so that progress callbacks can reach the dialog.
            updateDialog = this
            show(getSupportFragmentManager())
        }
    }


    private fun update(url: String, forced: Boolean) {
        // The APK is saved in the disk cache under the last part of the URL. An existing file with
        // that name is deleted first, and if that deletion fails the download goes to a new name
        // made of MChatApp, the current time in milliseconds and .apk.
        val fileName = FileUtils.getFileName(url)
        val file = FileHelper.getDiskCacheFile(fileName)
        var filePath = file.absolutePath
        if (file.exists()) {
            if (!FileUtils.delete(filePath)) {
                filePath =
                    FileHelper.getDiskCacheFile("MChatApp" + System.currentTimeMillis() + ".apk").absolutePath
            }
        }
        DownloadUtils.downloadFile(url, filePath, object : SampleDownloadListener() {

            override fun progress(
                task: BaseDownloadTask?,
                soFarBytes: Float,
                totalBytes: Float,
                percent: Int
            ) {
                updateDialog?.setProgress(percent)
            }

            override fun completed(task: BaseDownloadTask?) {
                // Installs from the task's own target path. A forced update leaves the dialog open
                // after install starts.
                AppUtils.installApp(task?.targetFilePath)
                NotificationCompatUtils.cancelAll(this@SettingActivity)
                if (!forced) {
                    updateDialog?.dismiss()
                }
            }

            override fun error(task: BaseDownloadTask?, e: Throwable) {
                // The downloaded file is deleted, one notification is cancelled by id, and the
                // dialog stays open only for a forced update.
                FileUtils.delete(task?.targetFilePath)
                ToastUtils.showShort("更新失败")
                NotificationCompatUtils.cancel(this@SettingActivity, 990)
                if (!forced) {
                    updateDialog?.dismiss()
                }
            }
        })

    }


    /**
     * Sums file lengths under a directory, recursing into subdirectories; a null file or an empty
     * or unlistable directory counts as 0. For example, a folder holding a 3-byte file and a
     * subfolder with a 5-byte file gives 8.
     */
    private fun getFolderSize(file: File?): Long {
        var size: Long = 0
        val fileList: Array<File>? = file?.listFiles()
        if (fileList.isNullOrEmpty()) return 0
        for (aFileList in fileList) {
            size = if (aFileList.isDirectory) {
                size + getFolderSize(aFileList)
            } else {
                size + aFileList.length()
            }
        }
        return size
    }


    /**
     * External cache is counted only when storage is mounted, the same condition clearAllCache
     * uses before clearing it.
     */
    private fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize)
    }


    // Sizes below one gigabyte are shown in whole megabytes
    private fun getFormatSize(size: Long): String {
        // Each division truncates: 1,572,864 bytes gives kiloByte 1536, megaByte 1 and gigaByte 0,
        // so the result is 1.00MB.
        val kiloByte = size / 1024
        val megaByte = kiloByte / 1024
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result = BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            return result.toPlainString() + "MB"
        }
        // From 1 GB up to 1024 GB the size is shown in whole gigabytes, and above that in whole
        // terabytes.
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result = BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            return result.toPlainString() + "GB"
        }
        val result = BigDecimal.valueOf(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP)
        return result.toPlainString() + "TB"
    }

    /**
     * Passes the internal cache directory, and the external one when storage is mounted, to the
     * tilibrary deleteDir helper; called from the clear-cache row through launchScope.
     */
    fun clearAllCache(context: Context) {
        com.hitomi.tilibrary.utils.FileUtils.deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            com.hitomi.tilibrary.utils.FileUtils.deleteDir(context.externalCacheDir)
        }
    }

    override fun onDestroy() {
        // The listener is removed before dismissing so the dialog no longer refers to this
        // activity, and the field is nulled so that any later download callback skips its progress
        // and dismiss calls.
        updateDialog?.setListener(null)
        updateDialog?.dismiss()
        updateDialog = null
        super.onDestroy()
    }
}
