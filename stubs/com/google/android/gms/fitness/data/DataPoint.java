// Stand-in for Google Fit's DataPoint (play-services-fitness is not served): the values of one data
// type, by field, at the time it was made.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
  private final DataType dataType;
  private final Map<Field, Float> values = new HashMap<>();
  private final long timestampMillis = System.currentTimeMillis();

  public DataPoint(DataType dataType) {
    this.dataType = dataType;
  }

  public DataType getDataType() {
    return dataType;
  }

  public Value getValue(Field field) {
    Float value = values.get(field);
    return new Value(value != null ? value : 0f);
  }

  public DataPoint setValue(Field field, float value) {
    values.put(field, value);
    return this;
  }

  public long getTimestamp(TimeUnit unit) {
    return unit.convert(timestampMillis, TimeUnit.MILLISECONDS);
  }

  /** The fields set, with their values. */
  public Map<Field, Float> values() {
    return values;
  }
}
