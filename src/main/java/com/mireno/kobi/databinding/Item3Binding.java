// Shaped like a generated view binding for res/layout/item3.xml.
package com.mireno.kobi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.mireno.kobi.R;

/**
 * Holds the views of one inflated item3 layout; the root CardView is exposed twice, as rootView
 * and main2.
 */
public final class Item3Binding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView main2;

  @NonNull
  public final LinearLayout consL;

  @NonNull
  public final TextView name;

  private Item3Binding(@NonNull CardView rootView, @NonNull CardView main2, @NonNull LinearLayout consL, @NonNull TextView name) {
    this.rootView = rootView;
    this.main2 = main2;
    this.consL = consL;
    this.name = name;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params; the view is added
    // by hand below only when asked.
    View root = inflater.inflate(R.layout.item3, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id; consL is checked before name.
    missingId: {
      id = R.id.consL;
      LinearLayout consL = rootView.findViewById(id);
      if (consL == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // An unchecked cast, so a root that is not a CardView throws ClassCastException here.
      return new Item3Binding((CardView) rootView, (CardView) rootView, consL, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
