/*
 * Base callback for GSY players that logs start-prepare, prepare, auto-complete, complete and
 * play-error events together with the first extra argument and the URL. It is declared abstract,
 * so only subclasses are created; they override just the events they need, and
 * PlayerFactory.setAudioListener accepts them.
 */
package com.bririlor.service.utils.player

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.bririlor.service.utils.LogServer

abstract class SimpleAudioListener : GSYSampleCallBack() {

    override fun onStartPrepared(url: String?, vararg any: Any?) {
        // any[0] is read without a size check, so each of these callbacks expects at least one
        // extra argument.
        LogServer.e("SimpleGsyAudioListener  onStartPrepared  " + any[0] + "  -- " + url + "  ")
    }

    override fun onPrepared(url: String?, vararg any: Any?) {
        LogServer.e("SimpleGsyAudioListener  onPrepared  " + any[0] + "  -- " + url + "  ")
    }

    override fun onAutoComplete(url: String?, vararg any: Any?) {
        LogServer.e("SimpleGsyAudioListener  onAutoComplete  " + any[0] + "  -- " + url + "  ")
    }

    override fun onComplete(url: String?, vararg any: Any?) {
        LogServer.e("SimpleGsyAudioListener  onComplete  " + any[0] + "  -- " + url + "  ")
    }

    override fun onPlayError(url: String?, vararg any: Any?) {
        LogServer.e("SimpleGsyAudioListener  onPlayError  " + any[0] + "  -- " + url + "  ")
    }
}
