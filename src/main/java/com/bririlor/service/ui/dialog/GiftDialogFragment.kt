/*
 * Shows one page of gifts in a four-column grid with single selection. newInstance packs a list
 * type and a JSON gift list into arguments, and both are read lazily. The adapter gets the parsed
 * list, or an empty one when parsing yields nothing. A click clears the previous pick through
 * clear, marks the new item and rebinds only the changed rows. Callers read the pick with getItem
 * and replace the data with refreshData.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.bririlor.service.R
import com.bririlor.service.base.MChatBindingFragment
import com.bririlor.service.databinding.FragmentGiftDialogBinding
import com.bririlor.service.model.Gift

class GiftDialogFragment : MChatBindingFragment() {
    companion object {
        private const val TYPE = "TYPE"
        private const val DATA = "DATA"
        fun newInstance(type: String, data: String): GiftDialogFragment {
            val args = Bundle().apply {
                putString(TYPE, type)
                putString(DATA, data)
            }
            return GiftDialogFragment().apply { arguments = args }
        }
    }

    private lateinit var binding: FragmentGiftDialogBinding
    /**
     * A missing argument turns into the text "null", which matches no case in the adapter.
     */
    private val type by lazy { arguments?.get(TYPE).toString() }
    private val giftList by lazy {
        GsonUtils.fromJson<ArrayList<Gift>>(
            arguments?.get(DATA).toString(),
            object : TypeToken<ArrayList<Gift>>() {}.type
        )
    }
    private val itemAdapter by lazy {
        val list = if (giftList.isNullOrEmpty()) {
            arrayListOf()
        } else {
            giftList
        }
        GiftNewAdapter(type, list)
    }
    private var currentPosition = -1
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        b: Boolean
    ): View {
        binding = FragmentGiftDialogBinding.inflate(inflater, container, b)
        return binding.root
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding.rvGift.layoutManager = GridLayoutManager(
            context,
            4
        )
        binding.rvGift.adapter = itemAdapter

        (binding.rvGift.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false

        itemAdapter.setOnItemClickListener { adapter, view, position ->
            clear()
            currentPosition = position
            val item = itemAdapter.getItem(position)
            item.isSelected = true
            itemAdapter.notifyItemChanged(position)
        }

        itemAdapter.setEmptyView(R.layout.item_gift_empty)
    }

    fun clear() {
        if (currentPosition < 0) {
            return
        }
        // The stored index is only valid while the list still holds items.
        if (itemAdapter.data.isNullOrEmpty()) {
            return
        }
        val item = itemAdapter.getItem(currentPosition)
        item.isSelected = false
        itemAdapter.notifyItemChanged(currentPosition)
        currentPosition = -1
    }

    fun getItem(): Gift? {
        return if (currentPosition < 0) null else itemAdapter.getItem(currentPosition)
    }


    fun refreshData(itemList: List<Gift>) {
        // Clearing first drops the old index before the list it pointed into is replaced.
        clear()
        itemAdapter.setList(itemList)
    }

}
