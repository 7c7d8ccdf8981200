// Replacement for Transferee (com.hitomi.tilibrary, not served): a row of dots at the bottom of
// the viewer, the current page's dot white.
package com.hitomi.tilibrary.style.index;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class CircleIndexIndicator {
  public void attach(FrameLayout parent, ViewPager pager) {
    final int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    if (count < 2) return;
    float density = parent.getResources().getDisplayMetrics().density;
    final LinearLayout dots = new LinearLayout(parent.getContext());
    int size = (int) (6 * density);
    for (int i = 0; i < count; i++) {
      View dot = new View(parent.getContext());
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
      lp.leftMargin = lp.rightMargin = size / 2;
      dots.addView(dot, lp);
    }
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    lp.bottomMargin = (int) (24 * density);
    parent.addView(dots, lp);
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        select(dots, position);
      }
    });
    select(dots, pager.getCurrentItem());
  }

  private static void select(LinearLayout dots, int position) {
    for (int i = 0; i < dots.getChildCount(); i++) {
      GradientDrawable d = new GradientDrawable();
      d.setShape(GradientDrawable.OVAL);
      d.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
      dots.getChildAt(i).setBackground(d);
    }
  }
}
