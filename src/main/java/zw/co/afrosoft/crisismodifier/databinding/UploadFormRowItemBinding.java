/*
 * Wraps the upload_form_row_item layout, whose root is a CardView, holding references to eight
 * required child views: five ImageButtons, a second CardView, a TextView and a RelativeLayout. The
 * binding is built by bind, either directly or through inflate, which inflates the row and
 * optionally attaches it to a parent. Missing ids make bind throw, and a successful bind gives
 * final, non-null fields.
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

public final class UploadFormRowItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton delete;

  /**
   * feedDetailCard is found by its own id beneath the root, separate from the root CardView
   * returned by getRoot.
   */
  @NonNull
  public final CardView feedDetailCard;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageButton sync;

  @NonNull
  public final ImageButton synced;

  @NonNull
  public final ImageButton unSynced;

  @NonNull
  public final ImageButton view;

  private UploadFormRowItemBinding(@NonNull CardView rootView, @NonNull ImageButton delete,
      @NonNull CardView feedDetailCard, @NonNull TextView fullName,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageButton sync,
      @NonNull ImageButton synced, @NonNull ImageButton unSynced, @NonNull ImageButton view) {
    this.rootView = rootView;
    this.delete = delete;
    this.feedDetailCard = feedDetailCard;
    this.fullName = fullName;
    this.relativeLayout = relativeLayout;
    this.sync = sync;
    this.synced = synced;
    this.unSynced = unSynced;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadFormRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater build layout parameters from that
   * parent while leaving the row unattached. Passing true makes this method call addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static UploadFormRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_form_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadFormRowItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // For example, a row missing both sync and view reports only sync, because sync is checked
      // earlier.
      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.feed_detail_card;
      CardView feedDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailCard == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.relative_Layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sync;
      ImageButton sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.synced;
      ImageButton synced = ViewBindings.findChildViewById(rootView, id);
      if (synced == null) {
        break missingId;
      }

      id = R.id.un_synced;
      ImageButton unSynced = ViewBindings.findChildViewById(rootView, id);
      if (unSynced == null) {
        break missingId;
      }

      id = R.id.view;
      ImageButton view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the row's root to be a CardView, and the ImageButton fields likewise
      // need views of that class behind each id.
      return new UploadFormRowItemBinding((CardView) rootView, delete, feedDetailCard, fullName,
          relativeLayout, sync, synced, unSynced, view);
    }
    // Runs only after a break; id holds the first missing view, and its name, such as one ending
    // in id/un_synced, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
