/*
 * Holds typed references to a form row card: two text views, a nested card, and the root card
 * exposed a second time as formCard. inflate inflates detached and attaches to the parent on
 * request before handing the card to bind. bind resolves four child ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zw.co.afrosoft.crisismodifier.R;

public final class FormInfoRowItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateWorked;

  @NonNull
  public final CardView feedDetailCard;

  /**
   * The same object as rootView: bind takes it from the root cast rather than from a lookup, so it
   * can never be missing.
   */
  @NonNull
  public final CardView formCard;

  @NonNull
  public final TextView formName;

  @NonNull
  public final TextView hoursWorked;

  private FormInfoRowItemBinding(@NonNull CardView rootView, @NonNull TextView dateWorked,
      @NonNull CardView feedDetailCard, @NonNull CardView formCard, @NonNull TextView formName,
      @NonNull TextView hoursWorked) {
    this.rootView = rootView;
    this.dateWorked = dateWorked;
    this.feedDetailCard = feedDetailCard;
    this.formCard = formCard;
    this.formName = formName;
    this.hoursWorked = hoursWorked;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInfoRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormInfoRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the card itself, which bind relies on for its CardView casts.
    View root = inflater.inflate(R.layout.form_info_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInfoRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Only four ids are searched; id is set just before each lookup, so if form_name is absent,
    // form_name is the name reported.
    missingId: {
      id = R.id.date_worked;
      TextView dateWorked = ViewBindings.findChildViewById(rootView, id);
      if (dateWorked == null) {
        break missingId;
      }

      id = R.id.feed_detail_card;
      CardView feedDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailCard == null) {
        break missingId;
      }

      // The root doubles as formCard; this cast throws ClassCastException if the layout root is
      // not a CardView.
      CardView formCard = (CardView) rootView;

      id = R.id.form_name;
      TextView formName = ViewBindings.findChildViewById(rootView, id);
      if (formName == null) {
        break missingId;
      }

      id = R.id.hours_worked;
      TextView hoursWorked = ViewBindings.findChildViewById(rootView, id);
      if (hoursWorked == null) {
        break missingId;
      }

      // rootView and formCard receive the same CardView.
      return new FormInfoRowItemBinding((CardView) rootView, dateWorked, feedDetailCard, formCard,
          formName, hoursWorked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
