/*
 * Lets the user compose a post of text plus either up to nine photos or one video, and passes it
 * to DynamicIssueVM for upload. Photos live in the adapter's list, which ends with a shared
 * placeholder tile flagged isLocalRes. The pick and delete steps keep that tile last while fewer
 * than nine photos exist, and publishing skips it when collecting paths. Choosing a video sets
 * isIssueVideo and path, hides the grid and shows the video container; the video's delete button
 * reverses all of that. Publishing checks connectivity and text, then shows a loading dialog that
 * the view model's result or error LiveData dismisses, finishing the screen on success.
 */
package com.bririlor.user.dynamic.issue

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.isVisible
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.ext.toColor
import com.bririlor.common.utils.CustomTextWatcher
import com.bririlor.common.utils.MaxLengthEditTextFilter
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.common.utils.SimpleResultListener
import com.bririlor.common.view.DividerGridItemDecoration
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.vo.UserDynamicIssueVo
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityDynamicIssueBinding
import com.bririlor.user.dialog.SelectTakeDialog

class DynamicIssueActivity : MChatActivity() {
    private val binding by ActivityViewBinding(ActivityDynamicIssueBinding::class.java, this)
    /**
     * Stays null until initViewModel runs; every call goes through ?. so it does nothing before
     * then.
     */
    private var vm: DynamicIssueVM? = null
    private val adapter = DynamicIssueAdapter()
    /**
     * The "add" tile: empty path, add icon, and isLocalRes true, which is how the code tells it
     * apart from real photos. The same instance is re-appended whenever it is missing.
     */
    private val addBean = UserDynamicIssueVo("", R.drawable.icon_my_album_add2, true)
    /**
     * Upper limit on photo tiles; the add tile is counted against it in the grid-size arithmetic
     * below.
     */
    private val maxSelectNumber = 9
    /**
     * Chooses which upload runs on publish: true after a video is picked, reset by addToList and
     * by the video delete button.
     */
    private var isIssueVideo = false
    private val _maxLength = 140
    /**
     * Real path of the chosen video; empty means no video is chosen, which decides whether tapping
     * the preview picks or plays.
     */
    private var path: String? = ""

    override fun init(savedInstanceState: Bundle?) {

        titleBar(binding)

        // The filter caps the text at _maxLength characters and shows a toast when input would
        // exceed it.
        MaxLengthEditTextFilter(_maxLength).let {
            it.setListener {
                ToastUtils.showShort("最多输入 $it 个字哦！")
            }
            binding.etContent.filters = arrayOf(it)
        }
        // Shows "0/140" before any text is typed, since the watcher only fires on changes.
        setContentCount(0)

        initRecyclerView()
        // The grid starts with only the add tile.
        adapter.setList(mutableListOf(addBean))

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_issue
    }

    override fun initViewModel() {
        vm = getActivityViewModel(DynamicIssueVM::class.java)
    }

    override fun observe() {
        // On error, only the loading dialog is closed and a message shown, so the user can retry.
        vm?.errorLiveData?.observeKtNoNull {
            dismissLoadingDialog()
            com.bririlor.service.utils.ToastUtils.showShort(errorMessage)

        }
        // Photo and video results are handled the same way: show the returned message and close
        // the screen.
        vm?.liveDataIssueResult?.observeKtNoNull {
            dismissLoadingDialog()
            com.bririlor.service.utils.ToastUtils.showShort(this)
            finish()
        }
        vm?.liveDataVideoIssueResult?.observeKtNoNull {
            dismissLoadingDialog()
            com.bririlor.service.utils.ToastUtils.showShort(this)
            finish()
        }
        // Keeps the counter in step with the text; the counter reads the field's length rather
        // than s.
        binding.etContent.addTextChangedListener(watcher)
    }

    private val watcher = object : CustomTextWatcher() {

        override fun afterTextChanged(s: Editable) {
            val len = binding.etContent.length()
            setContentCount(len)
        }
    }

    /**
     * Renders the count and the limit in two colours, e.g. len 12 gives "12/140".
     */
    private fun setContentCount(len: Int) {
        SpanUtils.with(binding.tvContentCount)
            .append(len.toString())
            .setForegroundColor(R.color.color_ffff217b.toColor)
            .append("/$_maxLength")
            .setForegroundColor(R.color.color_ff999999.toColor)
            .create()
    }

    override fun onClick() {
        arrayOf(binding.tvFabu, binding.ivContent, binding.ivPlay, binding.ivDelete).setNoRepeatClick {
            // The connectivity check runs first for all four buttons, so even picking or playing a
            // video is blocked while offline.
            if (!NetworkUtils.isConnected()) {
                com.bririlor.service.utils.ToastUtils.showShort("网络异常，请检查网络连接")
                return@setNoRepeatClick
            }
            if (it == binding.tvFabu) {
                // Only the trimmed text is sent, so input made only of spaces is rejected as
                // empty.
                binding.etContent.text.toString().trim().let { content ->
                    if (TextUtils.isEmpty(content)) {
                        com.bririlor.service.utils.ToastUtils.showShort("请输入想说的话哦~")
                        return@setNoRepeatClick
                    }
                    if (isIssueVideo) {
                        // With no video path the tap does nothing and no dialog appears.
                        if (!TextUtils.isEmpty(path)) {
                            showLoadingDialog()
                            vm?.uploadVideo(content, path!!, null, null, null)
                        }
                    } else {
                        val paths = ArrayList<String>()

                        // Items flagged isLocalRes are skipped, which leaves out the add tile and
                        // keeps only the chosen photos.
                        adapter.data.forEach { vo ->
                            if (!vo.isLocalRes) {
                                paths.add(vo.path!!)
                            }
                        }
                        if (paths.size == 0) {
                            com.bririlor.service.utils.ToastUtils.showShort("请选择图片哦~")
                            return@setNoRepeatClick
                        }
                        showLoadingDialog()
                        vm?.uploadDynamic(content, paths, null, null, null)
                    }
                }
            } else if (it == binding.ivContent || it == binding.ivPlay) {
                // The same preview either opens the video picker or, once a video exists, plays it
                // full screen.
                if (TextUtils.isEmpty(path)) {
                    selectVideo()
                } else {
                    Router.startFullVideo(path!!, path!!)
                }
            } else if (it == binding.ivDelete) {
                // Clears the video and restores the add icon, then shows the photo grid again.
                path = ""
                isIssueVideo = false
                binding.ivContent.scaleType = ImageView.ScaleType.CENTER_INSIDE
                binding.ivContent.setImageResource(R.drawable.icon_my_album_add2)
                binding.ivPlay.setGone(true)
                binding.ivDelete.setGone(true)

                binding.rcv.setVisible(true)
                binding.qmuiRootLayout.setGone(true)

            }
        }
    }

    private fun initRecyclerView() {
        // Three-column grid with 8dp gaps between tiles.
        binding.rcv.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        binding.rcv.addItemDecoration(DividerGridItemDecoration(0, 8.dp2px, 8.dp2px))
        adapter.setOnItemChildClickListener(imgItemChildClickListener)
        // Child clicks are only delivered for these two view ids.
        adapter.addChildClickViewIds(R.id.item_iv_content, R.id.item_iv_delete)
    }

    private val imgItemChildClickListener = { v: BaseQuickAdapter<*, *>, view: View, position: Int ->

        val item = adapter.getItem(position)
        when (view.id) {

            R.id.item_iv_content -> {
                // Taps on photo tiles are ignored; only the add tile starts the permission and
                // picker flow.
                if (item.isLocalRes)
                    reqPermission()
            }

            R.id.item_iv_delete -> {
                adapter.removeAt(position)
                // After a delete, the add tile is appended only if the grid has room and it is not
                // already present. For example, deleting one of nine photos leaves 8 items with no
                // add tile, so the tile returns as the ninth.
                adapter.data.let { d ->
                    if (d.size < maxSelectNumber) {
                        val addItem = d.lastOrNull { it.isLocalRes }
                        if (addItem == null) {
                            adapter.addData(addBean)
                        }
                    }
                }
            }
        }
    }

    private fun reqPermission() {
        PermissionAssist.permission(
            null,
            { isAllGranted, granted, deniedForever, denied ->
                if (!isAllGranted) {
                    com.bririlor.service.utils.ToastUtils.showShort("需要同意开启权限哦~")
                    return@permission
                }
                // The picker dialog opens only if camera and storage permissions are all granted.
                showSelectImgDialog()
            },
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    private fun showSelectImgDialog() {
        val dialog = SelectTakeDialog(this)
        // Video is offered only while the grid holds just the add tile, i.e. no photo has been
        // chosen yet.
        dialog.setShowVideoItem(adapter.data.size <= 1)
        dialog.setListener(object : SelectTakeDialog.OnResultListener {

            override fun take() {
                PictureSelectorUtils.camera(
                    this@DynamicIssueActivity,
                    object : SimpleResultListener() {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            addToList(result)
                        }

                    },
                    false,
                    9,
                    16
                )
            }

            override fun photo() {
                adapter.data.size.let { size ->
                    val maxSelectNum = maxSelectNumber - size + 1
                    PictureSelectorUtils.image(
                        this@DynamicIssueActivity,
                        object : SimpleResultListener() {
                            override fun onResult(result: MutableList<LocalMedia>) {
                                addToList(result)
                            }
                        },
                        maxSelectNum = maxSelectNum,
                        isCamera = false
                    )
                }
            }

            override fun video() {
                // Closes the dialog itself before moving on to the video flow with its own
                // permission request.
                super.video()
                dialog.dismiss()
                selectVideo()
            }

        })


        dialog.show()
    }

    private fun selectVideo() {
        // Video picking asks only for storage permissions, not the camera.
        PermissionAssist.permission(
            null,
            { isAllGranted, _, _, _ ->
                if (!isAllGranted) {
                    com.bririlor.service.utils.ToastUtils.showShort("需要同意开启权限哦~")
                    return@permission
                }
                //选择视频
                PictureSelectorUtils.image(
                    this@DynamicIssueActivity,
                    object : SimpleResultListener() {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            // Switches the screen into video mode: rounded preview container shown
                            // and grid hidden.
                            isIssueVideo = true
                            binding.qmuiRootLayout.setRadius(8.dp2px)
                            binding.qmuiRootLayout.setVisible(true)
                            binding.rcv.setGone(true)

                            result[0].let { media ->
                                path = media.realPath
                                binding.ivContent.scaleType = ImageView.ScaleType.CENTER_CROP
                                ImageLoader.loadImage(binding.ivContent, path)
                                binding.ivPlay.setVisible(true)
                                binding.ivDelete.setVisible(true)
                            }
                        }
                    },
                    PictureMimeType.ofVideo(),
                    isCamera = false,
                    videoMaxSecond = 60
                )
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }


    private fun addToList(path: MutableList<LocalMedia>) {

        // Choosing photos leaves video mode and makes sure the grid is the visible view.
        isIssueVideo = false
        if (!binding.rcv.isVisible()) {
            binding.rcv.setVisible(true)
        }
        binding.qmuiRootLayout.setGone(true)

        val paths = path.map {
            UserDynamicIssueVo(it.realPath, 0, false)
        }

        val data = adapter.data
        val size = data.size
        // The insert point is just before the add tile, which is expected last. With one item,
        // size - 1 is also 0, so both branches give the same value.
        val index = if (size == 1) 0 else size - 1
        // If the new photos would reach past the limit, the add tile is dropped. For example, 3
        // photos + add tile + 6 picks: 6 + 4 = 10 > 9, so the tile goes. Index 3 then equals the
        // new size, and the 6 photos are appended, giving nine photos and no tile.
        if (paths.size + size > maxSelectNumber) {
            //集合大于上限时
            adapter.removeAt(data.lastIndex)
        }
        adapter.addData(index, paths)
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onHidden() {
        super.onHidden()
    }
}
