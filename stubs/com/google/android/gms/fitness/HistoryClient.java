// Stand-in for Google Fit's HistoryClient (play-services-fitness is not served). There is no fitness
// store on this device, so a day's total holds no data points.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class HistoryClient {
  HistoryClient() {
  }

  public Task<DataSet> readDailyTotal(DataType dataType) {
    return Tasks.forResult(new DataSet());
  }
}
