/*
 * Holds the relative server API paths the app calls, grouped by feature into nested classes. Each
 * group's companion object exposes compile-time string constants, so callers read them as
 * U.User.userInfo without creating any object. The App group also works out agreement page
 * addresses at run time. Each of those getters first reads isReLiaoShopOrOfficial, which takes the
 * last segment of the installed package name and, only when that segment is reliao, defers to
 * reLiaoShopOrOfficial with the application instance. Nothing here holds mutable state, and every
 * computed value is rebuilt on each read.
 */
package com.bririlor.service.constants

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bririlor.service.utils.reLiaoShopOrOfficial

/**
 * U declares no members of its own and only nests the groups, so it serves as a namespace; none of
 * the paths carries a host or a leading slash.
 */
interface U {

    /**
     * Paths for activation, the phone, wx and one-key login flows, each paired with a matching
     * check call, and for sending the SMS code.
     */
    class Login {
        companion object {
            const val active = "api/common/active"
            const val phoneLogin = "api/authorizations/phoneLogin"
            const val wxLogin = "api/authorizations/wxLogin"
            const val checkPhoneLogin = "api/authorizations/checkPhoneLogin"
            const val checkWxLogin = "api/authorizations/checkWxLogin"
            //一键登录相关
            const val oneKeyLogin = "api/authorizations/oneKeyLogin"
            const val checkOneKeyLogin = "api/authorizations/checkOneKeyLogin"
            const val smsGetCode = "api/sms/send"

        }
    }

    /**
     * Paths the home screen reads: index data, banners, mission avatars and the union bind call.
     */
    class Home {
        companion object {
            const val homeIndex = "api/home/index"
            const val banners = "api/banners/index"
            const val homeMissonAvatar = "api/common/getHomeMissonAvatar"
            const val bind = "api/union/bind"
        }
    }

    /**
     * The largest group, covering payments, withdrawals, identity verification, profile, social
     * relations, gifts, chat, invitations, tasks and lottery. Several concerns come as an older
     * and a newer path, such as getProduct and getProductQuick or dailyStrikeUp and
     * dailyStrikeupNew, which are distinct server paths rather than aliases.
     */
    class User {
        companion object {
            //获取服务端提供的Stripe、微信、阿里支付通道
            const val payWallet = "api/pay/wallet"
            //获取收益列表
            const val incomeList = "api/finance/BeanList"
            //获取兑现列表
            const val withdrawDetailList = "api/finance/getWithdrawList"
            /**
             * Withdrawal of regular earnings; the invite program has its own withdraw, balance,
             * exchange and record paths further down, so the two flows are not interchangeable.
             */
            const val withDraw = "api/user/withDraw"
            //获取提现查询实名认证的状态
            const val queryAuthStatus = "api/userverify/index"
            //获取实名认证的接口，返回认证url
            const val queryRealNameAuth = "api/userverify/faceVerify"
            //将用户提交的申请，上传至服务端
            const val startFaceId = "api/userverify/startFaceId"
            /**
             * Both this and the id-card call below send verification data, but they sit under
             * different server areas, userverify and user.
             */
            const val authRealPerson = "api/userverify/compareFaceVerify"
            const val authSfzPerson = "api/user/userIdcard"
            //获取Stripe的支付方式列表
            const val getProduct = "api/pay/getProduct"
            const val getProductQuick = "api/pay/getProductQuick"
            //返回创建方案链接或者快捷支付订单号
            const val tradePayNew = "api/pay/tradePayNew"
            //查询订单支付状态
            const val queryOrder = "api/pay/queryOrder"
            //拨打电话是否支付的查询
            const val queryBeforePay = "api/pay/queryBeforePay"
            //会员价格信息的接口
            const val getVipProduct = "api/vip/getProduct"
            //提交支付请求，获取订单号
            const val vipTradePay = "api/vip/tradePay"
            //检查支付结果
            const val vipReceive = "api/vip/receive"
            const val accountStatistics = "api/finance/myProfit"
            const val userInfo = "api/user/index"
            const val userInfoModify = "api/user/store"
            const val videoIssue = "api/community/postVideo"
            const val addFeedBack = "api/user/addFeedBack"
            const val videoList = "api/user/videoList"
            const val userUnBlock = "api/relationship/unBlock"
            const val myCloseFriend = "api/user/myIntimacyList"
            const val userBlock = "api/relationship/block"
            const val myBlacklist = "api/user/myBlacklist"
            const val deleteAlbum = "api/user/delAlbum"
            const val userUnFollow = "api/relationship/unFollow"
            const val userFollow = "api/relationship/follow"
            const val userDynamic = "api/community/index"
            const val userDynamicVideoById = "api/community/video"
            const val userVideoList = "api/community/videoList"
            const val addReport = "api/user/addReport"
            const val myFollowers = "api/user/myFollowers"
            const val setPrice = "api/account/setPrice"
            const val queryUserMission = "api/props/queryUserMission"
            const val getPrice = "api/account/getVideoPrice"
            const val reportBackend = "api/common/reportBackend"
            const val searchUser = "api/home/searchUser"
            /**
             * Trailing comments in this block label each path's purpose; note the api/communitys
             * prefix on commentList differs from the api/community paths beside it, so the
             * spelling must be kept as the server expects.
             */
            const val tagList = "api/tags/PersonalTagsList"//个性签名标签列表
            const val hobbyList = "api/tags/HobbyTagsList"//兴趣爱好标签列表
            const val charmIndex = "api/charm/index"//当月魅力值
            const val myFans = "api/user/myFans"//我的支持
            const val rankInfo = "api/rank/info"//排行榜
            const val userJobs = "api/user/getJobs"//设置职业列表
            const val remarkName = "api/user/setRemarkName"//设置备注
            const val privateAlbumCheck = "api/user/privateAlbumCheck"//开通私密相册
            const val commentList = "api/communitys/commentList"//动态评论列表
            const val addComment = "api/community/addComment"
            const val dynamicDelete = "api/community/delete"//删除动态
            const val dynamicIssue = "api/community/store"//发布动态
            const val dynamicLike = "api/community/like"//点赞动态
            const val backpackList = "api/props/userProps"//背包礼物列表
            const val getWxset = "api/account/getWxset"
            const val wxset = "api/account/wxset"
            const val randomNikeName = "api/others/getNickName"
            const val giftList = "api/props/propsList"//礼物列表
            const val propWall = "api/props/propWall"
            const val setPropWall = "api/props/setPropWall"
            const val propsListNew = "api/props/propsListNew"
            const val myPageUserInfo = "api/account/index"
            const val bindPhone = "api/authorizations/bindPhone"
            const val setHideWealth = "api/vip/setHideWealth"
            const val myVisitors = "api/user/myVisitors"//访问记录
            const val sendProp = "api/props/sendProp"//发送普通礼物
            const val sendUserProp = "api/props/sendUserProp"//发送背包礼物
            const val getChatUser = "api/im/getChatUser"//已联系
            const val accostUser = "api/im/strikeup"//搭讪
            const val accostList = "api/accost/list"//搭讪列表
            const val accostAdd = "api/accost/add"//加入搭讪列表
            const val accostDelete = "api/accost/del"//删除搭讪
            const val getImRecUser = "api/im/getImRecUser"//获取IM推荐用户
            const val dailyStrikeUp = "api/im/getDailyStrikeup"
            const val dailyStrikeupNew = "api/im/dailyStrikeupNew"
            const val getChatImtimacy = "api/im/getChatImtimacyNew"
            const val getUserInfo = "api/im/getUserInfo"
            /**
             * Converts earnings into virtual currency; diamondStream on the next line lists the
             * resulting currency movements.
             */
            const val financeChangeBean = "api/finance/changeBean"//收益兑换虚拟币
            const val diamondStream = "api/finance/diamondStream"//虚拟币流水
            const val listNewMessage = "api/customer/listNewMessage"//消息列表
            const val qaList = "api/customer/qaList"
            const val markAsRead = "api/customer/markAsRead"
            const val sendMessage = "api/customer/sendMessage"
            const val inviteIndex = "api/invite/index"
            const val inviteRule = "api/invite/inviteRule"
            const val inviteBalance = "api/invite/balance"
            const val inviteChangeBean = "api/invite/changeBean"
            const val inviteWithDraw = "api/invite/withdraw"
            const val inviteWithdrawDetailList = "api/invite/getWithdrawList"
            const val inviteQueryRecord = "api/invite/queryRecord"
            const val listInviteImage = "api/invite/listInviteImage"
            const val saveInviteImage = "api/invite/saveInviteImage"
            const val oftenTextAdd = "api/phrase/add"
            const val oftenTextDel = "api/phrase/del"
            const val oftenTextList = "api/phrase/getList"
            const val taskIndex = "api/task/index"
            const val taskReceive = "api/task/receive"
            const val reportNotity = "api/task/reportNotity"
            const val getChargeActive = "api/pay/getChargeActive"
            const val chargeActive = "api/pay/chargeActive"
            const val checkAnchorWx = "api/user/checkAnchorWx"
            const val anchorAccost = "api/im/strikeupAnchor"//主播设置自动打招呼信息
            const val getAccostGiftCount = "api/props/userStrikeupProps"
            const val userInfoCard = "api/im/getUserTapInfo"//用户在私聊列表的名片信息展示
            const val delAccount = "api/authorizations/delAccount"//注销账号
            const val setAutoAcceptCall = "api/account/setAutoAcceptCall"//设置/取消自动接通
            const val getReportReasons = "api/user/getReasons"//获取举报原因
            const val setHarass = "api/vip/setHarass"//设置擦开全站所有人的骚扰
            const val listInvisible = "api/vip/listInvisible"//获取隐身列表
            const val invisible = "api/vip/setInvisible"//设置是否隐身
            const val performance = "api/account/performance"//主播任务和询单列表
            const val myLevels = "api/account/getLevels"//等级
            const val checkImAllowUse = "api/im/check"//检查IM是否可用
            const val newerReward = "api/user/newerReward"

            const val lotteryStart = "api/lottery/start"
            const val lotteryList = "api/lottery/list"
            const val lotteryIndex = "api/lottery/index"

            /**
             * The prize draw paths nest one more segment under api/props, unlike the two-level
             * paths around them.
             */
            const val receivedReward = "api/props/prizeDraw/receivedReward"
            const val prizeDrawInit = "api/props/prizeDraw/init"
            const val getRewardOutcome = "api/props/prizeDraw/getRewardOutcome"
            const val getRewardRecord = "api/props/prizeDraw/getRewardRecord"
            const val joinMission = "api/account/joinMission"//申请报名
            const val anchorTaskInfo = "api/account/anchorTaskInfo"//主播任务详情
            const val gameNow = "api/now"//游戏

        }
    }

    /**
     * 视频一拍相关
     */
    class Live {
        /**
         * Call matching paths: the realtime entries name the stages of one call, from ask and
         * cancel or deny through start, spend and income reporting to end and evaluation, while
         * the channel entries query or verify the call channel.
         */
        companion object {
            const val sysCallAsk = "api/match/sysCallAsk"
            const val realtimeAsk = "api/match/realtimeAsk"
            const val realtimeCancel = "api/match/realtimeCancel"
            const val realtimeDeny = "api/match/realtimeDeny"
            const val realtimeStart = "api/match/realtimeStart"
            const val realtimeSpend = "api/match/realtimeSpend"
            const val realtimeIncome = "api/match/realtimeIncome"
            const val realtimeEnd = "api/match/realtimeEnd"
            const val realtimeEvaluate = "api/match/realtimeEvaluate"
            const val queryChannel = "api/match/queryChannel"
            const val checkChannel = "api/match/checkChannel"
            const val kickOut = "api/match/kickOut"
            const val missionAsk = "api/match/missionAsk"
            const val quickMatchMission = "api/match/mission"

            /**
             * A second mission family under api/mission sits beside missionAsk and
             * quickMatchMission under api/match; each constant is a separate server path.
             */
            const val missionAskNew = "api/mission/ask"
            const val missionStart = "api/mission/start"
            const val missionQueryChannel = "api/mission/queryChannel"
        }
    }

    /**
     * Daily sign-in: check the current status, perform the sign-in and read past records.
     */
    class SignIn {
        companion object {
            const val signInCheck = "api/signin/check"
            const val signInDo = "api/signin/do"
            const val signInGetRecord = "api/signin/getRecord"
        }
    }

    class App {
        companion object {

            /**
             * Prefix for CDN-hosted protocol pages; it is private and read only by
             * AGREEMENT_SHARING_ECONOMY, which appends a folder named after the package segment.
             */
            private const val CDN_H5_PROTOCOL = "https://cdn.example/h5/protocol/"

            /**
             * A custom getter, so the package check reruns on every read instead of being fixed at
             * class load; the result is a full http address, unlike the relative API paths.
             */
            val AGREEMENT_USER_PROTOCOL: String
                get() {
                    return if (isReLiaoShopOrOfficial) {
                        "http://static.example/h5/protocol/user.html"
                    } else {
                        "http://static.example/h5/protocol/user.html"
                    }
                }

            val AGREEMENT_PRIVACY_POLICY: String
                get() {
                    return if (isReLiaoShopOrOfficial) {
                        "http://static.example/h5/protocol/privacy.html"
                    } else {
                        "http://static.example/h5/protocol/privacy.html"
                    }
                }

            val AGREEMENT_RECHARGE: String
                get() {
                    return if (isReLiaoShopOrOfficial) {
                        "http://static.example/h5/protocol/recharge.html"
                    } else {
                        "http://static.example/h5/protocol/recharge.html"
                    }
                }

            /**
             * Built from the CDN prefix and the package segment, so each package gets its own
             * folder. With package com.example.reliao and reLiaoShopOrOfficial returning true, the
             * result is the prefix plus reliao/yy/yunzhanghu.html; with com.example.abc it is the
             * prefix plus abc/yunzhanghu.html.
             */
            val AGREEMENT_SHARING_ECONOMY: String
                get() {
                    return if (isReLiaoShopOrOfficial) {
                        CDN_H5_PROTOCOL + packageNameSub() + "/yy/yunzhanghu.html"
                    } else {
                        CDN_H5_PROTOCOL + packageNameSub() + "/yunzhanghu.html"
                    }
                }

            val isReLiaoShopOrOfficial: Boolean
                get() = if (StringUtils.equals(packageNameSub(), "reliao")) {
                    // The application instance comes from Utils, so this getter depends on Utils
                    // having an application available at the moment it is read.
                    reLiaoShopOrOfficial(Utils.getApp())
                } else false

            // Last segment of the application package name
            private fun packageNameSub(): String {
                // Read on each call, since every getter that needs the segment calls this method
                // afresh.
                val packageName = AppUtils.getAppPackageName()
                // Keeps everything after the last dot: com.example.reliao gives reliao, while a
                // name with no dot gives lastIndexOf of -1, a start index of 0 and therefore the
                // whole name.
                return packageName.substring(packageName.lastIndexOf(".") + 1, packageName.length)
            }

            /**
             * 获取七牛云的上传id
             */
            const val stsToken = "api/common/getStsToken"

            /**
             * 获取全量的配置信息接口
             */
            const val appConfigs = "api/common/getConfigs"

            /**
             * Unlike the agreement getters above, this and the following App paths are plain
             * relative constants that need no package check.
             */
            const val reportShare = "api/common/reportShare"

            /**
             * 所有敏感词汇，假如意见反馈和聊天输入处
             */
            const val sensitiveWords = "api/others/getSensitiveWords"

            /**
             * 私聊界面获取主播在线客服信息
             */
            const val onlineCustomerService = "api/user/lineCustomer"
        }
    }

}
