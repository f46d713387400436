// Shaped like a generated view binding for res/layout/activity_sub.xml.
package com.mireno.kobi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;
import com.mireno.kobi.R;

/**
 * Binds the sub layout: the LinearLayout root, which also fills consL, and eight views found by
 * ID, among them a separately looked-up toolbar LinearLayout.
 */
public final class ActivitySubBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to rootView; bind hands the root in twice, so consL and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout consL;

  /**
   * Unlike consL, found through findViewById, so the layout needs a view with this ID; as the
   * first lookup, a missing toolbar is the first thing bind reports.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final TextView toolSubtitle;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView share;

  @NonNull
  public final RecyclerView subRecycler;

  @NonNull
  public final AdView adViewSub;

  private ActivitySubBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout consL, @NonNull LinearLayout toolbar, @NonNull TextView back, @NonNull TextView toolTitle, @NonNull TextView toolSubtitle, @NonNull SearchView search, @NonNull TextView share, @NonNull RecyclerView subRecycler, @NonNull AdView adViewSub) {
    this.rootView = rootView;
    this.consL = consL;
    this.toolbar = toolbar;
    this.back = back;
    this.toolTitle = toolTitle;
    this.toolSubtitle = toolSubtitle;
    this.search = search;
    this.share = share;
    this.subRecycler = subRecycler;
    this.adViewSub = adViewSub;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the parent, if any, supplies layout parameters for the root, and
    // the addView below does the attaching so that bind receives the root rather than parent.
    View root = inflater.inflate(R.layout.activity_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the code after the labeled block can name the first missing
    // view.
    int id;
    missingId: {
      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.tool_subtitle;
      TextView toolSubtitle = rootView.findViewById(id);
      if (toolSubtitle == null) {
        break missingId;
      }

      id = R.id.search;
      // AppCompat SearchView type; a framework SearchView under this ID fails the assignment with
      // ClassCastException.
      SearchView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sub_recycler;
      RecyclerView subRecycler = rootView.findViewById(id);
      if (subRecycler == null) {
        break missingId;
      }

      id = R.id.adViewSub;
      AdView adViewSub = rootView.findViewById(id);
      if (adViewSub == null) {
        break missingId;
      }

      // Both root slots take the same rootView; a non-LinearLayout root throws ClassCastException
      // here after all eight lookups pass.
      return new ActivitySubBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, back, toolTitle, toolSubtitle, search, share, subRecycler, adViewSub);
    }
    // The exception is a NullPointerException carrying the resource name; a layout without share,
    // for example, reports its full :id/share name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
