// Shaped like a generated view binding for res/layout/activity_detail.xml.
package com.mireno.kobi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.AdView;
import com.mireno.kobi.R;

/**
 * Keeps the detail layout's LinearLayout root and ten views found beneath it in final fields; the
 * constructor is private, so instances come only from bind or from the inflate methods that end in
 * it.
 */
public final class ActivityDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final SeekBar font;

  @NonNull
  public final SeekBar line;

  @NonNull
  public final Button reset;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView text;

  @NonNull
  public final AdView adViewDetails;

  /**
   * Parameters are positional and several share a type (four TextViews, two SeekBars), so the
   * argument order in bind must match this list or views land in the wrong fields without a
   * compile error.
   */
  private ActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView back, @NonNull TextView toolTitle, @NonNull TextView btn, @NonNull LinearLayout menu, @NonNull SeekBar font, @NonNull SeekBar line, @NonNull Button reset, @NonNull ScrollView scroll, @NonNull TextView text, @NonNull AdView adViewDetails) {
    this.rootView = rootView;
    this.back = back;
    this.toolTitle = toolTitle;
    this.btn = btn;
    this.menu = menu;
    this.font = font;
    this.line = line;
    this.reset = reset;
    this.scroll = scroll;
    this.text = text;
    this.adViewDetails = adViewDetails;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes have nothing to resolve against and the
   * returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false and any attaching is done by hand, so the result is the
    // layout's own root instead of parent; a true flag with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when one returns null the break out of the labeled
    // block leaves id holding the first missing view; views after it are never looked up.
    int id;
    missingId: {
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

      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.font;
      SeekBar font = rootView.findViewById(id);
      if (font == null) {
        break missingId;
      }

      id = R.id.line;
      SeekBar line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.adViewDetails;
      AdView adViewDetails = rootView.findViewById(id);
      if (adViewDetails == null) {
        break missingId;
      }

      return new ActivityDetailBinding((LinearLayout) rootView, back, toolTitle, btn, menu, font, line, reset, scroll, text, adViewDetails);
    }
    // getResourceName gives the package:type/entry form, so a missing tool_title is reported as
    // the app package followed by :id/tool_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
