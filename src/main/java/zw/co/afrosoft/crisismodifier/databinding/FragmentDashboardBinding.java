/*
 * Wraps the fragment_dashboard layout in an object that holds its ScrollView root and a typed,
 * non-null reference to each of twelve required child views. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or call bind directly on a
 * view tree they already have. bind resolves every view by id before the private constructor runs,
 * so a returned instance never holds a missing view, and a layout lacking any id makes bind throw.
 * The fields are final and set once, and no other state is kept.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zw.co.afrosoft.crisismodifier.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView because bind
   * casts the root it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnSaveForceTaskComplete;

  @NonNull
  public final AppCompatButton btnSaveTaskComplete;

  @NonNull
  public final AppCompatButton btnSearchCode;

  @NonNull
  public final SmartMaterialSpinner spinnerMembers;

  @NonNull
  public final SmartMaterialSpinner spinnerModes;

  @NonNull
  public final SmartMaterialSpinner spinnerTasks;

  @NonNull
  public final TextView textDashboard;

  @NonNull
  public final TextInputLayout textReason;

  @NonNull
  public final TextInputEditText textResponseReason;

  @NonNull
  public final TextView textSelectBenHint;

  @NonNull
  public final TextView textSelectOption;

  @NonNull
  public final TextView textSelectTaskHint;

  private FragmentDashboardBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnSaveForceTaskComplete, @NonNull AppCompatButton btnSaveTaskComplete,
      @NonNull AppCompatButton btnSearchCode, @NonNull SmartMaterialSpinner spinnerMembers,
      @NonNull SmartMaterialSpinner spinnerModes, @NonNull SmartMaterialSpinner spinnerTasks,
      @NonNull TextView textDashboard, @NonNull TextInputLayout textReason,
      @NonNull TextInputEditText textResponseReason, @NonNull TextView textSelectBenHint,
      @NonNull TextView textSelectOption, @NonNull TextView textSelectTaskHint) {
    this.rootView = rootView;
    this.btnSaveForceTaskComplete = btnSaveForceTaskComplete;
    this.btnSaveTaskComplete = btnSaveTaskComplete;
    this.btnSearchCode = btnSearchCode;
    this.spinnerMembers = spinnerMembers;
    this.spinnerModes = spinnerModes;
    this.spinnerTasks = spinnerTasks;
    this.textDashboard = textDashboard;
    this.textReason = textReason;
    this.textResponseReason = textResponseReason;
    this.textSelectBenHint = textSelectBenHint;
    this.textSelectOption = textSelectOption;
    this.textSelectTaskHint = textSelectTaskHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root comes back detached and has no parent to
   * resolve its XML layout parameters against.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so a non-null parent serves only to build layout
   * parameters, and attaching happens afterwards by addView. A null parent with attachToParent
   * true therefore fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: it either returns a binding with every field set or throws, a
   * NullPointerException for a missing id or a ClassCastException when the root or a child has
   * another class than expected.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so if both spinnerModes and
      // textDashboard were absent, the exception would name only spinnerModes.
      id = R.id.btnSaveForceTaskComplete;
      AppCompatButton btnSaveForceTaskComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveForceTaskComplete == null) {
        break missingId;
      }

      id = R.id.btnSaveTaskComplete;
      AppCompatButton btnSaveTaskComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTaskComplete == null) {
        break missingId;
      }

      id = R.id.btnSearchCode;
      AppCompatButton btnSearchCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCode == null) {
        break missingId;
      }

      id = R.id.spinnerMembers;
      SmartMaterialSpinner spinnerMembers = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMembers == null) {
        break missingId;
      }

      id = R.id.spinnerModes;
      SmartMaterialSpinner spinnerModes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModes == null) {
        break missingId;
      }

      id = R.id.spinnerTasks;
      SmartMaterialSpinner spinnerTasks = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTasks == null) {
        break missingId;
      }

      id = R.id.text_dashboard;
      TextView textDashboard = ViewBindings.findChildViewById(rootView, id);
      if (textDashboard == null) {
        break missingId;
      }

      // textReason and textResponseReason are ids also looked up by FragmentNotificationsBinding;
      // each bind searches only beneath its own rootView, so the shared ids do not clash.
      id = R.id.textReason;
      TextInputLayout textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.textResponseReason;
      TextInputEditText textResponseReason = ViewBindings.findChildViewById(rootView, id);
      if (textResponseReason == null) {
        break missingId;
      }

      id = R.id.textSelectBenHint;
      TextView textSelectBenHint = ViewBindings.findChildViewById(rootView, id);
      if (textSelectBenHint == null) {
        break missingId;
      }

      id = R.id.textSelectOption;
      TextView textSelectOption = ViewBindings.findChildViewById(rootView, id);
      if (textSelectOption == null) {
        break missingId;
      }

      id = R.id.textSelectTaskHint;
      TextView textSelectTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (textSelectTaskHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type fails here with a
      // ClassCastException even after all twelve lookups succeed.
      return new FragmentDashboardBinding((ScrollView) rootView, btnSaveForceTaskComplete,
          btnSaveTaskComplete, btnSearchCode, spinnerMembers, spinnerModes, spinnerTasks,
          textDashboard, textReason, textResponseReason, textSelectBenHint, textSelectOption,
          textSelectTaskHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/spinnerModes" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
