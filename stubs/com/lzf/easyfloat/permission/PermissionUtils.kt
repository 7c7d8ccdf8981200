// Replacement for EasyFloat (com.lzf.easyfloat, not served): checks and requests the
// draw-over-apps permission; the request opens the system settings page from a headless
// fragment and answers when the user comes back (false if the page can't be opened).
package com.lzf.easyfloat.permission

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.lzf.easyfloat.interfaces.OnPermissionResult

object PermissionUtils {
    private const val REQUEST = 0xEF

    @JvmStatic
    fun checkPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic
    fun requestPermission(activity: Activity, onPermissionResult: OnPermissionResult) {
        if (checkPermission(activity)) {
            onPermissionResult.permissionResult(true)
            return
        }
        val fragment = RequestFragment()
        fragment.result = onPermissionResult
        activity.fragmentManager.beginTransaction().add(fragment, "EasyFloatPermission").commitAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var result: OnPermissionResult? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            try {
                startActivityForResult(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)),
                    REQUEST
                )
            } catch (e: Exception) {
                answer(false)
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == REQUEST) answer(checkPermission(activity))
        }

        private fun answer(isOpen: Boolean) {
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            result?.permissionResult(isOpen)
            result = null
        }
    }
}
