/*
 * Drives the goddess plan screen, a three-section checklist of setup steps whose done flags come
 * from the view model's task info. Each time the screen becomes visible it requests fresh task
 * info, and the observer rebuilds the three adapters from it. It also shows or hides the
 * quick-match float to match the mission flag. Tapping an unfinished step's guide button either
 * routes to another screen or starts a chain: media permissions, then the overlay permission, then
 * a dialog whose buttons call joinMission. A join result reloads task info, so the list and the
 * float follow the server state.
 */
package com.bririlor.user.ui.me

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.GoddessQuickCallBean
import com.bririlor.service.model.GoddessStepBean
import com.bririlor.service.ui.dialog.FloatDialogManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.ui.dialog.PermissionDialog
import com.bririlor.service.utils.DialogManager
import com.bririlor.service.utils.NotificationAssist
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityGoddessPlanBinding
import com.bririlor.user.dialog.GoddessCallDialog

class GoddessPlanActivity : MChatActivity(), OnItemChildClickListener {
    private val binding by ActivityViewBinding(ActivityGoddessPlanBinding::class.java, this)

    /**
     * Set in initViewModel; every use goes through ?. so calls made before it is set do nothing.
     */
    private var goddessVM: GoddessVM? = null
    /**
     * One adapter per section, bound in order to rcv1, rcv2 and rcv3 by init.
     */
    private val goddessAdapter1 = GoddessAdapter(ArrayList())
    private val goddessAdapter2 = GoddessAdapter(ArrayList())
    private val goddessAdapter3 = GoddessAdapter(ArrayList())


    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        initRcy(binding.rcv1, goddessAdapter1)
        initRcy(binding.rcv2, goddessAdapter2)
        initRcy(binding.rcv3, goddessAdapter3)
    }


    override fun initViewModel() {
        goddessVM = getActivityViewModel(GoddessVM::class.java)
    }

    override fun observe() {
        // Errors end any loading dialog opened by showQuickMatchDialog, as a successful join does
        // below.
        goddessVM?.errorLiveData?.observe(this) {
            ToastUtils.showShort(it.errorMessage)
            dismissLoadingDialog()
        }

        // After a join or leave completes, task info is reloaded so step 6 and the float reflect
        // the new mission state.
        goddessVM?.liveDataJoinMission?.observe(this) {
            dismissLoadingDialog()
            goddessVM?.anchorTaskInfo()
        }
        goddessVM?.liveDataAnchorTaskInfo?.observe(this) {
            try {
                // Runs before the lists are built; if it throws, the catch below skips the rebuild
                // and the adapters keep their previous items.
                initQuickFloat(it.mission)

                // The first number of each GoddessStepBean is the id onItemChildClick dispatches
                // on, 0 to 7 across the sections; the last flag marks the step done, which
                // disables its click.
                val step1 = ArrayList<GoddessStepBean>()
                step1.add(GoddessStepBean(0, "补充个人资料", "", if (it.userInfo) "已完成" else "去补充", it.userInfo))
                goddessAdapter1.setNewInstance(step1)


                val step2 = ArrayList<GoddessStepBean>()
                step2.add(GoddessStepBean(1, "1.上传相片和彩铃视频", "(上传彩铃视频后才可主动拨打视频）", if (it.video) "已完成" else "去上传", it.video))
                step2.add(GoddessStepBean(2, "2.设置搭讪语", "", if (it.strikeup) "已完成" else "去设置", it.strikeup))
                step2.add(GoddessStepBean(3, "3.设置常用语", "", if (it.accost) "已完成" else "去设置", it.accost))
                // Steps 4 and 5 are always built as unfinished, so their buttons always stay
                // clickable.
                step2.add(GoddessStepBean(4, "4.设置美颜滤镜", "", "去设置", false))
                step2.add(GoddessStepBean(5, "5.开启提醒权限", "", "去开启", false))
                goddessAdapter2.setNewInstance(step2)


                val step3 = ArrayList<GoddessStepBean>()
                step3.add(GoddessStepBean(6, "1.开启接单模式", "",
                        if (it.mission) "已完成" else "去开启", it.mission))
                // Step 7 is also never marked done, so it can be tapped repeatedly to open the
                // call dialog.
                step3.add(GoddessStepBean(7, "2.主动拨打视频", "", "去拨打", false))
                goddessAdapter3.setNewInstance(step3)
            } catch (e: Exception) {
            }

        }
    }

    private fun initRcy(recyclerView: RecyclerView, adapter: GoddessAdapter) {
        // A zero change duration makes updated rows redraw without the default cross-fade.
        recyclerView.itemAnimator?.changeDuration = 0

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Only taps on tv_guide are forwarded to onItemChildClick; the rest of a row is not
        // clickable.
        adapter.addChildClickViewIds(R.id.tv_guide)
        adapter.setOnItemChildClickListener(this)

        recyclerView.adapter = adapter

    }

    /**
     * Refreshing here means returning from a routed settings screen updates that step's done
     * state.
     */
    override fun onVisible() {
        super.onVisible()
        goddessVM?.anchorTaskInfo()
    }

    override fun getLayoutId(): Int = R.layout.activity_goddess_plan

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items that are not GoddessStepBean and completed steps are ignored.
        val bean = adapter.getItem(position) as? GoddessStepBean ?: return
        if (bean.isFinish) return

        when (bean.id) {
            0 -> Router.startUserInfoModify()
            1 -> Router.startAlbum()
            2 -> Router.startAccostSetting()
            3 -> Router.startAddOftenText()
            4 -> Router.startBeautyPreview()
            5 -> NotificationAssist.openNotification(this)
            // Passing false makes the final dialog offer to turn receiving mode on.
            6 -> try {
                requestQuickMatch(false)
            } catch (e: Exception) {

            }
            7 -> {
                // Uses the last emitted task info; nothing happens until one has arrived or if it
                // has no users.
                val taskInfo = goddessVM?.liveDataAnchorTaskInfo?.value ?: return
                val userList = taskInfo.userList
                if (userList.isNullOrEmpty()) return
                showGoddessCallDialog(userList.toMutableList())
            }
        }
    }

    /**
     * Callers pass a non-empty list, and the first user is preselected before the dialog is shown.
     */
    private fun showGoddessCallDialog(data: List<GoddessQuickCallBean>) {
        try {
            data[0].isSelected = true
        } catch (e: Exception) {
        }
        val dialog = GoddessCallDialog(data)
        dialog.show(supportFragmentManager)
    }


    /**
     * With the mission on, the float shows only if the overlay permission is granted. Otherwise a
     * prompt asks for it, and declining there or in the system request calls joinMission(false),
     * which turns the mission off again. With the mission off, the float tagged "qmt" is removed.
     */
    private fun initQuickFloat(isMission: Boolean) {
        if (isMission) {
            if (PermissionUtils.checkPermission(this)) {
                FloatDialogManager.showQuickMatchFloat()
            } else {
                DialogManager.showRequestFloatingWindow(supportFragmentManager, object : PermissionDialog.OnResultListener {
                    override fun open(dialog: PermissionDialog) {
                        dialog.dismiss()
                        PermissionUtils.requestPermission(this@GoddessPlanActivity,
                                object : OnPermissionResult {
                                    override fun permissionResult(isOpen: Boolean) {
                                        dialog.dismiss()
                                        if (isOpen) {
                                            FloatDialogManager.showQuickMatchFloat()
                                        } else {
                                            joinMission(false)
                                        }
                                    }
                                })
                    }

                    override fun close(dialog: PermissionDialog) {
                        dialog.dismiss()
                        joinMission(false)
                    }
                })
            }
        } else {
            FloatDialogManager.dismissFloat("qmt")
        }
    }


    /**
     * Gates the quick-match dialog on the overlay permission. A system-level denial removes the
     * "qmt" float, while closing the prompt leaves the mission through joinMission(false).
     */
    private fun requestQuickMatchFloatDialog(isMission: Boolean) {
        if (PermissionUtils.checkPermission(this@GoddessPlanActivity)) {
            showQuickMatchDialog(isMission)
        } else {
            DialogManager.showRequestFloatingWindow(supportFragmentManager, object : PermissionDialog.OnResultListener {
                override fun open(dialog: PermissionDialog) {
                    dialog.dismiss()
                    PermissionUtils.requestPermission(this@GoddessPlanActivity,
                            object : OnPermissionResult {
                                override fun permissionResult(isOpen: Boolean) {
                                    if (isOpen) {
                                        showQuickMatchDialog(isMission)
                                    } else {
                                        FloatDialogManager.dismissFloat("qmt")
                                    }
                                }
                            })
                }

                override fun close(dialog: PermissionDialog) {
                    dialog.dismiss()
                    joinMission(false)
                }
            })
        }
    }

    /**
     * First step of the turn-on chain. Camera, storage and audio must all be granted before the
     * overlay check runs. Otherwise a toast is shown and the app's system settings page opens.
     */
    private fun requestQuickMatch(isMission: Boolean) {
        try {
            PermissionAssist.permission(null,
                    { isAllGranted, granted, deniedForever, denied ->
                        if (isAllGranted) {
                            requestQuickMatchFloatDialog(isMission)
                        } else {
                            // Posting to the main handler makes the toast and the settings launch
                            // run on the main thread.
                            ThreadUtils.getMainHandler().post {
                                ToastUtils.showLong("请开启【读写权限，相机权限，录音权限】，避免影响功能正常使用！")
                                com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings()
                            }
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        } catch (e: Exception) {
        }
    }

    /**
     * With statusIsOpen true, only the left button does work, leaving the mission. With it false,
     * only the right button does work, joining it. The other button just closes the dialog.
     */
    fun showQuickMatchDialog(statusIsOpen: Boolean) {
        val dialog = HintHasTitleDialog(272, 221, false)
        dialog.strLeftBtnText = if (statusIsOpen) "关闭速配" else "取消"
        dialog.strRightBtnText = if (statusIsOpen) "确定" else "开启速配"

        dialog.strTitle = if (statusIsOpen) "您处于接单模式"
        else "一键开启接单模式"

        dialog.strContent = if (statusIsOpen) "将优先让您收到电话\n请保证10秒内接听"
        else "开启后可以收到更多电话\n请确保10秒内可以接通电话"

        dialog.setLeftBtnListener {
            if (statusIsOpen) {
                // The loading dialog opened here is closed by the join-result or error observer in
                // observe.
                showLoadingDialog()
                joinMission(false)
            }
            dialog.dismiss()
        }
        dialog.setRightBtnListener {
            if (!statusIsOpen) {
                showLoadingDialog()
                joinMission(true)
            }
            dialog.dismiss()
        }
        dialog.bgLeftBtnDrawable = R.drawable.bg_corner_radius_f6f6f6_21
        dialog.bgRightBtnDrawable = R.drawable.bg_gradual_lr_ff217b_ffbe49_21
        dialog.show(supportFragmentManager)
    }

    /**
     * The callback removes the "qmt" float; when it runs is up to GoddessVM.joinMission, while the
     * liveDataJoinMission observer handles the reload.
     */
    fun joinMission(isJoin: Boolean) {
        goddessVM?.joinMission(isJoin) {
            FloatDialogManager.dismissFloat("qmt")
        }
    }
}
