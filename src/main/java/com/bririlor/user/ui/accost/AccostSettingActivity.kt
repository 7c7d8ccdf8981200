/*
 * Shows the user's accost entries in a RecyclerView, with a header offering to add a text-image or
 * a voice entry, and lets each row be viewed, played or deleted. The view model delivers the list,
 * errors and delete results through LiveData; observe() subscribes to them and then starts the
 * first load, and every successful add or delete ends in a fresh accostList() call. Voice rows
 * play through one lazily built AudioPlayer. Its status callbacks receive the map built in
 * playVoice and switch that row's Lottie animation and play/pause icon, while currentLav and
 * currentIcon remember the row last started.
 */
package com.bririlor.user.ui.accost

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hi.dhl.binding.viewbind
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.ui.dialog.HintNoTitleDialog
import com.bririlor.service.utils.AudioPlayer
import com.bririlor.service.utils.AudioRecordUtils
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityAccostSettingBinding
import com.bririlor.user.databinding.ItemHeaderAccostSettingLayoutBinding

class AccostSettingActivity : MChatActivity() {

    private val binding by viewbind<ActivityAccostSettingBinding>()
    /**
     * Set in initViewModel; every later use goes through a safe call, so a missing view model
     * silently skips loads and deletes.
     */
    internal var vm: AccostSettingVM? = null
    private val adapter = AccostSettingAdapter()
    private lateinit var headerBinding: ItemHeaderAccostSettingLayoutBinding
    /**
     * Built on first access, which may be onDestroy's release() call. PLAYING starts the row
     * animation; COMPLETE, ERROR and PAUSE all reset it through stop.
     */
    private val mPlayer by lazy {
        AudioPlayer()
            .setStatusChangedListener(AudioPlayer.Status.STATUS_PLAYING, object : AudioPlayer.OnStatusChangedListener {
                override fun onStatusChanged(status: Int, other: Any?) {
                    playing(other)
                }
            })
            .setStatusChangedListener(AudioPlayer.Status.STATUS_COMPLETE, object : AudioPlayer.OnStatusChangedListener {
                override fun onStatusChanged(status: Int, other: Any?) {
                    stop(other)
                }
            })
            .setStatusChangedListener(AudioPlayer.Status.STATUS_ERROR, object : AudioPlayer.OnStatusChangedListener {
                override fun onStatusChanged(status: Int, other: Any?) {
                    stop(other)
                }
            })
            .setStatusChangedListener(AudioPlayer.Status.STATUS_PAUSE, object : AudioPlayer.OnStatusChangedListener {
                override fun onStatusChanged(status: Int, other: Any?) {
                    stop(other)
                }
            })
    }

    /**
     * Row views of the clip last passed to playVoice. A tap while audio is playing resets these,
     * whichever row was tapped.
     */
    private var currentLav: LottieAnimationView? = null
    private var currentIcon: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_accost_setting
    }

    override fun initViewModel() {
        vm = getActivityViewModel(AccostSettingVM::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets layout
        // params but is attached only as the adapter header.
        headerBinding = ItemHeaderAccostSettingLayoutBinding.inflate(
            layoutInflater,
            binding.rcv.parent as ViewGroup,
            false
        )
        binding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter
        adapter.addHeaderView(headerBinding.root)
        // Only taps on these child ids reach onItemChildClickListener; other taps on a row do
        // nothing.
        adapter.addChildClickViewIds(
            R.id.item_iv_delete,
            R.id.item_iv_status,
            R.id.item_ll_voice_layout,
            R.id.item_qmui_iv_image_text_image,
            R.id.item_qmui_iv_image_image
        )
        adapter.setOnItemChildClickListener(onItemChildClickListener)
    }

    private val onItemChildClickListener =
        OnItemChildClickListener { _, view, position ->
            val accost = adapter.getItem(position)
            when (view.id) {
                R.id.item_qmui_iv_image_image -> {
                    Router.startFullScreenImage(true, url = accost.url)
                }
                R.id.item_qmui_iv_image_text_image -> {
                    Router.startFullScreenImage(true, url = accost.url)
                }
                R.id.item_ll_voice_layout -> {
                    // Only type 4 entries react to the voice layout; for them url holds the audio
                    // location.
                    if(accost.type == 4){
                        // A null url becomes "" and is caught by the empty check, so nothing is
                        // played.
                        val path = accost.url ?: ""
                        if (TextUtils.isEmpty(path)) {
                            return@OnItemChildClickListener
                        }

                        val icon = view.findViewById<ImageView>(R.id.item_iv_play_icon)
                        val lav = view.findViewById<LottieAnimationView>(R.id.item_lav_voice)
                        // One tap toggles a single global state. If anything is playing, the tap
                        // only stops it, even on a different row, and a second tap is needed to
                        // start the new clip.
                        if (mPlayer.isPlaying()) {
                            currentLav?.cancelAnimation()
                            currentLav?.progress = 0f
                            currentIcon?.setImageResource(R.drawable.icon_rec_item_voice_play)
                            stopVoice()
                        } else {
                            playVoice(path, lav, icon)
                        }
                    }
                }
                R.id.item_iv_delete -> {
                    val dialog = HintNoTitleDialog(272, 139, false)
                    dialog.setStrContent("确定删除这条搭讪信息吗？")
                    dialog.setStrLeftBtnText("取消")
                    dialog.setStrRightBtnText("确定")
                    dialog.setListener(object : HintNoTitleDialog.OnResultListener {
                        override fun onResult() {
                            dialog.dismiss()
                            showLoadingDialog()
                            // The position is passed along so the delete result can remove the
                            // same row from the adapter.
                            vm?.deleteAccost(accost.id.toString(), position)
                        }
                    })
                    dialog.show(supportFragmentManager)
                }
            }
        }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }

        // Every load replaces the adapter's whole list.
        vm?.liveDataAccostList?.observe(this) {
            dismissLoadingDialog()
            adapter.setList(it)
        }

        // The row is removed at once for quick feedback, and then the list is reloaded so
        // positions match the server again.
        vm?.liveDataDeleteAccost?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.any as? String ?: "")
            adapter.removeAt(it.position)
            showLoadingDialog()
            vm?.accostList()
        }

        // The first load starts only after the observers are registered, so its result cannot be
        // missed.
        showLoadingDialog()
        vm?.accostList()
    }

    override fun onClick() {
        setNoRepeatClick(
            headerBinding.itemHeaderTvAddTextImage,
            headerBinding.itemHeaderTvAddVoice
        ) {
            // The value is null until the first load arrives, so adding is refused until then.
            val list = vm?.liveDataAccostList?.value
            if(list == null){
                ToastUtils.showShort("数据异常，请稍后再试")
                return@setNoRepeatClick
            }
            // Caps the list at four entries. With 3 items an add is allowed, and with 4 it shows
            // the limit message.
            if(list.size >= 4){
                ToastUtils.showShort("最多只能上传4条搭讪信息")
                return@setNoRepeatClick
            }
            when (it) {
                headerBinding.itemHeaderTvAddTextImage -> {
                    Router.startAccostTextImage(this, 1)
                }
                headerBinding.itemHeaderTvAddVoice -> {
                    // Voice recording needs both storage and microphone permission. If either is
                    // refused, the voice screen is not opened.
                    PermissionAssist.permission(
                        null,
                        { isAllGranted, granted, deniedForever, denied ->
                            if (isAllGranted) {
                                Router.startAccostVoice(this, 1)
                            } else {
                                ToastUtils.showShort("需要同意开启权限哦~")
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        data ?: return
        // Request code 1 matches the code passed to both Router.startAccost calls in onClick, so
        // either add screen lands here.
        when (requestCode) {
            1 -> {
                // The list is reloaded only when the result extra equals "success"; any other
                // result leaves the list as it is.
                if ("success" == data.getStringExtra("str_content")) {
                    showLoadingDialog()
                    vm?.accostList()
                }
            }
        }
    }

    /**
     * Playback is paused when the screen is hidden, so audio does not continue in the background.
     */
    override fun onHidden() {
        super.onHidden()
        stopVoice()
    }

    private fun playVoice(uri: String, lav: LottieAnimationView, iv: ImageView) {
        // The row views travel with the playback request, so the status callbacks can find the
        // right row without looking up positions.
        val map = mutableMapOf<String, Any>().apply {
            put("lav", lav)
            put("iv", iv)
        }
        currentIcon = iv
        currentLav = lav
        mPlayer.playUri(iv.context, Uri.parse(uri), map)
    }

    private fun stopVoice() {
        mPlayer.pause()
    }

    /**
     * Resets the row named in the callback map: the animation stops at frame 0 and the play icon
     * returns. A non-map value is ignored, and the "iv" and "lav" casts assume the layout from
     * playVoice.
     */
    internal fun stop(o: Any?) {
        val map = o as? Map<String, Any?> ?: return
        val iv = map["iv"] as ImageView
        val lav = map["lav"] as LottieAnimationView
        lav.cancelAnimation()
        lav.progress = 0f
        iv.setImageResource(R.drawable.icon_rec_item_voice_play)
    }

    /**
     * Restarts the row animation from 0 and shows the pause icon while audio plays.
     */
    internal fun playing(o: Any?) {
        val map = o as? Map<String, Any?> ?: return
        val iv = map["iv"] as ImageView
        val lav = map["lav"] as LottieAnimationView
        lav.progress = 0f
        lav.playAnimation()
        iv.setImageResource(R.drawable.icon_rec_item_voice_pause)
    }

    override fun onDestroy() {
        mPlayer.release()
        // Clears the shared recorder listener along with releasing the player, before the activity
        // is torn down.
        AudioRecordUtils.setOnAudioStatusUpdateListener(null)
        super.onDestroy()
    }
}
