package com.bririlor.user.ui.real

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.common.ext.launchScope
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.common.utils.SimpleResultListener
import com.bririlor.service.Router
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityRealSfzAuthBinding
import com.bririlor.user.dialog.SelectTakeDialog
import top.zibin.luban.Luban

class RealSfzAuthActivity : AbsGenderLoginActivity() {
    /**
     * The binding delegate supplies every view used below, including the three image slots and the
     * submit button passed to titleBar.
     */
    private val binding: ActivityRealSfzAuthBinding by ActivityViewBinding(ActivityRealSfzAuthBinding::class.java, this)

    /**
     * Set in initViewModel; every later call goes through a null-safe call, so nothing happens if
     * it is still null.
     */
    var vm: RealSfzAuthVM? = null

    /**
     * Each of the three holds the string the view model reports for one slot: 1 is the portrait
     * side, 2 the emblem side, 3 the hand-held photo. They are filled only through setData; the
     * empty string means not yet uploaded.
     */
    private var pic1 = ""
    private var pic2 = ""
    private var pic3 = ""
    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding);
    }

    override fun getLayoutId(): Int = R.layout.activity_real_sfz_auth

    override fun initViewModel() {
        vm = getActivityViewModel(RealSfzAuthVM::class.java)
    }

    /**
     * Each observer first dismisses the loading dialog that was shown before the matching view
     * model call. This is how the spinner from an upload or submit is closed.
     */
    override fun observe() {
        vm?.let {
            it.errorLiveData.observe(this, Observer { it ->
                dismissLoadingDialog()
                ToastUtils.showShort(it.errorMessage)
            })
        }


        vm?.let {
            // The pair carries the slot number in first and a path string in second. For example,
            // ("2", p) becomes setData(2, p) and sets pic2.
            it.liveDataAuthImg.observe(this, Observer {it ->
                dismissLoadingDialog()
                setData(it.first.toInt(), it.second)
            })
        }


        vm?.let {
            // A submit result leaves this screen for the state screen. Because of finish, back
            // navigation does not return to this form.
            it.liveDataRealResult.observe(this, Observer {it ->
                dismissLoadingDialog()
                Router.startRealSfzStateAuth();
               finish();
            })
        }
    }

    /**
     * setNoRepeatClick wraps all four views in one handler, and the when statement sends each view
     * to its action.
     */
    override fun onClick() {
        val views =
            arrayOf(binding.ivZSfz, binding.ivFSfz, binding.ivScsfz, binding.tvAuth)
        views.setNoRepeatClick {
            when (it) {
                binding.ivZSfz -> {
                    select(1)
                }

                binding.ivFSfz -> {
                    select(2)

                }

                binding.ivScsfz -> {
                    select(3)
                }

                // Slots 1 and 2 are required before submit. Slot 3 may stay empty and is still
                // sent as pic3.
                binding.tvAuth -> {
                    if (pic1.isEmpty()){
                        com.blankj.utilcode.util.ToastUtils.showShort("请上传身份证人像面")
                        return@setNoRepeatClick
                    }

                    if (pic2.isEmpty()){
                        com.blankj.utilcode.util.ToastUtils.showShort("请上传身份证国徽面")
                        return@setNoRepeatClick
                    }

                    // The dialog stays open until liveDataRealResult or errorLiveData emits.
                    showLoadingDialog()
                    vm?.authSfzPerson(pic1, pic2, pic3)
                }
            }
        }
    }

    /**
     * Type values other than 1 to 3 are ignored. Only the observer of liveDataAuthImg calls this
     * method, so a slot is set only after the view model reports it.
     */
    private fun setData(type: Int, path: String) {
        when (type) {
            1->{
                pic1 = path
            }
            2->{
                pic2 = path
            }
            3->{
                pic3 = path
            }
        }
    }

    /**
     * This only updates the preview. The local file is shown at once, before any upload result
     * arrives, with the slot's own drawable as placeholder and error image.
     */
    fun setPic(type: Int, path: String) {
        when (type) {
            1 -> {
                ImageLoader.loadAvatar(binding.ivZSfz, path, placeholder = R.drawable.ic_z_sfz, error = R.drawable.ic_z_sfz)
            }
            2 -> {
                ImageLoader.loadAvatar(binding.ivFSfz, path, placeholder = R.drawable.ic_f_sfz, error = R.drawable.ic_f_sfz)
            }
            3 -> {
                ImageLoader.loadAvatar(binding.ivScsfz, path, placeholder = R.drawable.ic_z_scsfz, error = R.drawable.ic_z_scsfz)
            }
        }
    }

    /**
     * The dialog offers camera or gallery. Both paths compress the picked file, preview it in the
     * slot and upload it under the same type.
     */
    private fun showSelectImgDialog(type: Int) {
        val dialog = SelectTakeDialog(this)
        dialog.setListener(object : SelectTakeDialog.OnResultListener {
            override fun take() {

                PictureSelectorUtils.camera(this@RealSfzAuthActivity, object : SimpleResultListener() {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        // Only the first picked item is used, since both pickers ask for one.
                        val media = result[0]
                        val cutPath = media.cutPath

                        // The dialog is closed later by an observer, after the view model answers
                        // the upload.
                        showLoadingDialog()
                        // Compress the picture first; fall back to the original if compression fails
                        lifecycleScope.launchScope(
                            {
                                // Luban skips compressing files under the ignoreBy limit. In that
                                // case the result list may not point to a usable file, which sends
                                // the code to the else branch.
                                Luban.with(this@RealSfzAuthActivity).load(cutPath).ignoreBy(100).setFocusAlpha(false)
                                    .get()
                            },
                            { files ->
                                if (!files.isNullOrEmpty() && files[0] != null && files[0].exists()) {
                                    // The compressed file is the one uploaded, while the preview
                                    // still shows cutPath.
                                    val path = files[0].absolutePath;
                                    setPic(type, cutPath)
                                    vm?.uploadImg(path, type)
                                }else {
                                    setPic(type, cutPath)
                                    vm?.uploadImg(cutPath, type)
                                }
                            },
                            {
                                // In this third block, following the comment above, the
                                // uncompressed file is uploaded with the same slot type.
                                setPic(type, cutPath)
                                vm?.uploadImg(cutPath, type)
                            }
                        )
                    }
                }, true, 1, 1)
            }

            override fun photo() {
                val o: SimpleResultListener = object : SimpleResultListener() {

                    override fun onResult(result: MutableList<LocalMedia>) {
                        val media = result[0]
                        // From the gallery the real path is used because crop is off, so there is
                        // no cut path to read.
                        val cutPath = media.realPath
                        showLoadingDialog()

                        lifecycleScope.launchScope(
                            {
                                Luban.with(this@RealSfzAuthActivity).load(cutPath).ignoreBy(100).setFocusAlpha(false)
                                    .get()
                            },
                            { files ->
                                if (!files.isNullOrEmpty() && files[0] != null && files[0].exists()) {
                                    val path = files[0].absolutePath;
                                    setPic(type, cutPath)
                                    vm?.uploadImg(path, type)
                                }else {
                                    setPic(type, cutPath)
                                    vm?.uploadImg(cutPath, type)
                                }
                            },
                            {
                                setPic(type, cutPath)
                                vm?.uploadImg(cutPath, type)
                            }
                        )
                    }
                }
                // The picker is limited to one image, which is why result[0] is enough in
                // onResult.
                PictureSelectorUtils.image(
                    this@RealSfzAuthActivity, o,
                    maxSelectNum = 1, enableCrop = false, aspectRatioX = 1, aspectRatioY = 1
                )
            }
        })
        dialog.show()
    }

    /**
     * Opening the picker is gated on permissions. A type is forwarded unchanged to the dialog and
     * then to the upload.
     */
    private fun select(type: Int) {
        // Only isAllGranted is checked. If any of the three permissions is refused, a toast is
        // shown and the dialog never opens.
        PermissionAssist.permission(null, { isAllGranted, granted, deniedForever, denied ->
            if (!isAllGranted) {
                ToastUtils.showShort("需要同意开启权限哦~")
                return@permission
            }

            showSelectImgDialog(type)
        }, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")//申请参数
    }

}
