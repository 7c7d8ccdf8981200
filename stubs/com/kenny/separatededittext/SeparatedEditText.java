// Replacement for SeparatedEditText (com.kenny.separatededittext, not served): a code-entry field
// of six digits (or android:maxLength), drawn as one box for each digit.
package com.kenny.separatededittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SeparatedEditText extends AppCompatEditText {
  private final int count;
  private final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

  public SeparatedEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    count = attrs == null ? 6 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(count)});
    setInputType(InputType.TYPE_CLASS_NUMBER);
    setCursorVisible(false);
    setBackground(null);
    box.setStyle(Paint.Style.STROKE);
    box.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    box.setColor(Color.LTGRAY);
    text.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float gap = 8 * getResources().getDisplayMetrics().density;
    float size = Math.min((getWidth() - gap * (count - 1)) / count, getHeight() - box.getStrokeWidth());
    float left = (getWidth() - size * count - gap * (count - 1)) / 2;
    float top = (getHeight() - size) / 2;
    text.setTextSize(getTextSize());
    text.setColor(getCurrentTextColor());
    CharSequence code = getText() == null ? "" : getText();
    for (int i = 0; i < count; i++) {
      float x = left + i * (size + gap);
      canvas.drawRect(x, top, x + size, top + size, box);
      if (i < code.length()) {
        canvas.drawText(code, i, i + 1, x + size / 2, top + size / 2 - (text.descent() + text.ascent()) / 2, text);
      }
    }
  }
}
