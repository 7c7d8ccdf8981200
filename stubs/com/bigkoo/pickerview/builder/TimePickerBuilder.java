// Replacement for Android-PickerView (com.bigkoo.pickerview, not served): builds a date picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
  private final PickerOptions options = new PickerOptions();

  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    options.context = context;
    options.timeSelectListener = listener;
  }

  public TimePickerBuilder setDate(Calendar date) {
    options.date = date;
    return this;
  }

  public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
    options.startDate = startDate;
    options.endDate = endDate;
    return this;
  }

  /** The layout holds wheels with the ids year, month, day, hour, min and second. */
  public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
    options.layoutRes = res;
    options.customListener = listener;
    return this;
  }

  public TimePickerBuilder setContentTextSize(int textSize) {
    options.textSizeContent = textSize;
    return this;
  }

  public TimePickerBuilder setType(boolean[] type) {
    options.type = type;
    return this;
  }

  public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
    options.isCenterLabel = isCenterLabel;
    return this;
  }

  public TimePickerBuilder setDividerColor(int dividerColor) {
    options.dividerColor = dividerColor;
    return this;
  }

  public TimePickerBuilder isCyclic(boolean cyclic) {
    options.cyclic = cyclic;
    return this;
  }

  public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
    options.lineSpacingMultiplier = lineSpacingMultiplier;
    return this;
  }

  public TimePickerBuilder setItemVisibleCount(int count) {
    options.itemsVisibleCount = count;
    return this;
  }

  public TimePickerView build() {
    return new TimePickerView(options);
  }
}
