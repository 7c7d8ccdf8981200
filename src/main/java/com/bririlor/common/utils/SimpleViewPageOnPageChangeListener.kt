package com.bririlor.common.utils

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager.OnPageChangeListener with empty defaults.
 */
interface SimpleViewPageOnPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
