// Shaped like a generated view binding for res/layout/activity_main.xml.
package com.mireno.kobi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mireno.kobi.R;

/**
 * Binds the main layout: a LinearLayout root and twenty-six views found by ID, including three
 * parallel card groups numbered 1 to 3, each made of a CardView, LinearLayout, ImageView and two
 * TextViews.
 */
public final class ActivityMainBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * menu2 and the other ImageView fields are only typed as ImageView; the layout may use any
   * ImageView subclass under these IDs and the assignment in bind still succeeds.
   */
  @NonNull
  public final ImageView menu2;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final ImageView greenBtn;

  @NonNull
  public final ImageView white;

  @NonNull
  public final ImageView cream;

  @NonNull
  public final ImageView black;

  /**
   * A Button, unlike the image views above it; bind rejects a layout where this ID is not a Button
   * or subclass with ClassCastException.
   */
  @NonNull
  public final Button lastReadBtn;

  @NonNull
  public final LinearLayout visitLayout;

  /**
   * First of three card groups; each group is looked up as CardView, LinearLayout, ImageView,
   * TextView, TextView under IDs ending in its number, and all fifteen of those IDs must exist or
   * bind throws.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView txtVisit1;

  @NonNull
  public final TextView txtWebLink1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView txtVisit2;

  @NonNull
  public final TextView txtWebLink2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView txtVisit3;

  @NonNull
  public final TextView txtWebLink3;

  /**
   * RecyclerView reference only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * AdView from Google Mobile Ads; bind only finds it, and nothing in this class loads an ad into
   * it.
   */
  @NonNull
  public final AdView bannerMain;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Twenty-seven positional parameters with repeated types (eight ImageViews, seven TextViews,
   * five LinearLayouts counting the root), so swapping two of a kind in the call at the end of
   * bind compiles and silently binds the wrong view.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView menu2, @NonNull TextView toolTitle, @NonNull ImageView greenBtn, @NonNull ImageView white, @NonNull ImageView cream, @NonNull ImageView black, @NonNull Button lastReadBtn, @NonNull LinearLayout visitLayout, @NonNull CardView cardView1, @NonNull LinearLayout linearLayout1, @NonNull ImageView imageView1, @NonNull TextView txtVisit1, @NonNull TextView txtWebLink1, @NonNull CardView cardView2, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView2, @NonNull TextView txtVisit2, @NonNull TextView txtWebLink2, @NonNull CardView cardView3, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView3, @NonNull TextView txtVisit3, @NonNull TextView txtWebLink3, @NonNull RecyclerView recycler, @NonNull AdView bannerMain, @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.menu2 = menu2;
    this.toolTitle = toolTitle;
    this.greenBtn = greenBtn;
    this.white = white;
    this.cream = cream;
    this.black = black;
    this.lastReadBtn = lastReadBtn;
    this.visitLayout = visitLayout;
    this.cardView1 = cardView1;
    this.linearLayout1 = linearLayout1;
    this.imageView1 = imageView1;
    this.txtVisit1 = txtVisit1;
    this.txtWebLink1 = txtWebLink1;
    this.cardView2 = cardView2;
    this.linearLayout2 = linearLayout2;
    this.imageView2 = imageView2;
    this.txtVisit2 = txtVisit2;
    this.txtWebLink2 = txtWebLink2;
    this.cardView3 = cardView3;
    this.linearLayout3 = linearLayout3;
    this.imageView3 = imageView3;
    this.txtVisit3 = txtVisit3;
    this.txtWebLink3 = txtWebLink3;
    this.recycler = recycler;
    this.bannerMain = bannerMain;
    this.bottomNavigationView = bottomNavigationView;
  }

  /**
   * Returns the root LinearLayout held in the private field; none of the public view fields points
   * at it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root whose layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root to parent; with a
    // null parent and true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is the only state that survives a break out of
    // the labeled block, and it is what the exception reports.
    int id;
    missingId: {
      // Lookups run top to bottom in this fixed order and the first absent ID stops the scan, so
      // when several views are missing only the earliest in this list is reported.
      id = R.id.menu2;
      ImageView menu2 = rootView.findViewById(id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.greenBtn;
      ImageView greenBtn = rootView.findViewById(id);
      if (greenBtn == null) {
        break missingId;
      }

      id = R.id.white;
      ImageView white = rootView.findViewById(id);
      if (white == null) {
        break missingId;
      }

      id = R.id.cream;
      ImageView cream = rootView.findViewById(id);
      if (cream == null) {
        break missingId;
      }

      id = R.id.black;
      ImageView black = rootView.findViewById(id);
      if (black == null) {
        break missingId;
      }

      id = R.id.lastReadBtn;
      Button lastReadBtn = rootView.findViewById(id);
      if (lastReadBtn == null) {
        break missingId;
      }

      id = R.id.visit_layout;
      LinearLayout visitLayout = rootView.findViewById(id);
      if (visitLayout == null) {
        break missingId;
      }

      // The card group lookups start here; a layout with only two cards fails at cardView3 with
      // the missing-view error and never reaches recycler or the later views.
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.txtVisit1;
      TextView txtVisit1 = rootView.findViewById(id);
      if (txtVisit1 == null) {
        break missingId;
      }

      id = R.id.txtWebLink1;
      TextView txtWebLink1 = rootView.findViewById(id);
      if (txtWebLink1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.txtVisit2;
      TextView txtVisit2 = rootView.findViewById(id);
      if (txtVisit2 == null) {
        break missingId;
      }

      id = R.id.txtWebLink2;
      TextView txtWebLink2 = rootView.findViewById(id);
      if (txtWebLink2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.txtVisit3;
      TextView txtVisit3 = rootView.findViewById(id);
      if (txtVisit3 == null) {
        break missingId;
      }

      id = R.id.txtWebLink3;
      TextView txtWebLink3 = rootView.findViewById(id);
      if (txtWebLink3 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.bannerMain;
      AdView bannerMain = rootView.findViewById(id);
      if (bannerMain == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      // BottomNavigationView comes from the Material library; a view with this ID of another class
      // throws ClassCastException here rather than the missing-view error.
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly, root first; the root
      // cast to LinearLayout runs only after all twenty-six lookups succeed.
      return new ActivityMainBinding((LinearLayout) rootView, menu2, toolTitle, greenBtn, white, cream, black, lastReadBtn, visitLayout, cardView1, linearLayout1, imageView1, txtVisit1, txtWebLink1, cardView2, linearLayout2, imageView2, txtVisit2, txtWebLink2, cardView3, linearLayout3, imageView3, txtVisit3, txtWebLink3, recycler, bannerMain, bottomNavigationView);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, for instance one
    // ending in :id/bottomNavigationView if that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
