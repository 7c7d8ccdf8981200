/*
 * Holds the route path strings used with ARouter, grouped into nested classes whose companion
 * objects carry const vals. Each path starts with a segment matching its class (live, user,
 * service, login), except Main, whose path starts with app. As compile-time constants they work
 * both as annotation arguments and in navigation calls, so a page and its callers can share one
 * string.
 */
package com.bririlor.service

/**
 * Serves only as a namespace: it declares nothing to implement, and callers reach constants as
 * ARouterUrl.User.URL_... Every path starts with a slash and has two levels, the form ARouter
 * expects.
 */
interface ARouterUrl {
    /**
     * The main page sits in the app group, not a group named main.
     */
    class Main {
        companion object {
            const val URL_MAIN = "/app/main"
        }
    }

    /**
     * All five Live paths share the live group, which ARouter loads as a whole the first time any
     * of them is used.
     */
    class Live {
        companion object {
            const val URL_VIDEO_CALL_NO_MONEY = "/live/video_call_no_money"
            const val URL_VIDEO_NEW_CALL = "/live/video_new_call"
            const val URL_AUDIO_NEW_CALL = "/live/audio_new_call"
            const val URL_CALL_EVALUATE = "/live/call_evaluate"
            const val URL_VIDEO_BEAUTY_PREVIEW = "/live/video_beauty_preview"
        }
    }

    /**
     * Every path here starts with /user, so this whole block is one ARouter group; a new user page
     * must use the same first segment to join it.
     */
    class User {
        companion object {
            const val URL_USER_INFO_PAGE = "/user/user_info_page" // 个人资料页
            const val URL_USER_DY_PAGE = "/user/user_dy_page" // 动态列表页
            const val URL_DYNAMIC_PREVIEW_VIDEO = "/user/dynamic_preview_video" // 预览动态视频
            const val URL_DYNAMIC_ISSUE = "/user/dynamic_issue" //动态&视频发布
            const val URL_VIDEO_ISSUE = "/user/video_issue" //   视频发布
            const val URL_DYNAMIC_DETAILS = "/user/dynamic_details" // 动态详情 视频详情
            const val URL_USER_HOBBY = "/user/user_hobby" // 个人爱好
            /**
             * The path text reads follw while the constant says FOLLOW; the target page and its
             * callers must use this exact string, so refer to the constant rather than retyping
             * the path.
             */
            const val URL_FOLLOW = "/user/follw" // 关注
            const val URL_FANS = "/user/fans" // 粉丝
            const val URL_BLACK_LIST = "/user/black_list" // 黑名单
            const val URL_ALBUM = "/user/album"      // 相册
            const val URL_VISITOR = "/user/visitor"  // 访客
            const val URL_FANS_AND_FOLLOW = "/user/fans_and_follow"  // 关注粉丝页
            const val URL_SETTING = "/user/setting"  // 设置
            const val URL_BINDING_PHONE = "/user/binding_phone"  // 绑定手机
            const val URL_ACCOUNT_SAFETY = "/user/account_safety"  // 账号安全
            const val URL_USER_VIDEO_CALL = "/user/user_video_call"  // 视频通话
            const val URL_ACCOST_SETTING = "/user/accost_setting"  // 搭讪回复
            const val URL_ACCOST_VOICE = "/user/accost_voice"  // 自定义语音录制
            const val URL_ACCOST_TEXT_IMAGE = "/user/accost_text_image"  // 修改图文自动回复
            const val URL_NOTIFICATION_SETTING = "/user/notification_setting"  // 通知设置
            /**
             * The name says SERVER but the path ends in custom_service; matching is done on the
             * value, not the name.
             */
            const val URL_CUSTOM_SERVER = "/user/custom_service"  // 客服
            const val URL_ABOUT = "/user/about"  // 关于
            const val URL_FEEDBACK = "/user/feedback"  // 反馈
            const val URL_DESTROY_ACCOUNT = "/user/destroy_account"  // 注销
            const val URL_DESTROY_ACCOUNT_AFFIRM = "/user/destroy_account_affirm"  // 注销变更
            const val URL_VIDEO_CALL_PRICE = "/user/video_call_price"  // 视频定价
            const val URL_MY_LEVEL = "/user/my_level"  // 我的等级
            const val URL_INVITE_INCOME = "/user/invite_income"  // 邀请收益
            const val URL_INVITE_NUMBER = "/user/invite_number"  // 邀请人数
            const val URL_INCOME = "/user/income"  // 收益总览
            const val URL_CHARM = "/user/charm"  // 魅力值
            const val URL_TV_WALL = "/user/tv_wall"  // 互动墙
            const val URL_ONE = "/user/one"  // 我的
            const val URL_FIRST_RECHARGE = "/user/first_recharge"  // 首充
            const val URL_INVISIBLE = "/user/invisible"  // 隐身
            const val URL_WITHDRAW = "/user/withdraw"  // 提现
            const val URL_INVITE_CODE = "/user/invite_code"  // 邀请码
            const val URL_BILL = "/user/bill"  // 账单
            const val URL_USER_INFO_MODIFY = "/user/user_info_modify"  // 个人资料修改
            const val URL_SET_WX = "/user/set_wx"  // 账号设置微信号
            const val URL_IM_CONVERSATION = "/user/im_conversation"  // 消息页
            const val URL_REAL_NAME_AUTH = "/user/real_name_auth"  // 实名认证
            const val URL_REAL_SFZ_AUTH = "/user/real_sfz_auth"  // 身份证认证页面
            const val URL_REAL_SFZ_AUTH_STATE = "/user/real_sfz_auth_state"  // 身份证认证结果页    身份证和个人资料都是这个页面
            const val URL_REAL_PERSON_AUTH = "/user/real_person_auth"  // 个人资料审核
            const val URL_BE_ANCHOR = "/user/be_anchor"  // 成为主播
            const val URL_WELFARE = "/user/welfare"  // 福利
            const val URL_QUICK_MATCH = "/user/quick_match"  // 速配
            const val URL_EXCHANGE = "/user/exchange"
            const val URL_CALL_HISTORY = "/user/call_history"
            const val URL_PRIVACY_MANAGER = "/user/privacy_manager"  // 隐私管理
            const val URL_PRIVACY_USER_INFO = "/user/privacy_user_info"  // 隐私资料
            const val URL_MI_YOU = "/user/miyou"  // 密友
            const val URL_INVITE_OTHER = "/user/invite_other"  // 填写他人邀请码
            const val URL_IMPROVE_USER_INFO = "/user/improve_user_info"  // 完善资料
            const val URL_INVITE = "/user/invite"  // 邀请弹窗
            const val URL_WITHDRAW_DETAIL = "/user/withdraw_detail"  // 提现详情
            const val URL_CONTACTS = "/user/contacts"  // 通讯录
            const val URL_RANKING = "/user/ranking"  // 排行榜
            const val URL_SCORE = "/user/score"   // 积分明细
            const val URL_SEARCH_USER = "/user/search_user"   // 搜索用户
            const val URL_RECHARGE = "/user/recharge"   // 充值
            const val URL_RECHARGE_RESULT = "/user/recharge_result"   // 充值结果
            const val URL_GODDESS_PLAN = "/user/goddess_plan"   // 女神计划
            const val URL_GENDER_SELECT = "/user/gender_select"   // 性别选择
            const val URL_YOUTH_MODE = "/user/youth_mode"   // 青少年模式主页面
            const val URL_YOUTH_MODE_PWD = "/user/youth_mode_pwd"   // 青少年模式密码输入页面
            const val URL_PERMISSION_QUICK = "/user/permission_quick"   // 权限相关
        }
    }

    /**
     * Screens in the service group; any module can navigate to them through these constants
     * without depending on the module that declares the page.
     */
    class Service {
        companion object {
            const val URL_ADD_OFTEN_TEXT = "/service/add_often_text"  // 添加常用语
            const val URL_FULL_SCREEN_IMAGE = "/service/full_screen_image"  // 全屏图片
            const val URL_FULL_VIDEO = "/service/full_video"  // 全屏视频
            const val URL_REPORT = "/service/report"  // 举报
            const val URL_WEB_VIEW = "/service/web_view"  // 视图页面
            const val URL_TEXT_INPUT = "/service/text_input"  // 文本输入
        }
    }

    /**
     * The login group holds only the one-key and SMS routes, so sending a user to login means
     * choosing one of these two paths.
     */
    class Login {
        companion object {
            const val URL_ONE_KEY_LOGIN = "/login/one_key_login"  // 一键登录
            const val URL_SMS_LOGIN = "/login/sms_login"  // 短信登入
        }
    }
}
