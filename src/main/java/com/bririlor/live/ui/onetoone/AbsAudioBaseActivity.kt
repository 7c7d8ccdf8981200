/*
 * Base for one-to-one audio call screens. On an incoming call it checks storage and record-audio
 * permissions, and if any is missing it raises the call-in permission flag and asks for them;
 * isCallInPermissionAllGranted lowers the flag again. When the remote user joins, it records their
 * uid on the UI thread, lets the subclass switch its UI on through turnOn, and starts the assist
 * service. Mute and speaker toggles go through rtcEngine(). finish leaves the channel before the
 * base finish runs.
 */
package com.bririlor.live.ui.onetoone

import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Bundle
import com.blankj.utilcode.util.PermissionUtils
import com.bririlor.service.model.im.MessageCallInviteBean

abstract class AbsAudioBaseActivity : MChatLiveBaseActivityNew() {


    /**
     * True while local audio publishing is muted; it changes only inside muteLocalAudioStream()
     * after the engine accepts the call.
     */
    protected var muteLocalAudioStream = false

    protected var speakerphone = true


    abstract fun turnOn()


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        if(isCallIn()){


            if(!PermissionUtils.isGranted(*requestPermissions)){
                // The flag stays raised until isCallInPermissionAllGranted() clears it.
                setCallInPermissionFlag(true)
                requestPermission()
            }

        }
    }

    override fun isCallInPermissionAllGranted() {
        setCallInPermissionFlag(false)
    }

    override val requestPermissions: Array<String> get() {
        return  arrayOf(WRITE_EXTERNAL_STORAGE,RECORD_AUDIO)
    }

    override val permissionTipTxt: String get() {
        return  "刚刚有人语音你哦~，请开启【读写，录音】等必须权限，避免影响功能正常使用！"
    }

    /**
     * 对方加入频道回调
     *
     * @param uid 对方用户id
     * @param elapsed 从调用 joinChannel 到发生此事件的延迟（毫秒）
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)

        // The engine callback can arrive off the main thread, so the uid and the UI work are
        // posted to the UI thread together.
        runOnUiThread {
            mRemoteUid = uid

            turnOn()

            startAndroid9AvAssistService()
        }


    }

    /**
     * 切换本地音频发流，调用成功后才更新状态
     */
    protected fun muteLocalAudioStream() {
        // The state flips only when the engine returns 0; a failure code or a null engine (null ==
        // 0 is false) leaves the field as it was.
        if (muteLocalAudioStream) {
            if (rtcEngine()?.muteLocalAudioStream(false) == 0) {
                muteLocalAudioStream = !muteLocalAudioStream
            }
        } else {
            if (rtcEngine()?.muteLocalAudioStream(true) == 0) {
                muteLocalAudioStream = !muteLocalAudioStream
            }
        }
    }

    /**
     * 设置扬声器
     */
    protected fun switchSpeakerphone(): Boolean {
        // The engine's state is read back after setting it, so the result reflects the engine
        // rather than a guess; it is false when there is no engine.
        rtcEngine()?.let {
            it.setEnableSpeakerphone(!it.isSpeakerphoneEnabled)
            return it.isSpeakerphoneEnabled
        }?: return false
    }


    //本人回调开始
    override fun startApiCallBack(user: MessageCallInviteBean.User) {

    }


    override fun finish() {

        //音频页面没有va相关的页面
        rtcEngine()?.leaveChannel()

        super.finish()
    }

}
