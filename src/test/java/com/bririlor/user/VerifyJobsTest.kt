package com.bririlor.user

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bririlor.mchat.AppDriver
import com.bririlor.service.Router
import com.bririlor.user.ui.real.AuthCenterActivity
import com.bririlor.user.ui.real.RealNameAuthActivity
import com.bririlor.user.ui.real.RealPersonAuthActivity
import com.bririlor.user.ui.real.RealSfzAuthActivity
import com.bririlor.user.ui.real.RealSfzAuthStateActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import io.rong.imlib.IMServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The verifications of the auth center (real name, real person, ID card), from its route, on the default screen. */
@RunWith(RobolectricTestRunner::class)
class VerifyJobsTest {
    @Before
    fun setUp() {
        IMServer.reset()
        AppDriver.startBackend()
    }

    /** Opens the auth center and waits for the status the code sets on this row. */
    private fun center(statusId: Int, status: String): AuthCenterActivity {
        Router.startAuthCenter()
        return AppDriver.launchStarted<AuthCenterActivity>().also { c ->
            AppDriver.waitUntil { c.findViewById<TextView>(statusId).text.toString() == status }
        }
    }

    /** Presses the row a label sits in: a touch on the label lands on its clickable row. */
    private fun pressRow(screen: Activity, label: String) {
        var v: View = AppDriver.viewWithText(screen, label)
        while (!v.isClickable) v = v.parent as View
        AppDriver.press(v)
    }

    /** Answers the library's picker as a person picking one picture would. */
    private fun pick(name: String) {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        AppDriver.awaitStarted() // the picker's own screen, answered here instead
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = file.path; path = file.path }))
    }

    @Test
    fun realNameNeedsAnIdNumberThenPasses() {
        AppDriver.signIn("13620000011")
        pressRow(center(R.id.tv_real_name_auth_status, "未实名认证"), "实名认证")
        val auth = AppDriver.launchStarted<RealNameAuthActivity>()
        auth.findViewById<EditText>(R.id.et_name).setText("张三")
        auth.findViewById<EditText>(R.id.et_identity_number).setText("11010519491231002")
        AppDriver.press(auth, "去认证")
        assertEquals("请输入正确的身份证号码", AppDriver.toast())
        auth.findViewById<EditText>(R.id.et_identity_number).setText("11010519491231002X")
        AppDriver.press(auth, "去认证")
        AppDriver.waitUntil { auth.isFinishing }
        assertEquals("认证成功", AppDriver.toast())
        center(R.id.tv_real_name_auth_status, "已实名认证")
    }

    @Test
    fun realPersonPhotoIsUploadedAndPasses() {
        AppDriver.signIn("13620000012")
        pressRow(center(R.id.tv_real_person_auth_status, "未真人认证"), "真人认证")
        val auth = AppDriver.launchStarted<RealPersonAuthActivity>()
        AppDriver.press(auth, "去认证")
        pick("face.png")
        AppDriver.waitUntil { auth.isFinishing }
        assertEquals("认证成功", AppDriver.toast())
        center(R.id.tv_real_person_auth_status, "已真人认证")
    }

    @Test
    fun idCardNeedsBothSidesThenWaitsForReview() {
        AppDriver.signIn("13620000013")
        pressRow(center(R.id.tv_sfz_state, "未上传"), "身份证认证")
        val auth = AppDriver.launchStarted<RealSfzAuthActivity>()
        AppDriver.press(auth, "提交")
        assertEquals("请上传身份证人像面", AppDriver.toast())
        for ((type, id) in listOf("1" to R.id.iv_z_sfz, "2" to R.id.iv_f_sfz)) {
                AppDriver.press(auth, id)
            val sheet = ShadowDialog.getLatestDialog()
            AppDriver.press(sheet.findViewById<View>(R.id.tv_photo))
            pick("side$type.png")
            AppDriver.waitUntil { auth.vm!!.liveDataAuthImg.value?.first == type }
        }
        AppDriver.press(auth, "提交")
        val state = AppDriver.launchStarted<RealSfzAuthStateActivity>()
        assertTrue(auth.isFinishing)
        assertTrue(AppDriver.texts(state).contains("资料已提交，审核中"))
        AppDriver.press(state, "关闭")
        assertTrue(state.isFinishing)
        pressRow(center(R.id.tv_sfz_state, "审核中"), "身份证认证")
        AppDriver.launchStarted<RealSfzAuthStateActivity>()
    }
}
