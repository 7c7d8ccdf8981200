/*
 * Collects a nickname, avatar, birth date and, for users whose gender is not 1, a union id, then
 * submits them through ImproveUserInfoVM. init fills the fields from AppManager.userLoginToken and
 * builds the date picker once. Clicks route to the random-nickname request, avatar selection, the
 * date picker or submit. submit validates the fields, compresses a local avatar with Luban if
 * needed, and calls updateInfo. The returned user is copied into the saved token before
 * genderDiversion runs. userAvatarPath (set only by setAvatar) and mDate (set by the picker) carry
 * state between these steps.
 */
package com.bririlor.user.ui.improve

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.launchScope
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.CharFilter
import com.bririlor.common.utils.MaxLengthEditTextFilter
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.common.utils.SimpleResultListener
import com.bririlor.service.Router
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.FileHelper
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.BuildConfig
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityImproveUserInfoBinding
import com.bririlor.user.dialog.SelectTakeDialog
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.Locale
import top.zibin.luban.Luban

class ImproveUserInfoActivity : AbsGenderLoginActivity() {
    private val binding by ActivityViewBinding(ActivityImproveUserInfoBinding::class.java, this)
    private var vm: ImproveUserInfoVM? = null
    /**
     * Empty means no avatar. A value starting with "http" is sent to updateInfo as is. Any other
     * value is treated as a local file and compressed first.
     */
    private var userAvatarPath = ""

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.let {
            AppManager.userLoginToken?.let { user ->
                if (user.gender == 1) {
                    it.tvRightTitle.text = "跳过>>"
                    it.tvRightTitle.setTextColor(getToColor(R.color.color_ffaeaeae))
                    it.setRightTitleClick {
                        Router.startMain()
                    }
                    // The cast assumes the right title sits inside a RelativeLayout. Any other
                    // parent would throw ClassCastException here.
                    val layoutParams = it.tvRightTitle.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.marginEnd = getDp2px(16)
                    it.tvRightTitle.setVisible(true)
                } else {
                    switchAccount(it)
                }
            }
            it.setBackClick { onBackPressed() }
        }

        // Nickname input is capped at 10 characters, with a toast when the cap is hit, and also
        // passes through CharFilter.wnrCharFilter.
        val maxLengthCount = MaxLengthEditTextFilter(10)
        maxLengthCount.setListener { maxCount -> ToastUtils.showShort("最多输入 $maxCount 个字哦！") }
        binding.etNickName.filters = arrayOf(maxLengthCount, CharFilter.wnrCharFilter())

        AppManager.userLoginToken?.let {
            // Gender 1 users get the random-nickname button and a default avatar. The union id and
            // avatar hint are hidden, and the button text changes. Everyone else sees the union id
            // field.
            if (it.gender != null && it.gender == 1) {
                binding.ivChange.setVisible(true)
                binding.llUnionId.setVisible(false)
                binding.tvWxOfficial.setVisible(false)
                binding.tvAvatarHint.setVisible(false)
                binding.civAvatar.setImageResource(R.drawable.ic_default_avatar)
                binding.tvNextStep.text = "开始交友"
            } else {
                binding.tvWxOfficial.text = ""
                binding.etUnionId.setText(it.unionId ?: "")
                try {
                    // Moves the cursor to the end of the prefilled text. Any exception is ignored
                    // so prefill can never stop init.
                    binding.etUnionId.setSelection(binding.etUnionId.text.toString().length)
                } catch (_: Exception) {
                }

                // Read the clipboard once the window regains focus
                onWindowFocusChangeListenerImp = OnWindowFocusChangeListenerImp(WeakReference(this))
                window.decorView.viewTreeObserver.addOnWindowFocusChangeListener(
                    onWindowFocusChangeListenerImp
                )
            }
            binding.etNickName.setText(it.name ?: "")
            try {
                binding.etNickName.setSelection(binding.etNickName.text.toString().length)
            } catch (_: Exception) {
            }
            // Routing through setAvatar means an existing avatar URL counts as already chosen.
            // That URL satisfies the gender 2 avatar check in submit and is sent without
            // compression.
            setAvatar(it.avatar ?: "")
            binding.tvAge.text = it.birthday ?: ""
        }

        // The picker is built once here; showDateDialog only resets its date and shows it.
        initDateDialog()
    }

    private var onWindowFocusChangeListenerImp: OnWindowFocusChangeListenerImp? = null

    // Fills the union id from a clipboard text wrapped in "@|@"
    fun clipboard() {
        try {
            // Only fills an empty field, so an id the user already typed is never overwritten. For
            // example, "@|@abc@|@" becomes "abc". replace strips every "@|@", so "@|@a@|@b@|@"
            // becomes "ab".
            val length = binding.etUnionId.text.toString().length
            if (length == 0) {
                val data = ClipboardUtils.getText()
                val text = "@|@"
                if (!data.isNullOrEmpty() && data.startsWith(text) && data.endsWith(text)) {
                    val s = data.toString().replace(text, "")
                    binding.etUnionId.setText(s)
                }
            }
        } catch (_: Exception) {
        }
        // Removes the focus listener registered in init whether or not a value was filled or an
        // exception occurred.
        window.decorView.viewTreeObserver
            .removeOnWindowFocusChangeListener(onWindowFocusChangeListenerImp)
    }

    override fun getLayoutId() = R.layout.activity_improve_user_info

    override fun initViewModel() {
        vm = getActivityViewModel(ImproveUserInfoVM::class.java)
    }

    override fun observe() {
        // Any error toasts the message and hides the loading dialog that submit opened.
        vm?.errorLiveData?.observe(this) {
            ToastUtils.showShort(it.errorMessage)
            dismissLoadingDialog()
        }

        // A blank random nickname leaves the current text unchanged.
        vm?.liveDataRandomNikeName?.observe(this) {
            if (!it.nickname.isNullOrEmpty())
                binding.etNickName.setText(it.nickname)
        }

        vm?.liveDataUserInfo?.observe(this) {
            //完善用户信息成功 (登录成功)
            dismissLoadingDialog()
            // The server's values overwrite the token and isComplete is set to true. The token is
            // saved before genderDiversion, so the next screen sees the completed profile. Both
            // branches make the same call.
            AppManager.userLoginToken?.let { tokenBean ->
                tokenBean.name = it.name
                tokenBean.gender = it.gender
                tokenBean.avatar = it.avatar
                tokenBean.birthday = it.birthday
                tokenBean.birthday = it.birthday
                tokenBean.unionId = it.unionId
                tokenBean.isComplete = true
                AppManager.saveUserLoginToken(tokenBean)
                if (tokenBean.gender == 1) {
                    genderDiversion(tokenBean)
                } else {
                    genderDiversion(tokenBean)
                }
            }
        }
    }

    override fun onClick() {
        // Each click is matched by view identity, and setNoRepeatClick handles rapid repeat taps.
        arrayOf(
            binding.ivChange,
            binding.civAvatar,
            binding.ivPhoto,
            binding.tvNextStep,
            binding.llAgeLayout
        ).setNoRepeatClick {
            if (it == binding.ivChange) {
                vm?.randomNikeName()
            } else if (it == binding.civAvatar || it == binding.ivPhoto) {
                avatar()
            } else if (it == binding.tvNextStep) {
                submit()
            } else if (it == binding.llAgeLayout) {
                showDateDialog()
            }
        }
    }

    private fun submit() {
        // Without a token, gender becomes -1. Only gender 2 must pick an avatar; other genders may
        // submit with an empty path.
        val gender = AppManager.userLoginToken?.gender ?: -1
        if (userAvatarPath.isEmpty() && gender == 2) return ToastUtils.showShort("请选择本人头像哦~")
        val nickName = binding.etNickName.text.toString()
        if (nickName.isEmpty()) return ToastUtils.showShort("请输入昵称哦~")
        val unionId = binding.etUnionId.text.toString()
        closeKeyboard()
        val age = binding.tvAge.text.toString()
        // The age field holds the picked date as yyyy/MM/dd, and that string is sent as the age.
        if (age.isEmpty()) return ToastUtils.showShort("请选择年龄哦~")
        showLoadingDialog()
        // There are three paths: no avatar, a remote URL, or a local file that is compressed
        // first.
        if (userAvatarPath.isNotEmpty()) {
            if (userAvatarPath.startsWith("http")) {
                vm?.updateInfo(userAvatarPath, nickName, age, unionId)
            } else {
                // Compress the local image before uploading
                launchScope(lifecycleScope, {
                    // The first block runs Luban compression. ignoreBy(100) leaves files under 100
                    // KB uncompressed.
                    Luban.with(this@ImproveUserInfoActivity)
                        .load(userAvatarPath)
                        .ignoreBy(100)
                        .setFocusAlpha(false).get()
                }, {
                    // If compression returns an existing first file, that file is uploaded.
                    // Otherwise, and in the failure block below, the original uncompressed path is
                    // used, so submission always reaches updateInfo.
                    if (it?.isNullOrEmpty() == false && it[0]?.exists() == true) {
                        // Debug builds also copy the compressed image into the public album under
                        // an "avatar" prefixed name.
                        if (BuildConfig.DEBUG) {//公开目录
                            FileHelper.insert2AlbumPictures(it[0], "avatar" + FileUtils.getFileName(it[0]))
                        }
                        vm?.updateInfo(it[0].absolutePath, nickName, age, unionId)
                    } else {
                        vm?.updateInfo(userAvatarPath, nickName, age, unionId)
                    }
                }, {
                    vm?.updateInfo(userAvatarPath, nickName, age, unionId)
                })
            }
        } else {
            vm?.updateInfo(userAvatarPath, nickName, age, unionId)
        }
    }

    private fun avatar() {
        closeKeyboard()
        // Both storage permissions must be granted. If either is refused, only a toast is shown
        // and the chooser dialog never opens.
        PermissionAssist.permission(null, { isAllGranted, _, _, _ ->
            if (!isAllGranted) return@permission ToastUtils.showShort("需要同意开启权限哦~")
            showSelectImgDialog()
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun showSelectImgDialog() {
        SelectTakeDialog(this).also {
            it.setListener(object : SelectTakeDialog.OnResultListener {
                override fun take() {
                    PictureSelectorUtils.camera(this@ImproveUserInfoActivity, object : SimpleResultListener() {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            // Both camera and gallery crop to a 1:1 square, and the cropped file
                            // path becomes the avatar. Only the first result is read.
                            val path = result[0].cutPath
                            setAvatar(path)
                        }
                    }, true, 1, 1)
                }

                override fun photo() {
                    PictureSelectorUtils.image(this@ImproveUserInfoActivity, object : SimpleResultListener() {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            val path = result[0].cutPath
                            setAvatar(path)
                        }
                    }, isCrop = true, aspectRatioX = 1, aspectRatioY = 1)
                }
            })
            it.show()
        }
    }

    internal fun setAvatar(path: String) {
        // The placeholder and error image follow gender: the default avatar for gender 1,
        // otherwise the "add avatar" icon.
        var res = R.drawable.icon_gender_add_avatar
        AppManager.userLoginToken?.let {
            if (it.gender != null && it.gender == 1) res = R.drawable.ic_default_avatar
        }
        userAvatarPath = path
        ImageLoader.loadAvatar(binding.civAvatar, userAvatarPath, placeholder = res, error = res)
    }

    private var mTpvDate: TimePickerView? = null
    private var mDate: Date? = null

    private fun initDateDialog() {
        val today = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so the earliest date is 1 February 1955. The latest is
        // today minus 18 years, which keeps every selectable birth date at age 18 or older.
        startDate.set(1955, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, -18)

        // Called when the picker returns data. It remembers the date for the next opening and
        // writes it to the age field.
        mTpvDate = TimePickerBuilder(this) { date, _ ->
            mDate = date
            val format = TimeUtils.getSafeDateFormat("yyyy/MM/dd")
            val dateTime = format.format(mDate)
            binding.tvAge.text = dateTime
        }.setDate(today).setRangDate(startDate, endDate).setLayoutRes(R.layout.dialog_custom_date_select_layout) { v ->
            val tvSubmit = v.findViewById(R.id.tv_confirm) as TextView
            val ivCancel = v.findViewById(R.id.tv_cancel) as TextView
            tvSubmit.setOnClickListener {
                // returnData fires the selection callback above. The picker is dismissed only
                // after the field has been updated.
                mTpvDate?.returnData()
                mTpvDate?.dismiss()
            }
            ivCancel.setOnClickListener {
                mTpvDate?.dismiss()
            }
        }
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.rgb(230, 230, 230))
            .isCyclic(false)
            .setLineSpacingMultiplier(3f)
            .setItemVisibleCount(7)
            .build()
    }

    private fun showDateDialog() {
        closeKeyboard()
        var today = Calendar.getInstance()
        if (mDate != null) {
            val calendar = Calendar.getInstance()
            calendar.time = mDate
            // Reopening starts at the last picked date.
            today[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] = calendar[Calendar.DAY_OF_MONTH]
        } else {
            try {
                today = Calendar.getInstance(Locale.getDefault())
                // With no earlier pick, the picker opens on 15 June 1990 (month 5 is June, since
                // months are zero-based).
                today[1990, 5] = 15
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mTpvDate?.setDate(today)
        mTpvDate?.show()
    }

    /**
     * Back, whether from the title bar or the system, goes through timeBack instead of the default
     * finish.
     */
    override fun onBackPressed() {
        timeBack()
    }
}
