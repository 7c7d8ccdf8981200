/*
 * Shows the invite rules in a dialog fixed at 280 by 524 dp, converted to pixels when the dialog
 * is constructed. Once the view exists, init binds it, sets the rule title and fills one text view
 * with a single block. That block holds the numbered rule items, a blank line, the notice title
 * and the numbered notice items.
 */
package com.bririlor.user.ui.withdraw

import android.os.Bundle
import android.view.View
import com.bririlor.common.ext.dp2px
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.model.InviteRule
import com.bririlor.user.R
import com.bririlor.user.databinding.DialogInviteDialogBinding

class InviteRuleDialog(private val inviteRule: InviteRule) : MChatBaseDialog(true) {
    private lateinit var binding: DialogInviteDialogBinding

    init {
        set_width(280.dp2px)
        set_height(524.dp2px)
    }

    override fun getLayoutId(): Int = R.layout.dialog_invite_dialog

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogInviteDialogBinding.bind(view)
        binding.tvTitle.setText(inviteRule.rule.title)
        val ss = StringBuilder()
        inviteRule.rule.content.forEachIndexed { index, s ->
            ss.append((index+1).toString()).append("、").append(s)
            ss.append("\n")
        }
        ss.append("\n")
        ss.append(inviteRule.notice.title)
        ss.append("\n")
        inviteRule.notice.content.forEachIndexed{index,s->
            ss.append((index+1).toString()).append("、").append(s)
            ss.append("\n")
        }

        binding.tvRule.setText(ss.toString())
    }
}
