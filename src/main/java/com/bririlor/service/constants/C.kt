/*
 * Groups app-wide constants in companion objects, so callers read them as C.NAME or C.Group.NAME
 * without creating instances. The top-level companion holds integer codes for album, user, auth,
 * gender, payment and blacklist types, along with selection limits, endpoints and a log directory.
 * The nested classes hold string keys for events, statistics, channels, storage paths and stored
 * settings, plus numeric call and play types. Most entries are const and inlined at compile time;
 * the few plain vals are computed when their companion first loads.
 */
package com.bririlor.service.constants

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.bririlor.service.BuildConfig

class C {

    companion object {
        /**
         * Album codes are 1, 2, 4 and 5; no value 3 is defined, so checks must match exact values
         * rather than ranges.
         */
        const val ALBUM_TYPE_VIDEO = 1
        const val ALBUM_TYPE_IMAGE = 2
        const val ALBUM_TYPE_P_IMAGE = 4
        const val ALBUM_TYPE_P_VIDEO = 5

        const val USER_TYPE_ORDINARY = 1            //普通用户
        const val USER_TYPE_OFFICIAL_HELPER = 2    //官方小助手
        const val USER_TYPE_ONLINE_SERVICE = 3     // 在线客服

        /**
         * 认证状态
         * 0-未认证
         * 1- 已认证
         * 2-审核中
         */
        const val AUTH_STATUS_UNVERIFIED = 0   //未认证
        const val AUTH_STATUS_VERIFIED = 1     //已认证
        const val AUTH_STATUS_AUDIT = 2        //审核中

        /**
         * 性别
         * 1-男
         * 2-女
         * 3-小助手 (官方小助手)
         * 4-在线客服
         */
        const val GENDER_BOY = 1                 // 男
        /**
         * Helper and service are 3 and 4 here but 2 and 3 among the USER_TYPE codes, so a value
         * from one group must not be compared with the other group's constants.
         */
        const val GENDER_GIRL = 2                // 女
        const val GENDER_OFFICIAL_HELPER = 3    //官方小助手
        const val GENDER_ONLINE_SERVICE = 4     // 在线客服

        /**
         * 支付方式
         * 1：微信，2：支付宝
         */
        const val PAY_TYPE_WX = 1
        const val PAY_TYPE_ALI = 2

        /**
         * 黑名单类型
         * 0-关闭
         * 1-启用视频拦截
         * 2-启用语音拦截
         */
        const val BLACK_MODE_CLOSE = 0
        /**
         * Video and voice interception are separate codes, 1 and 2; no value is defined for both
         * at once.
         */
        const val BLACK_VIDEO_MODE = 1
        const val BLACK_VOICE_MODE = 2

        // 兴趣爱好选择数量
        const val HOBBY_SELECT_MAX_NUMBER = 6
        //个人标签选择数量
        const val PERSONAL_TAG_SELECT_MAX_NUMBER = 3
        /**
         * Two API base addresses are defined, and nothing in this class chooses between them.
         */
        const val  BASE_URL = "https://api.example/"
        const val  BASE_TEST_URL = "http://test-api.example/"
        const val  SHARE_URL = "http://share.example?"
        const val RONG_TOKEN = "YOUR_RONG_APP_KEY"
        const val IM_CUSTOM_AV_TAG = "im_custom_av_tag"
        /**
         * This is a plain val because it calls PathUtils at runtime. It is resolved once when the
         * companion loads and ends in a slash, so with a files path of /f it becomes /f/log/agora/
         * and file names append directly.
         */
        val  agoraLogDirPath =  "${PathUtils.getExternalAppFilesPath()}/log/agora/"
    }

    /**
     * The string values differ from the constant names, so anything matching on them sees only the
     * value.
     */
    class AppTag {
        companion object {
            const val Easy_GiveTaVideoTag = "giveTaVideoTag"
            const val Easy_NewMessageTag = "nmt"
            const val Easy_QuickMatchTag = "qmt"
            const val Easy_VideoView = "VideoView"

            const val EasyALogViewTag = "aLogView"
        }
    }

    /**
     * These are event key strings. Each value must stay distinct, since two constants sharing a
     * string could not be told apart by anything comparing the keys.
     */
    class EventKey {
        companion object {
            /**
             * This shares its name with the integer C.BLACK_MODE_CLOSE = 0. Code in C's companion
             * sees the integer and code in EventKey's companion sees this string, so qualify the
             * name anywhere else.
             */
            const val BLACK_MODE_CLOSE = "black_mode_close"


            const val KEY_EXIT_APP = "exit_app"                 //是否退出App
            const val WX_LOGIN_CODE = "wChatLoginCode"
            const val WX_SHARE_CODE = "wChatShareCode"
            const val WX_PAY_CODE = "wChatPayCode"
            const val UN_ANUTH = "un_anuth"

            const val IM_SENT_MESSAGE = "im_sent_message"

            const val IM_RECEIVE_MESSAGE = "im_receive_message"

            const val IM_CLEAR_UNREAD_COUNT = "im_clear_unread_count"

            const val IM_REFRESH_UNREAD_COUNT = "im_refresh_unread_count"

            const val IM_USER_RECALL_MSG = "im_user_recall_msg"

            const val IM_INTIMACY_MSG = "im_intimacy_msg"

            const val IM_USER_REFRESH_INFO = "im_user_refresh_info"

            const val IM_USER_REFRESH_MSG_LIST = "im_user_refresh_msg_list"

            const val IM_CONNECTION_STATUS = "im_connection_status"

            const val DYNAMIC_LIKE = "dynamic_like"

            const val DYNAMIC_COMMENT = "dynamic_comment"

            const val REFRESH_ACCOST_GIFT_COUNT = "refresh_accost_gift_count"

            //搭讪/视频状态
            const val USER_ACCOST_STATUS = "user_accost_status"

            /**
             * 修改备注名称
             */
            const val USER_REMARKS_NAME = "user_remarks_name"

            //app版本号
            const val APP_VERSION_CODE = "app_ver_code"

            //是否刷新配置
            const val APP_REFRESH_CONFIG = "app_refresh_config"

            //是否显示隐私政策弹窗
            const val APP_IS_SHOW_PRIVACY_POLICY_DIALOG = "app_is_show_privacy_policy_dialog"
        }
    }

    class IM {
        companion object {
            const val ROMG_SYSTEM_NOTICE = "rong_system_notice"
        }
    }

    /**
     * Cancel and deny reasons reuse the same codes: TYPE_PRODUCER_CANCEL and TYPE_PRODUCER_DENY
     * are both "1", and both timeout kinds are "2", so the value alone does not tell cancel from
     * deny.
     */
    class Params {
        companion object {

            const val ENTRY_HOME_LIST = "HOME_LIST"
            const val ENTRY_IM = "IM"
            const val ENTRY_INFO = "INFO"
            const val ENTRY_VIDEOCHAT = "VIDEOCHAT"
            const val ENTRY_VOICECHATT = "VOICECHAT"
            const val ENTRY_SEE_WX = "SEE_WX" // 交换微信

            const val VIDEO_LIST = "VIDEO_LIST"

            const val IM_VISITOR = "IM_VISITOR"

            //ENTER_CALL_HISTORY 通话页面的来源
            //通话记录通话
            const val ENTER_CALL_HISTORY = "ENTER_CALL_HISTORY"

            //邀请主叫赠送 资料完善任务女神
            const val ENTER_CALL_GODDESS = "GODDESS"

            //取消理由类别
            const val TYPE_PRODUCER_CANCEL = "1"

            //超时取消理由类别
            const val TYPE_PRODUCER_TIMEOUT_CANCEL = "2"

            //拒绝理由类别
            const val TYPE_PRODUCER_DENY = "1"

            //超时拒绝理由类别
            const val TYPE_PRODUCER_TIMEOUT_DENY = "2"

            //消费类型,1-心动卡,2-钻石
            const val TYPE_CONSUME_CARD = "1"
            /**
             * Consume types are the strings "1" and "2", not integers, so comparisons must use the
             * string form.
             */
            const val TYPE_CONSUME_DIAMOND = "2"

        }
    }

    /**
     * Call roles are integers, with USER as 1 and ANCHOR as 2; both start at 1, so 0 matches no
     * role.
     */
    class CallType {
        companion object {
            const val USER = 1
            const val ANCHOR = 2
        }
    }

    /**
     * Play types run from 1 to 4, and VIDEO and SPEED_VIDEO are separate codes even though both
     * are video.
     */
    class PlayType {
        companion object {
            const val VIDEO = 1
            const val AUDIO = 2
            const val SPEED_VIDEO = 3
            const val SYS_VIDEO = 4
        }
    }

    /**
     * Names match their string values, so renaming a constant leaves the value unchanged, while
     * editing the string changes it everywhere it is used.
     */
    class ClickStatistics {
        companion object {
            //视频主叫页面的点击事件
            const val home_lively = "home_lively"
            const val home_rec = "home_rec"
            const val home_newcomer = "home_newcomer"

            //语音主叫页面的点击事件
            const val home_chat_enter = "home_chat_enter"

            //点击语音、视频页面的【刷新】按钮
            const val home_refresh = "home_refresh"

            //点击视频、语音的菜单按钮进入【视频广场】页面
            const val home_square = "home_square"

            //点击语音、视频的入口按钮，进入语音或视频主叫页面
            const val home_video_enter = "home_video_enter"

            //点击【速配】按钮
            const val speed_dating_match = "speed_dating_match"
        }
    }


    /**
     * These page identifiers are named like their values, as in ClickStatistics.
     */
    class PageStatistics {
        companion object {
            //动态页面
            const val dynamic_tab = "dynamic_tab"

            //消息列表页面
            const val msg_list = "msg_list"

            //语音主叫
            const val home_tab = "home_tab"

            //语音、视频页面的祝福弹窗页面
            const val blessing_dialog = "blessing_dialog"

            //我的页面
            const val me_tab = "me_tab"
        }
    }

    class Process {
        companion object {
            //注册流程
            const val register_enter = "register_enter"

            //认证流程(注册接口接口发送成功 ，认证中心接口返回成功)
            const val auth_center_enter = "auth_center_enter"
        }
    }

    /**
     * 渠道号
     */
    class ChannelType {
        /**
         * Channel strings share the yk_ prefix, with a suffix running from 1 for OFFICIAL to 8 for
         * BAI_DU.
         */
        companion object {
            const val OFFICIAL = "yk_1"
            const val HUA_WEI = "yk_2"
            const val XIAO_MI = "yk_3"
            const val VIVO = "yk_4"
            const val OPPO = "yk_5"
            const val YYB = "yk_6"
            const val QY_360 = "yk_7"
            const val BAI_DU = "yk_8"
        }
    }

    class Oss {
        companion object {
            const val  ENDPOINT = "https://oss-cn-shanghai.aliyuncs.com"
            /**
             * This is a plain val rather than const because it is an if on BuildConfig.DEBUG; it
             * is evaluated when the Oss companion first loads.
             */
            val BUCKET_NAME = if (BuildConfig.DEBUG) "bx-asset" else "bx-asset"
            const val  LOG_BUCKET_NAME = "bx-asset"
            //用户视频
            const val VIDEO_USER_VIDEO = "userVideo"
            //头像
            const val  IMAGE_USER_HEADER_IMG = "avatar"
            //用户动态图片
             const val VIDEO_USER_DYNAMIC_IMG = "userDynamic"
            //用户动态视频
             const val VIDEO_USER_DYNAMIC_VIDEO = "userDynamicVideo"
            //相册图片
             const val IMAGE_USER_ALBUM_IMG = "userAlbum"
             /**
              * These are storage path names, as the file's own comments describe them, and each is
              * a single segment without slashes.
              */
             const val IMAGE_USER_AUTH_IMG = "userAuth"
            //举报用户图片路径
            const val IMAGE_USER_REPORT_IMG = "report"
            //搭讪图片路径
             const val VIDEO_USER_ACCOST_IMG = "userAccostImg"
            //搭讪语音路径
             const val VOICE_USER_ACCOST_VOICE = "userAccostVoice"
            //语音路径
             const val VOICE_USER_VOICE = "userVoice"
        }
    }

    /**
     * These are keys for stored settings. IS_FIRST_OPEN_APP appends the app version code when the
     * companion loads, so with version 12 it is isFirstOpenApp_12. A new version code therefore
     * reads a fresh key, and the first-open check passes again after an upgrade.
     */
    class SP {
        companion object {

            /**
             * 用户登录成功后的token
             */
            const val  USER_TOKEN = "user_token"

            /**
             *  忽略优化开关状态
             */
            const val IGNORE_BATTERY_MODE = "ignore_battery_mode"

            /**
             * 上传日志开关状态
             */
            const val LOG_MODE = "log_mode"

            /**
             * 邀请码
             */
            const val INVITE_MODE = "invite_mode"
            /**
             * The keys from here on mix short codes such as c_v with descriptive names. Stored
             * values are addressed only by these strings, so after a string changes, values saved
             * under the old string are no longer read through it.
             */
            const val  CRASH_VIEW = "c_v"

            //软件推荐个性化展示
            const val  PERSONALISE_SWITCH = "personalise_switch"

            //OAID唯一标识
            const val  OAID = "oaid"

            //消息提示声音和震动
            const val  MSG_VIBRATE_SWITCH = "msg_vibrate_switch"

            //主播邀请弹窗状态
            const val  ANCHOR_INVITE_MODE = "anchor_invite_mode"

            //视频收费缓存KEY
            const val VIDEO_COST_KEY_PREFIX = "v_c_k_p"

            //是否是第一次打开app
            val IS_FIRST_OPEN_APP: String = "isFirstOpenApp_" + AppUtils.getAppVersionCode()

            //自定义的BaseUrl
            val IS_DEV_BE_BUG_BASE_URL = "is_d_b_b_base_url"

            //内部使用ALog
            const val A_LOG = "a_l"

            //内部使用ALog View
            const val A_LOG_VIEW = "a_l_v"

            /**
             * This is a short internal key in the same a_ family as A_LOG and A_LOG_VIEW, and it
             * must stay distinct from them.
             */
            const val A_PROXY = "a_p"

            //通知权限状态
            const val  NOTIFICATION_STATUS = "notification_status"

            //是否显示更新弹窗
            const val UPDATE_VERSION = "update_version"

            //视频推荐优先展示女生功能入口
            const val CHARM_MODE = "charm_mode"

            //开启黑名单
            const val  BLACK_MODE = "Black_mode"

            //未成年人模式
            const val  YOUTH_MODE = "youth_mode"

            //未成年人密码
            const val  YOUTH_MODE_PWD = "youth_mode_password"

            //亲密度数据缓存的key
            val INTIMACY_CACHE_KEY = "intimacy_"

            //礼物banner缓存的key
            val GIFT_BANNER_CACHE_KEY = "gift_banner_"
        }
    }
}
