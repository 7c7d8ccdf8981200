/*
 * Lets the user pick one local video of up to 60 seconds, preview it, clear it and submit its file
 * path. The title bar's right text, the thumbnail, the play icon and the delete icon share one
 * click handler, which first checks the network. The chosen file is kept in `path`, where empty
 * means nothing is chosen, and the thumbnail, play and delete views are switched to match it.
 * Submitting shows a loading dialog. Either of the two LiveData watched in observe() dismisses it,
 * and a result also closes the screen.
 */
package com.bririlor.user.smallvideo.issue

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.NetworkUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.common.utils.SimpleResultListener
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityVideoIssueBinding

class VideoIssueActivity : MChatActivity() {

    private val binding by ActivityViewBinding(ActivityVideoIssueBinding::class.java, this)
    private var vm: VideoIssueVM? = null
    /**
     * Every check uses TextUtils.isEmpty, so null and "" both mean no video is chosen.
     */
    private var path: String? = ""

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        // Converts 8dp to pixels for the corner radius of the root layout.
        binding.qmuiRootLayout.radius = getDp2px(8)
    }

    override fun getLayoutId(): Int = R.layout.activity_video_issue

    override fun initViewModel() {
        vm = getActivityViewModel(VideoIssueVM::class.java)
    }

    override fun observe() {
        // A failure only hides the dialog and shows the message, so the screen stays open and the
        // user can submit again.
        vm?.errorLiveData?.observe(this, Observer {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        })
        vm?.liveDataIssueResult?.observe(this, Observer {
            dismissLoadingDialog()
            ToastUtils.showShort(it)
            finish()
        })
    }

    override fun onClick() {
        setNoRepeatClick(titleBar?.tvRightTitle!!, binding.ivContent, binding.ivPlay, binding.ivDelete) {
            // This check runs before every branch, so while offline even picking or deleting a
            // video only shows the toast.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络异常，请检查网络连接")
                return@setNoRepeatClick
            }
            when (it) {
                titleBar?.tvRightTitle!! -> {
                    // Tapping submit with no video does nothing: no toast and no loading dialog.
                    if (!TextUtils.isEmpty(path)) {
                        showLoadingDialog()
                        vm?.uploadVideo(path!!, null, null, null)
                    }
                }
                // With no video chosen, the thumbnail and the play icon open the picker. Otherwise
                // they play the chosen file full screen, passing the path as both arguments.
                binding.ivContent, binding.ivPlay -> {
                    if (TextUtils.isEmpty(path)) {
                        selectVideo()
                    }else{
                        Router.startFullVideo(path!!, path!!)
                    }
                }
                binding.ivDelete -> {
                    // Returns the screen to the empty state: the add icon is centered and the play
                    // and delete icons are hidden, so the next thumbnail tap opens the picker
                    // again.
                    path = ""
                    binding.ivContent.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    binding.ivContent.setImageResource(R.drawable.icon_my_album_add)
                    binding.ivPlay.setGone(true)
                    binding.ivDelete.setGone(true)
                }
            }
        }

    }

    private fun selectVideo() {
        // The picker opens only if both storage permissions are granted. If only one is granted,
        // the user sees a toast and nothing else happens.
        PermissionAssist.permission(null,
            { isAllGranted, granted, deniedForever, denied ->
                if (!isAllGranted) {
                    ToastUtils.showShort("需要同意开启权限哦~")
                    return@permission
                }
                PictureSelectorUtils.image(this,
                    object : SimpleResultListener() {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            // Only the first picked item is used. Its realPath becomes both the
                            // thumbnail source and the value sent on submit.
                            path = result.get(0).realPath
                            binding.ivContent.scaleType = ImageView.ScaleType.CENTER_CROP
                            ImageLoader.loadImage(binding.ivContent,
                                path)
                            binding.ivPlay.setVisible(true)
                            binding.ivDelete.setVisible(true)
                        }

                    }, PictureMimeType.ofVideo(), isCrop = false, videoMaxSecond = 60)
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onHidden() {
        super.onHidden()
    }
}
