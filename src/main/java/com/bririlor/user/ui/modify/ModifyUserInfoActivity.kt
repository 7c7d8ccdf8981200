/*
 * Shows the user's profile and sends each edit back through ModifyUserInfoVM. On start it loads
 * the profile, and setUserInfo fills the views from it; each tap on a value then opens a picker,
 * dialog or text-input screen. Every confirmed choice shows the loading dialog and calls one of
 * the view model's update or upload methods, and the LiveData observers in observe close that
 * dialog again, either with the new data or with an error toast. Job and tag lists are fetched
 * lazily: the first tap only requests them, and the observer opens the dialog once they arrive.
 * The city and province fields are written by both the location callback and the area picker, and
 * the area picker reads them to preselect the current place.
 */
package com.bririlor.user.ui.modify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.contrarywind.interfaces.IPickerViewData
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.common.ext.launchScope
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.ext.toColor
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.common.utils.SimpleResultListener
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.model.UserJobBean
import com.bririlor.service.model.UserPersonalTagBean
import com.bririlor.service.model.vo.StringListSelectorItemBeanVO
import com.bririlor.service.model.vo.UserHobbyResultBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.RecordVoiceDialog
import com.bririlor.service.utils.FileHelper
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.LocationUtils
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.BuildConfig
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityModifyUserInfoBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import top.zibin.luban.Luban

class ModifyUserInfoActivity : MChatActivity() {
    private val binding: ActivityModifyUserInfoBinding by ActivityViewBinding(ActivityModifyUserInfoBinding::class.java, this)
    /**
     * Set in initViewModel; every call goes through ?., so it does nothing while this is still
     * null.
     */
    var vm: ModifyUserInfoVM? = null
    /**
     * Holds the crop path chosen in avatar(). The upload itself sends either the compressed file
     * or that same path.
     */
    var userAvatarPath: String = ""

    /**
     * Written by the location callback and by the area picker, and read by showAreaSelectDialog to
     * preselect the wheels; values are matched against full_name.
     */
    var city: String? = ""
    var province: String? = ""
    /**
     * Rebuilt on each showAreaSelectDialog call and kept in a field so the custom layout's buttons
     * can reach the picker that owns them.
     */
    private var areaOptionsDialog: OptionsPickerView<IPickerViewData>? = null

    /**
     * Null until the view model's job list arrives; null tells showJobsDialog to request the list
     * first instead of opening.
     */
    private var jobs: List<UserJobBean>? = null
    /**
     * Same lazy-load rule as jobs, used by showTagDialog.
     */
    private var tags: List<UserPersonalTagBean>? = null

    /**
     * Last date picked in this activity. showDateDialog preselects it, or a default when it is
     * null.
     */
    private var mDate: Date? = null
    /**
     * Built once by initDateDialog and reused by every later showDateDialog call.
     */
    private var mTpvDate: TimePickerView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_user_info
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        // The picker must exist before any tap, since showDateDialog only shows the existing
        // mTpvDate.
        initDateDialog()
        // Location is asked for at start so city and province may already be set when the area
        // picker opens.
        getLocation()
        // The voice-greeting row is shown only when AppManager.isAnchor() returns true.
        if (AppManager.isAnchor()) {
            binding.groupVoiceStatus.setVisible(true)
        } else {
            binding.groupVoiceStatus.setGone(true)
        }
    }

    override fun initViewModel() {
        vm = getActivityViewModel(ModifyUserInfoVM::class.java)
    }

    override fun observe() {
        // An error closes the loading dialog opened by the request that failed, then shows its
        // message.
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataUserInfo?.observe(this) {
            dismissLoadingDialog()
            setUserInfo(it)
        }
        // The job and tag observers open their dialogs as soon as data arrives. This finishes the
        // first tap on those rows, which only fetched the list.
        vm?.liveDataJob?.observe(this) {
            jobs = it
            dismissLoadingDialog()
            showJobsDialog()
        }
        vm?.liveDataTag?.observe(this) {
            tags = it
            dismissLoadingDialog()
            showTagDialog()
        }
        // Initial profile load; the result reaches setUserInfo through liveDataUserInfo.
        showLoadingDialog()
        vm?.userInfo("")
    }

    override fun onClick() {
        // setNoRepeatClick attaches one handler to all these views, and the when below dispatches
        // on the clicked view.
        arrayOf(
            binding.civAvatar,
            binding.tvNickNameValue,
            binding.tvAgeValue,
            binding.tvConstellationValue,
            binding.tvPersonalLabelValue,
            binding.tvSignatureValue,
            binding.tvVoiceQuotationValue,
            binding.llVoiceLayout,
            binding.tvCityValue,
            binding.tvJobValue,
            binding.tvHeightValue,
            binding.tvWeightValue,
            binding.tvEmotionStateValue,
            binding.tvAcceptAppointmentValue,
            binding.tvAddHobby,
            binding.fblHobbyLayout
        ).setNoRepeatClick {
            when (it) {
                binding.civAvatar -> {
                    avatar()
                }
                binding.tvNickNameValue -> {
                    // Opens the text-input screen with the current nickname as the starting text;
                    // the entered text comes back to onActivityResult under CODE_NIKE_NAME.
                    Router.startTextInput(
                        this,
                        CODE_NIKE_NAME,
                        true,
                        getString(R.string.str_modify_nike_name),
                        getString(R.string.str_save),
                        10,
                        binding.tvNickNameValue.text.toString(),
                        "",
                        false
                    )
                }
                binding.tvAgeValue -> {
                    showDateDialog()
                }
                binding.tvConstellationValue -> {
                    showConstellationDialog()
                }
                binding.tvPersonalLabelValue -> {
                    showTagDialog()
                }
                binding.tvSignatureValue -> {
                    Router.startTextInput(
                        this,
                        CODE_SIGNATURE,
                        false,
                        getString(R.string.str_signature_title),
                        getString(R.string.str_save),
                        24,
                        binding.tvSignatureValue.text.toString(),
                        "",
                        true
                    )
                }
                // Both the prompt text and the existing voice row open the recorder, because
                // setUserInfo shows only one of them.
                binding.tvVoiceQuotationValue, binding.llVoiceLayout -> {
                    showRecordDialog()
                }
                binding.tvCityValue -> {
                    showAreaSelectDialog()
                }
                binding.tvJobValue -> {
                    showJobsDialog()
                }
                binding.tvHeightValue -> {
                    showHeightDialog()
                }
                binding.tvWeightValue -> {
                    showWeightDialog()
                }
                binding.tvEmotionStateValue -> {
                    showEmotionStateDialog()
                }
                binding.tvAcceptAppointmentValue -> {
                    showAcceptAppointmentDialog()
                }
                // Both the add button and the hobby chips open the hobby screen; setHobbyViewState
                // decides which of them is visible.
                binding.tvAddHobby, binding.fblHobbyLayout -> {
                    // Null or empty hobby names from the loaded profile are left out before the
                    // list is passed on.
                    val hobby = ArrayList<String>()
                    vm?.liveDataUserInfo?.value?.hobby?.forEach { item ->
                        if (!item.isNullOrEmpty()) {
                            hobby.add(item)
                        }
                    }
                    Router.startUserHobby(this, CODE_HOBBY, hobby)
                }
            }
        }
    }

    /**
     * Request codes for the screens started from onClick. onActivityResult tells results apart by
     * them, so they must stay distinct.
     */
    companion object {
        const val CODE_NIKE_NAME = 77
        const val CODE_SIGNATURE = 78
        const val CODE_HOBBY = 79
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen or a null Intent changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                when (requestCode) {
                    CODE_NIKE_NAME -> {
                        // A missing text extra is sent as an empty string rather than skipped.
                        val nickName = it.getStringExtra("str_content") ?: ""
                        showLoadingDialog()
                        vm?.updateInfo(nickName = nickName)
                        AppManager.resetAppConfigRefresh()
                    }
                    CODE_SIGNATURE -> {
                        val signature = it.getStringExtra("str_content") ?: ""
                        showLoadingDialog()
                        vm?.updateInfo(signature = signature)
                    }
                    CODE_HOBBY -> {
                        // Leaves onActivityResult entirely when the hobby result is absent.
                        val hobbys = it.getParcelableExtra<UserHobbyResultBean>("hobbys") ?: return
                        val sons = hobbys.sons
                        // The chips are rebuilt at once from the returned selection, while only
                        // the ids are sent in the update.
                        binding.fblHobbyLayout.removeAllViews()
                        val hobbyIds = mutableListOf<Long>()
                        sons.forEach { item ->
                            hobbyIds.add(item.id)
                            val view = getLabel(item.name ?: "")
                            binding.fblHobbyLayout.addView(view)
                        }
                        showLoadingDialog()
                        vm?.updateInfo(hobby = hobbyIds)
                    }
                }
            }
        }
    }

    /**
     * Runs for every profile emission and resets each field from the bean. Absent text becomes
     * empty, and an empty city name shows a fixed placeholder instead.
     */
    private fun setUserInfo(info: UserBasicInfoBean) {
        // Gender 1 picks the boy fallback avatar and the first gender label; any other value picks
        // the girl avatar and the other label.
        ImageLoader.loadAvatar(binding.civAvatar, info.avatar ?: "",
            error = if (info.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl)
        binding.tvNickNameValue.text = info.name ?: ""
        binding.tvGenderValue.text = (if (info.gender == 1) "男" else "女")
        binding.tvAgeValue.text = info.birthday ?: ""
        binding.tvConstellationValue.text = info.xingzuo ?: ""
        binding.tvSignatureValue.text = info.signature ?: ""
        binding.tvCityValue.text = if (StringUtils.isEmpty(info.cityName)) "未知" else info.cityName
        binding.tvJobValue.text = info.job ?: ""
        binding.tvHeightValue.text = info.height ?: ""
        binding.tvWeightValue.text = info.weigth ?: ""
        binding.tvEmotionStateValue.text = info.emotion ?: ""
        binding.tvAcceptAppointmentValue.text = info.isdate ?: ""
        val voice = info.voice
        val voiceLength = info.voiceLength
        binding.tvVoiceLength.text = voiceLength ?: ""
        // The voice row shows only when both the voice and its length are present; otherwise the
        // prompt text shows in its place.
        if (voice.isNullOrEmpty() || voiceLength.isNullOrEmpty()) {
            binding.tvVoiceQuotationValue.setVisible(true)
            binding.llVoiceLayout.setGone(true)
        } else {
            binding.tvVoiceQuotationValue.setGone(true)
            binding.llVoiceLayout.setVisible(true)
        }
        // Joins the tags with the separator, skipping it after the last one: tags a, b, c become
        // a、b、c.
        val buffer = StringBuffer()
        info.tag.forEachIndexed { index, s ->
            buffer.append(s)
            if (index != info.tag.lastIndex) {
                buffer.append("、")
            }
        }
        binding.tvPersonalLabelValue.text = buffer.toString()
        // Chips are cleared before they are added again, so repeated emissions do not duplicate
        // them.
        binding.fblHobbyLayout.removeAllViews()
        info.hobby.forEach {
            val view = getLabel(it ?: "")
            binding.fblHobbyLayout.addView(view)
        }
        setHobbyViewState()
    }

    /**
     * Exactly one of the chip container and the add button is visible: the container when it holds
     * at least one chip, the button otherwise.
     */
    private fun setHobbyViewState() {
        if (binding.fblHobbyLayout.childCount > 0) {
            binding.fblHobbyLayout.setVisible(true)
            binding.tvAddHobby.setGone(true)
        } else {
            binding.fblHobbyLayout.setGone(true)
            binding.tvAddHobby.setVisible(true)
        }
    }

    /**
     * Builds one hobby chip from the label layout. It is inflated without a parent, so the caller
     * attaches it with addView.
     */
    private fun getLabel(text: String): View {
        val view = layoutInflater.inflate(R.layout.item_hobby_label_layout, null)
        val tvLabel = view.findViewById<TextView>(R.id.item_tv_label)
        tvLabel.setBackgroundResource(R.drawable.bg_gradual_lr_c856fa_972bf3_15)
        tvLabel.setTextColor(R.color.color_white.toColor)
        tvLabel.text = text
        return view
    }

    /**
     * Asks for the storage permissions, then opens the image picker with a 1:1 crop; if they are
     * denied, only a toast is shown.
     */
    private fun avatar() {
        PermissionAssist.permission(
            null,
            { isAllGranted, granted, deniedForever, denied ->
                if (isAllGranted) {
                    PictureSelectorUtils.image(this, object : SimpleResultListener() {
                        override fun onResult(result: List<LocalMedia>) {
                            // Only the first chosen item is used, and its crop path is the input
                            // for compression.
                            val localMedia = result[0]
                            val cutPath = localMedia.cutPath
                            userAvatarPath = cutPath
                            // launchScope takes three blocks: the first produces the compressed
                            // files, the second receives them and the third handles failure.
                            launchScope(lifecycleScope, {
                                Luban.with(this@ModifyUserInfoActivity)
                                    .load(cutPath)
                                    .ignoreBy(100)
                                    .setFocusAlpha(false)
                                    .get()
                            }, { files ->
                                if (files != null && files.isNotEmpty() && files[0] != null && files[0].exists()) {
                                    // Debug builds also copy the compressed file into the photo
                                    // album, with a userInfo prefix on its name.
                                    if (BuildConfig.DEBUG) {
                                        FileHelper.insert2AlbumPictures(files[0], "userInfo" + FileUtils.getFileName(files[0]))
                                    }
                                    vm?.uploadHeaderImg(files[0].absolutePath)
                                } else {
                                    vm?.uploadHeaderImg(cutPath)
                                }
                            }, {
                                vm?.uploadHeaderImg(cutPath)
                            })
                            AppManager.resetAppConfigRefresh()
                        }
                    }, enableCrop = true, aspectRatioX = 1, aspectRatioY = 1)
                } else {
                    ToastUtils.showShort("需要同意开启权限哦~")
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    }

    /**
     * Builds the birthday picker once. It opens at today, its range starts in 1955, and it ends
     * exactly 18 years before today.
     */
    private fun initDateDialog() {
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        // Calendar months count from 0, so the month argument 1 is the second month.
        startDate.set(1955, 1, 1)
        val endDate: Calendar = Calendar.getInstance()
        endDate.add(Calendar.YEAR, -18)
        // The callback runs when returnData is called. It stores the date, formats it as
        // yyyy/MM/dd and sends it as the birthday.
        mTpvDate = TimePickerBuilder(this
        ) { date, v ->
            mDate = date
            val birthday = TimeUtils.getSafeDateFormat("yyyy/MM/dd").format(mDate)
            showLoadingDialog()
            vm?.updateInfo(birthday = birthday)
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.dialog_custom_date_select_layout
            ) { v ->
                val tvSubmit = v.findViewById<View>(R.id.tv_confirm) as TextView
                val ivCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                // Confirm first pushes the wheel value to the callback and then closes the picker;
                // cancel only closes it.
                tvSubmit.setOnClickListener {
                    mTpvDate?.returnData()
                    mTpvDate?.dismiss()
                }
                ivCancel.setOnClickListener { mTpvDate?.dismiss() }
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

    /**
     * Preselects the date last picked here, or a default when none has been picked. The birthday
     * text from the profile is not parsed.
     */
    private fun showDateDialog() {
        var selectedDate: Calendar = Calendar.getInstance()
        if (mDate != null) {
            val calendar = Calendar.getInstance()
            calendar.time = mDate
            // Copies only the year, month and day from mDate into a calendar that otherwise keeps
            // the current time.
            selectedDate.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        } else {
            try {
                selectedDate = Calendar.getInstance(Locale.getDefault()) //系统当前时间
                // Month index 5 is the sixth month, since Calendar months count from 0.
                selectedDate.set(1990, 5, 15)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mTpvDate?.setDate(selectedDate)
        mTpvDate?.show()
    }

    private fun showAreaSelectDialog() {
        val areaOptionsProvince = AppManager.getAreaOptionsProvince()
        val areaOptionsCity = AppManager.getAreaOptionsCity()
        // Both area tables are needed for the two linked wheels, so the method stops with a toast
        // if either is missing or empty.
        if (areaOptionsProvince.isNullOrEmpty() || areaOptionsCity.isNullOrEmpty()) {
            ToastUtils.showShort("数据异常，暂时无法选择城市哦！")
            return
        }
        // options1 indexes the province list and option2 indexes that province's city list. The
        // city id is sent together with a display name of province and city joined by a space.
        areaOptionsDialog = OptionsPickerBuilder(this) { options1: Int, option2: Int, options3, v ->
            var city_bean = areaOptionsCity[options1][option2]
            var province_bean = areaOptionsProvince[options1]
            province = province_bean.full_name
            city = city_bean.full_name
            showLoadingDialog()
            vm?.updateInfo(city = city_bean.id.toString(), cityName = "$province $city")
        }
            .setLayoutRes(R.layout.dialog_area_select_layout
            ) { v ->
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { areaOptionsDialog?.dismiss() }
                v.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                    areaOptionsDialog?.returnData()
                    areaOptionsDialog?.dismiss()
                }
            }
            .isDialog(false)
            .setOutSideCancelable(true)
            .setContentTextSize(16)
            .build()
        // The city table holds one city list per province, which is the nested shape setPicker
        // needs for linked wheels.
        val provinceList = areaOptionsProvince.toList()
        val cityList = areaOptionsCity.toList()
        areaOptionsDialog?.setPicker(provinceList, cityList)
        // Preselects the wheels only when the stored province and its city are both found by
        // full_name. Otherwise the picker opens at its default; exceptions are printed and the
        // dialog still shows.
        try {
            val provinceIndex = provinceList.indexOfFirst { it.full_name == province }
            var cityIndex = -1
            if (provinceIndex != -1) {
                cityIndex = areaOptionsCity[provinceIndex].indexOfFirst { it.full_name == city }
            }
            if (provinceIndex != -1 && cityIndex != -1) {
                areaOptionsDialog?.setSelectOptions(provinceIndex, cityIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        areaOptionsDialog?.show()
    }

    private fun showTagDialog() {
        // With no tag list yet, this only requests it; the tag observer calls back here once the
        // list arrives.
        if (tags == null) {
            showLoadingDialog()
            vm?.getTag()
            return
        }
        val data = vm?.liveDataUserInfo?.value
        // The starting selection comes from the last loaded profile, not from the label text.
        val selectedTag = data?.tag?.toMutableList()
        PersonalTagsDialog().apply {
            setTagList(tags)
            setSelectedData(selectedTag)
            setListener(object : PersonalTagsDialog.OnResultListener {
                override fun result(strings: Set<String>, ids: Set<Long>) {
                    // Turns the set's printed form into label text: a set of A and B prints as [A,
                    // B] and becomes A、 B.
                    val toString = strings.toString().replace("[", "").replace("]", "").replace(",", "、")
                    binding.tvPersonalLabelValue.text = toString
                    showLoadingDialog()
                    vm?.updateInfo(tag = ids.toMutableList())
                }
            })
            show(supportFragmentManager)
        }
    }

    private fun showJobsDialog() {
        // Like showTagDialog, the first call only fetches the jobs, and the observer calls this
        // again with the list.
        if (jobs == null) {
            showLoadingDialog()
            vm?.getJob()
            return
        }
        // The current job label decides which row starts selected.
        val selectedData = binding.tvJobValue.text.toString()
        StringListSelectorDialog(this).apply {
            setData(getJobsData(selectedData, jobs!!))
            setTitle("请选择您的职业")
            setListener(object : StringListSelectorDialog.OnResultListener {
                override fun result(string: String) {
                    // The chosen name is mapped back to an id through the first job with that
                    // name. The label is updated before the request returns.
                    val id = jobs?.find { it.name == string }?.id
                    binding.tvJobValue.text = string
                    showLoadingDialog()
                    vm?.updateInfo(job = id.toString())
                }
            })
            show()
        }
    }

    /**
     * The constellation, height, weight, appointment and emotion dialogs all work the same way:
     * the current label text marks the selected row, and the chosen string is sent unchanged.
     */
    private fun showConstellationDialog() {
        val selectedData = binding.tvConstellationValue.text.toString()
        StringListSelectorDialog(this).apply {
            setData(getConstellationData(selectedData))
            setTitle("请选择星座")
            setListener(object : StringListSelectorDialog.OnResultListener {
                override fun result(string: String) {
                    showLoadingDialog()
                    vm?.updateInfo(xingzuo = string)
                }
            })
            show()
        }

    }

    private fun showHeightDialog() {
        val selectedData = binding.tvHeightValue.text.toString()
        StringListSelectorDialog(this).apply {
            setData(getHeightData(selectedData))
            setTitle("请选择身高")
            setListener(object : StringListSelectorDialog.OnResultListener {
                override fun result(string: String) {
                    showLoadingDialog()
                    vm?.updateInfo(height = string)
                }
            })
            show()
        }

    }

    /**
     * Opens the recorder only when the audio and storage permissions are both granted, with a
     * minimum duration of 3; otherwise it shows a toast.
     */
    private fun showRecordDialog() {
        PermissionAssist.permission(
            null,
            { isAllGranted, granted, deniedForever, denied ->
                if (isAllGranted) {
                    RecordVoiceDialog().apply {
                        setRecordMinDuration(3)
                        setResultListener(object : RecordVoiceDialog.OnRecordVoiceResultListener {
                            override fun result(file_path: String, duration: Long) {
                                // A finished recording goes to the preview dialog, so nothing is
                                // uploaded until the user confirms it there.
                                showPreviewVoiceDialog(file_path, duration)
                            }

                            override fun onUpdate(db: Double, time: Long) {

                            }
                        })
                        show(supportFragmentManager)
                    }
                } else {
                    ToastUtils.showShort("需要同意开启权限哦~")
                }
            },
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )


    }

    /**
     * Shows the recording for confirmation. On confirm, it uploads the file with the duration
     * divided by 1000 as an integer, so 4500 is sent as 4.
     */
    fun showPreviewVoiceDialog(filePath: String, duration: Long) {
        ModifyPreviewVoiceDialog().apply {
            setFilePath(filePath)
            setDuration(duration)
            setListener(object : ModifyPreviewVoiceDialog.OnResultListener {
                override fun result(filePath: String, duration: Long) {
                    showLoadingDialog()
                    vm?.uploadVoice(filePath, (duration / 1000).toString())
                }
            })
            show(supportFragmentManager)
        }
    }

    private fun showWeightDialog() {
        val selectedData = binding.tvWeightValue.text.toString()
        StringListSelectorDialog(this).apply {
            setData(getWeightData(selectedData))
            setTitle("请选择体重")
            setListener(object : StringListSelectorDialog.OnResultListener {
                override fun result(string: String) {
                    showLoadingDialog()
                    vm?.updateInfo(weight = string)
                }
            })
            show()
        }

    }

    private fun showAcceptAppointmentDialog() {
        val selectedData = binding.tvAcceptAppointmentValue.text.toString()
        StringListSelectorDialog(this).apply {
            setData(getAcceptAppointmentData(selectedData))
            setTitle("请选择是否接受约会")
            setListener(object : StringListSelectorDialog.OnResultListener {
                override fun result(string: String) {
                    showLoadingDialog()
                    vm?.updateInfo(isdate = string)
                }
            })
            show()
        }

    }

    private fun showEmotionStateDialog() {
        val selectedData = binding.tvEmotionStateValue.text.toString()
        StringListSelectorDialog(this).apply {
            setData(getEmotionStateData(selectedData))
            setTitle("请选择情感状态")
            setListener(object : StringListSelectorDialog.OnResultListener {
                override fun result(string: String) {
                    showLoadingDialog()
                    vm?.updateInfo(emotion = string)
                }
            })
            show()
        }

    }

    /**
     * Runs only when both location permissions are granted and location is enabled; otherwise
     * nothing happens and no message is shown.
     */
    private fun getLocation() {
        PermissionAssist.permission(
            null,
            { isAllGranted, granted, deniedForever, denied ->
                if (isAllGranted) {
                    if (LocationUtils.checkEnableLocation(this)) {
                        LocationUtils.ins
                            .setLocationListener(object : LocationUtils.LocationListener {
                                override fun result(location: AMapLocation) {
                                    if (location != null) {
                                        // Stops updates after the first fix so the listener does
                                        // not keep firing.
                                        LocationUtils.ins.stop()
                                    }
                                    // Stores the fix in the shared fields that
                                    // showAreaSelectDialog preselects from. This replaces any
                                    // place picked earlier in the area picker.
                                    this@ModifyUserInfoActivity.city = location?.city
                                    this@ModifyUserInfoActivity.province = location?.province
                                    val textView = binding.tvCityValue
                                    val showText = textView.text.toString()
                                    // The located city fills the label only while it is empty.
                                    // setUserInfo always writes non-empty text, so this takes
                                    // effect only when the fix arrives before the profile.
                                    if (TextUtils.isEmpty(showText)) {
                                        textView.text = city.toString()
                                    }
                                    LogServer.e("定位信息 高德地图  province  ${province.toString()}     city ${city.toString()}     ${Thread.currentThread().name}")
                                }

                            })
                            .start(this@ModifyUserInfoActivity)
                    }
                }
            },
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun onDestroy() {
        // Releases the shared LocationUtils instance started in getLocation before the activity is
        // torn down.
        LocationUtils.ins.destroy()
        super.onDestroy()
    }

    /**
     * Builds the rows for the job dialog, keeping each job's id next to its name.
     */
    private fun getJobsData(selectedData: String, data: List<UserJobBean>): MutableList<StringListSelectorItemBeanVO> {
        val list = mutableListOf<StringListSelectorItemBeanVO>()
        data.forEach {
            // The parentheses matter: == binds tighter than the elvis operator. A job with a null
            // name shows as "" and is marked selected only when the job text view is also empty.
            val item = StringListSelectorItemBeanVO(it.name ?: "", (it.name ?: "") == selectedData, it.id)
            list.add(item)
        }
        return list
    }

    /**
     * Marks as selected each row equal to the current label. When the label is empty and no entry
     * is empty, no row starts selected.
     */
    private fun getConstellationData(selectedData: String): MutableList<StringListSelectorItemBeanVO> {
        val list = mutableListOf<StringListSelectorItemBeanVO>()
        constellation.forEach {
            val item = StringListSelectorItemBeanVO(it, it == selectedData)
            list.add(item)
        }
        return list
    }

    /**
     * Same selection rule as getConstellationData, applied to the height entries.
     */
    private fun getHeightData(selectedData: String): MutableList<StringListSelectorItemBeanVO> {
        val list = mutableListOf<StringListSelectorItemBeanVO>()
        heightString.forEach {
            val item = StringListSelectorItemBeanVO(it, it == selectedData)
            list.add(item)
        }
        return list
    }

    /**
     * Same selection rule as getConstellationData, applied to the weight entries.
     */
    private fun getWeightData(selectedData: String): MutableList<StringListSelectorItemBeanVO> {
        val list = mutableListOf<StringListSelectorItemBeanVO>()
        weightString.forEach {
            val item = StringListSelectorItemBeanVO(it, it == selectedData)
            list.add(item)
        }
        return list
    }

    /**
     * Same selection rule as getConstellationData, applied to the appointment entries.
     */
    private fun getAcceptAppointmentData(selectedData: String): MutableList<StringListSelectorItemBeanVO> {
        val list = mutableListOf<StringListSelectorItemBeanVO>()
        acceptAppointment.forEach {
            val item = StringListSelectorItemBeanVO(it, it == selectedData)
            list.add(item)
        }
        return list
    }

    /**
     * Same selection rule as getConstellationData, applied to the emotion-state entries.
     */
    private fun getEmotionStateData(selectedData: String): MutableList<StringListSelectorItemBeanVO> {
        val list = mutableListOf<StringListSelectorItemBeanVO>()
        emotionState.forEach {
            val item = StringListSelectorItemBeanVO(it, it == selectedData)
            list.add(item)
        }
        return list
    }
}
