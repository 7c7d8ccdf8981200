// Replacement for Android-PickerView's WheelView (com.contrarywind, not served): a vertical
// wheel of text items; dragging moves the selection one item per item height, and the centre
// item, between two divider lines, is the selected one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
  public interface OnItemSelectedListener {
    void onItemSelected(int index);
  }

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private List<String> items = new ArrayList<>();
  private String label = "";
  private boolean centerLabel = true;
  private int current;
  private float offset;
  private float lastY;
  private int visibleCount = 7;
  private float lineSpacing = 1.6f;
  private boolean cyclic;
  private int dividerColor = 0xFFD5D5D5;
  private int centerColor = 0xFF2A2A2A;
  private int outColor = 0xFFA8A8A8;
  private OnItemSelectedListener listener;

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setTextAlign(Paint.Align.CENTER);
    setTextSize(18);
  }

  public void setItems(List<String> items) {
    this.items = items;
    current = Math.max(0, Math.min(current, items.size() - 1));
    requestLayout();
    invalidate();
  }

  public void setLabel(String label, boolean centerLabel) {
    this.label = label;
    this.centerLabel = centerLabel;
  }

  public int getCurrentItem() {
    return current;
  }

  public void setCurrentItem(int index) {
    current = Math.max(0, Math.min(index, items.size() - 1));
    invalidate();
  }

  /** In dp. */
  public void setTextSize(float size) {
    paint.setTextSize(size * getResources().getDisplayMetrics().density);
    requestLayout();
  }

  public void setDividerColor(int color) {
    dividerColor = color;
  }

  public void setTextColorCenter(int color) {
    centerColor = color;
  }

  public void setItemsVisibleCount(int count) {
    visibleCount = count % 2 == 0 ? count + 1 : count;
    requestLayout();
  }

  public void setLineSpacingMultiplier(float multiplier) {
    lineSpacing = multiplier;
    requestLayout();
  }

  public void setCyclic(boolean cyclic) {
    this.cyclic = cyclic;
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
  }

  private float itemHeight() {
    return paint.getTextSize() * Math.max(1f, lineSpacing);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = (int) (itemHeight() * visibleCount);
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float h = itemHeight();
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    paint.setColor(dividerColor);
    canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
    canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
    int n = items.size();
    int half = visibleCount / 2 + 1;
    for (int i = -half; i <= half; i++) {
      int index = current + i;
      if (cyclic && n > 0) index = ((index % n) + n) % n;
      if (index < 0 || index >= n) continue;
      float y = cy + i * h + offset;
      paint.setColor(i == 0 ? centerColor : outColor);
      String text = items.get(index) + (!centerLabel || i == 0 ? label : "");
      canvas.drawText(text, cx, y - (paint.descent() + paint.ascent()) / 2, paint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int n = items.size();
    float h = itemHeight();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        lastY = event.getY();
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
      case MotionEvent.ACTION_MOVE:
        offset += event.getY() - lastY;
        lastY = event.getY();
        while (offset > h / 2 && (cyclic || current > 0)) {
          current = cyclic ? (current - 1 + n) % n : current - 1;
          offset -= h;
        }
        while (offset < -h / 2 && (cyclic || current < n - 1)) {
          current = cyclic ? (current + 1) % n : current + 1;
          offset += h;
        }
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        offset = 0;
        invalidate();
        if (listener != null && n > 0) listener.onItemSelected(current);
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
