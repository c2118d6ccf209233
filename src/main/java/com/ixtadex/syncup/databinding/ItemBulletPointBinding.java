/*
 * Binds the item_bullet_point layout: a LinearLayout root holding a plain View used as the bullet
 * and an AppCompatTextView label. inflate builds the hierarchy, optionally adds it to a parent,
 * then hands it to bind. bind resolves both children by ID and throws before any binding exists if
 * either is absent.
 */
package com.ixtadex.syncup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.syncup.R;

public final class ItemBulletPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bullet;

  @NonNull
  public final AppCompatTextView label;

  private ItemBulletPointBinding(@NonNull LinearLayout rootView, @NonNull View bullet,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding the root to it is left
    // to the attachToParent branch below.
    View root = inflater.inflate(R.layout.item_bullet_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletPointBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its ID in "id".
    int id;
    missingId: {
      id = R.id.bullet;
      // Example: if bullet is found but label is not, id holds R.id.label at the break, and the
      // thrown message names that resource.
      View bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemBulletPointBinding((LinearLayout) rootView, bullet, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
