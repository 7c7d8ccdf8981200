/*
 * Screen that lists fixed labels in a RecyclerView and, on a tap, acts by the item's position: it
 * opens routes or dialogs, requests permissions, or asks the ViewModel for a user. The ViewModel
 * is created in initViewModel, and observe shows its results or errors on the screen. Every
 * ViewModel access goes through a nullable reference, so those calls do nothing until
 * initViewModel has assigned it.
 */
package com.bririlor.mchat

import android.Manifest
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.PermissionUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.live.ui.dialog.VideoArtistDialog
import com.bririlor.live.ui.dialog.VideoRechargeDialog
import com.bririlor.mchat.databinding.TestActivityListBinding
import com.bririlor.mchat.dialog.YouthModeDialog
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.ToastUtils

class ListActivity : MChatActivity() {

    private val binding: TestActivityListBinding by ActivityViewBinding(TestActivityListBinding::class.java, this)
    /**
     * Null until initViewModel runs; uses go through ?., so calls made before that are dropped
     * without notice.
     */
    private var vm: ListTestVM? = null
    override fun getLayoutId(): Int {
        return R.layout.test_activity_list
    }

    override fun initViewModel() {
        vm = getActivityViewModel(ListTestVM::class.java)
    }

    override fun observe() {
        // Errors are dismissed, toasted and logged; they come from the base ViewModel's
        // errorLiveData, which the repository is also given.
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
            LogServer.e("listActivity  error   " + it.errorMessage)
        }
        vm?.liveDataUserInfo?.observe(this) {
            dismissLoadingDialog()
            LogServer.e("listActivity  userInfo ==    " + it)
            // Shows the fetched user by its toString, replacing whatever the label held, including
            // the text set by tapping it.
            binding.tvLogo.text = it.toString()
        }
    }

    override fun onClick() {
        binding.tvLogo.setOnClickListener { binding.tvLogo.text = "log...." }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rcv.layoutManager = LinearLayoutManager(this)
        val adapter = Adapter()
        binding.rcv.adapter = adapter
        // The branch is chosen by adapter position, so each number must match the index of its
        // label in the list built below; for example position 15 is the sixteenth label, which
        // reads the text field and fetches that user.
        adapter.setOnItemClickListener { _, _, i ->
            when (i) {
                0 -> {//评价
                    Router.startCallEvaluate("", "", false, "", "")
                }
                1 -> {//艺人弹窗
                    VideoArtistDialog().show(supportFragmentManager)
                }
                2 -> {//通话充值
                    VideoRechargeDialog(this).show()
                }
                3 -> {//选爱好
                    Router.startUserHobby(this, 1, null)
                }
                4 -> {//完善信息
                    Router.startImproveUserInfo()
                }
                5 -> {//修改信息
                    Router.startUserInfoModify()
                }
                6 -> {//个人主页
                    Router.startUserInfoPage(AppManager.uid, "", "")
                }
                7 -> {//青少年模式
                    YouthModeDialog().show(supportFragmentManager)
                }
                8 -> {//余额不足
                    // Both buttons dismiss the dialog; the right one only shows a toast here.
                    val dialog = HintHasTitleDialog(272, 221)
                    dialog.setStrTitle("您的余额不足")
                    dialog.setStrContent("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
                    dialog.setStrLeftBtnText("取消")
                    dialog.setStrRightBtnText("立即充值")
                    dialog.setLeftBtnListener { dialog.dismiss() }
                    dialog.setRightBtnListener {
                        ToastUtils.showShort("立即充值")
                        dialog.dismiss()
                    }
                    dialog.show(supportFragmentManager)
                }
                9 -> {//聊天页面
                    // Opens the conversation page with a fixed target id, avatar address and
                    // trailing argument.
                    Router.startConversation(
                        "1000005",
                        "https://img1.baidu.com/it/u=1540482440,3576916641&fm=26&fmt=auto&gp=0.jpg",
                        "",1
                    )
                }
                10->{
                    //        获取相机权限     这里是获取相机、存储、录音权限。
                    PermissionUtils.permission(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    ).rationale { _, shouldRequest -> shouldRequest.again(true) }
                        .callback { boolean, _, _, _ ->
                            if (!boolean) {
                                ToastUtils.showShort("需要同意开启权限哦~")
                                return@callback
                            }
                        }.request()
                }
                13->{
                    Router.startGenderSelect()
                }
                14->{
                    Router.startAccostSetting()
                }
                15->{
                    // The text field's content is sent as typed, even when empty; the reply
                    // arrives through liveDataUserInfo, observed above.
                    vm?.getUserInfo(binding.et.text.toString())
                }
            }

        }
        // Display order matters: each label's index here is the position the click handler
        // matches.
        val list = mutableListOf<String>()
        list.add("评价页面")
        list.add("艺人弹窗")
        list.add("通话充值")
        list.add("选择爱好")
        list.add("完善信息基本")
        list.add("修改信息")
        list.add("个人主页")
        list.add("青少年模式")
        list.add("余额不足")
        list.add("会话页面")
        list.add("美颜")
        list.add("视频呼入")
        list.add("视频呼出")
        list.add("性别选择")
        list.add("搭讪设置")
        list.add("获取用户信息")
        adapter.setList(list)
    }
}
