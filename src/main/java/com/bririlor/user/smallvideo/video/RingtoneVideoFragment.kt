/*
 * Fragment that only supplies its layout resource to the base fragment; its init hook does no
 * setup.
 */
package com.bririlor.user.smallvideo.video

import android.os.Bundle
import android.view.View
import com.bririlor.service.base.MChatFragment
import com.bririlor.user.R

class RingtoneVideoFragment : MChatFragment() {
    override fun init(view: View, savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int? {
       return R.layout.fragment_ringtone_video
    }
}
