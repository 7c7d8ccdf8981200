/*
 * A fragment that inflates fragment_gift_bag and does no more setup in init.
 */
package com.bririlor.user.ui.recharge

import android.os.Bundle
import android.view.View
import com.bririlor.service.base.MChatFragment
import com.bririlor.user.R

class GiftBagFragment:MChatFragment(){
    override fun getLayoutId(): Int? {
        return R.layout.fragment_gift_bag
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
    }
}
