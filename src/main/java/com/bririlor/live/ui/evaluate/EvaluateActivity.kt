package com.bririlor.live.ui.evaluate

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.bririlor.common.ext.toColor
import com.bririlor.live.R

/**
 * 选中时放大并上移，取消时还原
 */
private fun ImageView.scale(up: Boolean) {
    val duration = 100L
    val scale = if (up) 1.2f else 1.0f
    val distance = if (up) -30.0f else 0.0f
    // Animates from the current values over 100 ms; deselecting returns to translation 0 and scale
    // 1, undoing the 30 px lift.
    ViewCompat.animate(this).translationY(distance).scaleX(scale).scaleY(scale).setDuration(duration).start()
}

private fun TextView.color(up: Boolean) {
    val color = (if (up) R.color.color_ff451e42 else R.color.color_ff999999).toColor
    this.setTextColor(color)
}
