// Shaped like a generated view binding for res/layout/item.xml.
package com.mireno.kobi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.mireno.kobi.R;

/**
 * Holds the views of one inflated item layout; main is the same CardView as the root, and name is
 * the only child looked up.
 */
public final class ItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView main;

  @NonNull
  public final TextView name;

  private ItemBinding(@NonNull CardView rootView, @NonNull CardView main, @NonNull TextView name) {
    this.rootView = rootView;
    this.main = main;
    this.name = name;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so parent can still give layout params; it is added next only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing name view breaks out with id set to R.id.name, which becomes a resource name in
    // the exception message.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A layout root that is not a CardView throws ClassCastException here.
      return new ItemBinding((CardView) rootView, (CardView) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
