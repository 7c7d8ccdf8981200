/*
 * Holds the logged-in user's session state as one process-wide singleton. setAppConfigs copies a
 * fetched AppConfigs into plain fields, and getUserLoginToken and saveUserLoginToken keep the
 * token fields in sync with the stored "user_token" record. Two 30-second throttles decide when
 * the config and home page may be reloaded. The province and city lists are parsed from assets on
 * a background thread. exitLogin tears the session down in a fixed order: it removes stored keys,
 * dismisses floats, clears the fields, then logs out of IM.
 */
package com.bririlor.service.momory

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.BaseApp
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.UserAccostStatusEvent
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.AreaJsonBean
import com.bririlor.service.model.AreaJsonBeanItem
import com.bririlor.service.model.Children
import com.bririlor.service.model.LoginTokenBean
import com.bririlor.service.ui.dialog.FloatDialogManager
import com.bririlor.service.utils.SpUtils
import io.rong.imlib.model.UserInfo
import java.util.concurrent.atomic.AtomicBoolean

object AppManager {
    /**
     * These fields are overwritten by setAppConfigs, and most are reset by clearUserLoginToken.
     */
    var uid: Long = 0
    var dailyInvite = false
    var isCustomer = false //是否是客服
    var isVideoActivityRunning = false
    var isBlackVideoMode = false
    var isVip = false //是否vip用户
    var gender =0
    var baseUrl = ""
    var isAnchor = false //是否已经是主播
    var isJjr = false //是否是经纪人
    var isJjrInvite = false //是否是经纪人资格邀请
    var msgListPageTopUnreadCount = 0//私信 圈子 未读消息数量统计
    private var userInfo: UserInfo? = null

    private var configs: AppConfigs? = null
    /**
     * Reads return the backing field, and writes go through setAppConfigs so the mirrored fields
     * update too.
     */
    var appConfigs: AppConfigs?
        @JvmName("readAppConfigs") get() = configs
        @JvmName("writeAppConfigs") set(value) = setAppConfigs(value)
    private val isInitialAreaJsonData = AtomicBoolean(false)
    /**
     * A null value only clears the stored config and leaves every mirrored field as it was;
     * clearUserLoginToken resets those fields itself afterwards.
     */
    fun setAppConfigs(value: AppConfigs?) {
        configs = value
        value?.let {
            uid = value.uid
            name = value.name
            avatar = value.avatar
            gender = value.gender
            qq = value.qq
            rongToken = value.imtoken?:""
            isAnchor = value.isAnchor
            phone = value.phone
            // Caches the IM identity built from the values copied just above, so it must come
            // after them.
            userInfo = UserInfo(uid.toString(), name, Uri.parse(avatar)) //初始化当前im用户

            isVip = value.isVip
            isCustomer = value.isCustomer
            dailyInvite = value.dailyInvite
            isJjr = value.is_jjr
            isJjrInvite = value.is_jjr_invite
        }
    }

    fun getAppConfigs(): AppConfigs? {
        return appConfigs
    }

    var refreshTimeAppConfig = System.currentTimeMillis() //上次刷新配置的时间，30秒内不重复刷新
    /**
     * Returns true only when more than 30000 ms have passed, and moves the timestamp only in that
     * case. With the last refresh at 1000, a call at 31000 gives false and a call at 31001 gives
     * true. Because the field starts at creation time, calls in the first 30 s return false unless
     * it was reset.
     */
    fun needRefreshTimeAppConfig(): Boolean {
        val nowTime = System.currentTimeMillis()
        val due = (nowTime - refreshTimeAppConfig) > 30000
        if (due) refreshTimeAppConfig = nowTime
        return due
    }
    fun resetAppConfigRefresh(){
        // Setting the timestamp to zero makes the next check return true.
        refreshTimeAppConfig = 0
    }
    var refreshTimeAccountIndex = System.currentTimeMillis() //上次刷新首页的时间，30秒内不重复刷新
    fun needRefreshTimeAccountIndex(): Boolean {
        val nowTime = System.currentTimeMillis()
        val due = (nowTime - refreshTimeAccountIndex) > 30000
        if (due) refreshTimeAccountIndex = nowTime
        return due
    }
    fun resetAccountRefresh() {
        refreshTimeAccountIndex = 0
    }

    val context: Context by lazy {
        BaseApp.context
    }
    val areaOptionsProvince = mutableListOf<AreaJsonBeanItem>()
    val areaOptionsCity = mutableListOf<MutableList<Children>>()
    /**
     * The flag is set before the work is queued, so repeat calls do nothing; it is cleared only on
     * failure so a later call can retry. The lists stay empty until the task on the single pool
     * finishes.
     */
    fun initAreaJsonData() {
        if (isInitialAreaJsonData.get()) return
        isInitialAreaJsonData.set(true)
        ThreadUtils.getSinglePool().execute {
            try {
                areaOptionsProvince.clear()
                areaOptionsCity.clear()

                val ss = ResourceUtils.readAssets2String("province.json")
                val gson = Gson()
                val jsonBean = gson.fromJson(ss, AreaJsonBean::class.java)
                val cityListItem = mutableListOf(Children("未知", 0, 0))
                val areaJsonBeanItem = AreaJsonBeanItem(cityListItem, "未知", 0, 0)
                // A placeholder province with one placeholder city is inserted at index 0, so
                // index i of the city list always matches province i.
                jsonBean.add(0, areaJsonBeanItem)

                areaOptionsProvince.addAll(jsonBean)
                jsonBean.forEach {
                    areaOptionsCity.add(it.children.toMutableList())
                }
            } catch (e: Exception) {
                isInitialAreaJsonData.set(false)
                e.printStackTrace()
            }
        }
    }
    //刷新配置
    fun refreshConfig() {
        LiveBus.get("app_refresh_config").post("")
    }

    fun saveUserLoginToken(userToken: LoginTokenBean): Boolean {
        isAnchor = userToken.isAnchor
        // A null gender throws here, before anything is written to storage.
        gender = userToken.gender!!
        val b = SpUtils.encode("user_token",userToken)
        token = userToken.token ?: ""
        return b
    }

    var name = ""
    var avatar = ""
    var qq = ""
    var phone: String? = ""
    var token = ""
    var rongToken = ""

    fun clearUserLoginToken() {
        SpUtils.removeKey("user_token")
        msgListPageTopUnreadCount = 0
        token = ""
        rongToken = ""
        setAppConfigs(null)
        uid = 0
        name = ""
        avatar = ""
        gender = 0
        rongToken = ""
        isAnchor = false
        phone = ""
        userInfo = null
    }

    /**
     * Each access re-reads storage through getUserLoginToken, with its side effects.
     */
    @get:JvmName("readUserLoginToken") val userLoginToken: LoginTokenBean? get() = getUserLoginToken()

    fun getUserLoginToken(): LoginTokenBean? {
        // Every read also refreshes isAnchor, gender and token from storage. A missing record sets
        // them to false, 0 and "".
        val token = SpUtils.decodeParcelable("user_token", LoginTokenBean::class.java)
        isAnchor = token?.isAnchor ?: false
        gender = token?.gender ?: 0
        this.token = token?.token ?: ""
        return token
    }


    var _chid: String = "yk_1"
    var imUserInfo: UserInfo?
        get() = userInfo ?: UserInfo(uid.toString(), name, Uri.parse(avatar))
        set(value) { userInfo = value }

    fun exitLogin() {
        SpUtils.removeKey("update_version")
        SpUtils.removeKey("youth_mode_password")
        //清理制空赠送标签
        FloatDialogManager.dismissFloat("giveTaVideoTag")
        FloatDialogManager.dismissFloat("qmt")
        FloatDialogManager.dismissFloat("nmt")
        clearUserLoginToken()
        IMCore.logout()
    }

    // Accessor-style names for the Kotlin callers that use them.
    @JvmName("isAnchorFun") fun isAnchor() = isAnchor
    @JvmName("getGenderFun") fun getGender() = gender
    @JvmName("getUidFun") fun getUid() = uid
    @JvmName("getAvatarFun") fun getAvatar() = avatar
    @JvmName("isVipFun") fun isVip() = isVip
    @JvmName("isCustomerFun") fun isCustomer() = isCustomer
    @JvmName("getNameFun") fun getName() = name
    @JvmName("getContextFun") fun getContext() = context
    @JvmName("getQqFun") fun getQq() = qq
    @JvmName("getPhoneFun") fun getPhone() = phone
    @JvmName("getMsgListPageTopUnreadCountFun") fun getMsgListPageTopUnreadCount() = msgListPageTopUnreadCount
    @JvmName("getAreaOptionsProvinceFun") fun getAreaOptionsProvince() = areaOptionsProvince
    @JvmName("getAreaOptionsCityFun") fun getAreaOptionsCity() = areaOptionsCity
    @JvmName("getRongTokenFun") fun getRongToken() = rongToken
    @JvmName("isVideoActivityRunningFun") fun isVideoActivityRunning() = isVideoActivityRunning
    @JvmName("setNameFun") fun setName(value: String) { name = value }
    @JvmName("setVipFun") fun setVip(value: Boolean) { isVip = value }
    @JvmName("set_chidFun") fun set_chid(value: String) { _chid = value }

    fun postUserAccostEvent(userAccostStatusEvent: UserAccostStatusEvent) {
        // An event from page 5 clears the home-page throttle, so the next
        // needRefreshTimeAccountIndex call returns true.
        if (userAccostStatusEvent.page == 5) {
            resetAccountRefresh()
        }
        LiveBus.get("user_accost_status").post(userAccostStatusEvent)
    }
}
