/*
 * Wraps the fragment_home layout in an object that holds its ScrollView root and typed, non-null
 * references to eight required child views. The one-argument inflate delegates to the
 * three-argument one, which inflates, optionally attaches to the parent and then calls bind. bind
 * can also be called on an existing view tree. bind finds every view before the private
 * constructor runs, so an instance exists only when the layout is complete; otherwise bind throws.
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

import zw.co.afrosoft.crisismodifier.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnDateTime;

  @NonNull
  public final AppCompatButton btnSaveAttendance;

  @NonNull
  public final SmartMaterialSpinner spinnerMembers;

  @NonNull
  public final SmartMaterialSpinner spinnerTasks;

  @NonNull
  public final TextInputEditText textHoursWorked;

  @NonNull
  public final TextView textPickDateHint;

  @NonNull
  public final TextView textSelectBenHint;

  @NonNull
  public final TextView textSelectTaskHint;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnDateTime,
      @NonNull AppCompatButton btnSaveAttendance, @NonNull SmartMaterialSpinner spinnerMembers,
      @NonNull SmartMaterialSpinner spinnerTasks, @NonNull TextInputEditText textHoursWorked,
      @NonNull TextView textPickDateHint, @NonNull TextView textSelectBenHint,
      @NonNull TextView textSelectTaskHint) {
    this.rootView = rootView;
    this.btnDateTime = btnDateTime;
    this.btnSaveAttendance = btnSaveAttendance;
    this.spinnerMembers = spinnerMembers;
    this.spinnerTasks = spinnerTasks;
    this.textHoursWorked = textHoursWorked;
    this.textPickDateHint = textPickDateHint;
    this.textSelectBenHint = textSelectBenHint;
    this.textSelectTaskHint = textSelectTaskHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached, and the caller must add
   * it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflating rather than by the inflater, so parent must be
   * non-null when attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, as long as it has a ScrollView root and
   * holds every id below with the expected view class.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.btnDateTime;
      AppCompatButton btnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (btnDateTime == null) {
        break missingId;
      }

      id = R.id.btnSaveAttendance;
      AppCompatButton btnSaveAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAttendance == null) {
        break missingId;
      }

      // spinnerMembers, spinnerTasks and the two hint ids are also looked up by
      // FragmentDashboardBinding; the search stays beneath this rootView, so the same id in the
      // other layout does not interfere.
      id = R.id.spinnerMembers;
      SmartMaterialSpinner spinnerMembers = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMembers == null) {
        break missingId;
      }

      id = R.id.spinnerTasks;
      SmartMaterialSpinner spinnerTasks = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTasks == null) {
        break missingId;
      }

      id = R.id.textHoursWorked;
      TextInputEditText textHoursWorked = ViewBindings.findChildViewById(rootView, id);
      if (textHoursWorked == null) {
        break missingId;
      }

      id = R.id.textPickDateHint;
      TextView textPickDateHint = ViewBindings.findChildViewById(rootView, id);
      if (textPickDateHint == null) {
        break missingId;
      }

      id = R.id.textSelectBenHint;
      TextView textSelectBenHint = ViewBindings.findChildViewById(rootView, id);
      if (textSelectBenHint == null) {
        break missingId;
      }

      id = R.id.textSelectTaskHint;
      TextView textSelectTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (textSelectTaskHint == null) {
        break missingId;
      }

      // Requires the root of fragment_home to be a ScrollView; otherwise the cast throws a
      // ClassCastException even though every child was found.
      return new FragmentHomeBinding((ScrollView) rootView, btnDateTime, btnSaveAttendance,
          spinnerMembers, spinnerTasks, textHoursWorked, textPickDateHint, textSelectBenHint,
          textSelectTaskHint);
    }
    // Reached only after a break, with id still holding the failed lookup; for example, a layout
    // without textHoursWorked gives a message ending in id/textHoursWorked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
