// Stand-in for Google Fit's HistoryClient (play-services-fitness is not served): the fitness history on this
// device, kept in memory for the app's lifetime. Data sets inserted are kept; a day's total sums today's
// data points of one type, field by field.
package com.google.android.gms.fitness;

import android.content.Context;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public final class HistoryClient {
  /**
   * Histories are held in memory per Context and hold only points inserted through this class,
   * unlike Google Fit, whose history client reads the account's stored fitness data.
   */
  private static final Map<Context, List<DataPoint>> HISTORIES = new WeakHashMap<>();

  private final List<DataPoint> history;

  HistoryClient(Context context) {
    synchronized (HISTORIES) {
      List<DataPoint> found = HISTORIES.get(context);
      if (found == null) {
        found = new ArrayList<>();
        HISTORIES.put(context, found);
      }
      history = found;
    }
  }

  public Task<Void> insertData(DataSet dataSet) {
    synchronized (history) {
      history.addAll(dataSet.getDataPoints());
    }
    return Tasks.forResult(null);
  }

  public Task<DataSet> readDailyTotal(DataType dataType) {
    Calendar day = Calendar.getInstance();
    day.set(Calendar.HOUR_OF_DAY, 0);
    day.set(Calendar.MINUTE, 0);
    day.set(Calendar.SECOND, 0);
    day.set(Calendar.MILLISECOND, 0);
    DataPoint total = null;
    synchronized (history) {
      for (DataPoint point : history) {
        if (point.getDataType() != dataType || point.getTimestamp(TimeUnit.MILLISECONDS) < day.getTimeInMillis()) continue;
        if (total == null) total = new DataPoint(dataType);
        for (Map.Entry<Field, Float> value : point.values().entrySet()) {
          total.setValue(value.getKey(), total.getValue(value.getKey()).asFloat() + value.getValue());
        }
      }
    }
    DataSet result = new DataSet();
    return Tasks.forResult(total == null ? result : result.add(total));
  }
}
