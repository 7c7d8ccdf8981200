/*
 * Drives the notification settings screen. On init, the push and sound switches are set from two
 * flags stored through SpUtils. In observe, listeners on those two switches write each new checked
 * state back under the same keys. The other five switches only show a toast with their new state
 * and store nothing. The view model is fetched but not used here.
 */
package com.bririlor.user.ui.notification

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityNotificationSettingBinding

class NotificationSettingActivity: MChatActivity(){

    private val binding by ActivityViewBinding(ActivityNotificationSettingBinding::class.java, this)
    private var vm: NotificationSettingVM? = null

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        // If the key was never written, push notifications default to on.
        val  isOpen = SpUtils.decodeBoolean("notification_status",true)
        binding.switchNotificationPush.isChecked = isOpen
        // The sound switch reads the "msg_vibrate_switch" key and defaults to off when it is
        // absent.
        val  isSoundOpen = SpUtils.decodeBoolean("msg_vibrate_switch",false)
        binding.switchNotificationSound.isChecked = isSoundOpen

    }

    override fun getLayoutId(): Int = R.layout.activity_notification_setting

    override fun initViewModel() {
        vm = getActivityViewModel(NotificationSettingVM::class.java)
    }

    override fun observe() {

        // Both branches store the same value as isChecked, so the saved flag always matches the
        // switch.
        binding.switchNotificationPush.setOnCheckedChangeListener { compoundButton, isChecked ->
            if(isChecked){
                SpUtils.encode("notification_status",true)
            }else{
                SpUtils.encode("notification_status",false)
            }
        }

        binding.switchNotificationSound.setOnCheckedChangeListener { compoundButton, isChecked ->
            SpUtils.encode("msg_vibrate_switch",isChecked)
        }

        // This switch and the four below it are not persisted, so their state is lost when the
        // screen is rebuilt.
        binding.switchDynamic.setOnCheckedChangeListener { compoundButton, isChecked ->
            ToastUtils.showShort("动态点赞评论 $isChecked")
        }

        binding.switchSmallVideo.setOnCheckedChangeListener { compoundButton, isChecked ->
            ToastUtils.showShort("小视频点赞 $isChecked")
        }


        binding.switchPrivateMessage.setOnCheckedChangeListener { compoundButton, isChecked ->
            ToastUtils.showShort("私信 $isChecked")
        }


        binding.switchNotificationApp.setOnCheckedChangeListener { compoundButton, isChecked ->
            ToastUtils.showShort("提醒通知 $isChecked")
        }


        binding.switchNotificationOfficial.setOnCheckedChangeListener { compoundButton, isChecked ->
            ToastUtils.showShort("官方提醒 $isChecked")
        }



    }



}
