/*
 * Holds typed references to a row card with two text views, an edit image button, a nested card
 * and a relative layout. inflate inflates detached, attaches to the parent only on request, and
 * passes the card to bind. bind resolves five child ids in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zw.co.afrosoft.crisismodifier.R;

public final class FieldDataRowItemBinding implements ViewBinding {
  /**
   * The outer card returned by getRoot; feedDetailCard is a separate descendant with its own id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final CardView feedDetailCard;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView fieldValue;

  @NonNull
  public final RelativeLayout relativeLayout;

  private FieldDataRowItemBinding(@NonNull CardView rootView, @NonNull ImageButton edit,
      @NonNull CardView feedDetailCard, @NonNull TextView fieldName, @NonNull TextView fieldValue,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.edit = edit;
    this.feedDetailCard = feedDetailCard;
    this.fieldName = fieldName;
    this.fieldValue = fieldValue;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldDataRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldDataRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the card, not the parent, reaches bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.field_data_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldDataRowItemBinding bind(@NonNull View rootView) {
    int id;
    // On a miss the break leaves id holding the failed lookup, so the message names that view,
    // e.g. field_value when only that view is absent.
    missingId: {
      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.feed_detail_card;
      CardView feedDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailCard == null) {
        break missingId;
      }

      id = R.id.field_name;
      TextView fieldName = ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.field_value;
      TextView fieldValue = ViewBindings.findChildViewById(rootView, id);
      if (fieldValue == null) {
        break missingId;
      }

      // This id name also appears in the attendance row layout; each bind searches only below its
      // own root, so the two rows resolve their own views.
      id = R.id.relative_Layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Built only after all five lookups return non-null views; the root cast requires the layout
      // root to be a CardView.
      return new FieldDataRowItemBinding((CardView) rootView, edit, feedDetailCard, fieldName,
          fieldValue, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
