/*
 * Renders a chat conversation in which each item's itemType picks one of five layouts: sent or
 * received text, sent or received image, or an FAQ block. Every row gets its time label first,
 * then its content by type. Image taps and FAQ entry taps go to the OnItemListener set through
 * setListener. FAQ rows copy qaList when they bind. Each addData call serializes the whole data
 * list to JSON and passes it to CustomServerHelper.
 */
package com.bririlor.user.im.conversation

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.service.utils.setUrlRound
import com.bririlor.user.R
import com.bririlor.user.im.conversation.CustomMsgBean.Companion.TYPE_FAQ
import com.bririlor.user.im.conversation.CustomMsgBean.Companion.TYPE_IMAGE_RECEIVE
import com.bririlor.user.im.conversation.CustomMsgBean.Companion.TYPE_IMAGE_SENT
import com.bririlor.user.im.conversation.CustomMsgBean.Companion.TYPE_TXT_RECEIVE
import com.bririlor.user.im.conversation.CustomMsgBean.Companion.TYPE_TXT_SENT
import com.bririlor.user.im.helper.CustomServerHelper

class CustomMsgAdapter(
    val mContext: Context
) : BaseMultiItemQuickAdapter<CustomMsgBean, BaseViewHolder>(null)
{
    /**
     * Sent and received variants share one branch in convert per content kind, so only their
     * layouts differ.
     */
    init {
        addItemType(TYPE_TXT_SENT, R.layout.adapter_custom_msg_send)
        addItemType(TYPE_TXT_RECEIVE, R.layout.adapter_custom_msg)
        addItemType(TYPE_IMAGE_SENT, R.layout.adapter_custom_img_send)
        addItemType(TYPE_IMAGE_RECEIVE, R.layout.adapter_custom_img_receive)
        addItemType(TYPE_FAQ, R.layout.adapter_custom_faq)
    }

    /**
     * This one list is shared by every FAQ row, and each bind copies it into that row's nested
     * adapter.
     */
    val qaList = ArrayList<QABean>()

    override fun convert(holder: BaseViewHolder, item: CustomMsgBean) {
        setTime(holder, item)
        when (holder.itemViewType) {
            TYPE_TXT_SENT, TYPE_TXT_RECEIVE -> {
                setMsg(holder, item)
            }
            TYPE_IMAGE_SENT, TYPE_IMAGE_RECEIVE -> {
                setMsgImg(holder, item)
            }
            TYPE_FAQ -> {
                // A new adapter is built on each bind, so a recycled FAQ row never keeps the data
                // or click handler of its previous item.
                val itemAdapter = CustomMsgFAQAdapter(ArrayList())
                holder.getViewOrNull<RecyclerView>(R.id.rv_faq_item)?.run {
                    layoutManager = LinearLayoutManager(this@CustomMsgAdapter.context)
                    adapter = itemAdapter
                    itemAdapter.setList(qaList)
                }
                // Passes the tapped entry's a field to listener.qa, and does nothing while
                // listener is null.
                itemAdapter.setOnItemClickListener { _, _, position ->
                    listener?.qa(itemAdapter.getItem(position).a)
                }
            }
        }
    }

    var listener: OnItemListener? = null
    /**
     * Returns the adapter, so the call can be chained after construction.
     */
    fun setListener(value: OnItemListener?) = apply { listener = value }

    interface OnItemListener{
        fun img(url: String)
        fun qa(msg: String)
    }

    private fun setTime(holder: BaseViewHolder, item: CustomMsgBean) {
        holder.getViewOrNull<TextView>(R.id.item_tv_time)?.run {
            text = item.time
            // The first message always shows its time; later ones hide it when within 5 minutes of the previous one
            if ((getItemPosition(item) - 1) < 0) {
                setVisible(true)
            } else {
                // getTimeSpan with a unit of 60 * 1000 gives the minutes between this item's time
                // and the previous item's time. For example, 10:03 against 10:00 gives 3, which is
                // at most 5, so the label is hidden.
                setGone(TimeUtils.getTimeSpan(data[getItemPosition(item)].time,
                    data[getItemPosition(item) - 1].time, 60 * 1000) <= 5)
            }
        }
    }

    private fun setMsgImg(holder: BaseViewHolder, item: CustomMsgBean) {
        holder.getViewOrNull<ImageView>(R.id.iv_img)?.run {
            setUrlRound(item.url)
            setOnClickListener {
                listener?.img(item.url)
            }
        }
    }

    private fun setMsg(holder: BaseViewHolder, item: CustomMsgBean) {
        // Both text types look up this same view id, so a layout without it leaves the text unset.
        holder.getViewOrNull<TextView>(R.id.item_tv_content_send)?.run {
            text = item.msg
        }
    }

    // Each change to the list is saved as JSON through CustomServerHelper
    override fun addData(item: CustomMsgBean) {
        super.addData(item)
        CustomServerHelper.addData(GsonUtils.toJson(data))
    }

    /**
     * Persists the list in the same way after a batch is appended.
     */
    override fun addData(newData: Collection<CustomMsgBean>) {
        super.addData(newData)
        CustomServerHelper.addData(GsonUtils.toJson(data))
    }


}
