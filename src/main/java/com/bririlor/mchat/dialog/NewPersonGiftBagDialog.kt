/*
 * Shows a new-user gift bag dialog. Tapping the background card asks NewPersonGiftBagVM for the
 * reward, and the answer comes back through liveDataNewerReward or errorLiveData in observe. On
 * success the card shrinks away and the gift image grows in, and tapping the gift closes the
 * dialog and tells the listener.
 */
package com.bririlor.mchat.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ScreenUtils
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.mchat.R
import com.bririlor.mchat.databinding.DialogNewPersonGiftBagLayoutBinding
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.utils.ToastUtils
import java.lang.ref.WeakReference

class NewPersonGiftBagDialog : MChatBaseDialog(false) {
    private lateinit var binding: DialogNewPersonGiftBagLayoutBinding
    private lateinit var vm: NewPersonGiftBagVM
    var listener: OnResultListener? = null
    /**
     * Returns the dialog itself, so the setter can be chained after construction.
     */
    fun setListener(value: OnResultListener?) = apply { listener = value }
    override var _gravity: Int = Gravity.TOP

    init {
        _isCanBack = false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_new_person_gift_bag_layout
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogNewPersonGiftBagLayoutBinding.bind(view)

        // Example: with a 1920px app screen and a density of 3, height is 960 and 352dp is 1056px,
        // so topMargin is 960 − 528 = 432; with top gravity this margin centres a 352dp span
        // vertically.
        val height = ScreenUtils.getAppScreenHeight() / 2f
        val topMargin = height - getDp2px(352) / 2f

        val layoutParams = binding.clBgLayout.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.topMargin = topMargin.toInt()

        val anim = AnimationUtils.loadAnimation(context, R.anim.anim_new_person_bag_scale_btn)
        binding.ivGiftBagBtn.postDelayed({
            binding.ivGiftBagBtn.startAnimation(anim)
        }, 500)
    }

    override fun initViewModel() {
        vm = getFragmentViewModel(NewPersonGiftBagVM::class.java)
    }

    override fun observe() {
        vm.errorLiveData.observe(this, {
            // Re-enabling the card on error lets the user tap it again to retry.
            binding.clBgLayout.isEnabled = true
            ToastUtils.showShort(it.errorMessage)
        })

        vm.liveDataNewerReward.observe(this, {
            openGift()
        })
    }

    override fun onClick() {
        setNoRepeatClick(
            *arrayOf(
                binding.clBgLayout,
                binding.ivGift
            ),
            interval = 400
        ) {
            if (it == binding.clBgLayout) {
                // The card is disabled before the request so further taps do nothing while it
                // runs; on success it stays disabled.
                binding.clBgLayout.isEnabled = false
                vm.newerReward()
            } else if (it == binding.ivGift) {
                dismiss()
                listener?.dismiss()
            }
        }
    }

    //缩小
    private fun openGift() {
        // The animation listener holds only a weak reference, so a running animation does not keep
        // a dismissed dialog reachable.
        val weakReference = WeakReference(this)
        val listener = SimpleViewPropertyAnimatorListenerImp(weakReference)
        binding.clBgLayout.isEnabled = false

        ViewCompat.animate(binding.clBgLayout).setListener(listener).scaleX(0.0f)
            .scaleY(0.0f).setDuration(200).start()
    }

    fun openGiftOnAnimationEnd() {
        setGone(binding.clBgLayout, true)
        showGift()
    }

    //放大
    private fun showGift() {
        val weakReference = WeakReference(this)
        val listener = AnimatorListenerAdapterImp(weakReference)
        // Stops any view animation still on the gift before the property animators scale it from 0
        // to 1 over 1.5 s.
        binding.ivGift.clearAnimation()

        val showXAnim = ObjectAnimator.ofFloat(binding.ivGift, "scaleX", 0f, 1.0f)
        val showYAnim = ObjectAnimator.ofFloat(binding.ivGift, "scaleY", 0f, 1.0f)

        val set = AnimatorSet()
        set.playTogether(showXAnim, showYAnim)
        set.interpolator = AccelerateDecelerateInterpolator()
        set.duration = 1500
        set.addListener(listener)
        set.start()
    }

    fun showGiftOnAnimationStart() {
        setVisible(binding.ivGift, true)
    }

    override fun dismiss() {
        // Any exception is swallowed, for example the one thrown if dismiss runs before init has
        // set binding, so super.dismiss is still reached.
        try {
            binding.ivGift.clearAnimation()
            binding.clBgLayout.clearAnimation()
        } catch (ignore: Exception) {}

        super.dismiss()
    }

    interface OnResultListener {
        fun dismiss()
    }
}
