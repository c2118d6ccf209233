// Stand-in for Google Fit's entry point (play-services-fitness is not served): the app's fitness history on
// this device.
package com.google.android.gms.fitness;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
  private Fitness() {
  }

  public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
    return new HistoryClient(context.getApplicationContext());
  }
}
