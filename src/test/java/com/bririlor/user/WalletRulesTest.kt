package com.bririlor.user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.bririlor.mchat.AppDriver
import com.bririlor.service.Router
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.ChargeTipDialog
import com.bririlor.user.ui.recharge.RechargeVM
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the recharge jobs rest on: the first-payment check and the first-recharge gift's one day at a time. */
@RunWith(RobolectricTestRunner::class)
class WalletRulesTest {
    private lateinit var base: String

    @Before
    fun setUp() {
        base = AppDriver.startBackend()
    }

    @Test
    fun aFirstPaymentAboveTheThresholdAsksBeforePaying() {
        AppDriver.signIn("13714100001")
        val screen = AppDriver.open { Router.startRecharge() } as FragmentActivity
        val products = screen.findViewById<RecyclerView>(R.id.rcv)
        AppDriver.waitUntil { products.findViewHolderForAdapterPosition(1) != null }
        // 30 yuan, above the first payment's 6.
        AppDriver.press(products.findViewHolderForAdapterPosition(1)!!.itemView)
        AppDriver.press(screen, R.id.item_foot_ll_ali_pay_layout)
        AppDriver.press(screen, "立即充值")
        AppDriver.waitUntil { screen.supportFragmentManager.fragments.any { it is ChargeTipDialog } }
        val trade = ViewModelProvider(screen)[RechargeVM::class.java].liveDataTradePay
        assertTrue(trade.value!!["orderNo"].toString().isNotEmpty())
        AppDriver.press(screen, "继续支付")
        AppDriver.waitUntil { screen.supportFragmentManager.fragments.none { it is ChargeTipDialog } }
    }

    @Test
    fun theFirstRechargeGiftGivesOneDayAtATime() {
        val uid = AppDriver.signIn("13714100002").toLong()
        val request = Request.Builder().url(base + "api/pay/tradePayNew")
            .post(FormBody.Builder().add("productId", "1").add("payType", "2").build())
            .header("Authorization", "Bearer " + AppManager.getUserLoginToken()!!.token).build()
        val order = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        assertTrue(Backend.markOrderPaid(order["data"].asJsonObject["orderNo"].asString))

        val screen = AppDriver.open { Router.startFirstRecharge() }
        val button = screen.findViewById<TextView>(R.id.tv_btn)
        AppDriver.waitUntil { button.text == "领取" }
        AppDriver.press(button)
        AppDriver.waitUntil { AppDriver.toast() == "领取成功" && button.text == "已领取" }
        // 66 from the order, 20 for day one; days two and three wait for their days.
        assertEquals(86L, Backend.diamonds(uid))
    }
}
