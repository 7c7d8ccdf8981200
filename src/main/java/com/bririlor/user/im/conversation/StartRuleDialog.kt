/*
 * Dialog that shows a fixed rule text from string resources. Its width is set to 280dp at
 * construction. The init override then binds the inflated view and fills tvRule.
 */
package com.bririlor.user.im.conversation

import android.os.Bundle
import android.view.View
import com.bririlor.common.ext.dp2px
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.user.R
import com.bririlor.user.databinding.DialogStartRuleBinding

class StartRuleDialog : MChatBaseDialog(true) {

    private lateinit var binding: DialogStartRuleBinding

    init {
        set_width(280.dp2px)
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_start_rule
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Bind expects the view inflated from the layout that getLayoutId returns.
        binding = DialogStartRuleBinding.bind(view)

        binding.tvRule.setText(R.string.str_with_start_rule)
    }

}
