// Replacement for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): wheels
// for year, month, day, hour, minute and second (those the type shows), kept within the range
// date; returnData hands the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
  private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
      Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
  private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
  private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
  private final WheelView[] wheels = new WheelView[6];
  private final int[] values = new int[6];
  private final int[] mins = new int[6];
  private final Calendar start;
  private final Calendar end;

  public TimePickerView(PickerOptions options) {
    super(options);
    start = options.startDate != null ? options.startDate : new Calendar.Builder().setDate(1900, 0, 1).build();
    if (options.endDate != null) {
      end = options.endDate;
    } else {
      end = new Calendar.Builder().setDate(2100, 11, 31).setTimeOfDay(23, 59, 59).build();
    }
    for (int i = 0; i < 6; i++) {
      wheels[i] = wheel(IDS[i]);
      if (wheels[i] == null) continue;
      wheels[i].setLabel(LABELS[i], options.isCenterLabel);
      wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
      final int field = i;
      wheels[i].setOnItemSelectedListener(index -> {
        values[field] = mins[field] + index;
        refresh(field + 1);
      });
    }
    setDate(options.date != null ? options.date : Calendar.getInstance());
  }

  public void setDate(Calendar date) {
    for (int i = 0; i < 6; i++) values[i] = date.get(FIELDS[i]);
    refresh(0);
  }

  private int naturalMax(int i) {
    switch (i) {
      case 1: return 11;
      case 2: return new Calendar.Builder().setDate(values[0], values[1], 1).build()
          .getActualMaximum(Calendar.DAY_OF_MONTH);
      case 3: return 23;
      default: return 59;
    }
  }

  /** Fits the fields from the given one on into the range, and refills their wheels. */
  private void refresh(int from) {
    boolean atStart = true;
    boolean atEnd = true;
    for (int i = 0; i < 6; i++) {
      int lo = i == 0 || atStart ? start.get(FIELDS[i]) : (i == 2 ? 1 : 0);
      int hi = i == 0 || atEnd ? end.get(FIELDS[i]) : naturalMax(i);
      hi = i == 0 ? hi : Math.min(hi, naturalMax(i));
      if (i >= from) {
        values[i] = Math.max(lo, Math.min(values[i], hi));
        if (wheels[i] != null) {
          List<String> items = new ArrayList<>();
          for (int v = lo; v <= hi; v++) items.add(String.valueOf(i == 1 ? v + 1 : v));
          wheels[i].setItems(items);
          wheels[i].setCurrentItem(values[i] - lo);
        }
      }
      mins[i] = lo;
      atStart &= values[i] == start.get(FIELDS[i]);
      atEnd &= values[i] == end.get(FIELDS[i]);
    }
  }

  @Override
  public void returnData() {
    if (options.timeSelectListener == null) return;
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
    options.timeSelectListener.onTimeSelect(c.getTime(), null);
  }
}
