/*
 * Shows a dialog of personal tags that the user can toggle, at most three at a time, and hands the
 * chosen names and ids to a listener on confirm. The caller sets the tag list, the preselected
 * names and the listener through the chained setters before the dialog initialises, since init
 * reads them only once. init builds one inflated label per tag. setTextViewStyle both styles a
 * label and keeps tagSet, idSet and the title counter in step with each bean's isSelected flag.
 * Click handlers flip that flag and call setTextViewStyle again.
 */
package com.bririlor.user.ui.modify

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.model.UserPersonalTagBean
import com.bririlor.user.R
import com.bririlor.user.databinding.DialogPersonalTagLayoutBinding

class PersonalTagsDialog : MChatBaseDialog(false) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_personal_tag_layout
    }

    var listener: OnResultListener? = null

    interface OnResultListener {
        fun result(data: Set<String>, idSet: Set<Long>)
    }

    private lateinit var binding: DialogPersonalTagLayoutBinding
    /**
     * Names and ids of the currently selected tags; they are changed only in setTextViewStyle, so
     * they always follow the last styling pass.
     */
    private val tagSet: MutableSet<String> = mutableSetOf()
    private val idSet: MutableSet<Long> = mutableSetOf()
    var tagList: MutableList<UserPersonalTagBean>? = null
    var selectedData: List<String>? = null
    fun setTagList(value: List<UserPersonalTagBean>?) = apply { tagList = value?.toMutableList() }
    fun setSelectedData(value: List<String>?) = apply { selectedData = value }
    fun setListener(value: OnResultListener?) = apply { listener = value }
    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogPersonalTagLayoutBinding.bind(view)
        // Cancel dismisses with no callback. Confirm passes the dialog's own live tagSet and
        // idSet, not copies, and then dismisses.
        arrayOf<View>(binding.tvCancel,binding.tvConfirm).setNoRepeatClick {
            if (it == binding.tvCancel){
                dismiss()
            }else if (it == binding.tvConfirm){
                listener?.result(tagSet, idSet)
                dismiss()
            }
        }

        // A tag starts selected when its name is found in selectedData. Building the label runs
        // setTextViewStyle, which writes it into the sets. So binding must already be bound here,
        // because that call also updates tvTitle.
        tagList?.forEach { userPersonalTagBean ->
            userPersonalTagBean.isSelected = selectedData?.find { userPersonalTagBean.name == it } != null
            val label = getLabel(userPersonalTagBean)
            viewClickListener(userPersonalTagBean, label)
            binding.fblTagLayout.addView(label)
        }
        // Runs again after the loop so a null or empty tag list still shows 0/3.
        binding.tvTitle.text = "请选择个性标签(${tagSet.size}/3)"
    }

    private fun viewClickListener(label: UserPersonalTagBean, labelView: View) {
        labelView.setOnClickListener {
            // With three tags selected, tapping a fourth unselected one only shows the toast.
            // Tapping a selected one still goes through, so it can be deselected.
            if (tagSet.size >= 3 && !label.isSelected) {
                Toast.makeText(mContent, "最多选择 3 个哦~", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val tvLabel = labelView.findViewById<TextView>(R.id.item_tv_label)
            // The flag is flipped before restyling because setTextViewStyle reads it to choose
            // colours and to add to or remove from the sets.
            label.isSelected = label.isSelected.not()
            setTextViewStyle(tvLabel, label)

        }
    }

    private fun getLabel(personalTagBean: UserPersonalTagBean): View {
        // Inflated without a parent; init attaches it to fblTagLayout afterwards.
        val labelView = layoutInflater.inflate(R.layout.item_tag_label_layout, null)
        val tvLabel = labelView.findViewById<TextView>(R.id.item_tv_label)
        setTextViewStyle(tvLabel, personalTagBean)
        tvLabel.text = personalTagBean.name
        return labelView
    }

    /**
     * Besides colouring, this is where selection is recorded: a selected bean adds its name and
     * id, an unselected one removes them, and the title count is refreshed.
     */
    private fun setTextViewStyle(tvLabel: TextView, personalTagBean: UserPersonalTagBean) {
        val background =
            if (personalTagBean.isSelected) R.drawable.bg_gradual_lr_c856fa_972bf3_15 else R.drawable.bg_corner_radius_f6f6f6_15
        val textColor =
            (if (personalTagBean.isSelected) R.color.color_white else R.color.color_ff999999).getToColor()

        tvLabel.setBackgroundResource(background)
        tvLabel.setTextColor(textColor)
        if (personalTagBean.isSelected) {
            tagSet.add(personalTagBean.name ?: "")
            idSet.add(personalTagBean.id)
        } else {
            tagSet.remove(personalTagBean.name)
            idSet.remove(personalTagBean.id)
        }
        binding.tvTitle.text = "请选择个性标签(${tagSet.size}/3)"
    }

}
