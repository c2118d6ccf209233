// Stand-in for Google Fit's DataType (play-services-fitness is not served): the data types that
// GoogleFitApi reads, each with the OAuth scope that reading it needs.
package com.google.android.gms.fitness.data;

public final class DataType {
  public static final DataType TYPE_STEP_COUNT_DELTA =
      new DataType("com.google.step_count.delta", "https://www.googleapis.com/auth/fitness.activity.read");
  public static final DataType AGGREGATE_MOVE_MINUTES =
      new DataType("com.google.active_minutes", "https://www.googleapis.com/auth/fitness.activity.read");
  public static final DataType TYPE_DISTANCE_DELTA =
      new DataType("com.google.distance.delta", "https://www.googleapis.com/auth/fitness.location.read");
  public static final DataType TYPE_BASAL_METABOLIC_RATE =
      new DataType("com.google.calories.bmr", "https://www.googleapis.com/auth/fitness.nutrition.read");
  public static final DataType TYPE_CALORIES_EXPENDED =
      new DataType("com.google.calories.expended", "https://www.googleapis.com/auth/fitness.activity.read");
  public static final DataType AGGREGATE_CALORIES_EXPENDED = TYPE_CALORIES_EXPENDED;

  /**
   * name is stored but never exposed; Google Fit's DataType returns it from getName.
   */
  private final String name;
  private final String readScope;

  private DataType(String name, String readScope) {
    this.name = name;
    this.readScope = readScope;
  }

  public String getReadScope() {
    return readScope;
  }
}
