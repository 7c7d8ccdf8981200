/*
 * Holds one process-wide Agora RTC engine and camera capture manager. initRtcEngine creates and
 * configures the engine once with a shared event-handler proxy, and destroy tears it down so it
 * can be created again. addRtcHandler and removeRtcHandler change the handlers held by that same
 * proxy, and video capture is set up separately.
 */
package com.bririlor.service.core

import android.content.Context
import android.util.Log
import com.bririlor.agora.RtcEngineEventHandler
import com.bririlor.agora.RtcEngineEventHandlerProxy
import com.bririlor.agora.TiPreprocessor
import com.bririlor.service.constants.C
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoEncoderConfiguration

object LiveCore {

    /**
     * Created lazily and then reused, so the proxy passed to RtcEngine.create is the same one that
     * later add and remove calls change.
     */
    private val rtcEventHandler: RtcEngineEventHandlerProxy by lazy { RtcEngineEventHandlerProxy() }
    var videoManager: CameraVideoManager?=null
    var rtcEngine: RtcEngine?=null

    fun initRtcEngine(context: Context){
        try {
            // A repeat call keeps the existing engine and its settings; a new engine is created
            // only after destroy has cleared rtcEngine.
            if (rtcEngine != null) {
                return
            }
            rtcEngine = RtcEngine.create(context, "YOUR_AGORA_APP_ID", rtcEventHandler)

            rtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            rtcEngine?.enableAudioVolumeIndication(900, 3, false)
            rtcEngine?.setDefaultAudioRoutetoSpeakerphone(true)
            rtcEngine?.setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO, Constants.AUDIO_SCENARIO_DEFAULT)
            val videoEncoderConfiguration = VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT)
            videoEncoderConfiguration.minBitrate = -1
            videoEncoderConfiguration.minFrameRate = -1
            rtcEngine?.setVideoEncoderConfiguration(videoEncoderConfiguration)

            rtcEngine?.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)

            // The file name is appended with no separator, so C.agoraLogDirPath must already end
            // with one.
            var logPath = C.agoraLogDirPath + "agora-sdk-3.5.1.log"

            rtcEngine?.setLogFile(logPath)

            rtcEngine?.setLogFilter(15)

            rtcEngine?.setLogFileSize(1024)

            rtcEngine?.setParameters("{\"che.audio.start_debug_recording\":\"NoName\"}")

        }catch (e:Exception){

            // Any setup failure becomes a fatal RuntimeException; if it happens after create,
            // rtcEngine is already set, so a later call returns early.
            throw RuntimeException("""
            NEED TO check rtc sdk init fatal error
            ${Log.getStackTraceString(e)}
            """.trimIndent())

        }


    }

    fun destroy(){
        RtcEngine.destroy()
        rtcEngine=null
    }

    fun initVideoCapture(context: Context,isAsync:Boolean){
        if (isAsync){
            // On this path videoManager is still null when the method returns and is set later
            // from the new thread.
            Thread{
                videoManager = CameraVideoManager(context, TiPreprocessor(context))
            }.start()
        }else{
            videoManager = CameraVideoManager(context, TiPreprocessor(context))
        }
    }



    fun addRtcHandler(handler: RtcEngineEventHandler){
        try {
            rtcEventHandler.addEventHandler(handler)
        }catch (e:Exception){
        }
    }

    /**
     * remove event handler
     */
    fun removeRtcHandler(handler: RtcEngineEventHandler){
        try {
            rtcEventHandler.removeEventHandler(handler)
        }catch (e:Exception){
        }
    }

}
