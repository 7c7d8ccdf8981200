package com.bririlor.user.im.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.bririlor.common.ext.dateString
import com.bririlor.common.ext.setGone
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.base.MChatFragment
import com.bririlor.service.constants.C
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.IMConnectionStatus
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.event.IMRecallMessageEvent
import com.bririlor.service.model.vo.CountDownBean
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentMsgListBinding
import com.bririlor.user.databinding.ItemMsgListHeaderLayoutBinding
import com.bririlor.user.dialog.MsgListItemMoreDialog
import com.bririlor.user.im.AnswerCountDown
import com.bririlor.user.im.IMUserInfoUtils
import com.bririlor.user.im.conversation.ConversationVM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch

/**
 * 消息列表: the header (call record, follow, close friends, visitors, system notices) and the
 * private conversations, top ones first. It reloads on each IM event that changes them; the
 * peers' names and avatars come from the database, else from api/im/getUserInfo.
 */
class MsgListFragment : MChatFragment() {
    private val binding by FragmentViewBinding(FragmentMsgListBinding::class.java, this)
    private lateinit var systemHeader: ItemMsgListHeaderLayoutBinding
    private val adapter = MsgListAdapter()
    private var countDownHelper: RvCountDownHelper? = null
    private val vm by lazy { getFragmentViewModel(ConversationVM::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_msg_list

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding.rcv.layoutManager = LinearLayoutManager(mContext)
        binding.rcv.adapter = adapter
        adapter.setDiffCallback(MsgListDiffCallback())
        countDownHelper = RvCountDownHelper(adapter, binding.rcv)
        systemHeader = ItemMsgListHeaderLayoutBinding.inflate(layoutInflater, binding.llHeaderLayout, true)
        systemHeader.itemTvName.text = "系统消息"
        binding.srl.setEnableLoadMore(false)
        binding.srl.setOnRefreshListener { notifyRefresh(true) }
        notifyRefresh(true)
    }

    override fun observe() {
        LiveBus.with("im_receive_message", IMReceiveMessageEvent::class.java).observe(this) {
            val message = it.message
            if (message.conversationType == Conversation.ConversationType.PRIVATE) {
                // The count-down starts from the conversation's latest message, which the reload
                // below picks up.
                AnswerCountDown.receiveMsg(Conversation().apply {
                    conversationType = message.conversationType
                    targetId = message.targetId
                })
            }
            binding.rcv.post { notifyRefresh(false) }
        }
        LiveBus.with("im_refresh_unread_count", String::class.java).observe(this) { notifyRefresh(false) }
        LiveBus.with("im_user_recall_msg", IMRecallMessageEvent::class.java).observe(this) { notifyRefresh(false) }
        LiveBus.with("im_connection_status", IMConnectionStatus::class.java).observe(this) {
            if (it.status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) notifyRefresh(false)
        }
        vm?.liveDataGetUserInfo?.observe(this) { user ->
            IMUserInfoUtils.addUser(user)
            adapter.data.forEachIndexed { i, item ->
                if (item.conversation.targetId == user.uid?.toString()) {
                    item.userInfo = user
                    adapter.notifyItemChanged(i + adapter.headerLayoutCount)
                }
            }
        }
    }

    override fun onClick() {
        binding.includeRecordItemLayout.clCallRecordLayout.setOnClickListener { Router.startCallHistory() }
        binding.includeRecordItemLayout.clFollowLayout.setOnClickListener { Router.startFansAndFollow() }
        binding.includeRecordItemLayout.clMiyouLayout.setOnClickListener { Router.startMiYou() }
        binding.includeRecordItemLayout.clVisitorLayout.setOnClickListener { Router.startVisitor("visitor") }
        systemHeader.clSystemMessageLayout.setOnClickListener {
            IMCore.clearMessagesUnreadStatusFun(C.IM.ROMG_SYSTEM_NOTICE, Conversation.ConversationType.SYSTEM)
            Router.startConversation(C.IM.ROMG_SYSTEM_NOTICE, "", systemHeader.itemTvName.text.toString(), 2)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val targetId = item.conversation.targetId
            IMCore.clearMessagesUnreadStatusFun(targetId)
            Router.startConversation(targetId, item.userInfo?.avatar ?: "", item.userInfo?.name, 1)
        }
        adapter.setOnItemLongClickListener { _, _, position ->
            val conversation = adapter.getItem(position).conversation
            MsgListItemMoreDialog(conversation.isTop).apply {
                listener = object : MsgListItemMoreDialog.OnResultListener {
                    override fun onTop() {
                        lifecycleScope.launch { IMCore.setConversationToTop(conversation)?.let { notifyRefresh(false) } }
                    }

                    override fun onDelete() {
                        lifecycleScope.launch {
                            if (IMCore.removeConversation(conversation.targetId, position) >= 0) deleted()
                        }
                    }
                }
            }.show(childFragmentManager)
            true
        }
    }

    /** Reloads the list and the system notice header; isRefresh ends a pull-to-refresh. */
    fun notifyRefresh(isRefresh: Boolean) {
        if (!isAdded) return
        lifecycleScope.launch {
            val old = adapter.data.associateBy { it.conversation.targetId }
            val list = IMCore.getConversationListByPage(0, PAGE_SIZE).map { IMCore.formatConversation(it) }
            list.forEach { item ->
                val targetId = item.conversation.targetId
                item.userInfo = item.userInfo ?: IMUserInfoUtils.getUserInfo(targetId) ?: old[targetId]?.userInfo
                // A new count-down, else the one still running on the old row.
                val left = AnswerCountDown.getTargetCountDownTask(targetId)
                item.countDownBean = if (left > 0) CountDownBean.createRandomData(left.toLong()) else old[targetId]?.countDownBean
                if (item.userInfo == null) vm?.getUserInfo(targetId)
            }
            adapter.setDiffNewData(list.toMutableList()) {
                list.forEachIndexed { i, item -> if (item.countDownBean?.isCountDownItem == true) countDownHelper?.addPosition2CountDown(i) }
            }
            systemHeader(IMCore.getSystemConversation())
            if (isRefresh) binding.srl.finishRefresh()
        }
    }

    private fun systemHeader(conversation: Conversation?) {
        val unread = conversation?.unreadMessageCount ?: 0
        systemHeader.itemTvUnreadCount.text = if (unread > 99) "99+" else unread.toString()
        systemHeader.itemTvUnreadCount.setGone(unread <= 0)
        systemHeader.itemTvTiime.text = conversation?.sentTime?.takeIf { it > 0 }?.dateString() ?: ""
        systemHeader.itemTvLastMsg.text = (conversation?.latestMessage as? io.rong.message.TextMessage)?.content ?: ""
    }

    private fun deleted() {
        notifyRefresh(false)
        LiveBus.get("im_refresh_unread_count").post("")
    }

    fun onDatabaseOpened() = notifyRefresh(false)

    /** The follow list has been looked at: its badge goes. */
    fun reviewUserMsg() = binding.includeRecordItemLayout.tvFollowUnreadCount.setGone(true)

    /** 全部已读 */
    fun deleteAllUnread() {
        adapter.data.forEach { IMCore.clearMessagesUnreadStatusFun(it.conversation.targetId) }
        IMCore.clearMessagesUnreadStatusFun(C.IM.ROMG_SYSTEM_NOTICE, Conversation.ConversationType.SYSTEM)
    }

    /** 清空消息列表 */
    fun deleteAllConversation() {
        val targets = adapter.data.map { it.conversation.targetId }
        lifecycleScope.launch {
            targets.forEach { IMCore.removeConversation(it, -1) }
            deleted()
        }
    }

    override fun onDestroyView() {
        countDownHelper?.destroy()
        countDownHelper = null
        super.onDestroyView()
    }

    companion object {
        private const val PAGE_SIZE = 200
    }
}
