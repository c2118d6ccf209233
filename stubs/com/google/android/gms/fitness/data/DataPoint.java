// Stand-in for Google Fit's DataPoint (play-services-fitness is not served): the values of one data
// type, by field.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

public final class DataPoint {
  private final DataType dataType;
  private final Map<Field, Value> values = new HashMap<>();

  public DataPoint(DataType dataType) {
    this.dataType = dataType;
  }

  public DataType getDataType() {
    return dataType;
  }

  public Value getValue(Field field) {
    Value value = values.get(field);
    return value != null ? value : new Value(0f);
  }

  public DataPoint setValue(Field field, float value) {
    values.put(field, new Value(value));
    return this;
  }
}
