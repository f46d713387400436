// Shaped like a generated view binding for res/layout/bottom_sheet_dialog.xml.
package com.mireno.kobi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.AdView;
import com.mireno.kobi.R;

/**
 * Binds the bottom_sheet_dialog layout: a LinearLayout root with five TextViews and one AdView,
 * all required.
 */
public final class BottomSheetDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextView sheetMessage;

  /**
   * sheetExit, sheetRate and sheetNo are held as TextViews, so the layout may use any TextView
   * subclass, Button included, under these IDs.
   */
  @NonNull
  public final TextView sheetExit;

  @NonNull
  public final TextView sheetRate;

  @NonNull
  public final TextView sheetNo;

  /**
   * AdView field named adView2; bind only finds it and does no ad loading.
   */
  @NonNull
  public final AdView adView2;

  private BottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView sheetTitle, @NonNull TextView sheetMessage, @NonNull TextView sheetExit, @NonNull TextView sheetRate, @NonNull TextView sheetNo, @NonNull AdView adView2) {
    this.rootView = rootView;
    this.sheetTitle = sheetTitle;
    this.sheetMessage = sheetMessage;
    this.sheetExit = sheetExit;
    this.sheetRate = sheetRate;
    this.sheetNo = sheetNo;
    this.adView2 = adView2;
  }

  /**
   * Returns the root from bind, not one of the six child fields.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached, then added by hand when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups run in field order, starting with sheetTitle; a missing earlier view hides
      // any later ones from the error message.
      id = R.id.sheetTitle;
      TextView sheetTitle = rootView.findViewById(id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.sheetMessage;
      TextView sheetMessage = rootView.findViewById(id);
      if (sheetMessage == null) {
        break missingId;
      }

      id = R.id.sheetExit;
      TextView sheetExit = rootView.findViewById(id);
      if (sheetExit == null) {
        break missingId;
      }

      id = R.id.sheetRate;
      TextView sheetRate = rootView.findViewById(id);
      if (sheetRate == null) {
        break missingId;
      }

      id = R.id.sheetNo;
      TextView sheetNo = rootView.findViewById(id);
      if (sheetNo == null) {
        break missingId;
      }

      id = R.id.adView2;
      AdView adView2 = rootView.findViewById(id);
      if (adView2 == null) {
        break missingId;
      }

      // Reached only after all six views are found; the root must be a LinearLayout for this cast
      // to succeed.
      return new BottomSheetDialogBinding((LinearLayout) rootView, sheetTitle, sheetMessage, sheetExit, sheetRate, sheetNo, adView2);
    }
    // Turns the ID left by the break into its resource name; a missing sheetNo, for example,
    // yields a name ending in :id/sheetNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
