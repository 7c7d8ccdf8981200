/*
 * Runs a customer-service chat screen backed by CustomVM. Loading the FAQ list starts everything
 * else: cached history from CustomServerHelper fills the adapter, an FAQ card may be appended, and
 * a 5-second Handler loop keeps asking for messages newer than the "last_timestamp" cursor in
 * SpUtils. Typed text goes straight to sendMessage. Photos are compressed with Luban, uploaded,
 * and then sent as a type "1" message carrying the returned URL. Server echoes and polled messages
 * become CustomMsgBean rows whose itemType selects the layout, and onDestroy removes the pending
 * poll.
 */
package com.bririlor.user.im.conversation

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.common.ext.launchScope
import com.bririlor.common.ext.moveToViewRight
import com.bririlor.common.ext.rightMoveToViewLocation
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.common.utils.SimpleResultListener
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.utils.FileHelper
import com.bririlor.service.utils.SpUtils
import com.bririlor.user.BuildConfig
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityCustomBinding
import com.bririlor.user.dialog.SelectTakeDialog
import com.bririlor.user.im.helper.CustomServerHelper
import top.zibin.luban.Luban
import kotlin.math.abs

class CustomActivity : MChatActivity() {
    private val binding: ActivityCustomBinding by ActivityViewBinding(ActivityCustomBinding::class.java, this)
    private val mMsgLinearLayoutManager by lazy { LinearLayoutManager(this) }
    private val mMsgAdapter by lazy { CustomMsgAdapter(this) }
    /**
     * Nullable, and every use goes through ?., so if no view model is returned then loading,
     * sending and polling are all skipped without error.
     */
    private val vm: CustomVM? by lazy { getActivityViewModel(CustomVM::class.java) }
    override fun getLayoutId(): Int = R.layout.activity_custom
    override fun before() {
        BarUtils.setStatusBarColor(this, Color.WHITE, true)
    }

    override fun init(savedInstanceState: Bundle?) {
        initUI()
        initData()
        initListener()
    }

    private fun initUI() {
        titleBar(binding)

        binding.rvList.apply {
            layoutManager = mMsgLinearLayoutManager
            adapter = mMsgAdapter
        }

        // Load-more is off, so older or newer messages never come from the refresh layout, only
        // from the polling loop.
        binding.srlRefresh.setEnableLoadMore(false)
    }

    private fun initData() {
        // Its result lands in liveDataQaList, whose observer restores history, adds the FAQ card
        // and starts polling.
        vm?.qaList()
    }

    private fun initListener() {
        binding.rvList.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftInput(this)
            // Returning false lets the RecyclerView still receive the touch and scroll after the
            // keyboard is hidden.
            false
        }

        KeyboardUtils.registerSoftInputChangedListener(window) {
            // A positive height means the keyboard opened; jumping to the last row keeps the
            // newest message visible above it.
            if (it > 0) {
                mMsgLinearLayoutManager.scrollToPosition(mMsgAdapter.itemCount - 1)
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Slides the send button in over 100 ms once the field has any character,
                // including spaces, and out over 200 ms when it is emptied.
                if (binding.etContent.text.isNotEmpty()) {
                    binding.tvSend.rightMoveToViewLocation(100L)
                } else {
                    binding.tvSend.moveToViewRight(200L)
                }
            }
        })

        binding.flLayout.setOnClickListener {
            showSelectImgDialog()
        }

        mMsgAdapter.setListener(object : CustomMsgAdapter.OnItemListener {
            override fun qa(msg: String) {
                // Adds the text handed back by the adapter as a type 2 row stamped with the
                // current time, with no server call.
                mMsgAdapter.addData(CustomMsgBean(msg = msg, time = TimeUtils.getNowString(), itemType = 2))
                mMsgLinearLayoutManager.scrollToPosition(mMsgAdapter.itemCount - 1)
                // A locally answered FAQ leaves the polling cursor where it is.
            }

            override fun img(url: String) {
                Router.startFullScreenImage(true, url = url)
            }
        })

        // Taps go through setNoRepeatClick with an 800 ms interval. The network check runs before
        // the text is validated.
        setNoRepeatClick(binding.tvSend, interval = 800L) {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("请检查网络连接~")
                return@setNoRepeatClick
            }
            when (it) {
                binding.tvSend -> {
                    // Trimmed, so a message made only of spaces is rejected by the empty check
                    // below.
                    val msg = binding.etContent.text.toString().trim()
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort("不可发空消息哦~")
                        return@setNoRepeatClick
                    }
                    // Type "0" is plain text. The input is cleared only when the echo reaches
                    // liveDataSendMessage, so the typed text survives a failed send.
                    vm?.sendMessage("0", msg)
                }
            }
        }
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            // Also closes the loading dialog opened for image sends, so a failed upload or send
            // does not leave it on screen.
            dismissLoadingDialog()
            com.bririlor.service.utils.ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataQaList?.observe(this) {
            dismissLoadingDialog()
            // FAQ entries go into the adapter's qaList, which is kept apart from its displayed
            // rows.
            mMsgAdapter.qaList.addAll(it)
            // When cached history exists it replaces the rows. Otherwise the list stays empty, and
            // initFAQ then adds the card and resets the cursor.
            CustomServerHelper.getData()?.let { data ->
                mMsgAdapter.setList(data)
                mMsgLinearLayoutManager.scrollToPosition(mMsgAdapter.itemCount - 1)
            }
            initFAQ()
            // Fetches once right away, before the first delayed poll; "0" is the default when no
            // cursor was stored.
            vm?.listNewMessage(SpUtils.decodeString("last_timestamp", "0")!!)
            startLoop()
        }

        vm?.liveDataSendMessage?.observe(this) {
            dismissLoadingDialog()
            // Echo of our own send: message_type 0 becomes row type 1 and anything else type 3.
            // time_stamp is in seconds, so 120 becomes 120000 ms before formatting.
            mMsgAdapter.addData(
                CustomMsgBean(
                    msg = it.message,
                    url = it.resource_url,
                    time = TimeUtils.millis2String(it.time_stamp * 1000),
                    itemType = if (it.message_type == 0) 1 else 3,
                    id = it.id,
                ),
            )
            mMsgLinearLayoutManager.scrollToPosition(mMsgAdapter.itemCount - 1)
            if (it.message_type == 0) {
                binding.etContent.setText("")
            }
        }

        vm?.liveDataListNewMessage?.observe(this) {
            dismissLoadingDialog()
            if (it.isNotEmpty()) {
                // The cursor becomes the time_stamp of the batch's last element, and the next poll
                // asks from there.
                SpUtils.encode("last_timestamp", it.last().time_stamp.toString())
                it.forEach { item ->
                    if (mMsgAdapter.data.none { d -> d.id == item.id }) {
                        mMsgAdapter.addData(
                            CustomMsgBean(
                                msg = item.message,
                                url = item.resource_url,
                                time = TimeUtils.millis2String(item.time_stamp * 1000),
                                itemType = if (item.message_type == 0) 2 else 4,
                                id = item.id,
                            ),
                        )
                    }
                }
                mMsgLinearLayoutManager.scrollToPosition(mMsgAdapter.itemCount - 1)
            }
        }

        vm?.liveDataUploadImg?.observe(this) { it ->
            showLoadingDialog()
            // Only the first uploaded URL is sent. The loading dialog stays open until the send
            // result or an error arrives.
            vm?.sendMessage("1", resource_url = it[0])
        }
    }

    private fun initFAQ() {
        // itemType 5 is the FAQ card. It is always shown for an empty conversation; otherwise it
        // is shown only after a gap.
        if (mMsgAdapter.data.isEmpty()) {
            mMsgAdapter.addData(
                CustomMsgBean(
                    time = TimeUtils.getNowString(),
                    itemType = 5,
                ),
            )
            // With no history the cursor is set to now in seconds, so the following poll only asks
            // for messages after this moment.
            SpUtils.encode("last_timestamp", (TimeUtils.getNowMills() / 1000).toString())
        } else {
            val lastTime = SpUtils.decodeString("last_timestamp", "0")!!.toLong()
            // A zero cursor skips the card. abs makes the sign of the span irrelevant: 6 minutes
            // since the cursor gives 6 > 5 and adds a card, while exactly 5 does not.
            if (lastTime != 0L && abs(TimeUtils.getTimeSpanByNow(lastTime * 1000, TimeConstants.MIN)) > 5) {
                // Prevents two FAQ cards from appearing back to back.
                if (mMsgAdapter.data.last().itemType != 5) {
                    mMsgAdapter.addData(
                        CustomMsgBean(
                            time = TimeUtils.getNowString(),
                            itemType = 5,
                        ),
                    )
                    mMsgLinearLayoutManager.scrollToPosition(mMsgAdapter.itemCount - 1)
                }
            }
        }
    }

    private fun showSelectImgDialog() {
        SelectTakeDialog(this).apply {
            setListener(
                object : SelectTakeDialog.OnResultListener {
                    override fun video() {
                        // Keeps the interface's default behaviour; this screen only handles camera
                        // and gallery results.
                        super.video()
                    }

                    override fun take() {
                        PictureSelectorUtils.camera(
                            this@CustomActivity,
                            object : SimpleResultListener() {
                                override fun onResult(result: List<LocalMedia>) {
                                    // These original paths are kept as the fallback upload if
                                    // compression yields nothing.
                                    val list = result.map { it.realPath }.toMutableList()
                                    showLoadingDialog()
                                    launchScope(lifecycleScope, {
                                        // Luban leaves files under 100 KB as they are and does not
                                        // keep the alpha channel. get() returns the compressed
                                        // files to the next lambda.
                                        return@launchScope Luban.with(this@CustomActivity)
                                            .load(list)
                                            .ignoreBy(100)
                                            .setFocusAlpha(false)
                                            .get()
                                    }, {
                                        // Only the first output file is checked. If the list is
                                        // empty or that file is missing, the original paths are
                                        // uploaded instead.
                                        if (!it.isNullOrEmpty() && it[0] != null && it[0].exists()) {
                                            // Debug builds also copy each compressed image into
                                            // the album, named with an "album" prefix.
                                            if (BuildConfig.DEBUG) {
                                                it.forEach { item ->
                                                    FileHelper.insert2AlbumPictures(item, "album" + FileUtils.getFileName(item))
                                                }
                                            }
                                            vm?.uploadImg(it.map { item -> item.absolutePath }.toMutableList())
                                        } else {
                                            vm?.uploadImg(list)
                                        }
                                    }, {
                                        // The final lambda also uploads the uncompressed paths, so
                                        // an image is still sent when compression fails.
                                        vm?.uploadImg(list)
                                    })
                                }
                            },
                            false,
                        )
                    }

                    override fun photo() {
                        // Same compress-and-upload path as take(), but picks from the gallery,
                        // limited to one image and with cropping off.
                        PictureSelectorUtils.image(
                            this@CustomActivity,
                            object : SimpleResultListener() {
                                override fun onResult(result: List<LocalMedia>) {
                                    val list = result.map { it.realPath }.toMutableList()
                                    showLoadingDialog()
                                    launchScope(lifecycleScope, {
                                        return@launchScope Luban.with(this@CustomActivity)
                                            .load(list)
                                            .ignoreBy(100)
                                            .setFocusAlpha(false)
                                            .get()
                                    }, {
                                        if (!it.isNullOrEmpty() && it[0] != null && it[0].exists()) {
                                            if (BuildConfig.DEBUG) {
                                                it.forEach { item ->
                                                    FileHelper.insert2AlbumPictures(item, "album" + FileUtils.getFileName(item))
                                                }
                                            }
                                            vm?.uploadImg(it.map { item -> item.absolutePath }.toMutableList())
                                        } else {
                                            vm?.uploadImg(list)
                                        }
                                    }, {
                                        vm?.uploadImg(list)
                                    })
                                }
                            },
                            maxSelectNum = 1,
                            isCrop = false,
                        )
                    }
                },
            )
        }.show()
    }

    /**
     * Main-looper Handler, so each poll and its reschedule run on the UI thread alongside the
     * LiveData observers.
     */
    private val handle = Handler(Looper.getMainLooper())

    // Polls for new messages every 5 seconds
    private val runnable = Runnable {
        // Reads the cursor fresh on every tick, so updates from liveDataListNewMessage and initFAQ
        // take effect on the next poll.
        vm?.listNewMessage(SpUtils.decodeString("last_timestamp", "0")!!)

        // Reschedules itself. The loop ends only when stopLoop removes the pending callback.
        startLoop()
    }

    private fun startLoop() {
        handle.postDelayed(runnable, 5000)
    }

    private fun stopLoop() {
        handle.removeCallbacks(runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener registered in initListener.
        KeyboardUtils.unregisterSoftInputChangedListener(window)

        // Without this, the self-rescheduling runnable would keep polling after the activity is
        // destroyed.
        stopLoop()
    }
}
