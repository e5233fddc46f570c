/*
 * Wraps the fragment_landing layout, binding its ScrollView root, one TextView and one TextClock.
 * inflate produces the view tree and hands it to bind, which looks both children up by id and
 * either builds the binding or throws when one is absent.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zw.co.afrosoft.crisismodifier.R;

public final class FragmentLandingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final TextClock textClock;

  private FragmentLandingBinding(@NonNull ScrollView rootView,
      @NonNull TextView serviceDescription, @NonNull TextClock textClock) {
    this.rootView = rootView;
    this.serviceDescription = serviceDescription;
    this.textClock = textClock;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its id is reported.
    int id;
    // With only two lookups, a layout missing both views reports serviceDescription, because it is
    // checked first.
    missingId: {
      id = R.id.serviceDescription;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.textClock;
      TextClock textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast, and a view under the textClock id of another
      // class fails at its assignment with a ClassCastException.
      return new FragmentLandingBinding((ScrollView) rootView, serviceDescription, textClock);
    }
    // id still holds the failed lookup, so its resource name identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
