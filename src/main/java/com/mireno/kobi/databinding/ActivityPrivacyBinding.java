// Shaped like a generated view binding for res/layout/activity_privacy.xml.
package com.mireno.kobi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.AdView;
import com.mireno.kobi.R;

/**
 * Binds the privacy layout's LinearLayout root with a WebView and an AdView, both required.
 */
public final class ActivityPrivacyBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain framework WebView reference; this class sets no WebViewClient or settings on it.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final AdView adViewPrivacy;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull AdView adViewPrivacy) {
    this.rootView = rootView;
    this.webView = webView;
    this.adViewPrivacy = adViewPrivacy;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds to parent only when asked, so bind always sees the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // webView is checked first, so if both views are absent the error names webView and
      // adViewPrivacy is never looked up.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.adViewPrivacy;
      AdView adViewPrivacy = rootView.findViewById(id);
      if (adViewPrivacy == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, webView, adViewPrivacy);
    }
    // Resolving the name reads the root's Resources, so the message shows the full resource name
    // instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
