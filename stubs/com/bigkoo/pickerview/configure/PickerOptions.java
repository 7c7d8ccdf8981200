// Replacement for Android-PickerView (com.bigkoo.pickerview, not served): the settings a builder
// gathers for a picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
  public Context context;
  public int layoutRes;
  public CustomListener customListener;
  public OnTimeSelectListener timeSelectListener;
  public OnOptionsSelectListener optionsSelectListener;
  public Calendar date;
  public Calendar startDate;
  public Calendar endDate;
  /** Which of year, month, day, hours, minutes, seconds are shown. */
  public boolean[] type = {true, true, true, false, false, false};
  public boolean isCenterLabel = true;
  public boolean cyclic;
  public boolean isDialog;
  public boolean cancelable = true;
  public int textSizeContent = 18;
  public int dividerColor = 0xFFD5D5D5;
  public int textColorCenter = 0xFF2A2A2A;
  public float lineSpacingMultiplier = 1.6f;
  public int itemsVisibleCount = 7;
  public String titleText;
}
