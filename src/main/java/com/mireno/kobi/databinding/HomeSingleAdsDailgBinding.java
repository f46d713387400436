// Shaped like a generated view binding for res/layout/home_single_ads_dailg.xml.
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
import com.mireno.kobi.R;

/**
 * Binds the home_single_ads_dailg layout: a LinearLayout root with five required views.
 */
public final class HomeSingleAdsDailgBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so the view under img_close must be a TextView or subclass; an ImageView there
   * throws ClassCastException in bind.
   */
  @NonNull
  public final TextView imgClose;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtDiscription;

  /**
   * Button field; bind only locates it and attaches no click handling.
   */
  @NonNull
  public final Button btnInstall;

  private HomeSingleAdsDailgBinding(@NonNull LinearLayout rootView, @NonNull TextView imgClose, @NonNull ImageView imgBanner, @NonNull TextView txtTitle, @NonNull TextView txtDiscription, @NonNull Button btnInstall) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgBanner = imgBanner;
    this.txtTitle = txtTitle;
    this.txtDiscription = txtDiscription;
    this.btnInstall = btnInstall;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSingleAdsDailgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSingleAdsDailgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attachment happens in the
    // addView below, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.home_single_ads_dailg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSingleAdsDailgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order from img_close to btnInstall; the first null stops the scan and
      // leaves id on that view.
      id = R.id.img_close;
      TextView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtDiscription;
      TextView txtDiscription = rootView.findViewById(id);
      if (txtDiscription == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      Button btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
        break missingId;
      }

      // Constructor arguments are positional and three are TextViews, so their order here must
      // match the constructor's parameter list.
      return new HomeSingleAdsDailgBinding((LinearLayout) rootView, imgClose, imgBanner, txtTitle, txtDiscription, btnInstall);
    }
    // A layout lacking imgBanner, for example, reports a resource name ending in :id/imgBanner,
    // and txtTitle onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
