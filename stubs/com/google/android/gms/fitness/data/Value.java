// Stand-in for Google Fit's Value (play-services-fitness is not served): one number of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
  private final float value;

  public Value(float value) {
    this.value = value;
  }

  public float asFloat() {
    return value;
  }

  public int asInt() {
    return (int) value;
  }
}
