// Stand-in for Google Fit's FitnessOptions (play-services-fitness is not served): the sign-in
// extension that asks for the scopes of the data types to be read.
package com.google.android.gms.fitness;

import android.os.Bundle;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
  public static final int ACCESS_READ = 0;

  private final Set<String> scopes;

  private FitnessOptions(Set<String> scopes) {
    this.scopes = scopes;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int getExtensionType() {
    return FITNESS;
  }

  @Override
  public Bundle toBundle() {
    return new Bundle();
  }

  @Override
  public List<Scope> getImpliedScopes() {
    List<Scope> result = new ArrayList<>();
    for (String scope : scopes) {
      result.add(new Scope(scope));
    }
    return result;
  }

  public static final class Builder {
    private final Set<String> scopes = new LinkedHashSet<>();

    /**
     * access is ignored and only the read scope is added, unlike Google Fit's builder, which adds
     * the write scope for ACCESS_WRITE.
     */
    public Builder addDataType(DataType dataType, int access) {
      scopes.add(dataType.getReadScope());
      return this;
    }

    public FitnessOptions build() {
      return new FitnessOptions(new LinkedHashSet<>(scopes));
    }
  }
}
