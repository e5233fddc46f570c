/*
 * Wraps the fragment_notifications layout in an object that holds its ScrollView root and typed,
 * non-null references to eight child views, among them a TableLayout, a MaterialCheckBox and a
 * CircleImageView. Both inflate overloads end in bind, and bind can be used alone on an already
 * inflated tree. bind resolves the views in a fixed order and calls the private constructor only
 * when all of them are present, so callers never see a partly filled binding.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import zw.co.afrosoft.crisismodifier.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnRedeem;

  @NonNull
  public final CircleImageView imgTick;

  /**
   * Only the TableLayout itself is bound; the rows it holds are not fields here, so they must be
   * reached through this view.
   */
  @NonNull
  public final TableLayout mainTableContents;

  @NonNull
  public final MaterialCheckBox memberCompletedCheckBox;

  @NonNull
  public final TextView percentage;

  /**
   * textReason is the TextInputLayout, and textResponseReason is a separate TextInputEditText
   * field; each is found by its own id rather than one being derived from the other.
   */
  @NonNull
  public final TextInputLayout textReason;

  @NonNull
  public final TextInputEditText textRedemptionCode;

  @NonNull
  public final TextInputEditText textResponseReason;

  private FragmentNotificationsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnRedeem, @NonNull CircleImageView imgTick,
      @NonNull TableLayout mainTableContents, @NonNull MaterialCheckBox memberCompletedCheckBox,
      @NonNull TextView percentage, @NonNull TextInputLayout textReason,
      @NonNull TextInputEditText textRedemptionCode, @NonNull TextInputEditText textResponseReason) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.imgTick = imgTick;
    this.mainTableContents = mainTableContents;
    this.memberCompletedCheckBox = memberCompletedCheckBox;
    this.percentage = percentage;
    this.textReason = textReason;
    this.textRedemptionCode = textRedemptionCode;
    this.textResponseReason = textResponseReason;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, the root is added via addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses the generic findChildViewById, so a view whose class differs from the field
   * type fails with a ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.btnRedeem;
      AppCompatButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.imgTick;
      CircleImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.mainTableContents;
      TableLayout mainTableContents = ViewBindings.findChildViewById(rootView, id);
      if (mainTableContents == null) {
        break missingId;
      }

      id = R.id.memberCompletedCheckBox;
      MaterialCheckBox memberCompletedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (memberCompletedCheckBox == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      // These are the same ids as in FragmentDashboardBinding; because the search is limited to
      // this rootView, the two bindings never pick up each other's views.
      id = R.id.textReason;
      TextInputLayout textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.textRedemptionCode;
      TextInputEditText textRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (textRedemptionCode == null) {
        break missingId;
      }

      id = R.id.textResponseReason;
      TextInputEditText textResponseReason = ViewBindings.findChildViewById(rootView, id);
      if (textResponseReason == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, and the root must be a ScrollView for the
      // cast.
      return new FragmentNotificationsBinding((ScrollView) rootView, btnRedeem, imgTick,
          mainTableContents, memberCompletedCheckBox, percentage, textReason, textRedemptionCode,
          textResponseReason);
    }
    // Example: if btnRedeem and percentage are both absent, only btnRedeem is reported, since the
    // sequence stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
