/*
 * Runs the home screen: a three-tab ViewPager2 of HomeChildFragment pages with a linked tab
 * indicator, header buttons, a prop wall and a timed free-video-card dialog. The init method needs
 * viewBinding to have inflated the binding first. The observe method wires the LiveData and, for
 * non-anchors, queries the user mission. A positive queryTs sets a countdown length, and
 * freeCardPop shows the dialog or defers it until onVisible. The handler counts seconds and then
 * re-queries the mission once per cycle, while handlerX re-posts to itself about every 30 ms while
 * the screen is visible.
 */
package com.bririlor.home.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.contrarywind.interfaces.IPickerViewData
import com.umeng.analytics.MobclickAgent
import com.bririlor.common.ext.bindViewPager2
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setTabNavigator
import com.bririlor.common.ext.setVisible
import com.bririlor.home.R
import com.bririlor.home.databinding.FragmentHomePageBinding
import com.bririlor.home.ui.dialog.VideoExperienceDialog
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBindingFragment
import com.bririlor.service.http.ApiException
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.IMain
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.AvVm
import com.bririlor.service.vm.TvWallVm
import java.lang.ref.WeakReference
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The tab order is recommend, new people, then the third tab, so INDEX_NEW_PEOPLE is 1 and
 * INDEX_LIVELY is 2.
 */
class HomeFragment : MChatBindingFragment() {

    companion object {
        const val INDEX_RECOMMEND = 0
        const val INDEX_LIVELY = 2
        const val INDEX_NEW_PEOPLE = 1
    }

    private var iMain: IMain? = null
    private lateinit var binding: FragmentHomePageBinding
    private var tvWallVm: TvWallVm? = null
    private var vm: HomeCommonVM? = null
    /**
     * The size of this list sets the pager's item count. setUserStatusWeakReference rewrites entry
     * 2 in place so the indicator labels can change without rebuilding the pager.
     */
    val tabTitle = mutableListOf("推荐", "新人", "聊过")
    lateinit var avVm: AvVm
    /**
     * Set in observe and passed to queryUserMission; on failure it closes the loading dialog and
     * restarts the countdown, so a failed query is retried after another full duration.
     */
    private var error: (suspend (ApiException) -> Unit)? = null
    private var videoExperienceDialog: VideoExperienceDialog? = null
    private var isHideFlag = false
    /**
     * Ensures each countdown cycle sends at most one mission query; removeVideoExperienceHandler
     * clears it again.
     */
    private var videoExperienceApiFlag: Boolean = false
    /**
     * Countdown length in milliseconds, taken from queryTs seconds times 1000.
     */
    private var duration: Long = 0
    /**
     * Number of one-second ticks already counted in the current cycle.
     */
    private var maxTimeLoopCount: Long = 0

    private val handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                1 -> {
                    try {
                        // Example: queryTs 30 gives duration 30000; ticks at counts 0 through 29
                        // pass, and count 30 fails the test, so after the initial 1 s delay the
                        // query fires about 31 seconds after videoExperienceHandler.
                        if (maxTimeLoopCount * 1000 < duration) {
                            maxTimeLoopCount++
                            msg.target.sendEmptyMessageDelayed(1, 1000)
                        } else {
                            if (videoExperienceApiFlag.not()) {
                                videoExperienceApiFlag = true
                                // When offline no query is sent; the countdown restarts, which
                                // also resets the flag so the next cycle can try again.
                                if (NetworkUtils.isConnected()) {
                                    avVm.queryUserMission(error)
                                } else {
                                    videoExperienceHandler()
                                }
                            }
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
            return true
        }
    })

    /**
     * Each message re-posts itself after 1000 / 33 = 30 ms in integer math, so once started it
     * loops until removeCallbacksAndMessages is called in onHidden or setUserStatusWeakReference.
     */
    private val handlerX = Handler(Looper.getMainLooper(), Handler.Callback {
        it.target.sendEmptyMessageDelayed(1, 1000 / 33)
        true
    })

    override fun init(view: View, savedInstanceState: Bundle?) {
        iMain = mActivity as? IMain

        // Positions map to child type strings: 0 to "1", 1 to "4", 2 to "3"; any other position
        // falls back to "1".
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitle.size

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    INDEX_RECOMMEND -> HomeChildFragment.newInstance("1")
                    INDEX_LIVELY -> HomeChildFragment.newInstance("3")
                    INDEX_NEW_PEOPLE -> HomeChildFragment.newInstance("4")
                    else -> HomeChildFragment.newInstance("1")
                }
            }
        }

        // Sends one analytics event per selected tab.
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    INDEX_RECOMMEND -> {
                        MobclickAgent.onEvent(context, "home_rec")
                    }

                    INDEX_LIVELY -> {
                        MobclickAgent.onEvent(context, "home_lively")
                    }

                    INDEX_NEW_PEOPLE -> {
                        MobclickAgent.onEvent(context, "home_newcomer")
                    }
                }
            }
        })


        initMagicIndicator()
        initBind()
    }

    /**
     * When the app is in the background, or another fragment is on top in the parent manager and
     * no child is shown, the dialog is deferred through isHideFlag; visibleShow later shows it
     * from onVisible.
     */
    private fun apiVideoExperience() {
        if (AppUtils.isAppForeground().not()) {
            isHideFlag = true
            return
        }
        try {
            val topParentFragment = FragmentUtils.getTopShow(parentFragmentManager)
            val topChildFragment = FragmentUtils.getTopShow(childFragmentManager)
            // Compares simple class names rather than instances, so any fragment whose class is
            // named HomeFragment counts as on top.
            if (topParentFragment.javaClass.simpleName != HomeFragment::class.java.simpleName && topChildFragment == null) {
                isHideFlag = true
            } else {
                showVideoExperienceDialog()
            }
        } catch (ex: Exception) {
        }
    }


    /**
     * Binds only when a non-empty stored id exists.
     */
    private fun initBind() {
        val jjrID = SpUtils.decodeString("jjr_id")
        if (jjrID.isNullOrEmpty().not()) {
            vm?.bind(jjrID!!)
        }
    }

    private fun visibleShow() {
        if (isHideFlag) {
            isHideFlag = false
            showVideoExperienceDialog()
        }
    }

    /**
     * Dismisses any earlier dialog first so at most one is tracked. The callback holds the
     * fragment weakly, so the dialog does not keep it alive. If the fragment is not attached, the
     * countdown restarts instead.
     */
    private fun showVideoExperienceDialog() {
        if (isAdded) {
            videoExperienceDialog?.dismiss()
            videoExperienceDialog = VideoExperienceDialog()
            videoExperienceDialog?.setCallBack(
                CallBackImp(
                    WeakReference(this)
                )
            )
            videoExperienceDialog?.show(childFragmentManager)
        } else {
            videoExperienceHandler()
        }
    }

    /**
     * Only drops the reference; it does not dismiss the dialog.
     */
    fun onDestroyVideoExperienceDialog() {
        try {
            videoExperienceDialog = null
        } catch (ex: Exception) {
        }
    }

    /**
     * Because the reset clears every pending message first, repeated calls never leave two
     * countdowns running; the first tick comes 1 s later.
     */
    fun videoExperienceHandler() {
        (this).removeVideoExperienceHandler()
        handler.sendEmptyMessageDelayed(1, 1000)
    }

    private fun removeVideoExperienceHandler() {
        maxTimeLoopCount = 0
        isHideFlag = false
        videoExperienceApiFlag = false
        // A null token removes every pending message on this handler, stopping the countdown.
        handler.removeCallbacksAndMessages(null)
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        b: Boolean
    ): View {
        binding = FragmentHomePageBinding.inflate(inflater, container, b)
        return binding.root
    }

    override fun initViewModel() {
        avVm = getFragmentViewModel(AvVm::class.java)
        vm = getFragmentViewModel(HomeCommonVM::class.java)
        tvWallVm = getFragmentViewModel(TvWallVm::class.java)
    }

    override fun observe() {
        error = {
            dismissLoadingDialog()
            videoExperienceHandler()
        }

        tvWallVm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }

        // An empty or null list hides the prop wall; otherwise the items are added and the rule
        // data is updated.
        tvWallVm?.liveDataPropWall?.observe(this) {
            val list = it.list
            if (list.isNullOrEmpty()) {
                binding.customTvWall.setGone(true)
            } else {
                binding.customTvWall.addNewList(list)
                binding.customTvWall.setRuleData(it.isAnonyous, it.rules)
            }
        }

        avVm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }

        avVm.liveDataAsk.observe(this) {
            Router.startCallByCheckType(it)
        }

        // Only a positive queryTs with freeCardPop leads to the dialog; every other result stops
        // the countdown. Showing the dialog does not start a new countdown here.
        avVm.liveDataQueryUserMission.observe(this) {
            try {
                if (it.queryTs > 0L) {
                    duration = it.queryTs * 1000
                    if (it.freeCardPop) {
                        apiVideoExperience()
                    } else {
                        removeVideoExperienceHandler()
                    }
                } else {
                    removeVideoExperienceHandler()
                }
            } catch (ex: Exception) {
            }
        }

        vm?.liveDataMissonAvatar?.observe(this) {
        }

        // Anchors skip both the avatar mission and the user mission query, so they never enter the
        // countdown flow from here.
        if (AppManager.isAnchor().not()) {
            vm?.getHomeMissonAvatar()
            avVm.queryUserMission(error)
        }
    }

    /**
     * 设置用户状态
     */
    fun setUserStatus() {
        // Posts to the main thread with a weakly held fragment, so it can be called from any
        // thread.
        ThreadUtils.getMainHandler()
            .post(SetUserStatusRunnable(WeakReference(this)))
    }

    fun setRankingSwitch(b: Boolean) {

    }

    /**
     * Does nothing unless the fragment is added, visible and bound. For anchors it stops both
     * handlers and renames the third tab; only the label changes, and position 2 still loads the
     * same child page.
     */
    fun setUserStatusWeakReference() {
        try {
            if (isAdded.not() || isVisible.not() || ::binding.isInitialized.not()) {
                return
            }
            val configs = AppManager.getAppConfigs() ?: return
            if (configs.isAnchor) {
                handler.removeCallbacksAndMessages(null)
                handlerX.removeCallbacksAndMessages(null)
                val navigator = binding.magicIndicator.navigator as CommonNavigator
                val adapter = navigator.adapter
                tabTitle[2] = "活跃"
                adapter.notifyDataSetChanged()
            }
        }catch (ex:Exception){}
    }

    /**
     * The answer arrives through liveDataAsk, which hands it to Router.startCallByCheckType.
     */
    fun realtimeAsk(targetId: String) {
        avVm.realtimeAsk("HOME_LIST", targetId, "1")
    }

    /**
     * One debounced listener is shared by the three views and dispatched by view identity.
     */
    override fun onClick() {
        arrayOf(
            binding.ivRanking,
            binding.ivSearch,
            binding.rltSignIn,
        ).setNoRepeatClick {
            when (it) {
                binding.ivRanking -> {
                    Router.startRanking()
                }

                binding.ivSearch -> {
                    Router.startSearchUser()
                }

                binding.rltSignIn -> {
                    iMain?.manualShowSignInDialog()
                }
            }
        }
    }

    /**
     * The sign-in row is made visible once a state is known.
     */
    fun setSignInState(flag: Boolean) {
        if (isAdded.not()) return
        binding.tvSignInState.text = if (flag) "已签到" else "未签到"
        binding.rltSignIn.setVisible(true)
    }

    /**
     * Refreshes only the child page at the current pager index.
     */
    fun notifyRefresh() {
        if (isAdded.not()) return
        (childFmFindFragmentByTag(binding.vp2.currentItem) as? HomeChildFragment)?.notifyRefresh()
    }

    /**
     * Shows any dialog deferred by isHideFlag, starts the banners on every child page, and
     * restarts handlerX after 200 ms.
     */
    override fun onVisible() {
        super.onVisible()
        MobclickAgent.onPageStart("home_tab")
        statusBarDarkFont(true)
        visibleShow()
        if (::binding.isInitialized) {
            val itemCount = binding.vp2.adapter?.itemCount ?: 0
            for (i in 0 until itemCount) {
                val homeChildFragment =
                    childFmFindFragmentByTag(i) as? HomeChildFragment
                homeChildFragment?.startBanner()
            }
        }
        handlerX.removeCallbacksAndMessages(null)
        handlerX.sendEmptyMessageDelayed(1, 200)
    }

    /**
     * Mirrors onVisible: stops handlerX and the child banners, then stops the prop wall.
     */
    override fun onHidden() {
        super.onHidden()
        MobclickAgent.onPageEnd("home_tab")
        handlerX.removeCallbacksAndMessages(null)
        if (::binding.isInitialized) {
            val itemCount = binding.vp2.adapter?.itemCount ?: 0
            for (i in 0 until itemCount) {
                val homeChildFragment =
                    childFmFindFragmentByTag(i) as? HomeChildFragment
                homeChildFragment?.stopBanner()
            }
        }
        binding.customTvWall.stop()
    }

    /**
     * Closes the dialog and cancels the countdown before the view goes away, so no tick runs
     * against a destroyed view.
     */
    override fun onDestroyView() {
        videoExperienceDialog?.run {
            dismiss()
            videoExperienceDialog = null
        }
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * The navigator is built from tabTitle, which is why changing the list and notifying the
     * adapter updates the labels.
     */
    private fun initMagicIndicator() {
        binding.vp2.setTabNavigator(binding.vp2.context, tabTitle, binding.magicIndicator)
        binding.vp2.bindViewPager2(binding.magicIndicator)
    }

    //所在地弹框
    private var tvArea: TextView? = null
    /**
     * Kept in a field so the custom cancel and confirm buttons in the layout can reach the built
     * picker.
     */
    private var areaOptionsDialog: OptionsPickerView<IPickerViewData>? = null
    /**
     * The city list is indexed as [province][city], and the selected city's text is written to
     * tvArea.
     */
    private fun showAreaSelectDialog() {
        val optionsItems = AppManager.getAreaOptionsProvince()
        val options2Items = AppManager.getAreaOptionsCity()
        // If either province or city data is missing, a toast is shown and no picker is built.
        if (optionsItems.isNullOrEmpty() || options2Items.isNullOrEmpty()) {
            ToastUtils.showShort("数据异常，暂时无法定位哦！")
            return
        }
        areaOptionsDialog = OptionsPickerBuilder(mContext, OnOptionsSelectListener { options1, options2, _, _ ->
            val tx: String = options2Items[options1][options2].getPickerViewText()
            tvArea?.text = tx
        }).setLayoutRes(R.layout.dialog_area_select_layout) {
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                areaOptionsDialog?.dismiss()
            }
            // returnData hands the current selection to the select listener before the picker is
            // dismissed.
            it.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                areaOptionsDialog?.returnData()
                areaOptionsDialog?.dismiss()
            }
        }.isDialog(false)
            .setOutSideCancelable(true)
            .setContentTextSize(16)
            .build()
        areaOptionsDialog?.setPicker(optionsItems.toList(), options2Items.toList())
        areaOptionsDialog?.show()
    }

}
