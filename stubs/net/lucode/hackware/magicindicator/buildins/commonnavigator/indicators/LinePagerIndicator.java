// Replacement for MagicIndicator's LinePagerIndicator (not served): a rounded line under the
// selected title that follows the page scroll. In MODE_EXACTLY the line is lineWidth wide and
// centred on the title; otherwise it spans the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
  public static final int MODE_EXACTLY = 2;

  private int mMode;
  private float mLineWidth;
  private float mLineHeight;
  private float mRoundRadius;
  private float mYOffset;
  private int[] mColors;
  private List<Rect> mPositions;
  private int mPosition;
  private float mOffset;
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF mLineRect = new RectF();

  public LinePagerIndicator(Context context) {
    super(context);
    mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
  }

  public int getMode() {
    return mMode;
  }

  public void setMode(int mode) {
    mMode = mode;
  }

  public float getLineWidth() {
    return mLineWidth;
  }

  public void setLineWidth(float lineWidth) {
    mLineWidth = lineWidth;
  }

  public float getRoundRadius() {
    return mRoundRadius;
  }

  public void setRoundRadius(float roundRadius) {
    mRoundRadius = roundRadius;
  }

  public float getYOffset() {
    return mYOffset;
  }

  /** Distance of the line from the bottom edge. */
  public void setYOffset(float yOffset) {
    mYOffset = yOffset;
  }

  /** One colour per title, the last one repeating; blended while scrolling. */
  public void setColors(int... colors) {
    mColors = colors;
  }

  private int colorAt(int index) {
    if (mColors == null || mColors.length == 0) return 0xFF000000;
    return mColors[Math.min(index, mColors.length - 1)];
  }

  private static int blend(int from, int to, float f) {
    int r = 0;
    for (int shift = 0; shift < 32; shift += 8) {
      int a = (from >>> shift) & 0xFF;
      int b = (to >>> shift) & 0xFF;
      r |= ((int) (a + (b - a) * f) & 0xFF) << shift;
    }
    return r;
  }

  private float left(Rect r) {
    return mMode == MODE_EXACTLY ? r.centerX() - mLineWidth / 2 : r.left;
  }

  private float right(Rect r) {
    return mMode == MODE_EXACTLY ? r.centerX() + mLineWidth / 2 : r.right;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (mPositions == null || mPositions.isEmpty()) return;
    int p = Math.max(0, Math.min(mPosition, mPositions.size() - 1));
    Rect cur = mPositions.get(p);
    Rect next = mPositions.get(Math.min(p + 1, mPositions.size() - 1));
    float l = left(cur) + (left(next) - left(cur)) * mOffset;
    float r = right(cur) + (right(next) - right(cur)) * mOffset;
    float bottom = getHeight() - mYOffset;
    mLineRect.set(l, bottom - mLineHeight, r, bottom);
    mPaint.setColor(blend(colorAt(p), colorAt(p + 1), mOffset));
    canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    mPosition = position;
    mOffset = positionOffset;
    invalidate();
  }

  @Override
  public void onPageSelected(int position) {
    if (mOffset == 0f) {
      mPosition = position;
      invalidate();
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPositionDataProvide(List<Rect> dataList) {
    mPositions = dataList;
    invalidate();
  }
}
