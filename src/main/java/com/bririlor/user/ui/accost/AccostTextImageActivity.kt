/*
 * Lets the user compose an accost message from up to 30 characters of text, one picked or captured
 * image, or both, and submit it through AccostVM. Choosing an image sets mFilePath, and loadImage
 * then swaps the upload button for a preview with a delete icon; clearing the path reverts it. On
 * submit, the text and path combination selects a type code, and an image is compressed with Luban
 * before upload. The screen then waits for either the error or the issue-result LiveData, and an
 * issue result finishes it with RESULT_OK.
 */
package com.bririlor.user.ui.accost

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.launchScope
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.ext.toColor
import com.bririlor.common.utils.CharFilter
import com.bririlor.common.utils.CustomTextWatcher
import com.bririlor.common.utils.MaxLengthEditTextFilter
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.common.utils.SimpleResultListener
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.utils.FileHelper
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.BuildConfig
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityAccountTextImageBinding
import com.bririlor.user.dialog.SelectTakeDialog
import top.zibin.luban.Luban

class AccostTextImageActivity : MChatActivity() {

    private val binding by ActivityViewBinding(ActivityAccountTextImageBinding::class.java, this)
    private var vm: AccostVM? = null

    /**
     * Shared by the input filter and the counter, so the "n/30" display and the enforced limit
     * stay equal.
     */
    private val _maxLength: Int = 30

    /**
     * An empty string means no image is chosen; the submit branches and loadImage all test this
     * for emptiness.
     */
    var mFilePath = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_account_text_image
    }

    override fun initViewModel() {
        vm = getActivityViewModel(AccostVM::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        // The length filter comes first in the filter array, and its listener toasts the limit
        // (30) it reports.
        val editTextFilter = MaxLengthEditTextFilter(_maxLength)
        editTextFilter.setListener { max ->
            ToastUtils.showShort("最多输入 $max 个字哦！")
        }
        binding.etContent.filters = arrayOf<InputFilter>(editTextFilter,CharFilter.wnrCharFilter())
        // Draws "0/30" before any typing, since the watcher only fires on a change.
        setContentCount(0)
        binding.qmuiClLayout.setRadius(8.dp2px)
    }

    override fun observe() {
        // vm is null until initViewModel runs, so the observers are only attached once it has been
        // set.
        vm?.run {
            errorLiveData?.observe(this@AccostTextImageActivity) {
                dismissLoadingDialog()
                ToastUtils.showShort(it.errorMessage)
            }
            // Each issue result dismisses the loading dialog, toasts the returned message and
            // closes the screen through result().
            liveDataIssueResult?.observe(this@AccostTextImageActivity) {
                dismissLoadingDialog()
                ToastUtils.showShort(it)
                result()
            }
        }

        binding.etContent.addTextChangedListener(watcher)
    }

    private val watcher = object : CustomTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Reads the field's own length after the filters have applied; for example, 12
            // characters renders "12" and "/30" in two separate colours.
            val len = binding.etContent.length()
            setContentCount(len)
        }
    }

    private fun setContentCount(len: Int) {
        SpanUtils.with(binding.tvContentCount)
            .append(len.toString()).setForegroundColor(R.color.color_ffff217b.toColor)
            .append("/$_maxLength").setForegroundColor(R.color.color_ff999999.toColor)
            .create()
    }

    override fun onClick() {
        // One handler serves all three views; the right title is force-unwrapped, so the title bar
        // must exist by the time onClick runs.
        arrayOf<View>(titleBar?.tvRightTitle!!, binding.ivUpPic,binding.itemIvDelete).setNoRepeatClick {
            when(it) {
                binding.itemIvDelete -> {
                    closeKeyboard()
                    // Clearing the path and calling loadImage hides the preview and delete icon
                    // and shows the upload button again.
                    mFilePath = ""
                    loadImage()
                }
                binding.ivUpPic -> {
                    closeKeyboard()
                    // The picker dialog opens only when every requested permission is granted; any
                    // denial, permanent or not, just shows a toast.
                    PermissionAssist.permission(null, { isAllGranted, granted, deniedForever, denied ->
                        when {
                            isAllGranted -> {
                                showSelectImgDialog()
                            }else -> {
                                ToastUtils.showShort("需要同意开启权限哦~")
                            }
                        }
                    }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                titleBar?.tvRightTitle!! -> {
                    // The text is trimmed, so whitespace-only input counts as empty.
                    val content = binding.etContent.text.toString().trim()
                    if (TextUtils.isEmpty(content) && TextUtils.isEmpty(mFilePath)) {
                        ToastUtils.showShort("请输入内容或选择图片~")
                        return@setNoRepeatClick
                    }
                    closeKeyboard()
                    // The type code follows the inputs: text plus image gives 3, image only gives
                    // 2 with null content, and text only gives 1, which is sent directly without
                    // compression.
                    if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(mFilePath)) {
                        showLoadingDialog()
                        submitImage(content, mFilePath, 3)
                    } else if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(mFilePath)) {
                        showLoadingDialog()
                        submitImage(null, mFilePath, 2)
                    } else if (!TextUtils.isEmpty(content) && TextUtils.isEmpty(mFilePath)) {
                        showLoadingDialog()
                        vm?.submitText(content, 1)
                    } else {
                        ToastUtils.showShort("请输入内容或选择图片~")
                    }
                }
                else -> {}
            }
        }
    }

    private fun submitImage(content: String?, filePath: String, type: Int) {
        // Compression runs inside launchScope; the second lambda receives the compressed files,
        // and the third handles a failure by submitting the original path.
        launchScope(lifecycleScope, {
            Luban.with(this@AccostTextImageActivity)
                .load(filePath)
                .ignoreBy(100)
                .setFocusAlpha(false) //PNG无透明，转JPG
                .get()
        }, { files ->
            if (BuildConfig.DEBUG) {
                //调试模式下才使用
                if (!files.isNullOrEmpty() && files[0] != null && files[0].exists()) {
                    // In debug builds the compressed file is also copied into the album under a
                    // name prefixed with "accost".
                    val file = files[0]
                    FileHelper.insert2AlbumPictures(file, "accost" + FileUtils.getFileName(file))
                }
            }
            // Falls back to the original path when compression yields no existing file, so the
            // upload still proceeds.
            if (!files.isNullOrEmpty() && files[0] != null && files[0].exists()) {
                val file = files[0]
                vm?.submitTextImage(content, file.absolutePath, type)
            } else {
                vm?.submitTextImage(content, filePath, type)
            }
        }, { throwable ->
            vm?.submitTextImage(content, filePath, type)
        })
    }

    private fun showSelectImgDialog() {
        // Both dialog callbacks store the first returned media's realPath in mFilePath and refresh
        // the preview; the gallery option limits the selection to one image, without cropping.
        val dialog = SelectTakeDialog(this);
        dialog.setListener(object : SelectTakeDialog.OnResultListener {
            override fun take() {
                PictureSelectorUtils.camera(
                    this@AccostTextImageActivity,
                    object : SimpleResultListener() {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            val localMedia = result[0]
                            mFilePath = localMedia.realPath
                            loadImage()
                        }
                    }, false, 9, 16
                )
            }

            override fun photo() {
                PictureSelectorUtils.image(
                    this@AccostTextImageActivity,
                    object : SimpleResultListener() {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            val localMedia = result[0]
                            mFilePath = localMedia.realPath
                            loadImage()
                        }
                    },
                    maxSelectNum = 1,
                    isEnableCrop = false
                )
            }
        })
        dialog.show()
    }

    /**
     * Chooses between the empty state (upload button only) and the preview state (image plus
     * delete icon) based only on whether mFilePath is empty.
     */
    internal fun loadImage() {
        if (TextUtils.isEmpty(mFilePath)) {
            binding.itemIvDelete.setVisible(false)
            binding.ivUpPic.setVisible(true)
            binding.ivImage.setVisible(false)
        } else {
            binding.itemIvDelete.setVisible(true)
            binding.ivUpPic.setVisible(false)
            ImageLoader.loadImage(binding.ivImage, mFilePath)
            binding.ivImage.setVisible(true)
        }
    }

    private fun result() {
        // The keyboard is hidden first, and only if it is showing, before the screen closes.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        val intent = Intent().apply {
            // The caller receives "str_content" set to "success" together with RESULT_OK.
            putExtra("str_content","success")
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
