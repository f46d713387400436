// Shaped like a generated view binding for res/layout/item2.xml.
package com.mireno.kobi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.mireno.kobi.R;

/**
 * Binds item2, whose root is a CardView exposed both through getRoot() and as main2, plus five
 * views found by ID.
 */
public final class Item2Binding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind passes the root for it instead of looking up an ID.
   */
  @NonNull
  public final CardView main2;

  /**
   * Must be a LinearLayout or subclass in the layout; any other class under this ID throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout constrain;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView favorite;

  private Item2Binding(@NonNull CardView rootView, @NonNull CardView main2, @NonNull LinearLayout constrain, @NonNull TextView position, @NonNull TextView name, @NonNull TextView content, @NonNull ImageView favorite) {
    this.rootView = rootView;
    this.main2 = main2;
    this.constrain = constrain;
    this.position = position;
    this.name = name;
    this.content = content;
    this.favorite = favorite;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing a parent such as a list container lets the CardView's layout_ attributes become real
    // layout parameters, while the root stays unattached unless attachToParent is true.
    View root = inflater.inflate(R.layout.item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item2Binding bind(@NonNull View rootView) {
    int id;
    // Five lookups in field order; the first null exits the labeled block with id set to it.
    missingId: {
      id = R.id.constrain;
      LinearLayout constrain = rootView.findViewById(id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      // rootView fills both the private root and main2; a root that is not a CardView throws
      // ClassCastException here.
      return new Item2Binding((CardView) rootView, (CardView) rootView, constrain, position, name, content, favorite);
    }
    // A missing favorite, the last lookup, is reported only when the four views before it were all
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
