/*
 * A bottom sheet that inflates and binds its own layout in onCreate, adds it as content and locks
 * dragging, with the cancel label dismissing it. It also sets up a three-column options picker
 * with a title, a black divider and centre text, a custom layout and a content text size, then
 * calls build on it.
 */
package com.bririlor.home.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.bririlor.home.R
import com.bririlor.service.databinding.DialogAreaSelectLayoutBinding

class AreaSelectDialog(context: Context) : QMUIBottomSheet(context) {

    private lateinit var binding: DialogAreaSelectLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent, so the view gets no layout params until addContentView
        // attaches it to the sheet.
        val view = layoutInflater.inflate(R.layout.dialog_area_select_layout, null, false)
        binding = DialogAreaSelectLayoutBinding.bind(view)
        addContentView(view)
        //不可拖拽
        getBehavior().setAllowDrag(false)
        binding.tvConfirm.setOnClickListener {

        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }


        /**
         * 三级联动
         */
        val builder = OptionsPickerBuilder(context) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
        }.setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setLayoutRes(R.layout.fragment_new_people) { v ->

            }
            .setContentTextSize(20)


        builder.build();
    }


}
