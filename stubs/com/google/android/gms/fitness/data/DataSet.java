// Stand-in for Google Fit's DataSet (play-services-fitness is not served): the data points of one
// read.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
  private final List<DataPoint> dataPoints = new ArrayList<>();

  public List<DataPoint> getDataPoints() {
    return Collections.unmodifiableList(dataPoints);
  }

  public DataSet add(DataPoint dataPoint) {
    dataPoints.add(dataPoint);
    return this;
  }
}
