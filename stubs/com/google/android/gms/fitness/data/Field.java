// Stand-in for Google Fit's Field (play-services-fitness is not served): the fields of a data point
// that GoogleFitApi reads.
package com.google.android.gms.fitness.data;

public final class Field {
  public static final Field FIELD_STEPS = new Field("steps");
  public static final Field FIELD_DURATION = new Field("duration");
  public static final Field FIELD_DISTANCE = new Field("distance");
  public static final Field FIELD_CALORIES = new Field("calories");

  private final String name;

  private Field(String name) {
    this.name = name;
  }
}
