/*
 * Holds typed references to the views of one row card: six text views, five image buttons, a
 * nested card and a relative layout. inflate always inflates detached and attaches to the parent
 * itself when asked, so bind receives the card. bind resolves thirteen child ids in a fixed order
 * and builds the object only when each is found; the first missing one aborts with a
 * NullPointerException that names that id's resource entry.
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

public final class AttendanceInfoRowItemBinding implements ViewBinding {
  /**
   * The outer card returned by getRoot; feedDetailCard is a different view found among the root's
   * descendants.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateWorked;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final CardView feedDetailCard;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView hoursWorked;

  @NonNull
  public final TextView noOfComments;

  @NonNull
  public final TextView noOfLikes;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageButton sync;

  @NonNull
  public final ImageButton synced;

  @NonNull
  public final ImageButton unSynced;

  @NonNull
  public final ImageButton unSyncedTwo;

  @NonNull
  public final TextView viewComments;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AttendanceInfoRowItemBinding(@NonNull CardView rootView, @NonNull TextView dateWorked,
      @NonNull ImageButton delete, @NonNull CardView feedDetailCard, @NonNull TextView fullName,
      @NonNull TextView hoursWorked, @NonNull TextView noOfComments, @NonNull TextView noOfLikes,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageButton sync,
      @NonNull ImageButton synced, @NonNull ImageButton unSynced, @NonNull ImageButton unSyncedTwo,
      @NonNull TextView viewComments) {
    this.rootView = rootView;
    this.dateWorked = dateWorked;
    this.delete = delete;
    this.feedDetailCard = feedDetailCard;
    this.fullName = fullName;
    this.hoursWorked = hoursWorked;
    this.noOfComments = noOfComments;
    this.noOfLikes = noOfLikes;
    this.relativeLayout = relativeLayout;
    this.sync = sync;
    this.synced = synced;
    this.unSynced = unSynced;
    this.unSyncedTwo = unSyncedTwo;
    this.viewComments = viewComments;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceInfoRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceInfoRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent, and bind would then receive the
    // parent instead of the card.
    View root = inflater.inflate(R.layout.attendance_info_row_item, parent, false);
    // Attaching here keeps the return value the card; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceInfoRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a miss the break leaves id naming the view
    // that failed, e.g. a row without the sync button stops at that step and reports its name.
    missingId: {
      id = R.id.date_worked;
      TextView dateWorked = ViewBindings.findChildViewById(rootView, id);
      if (dateWorked == null) {
        break missingId;
      }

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

      id = R.id.hours_worked;
      TextView hoursWorked = ViewBindings.findChildViewById(rootView, id);
      if (hoursWorked == null) {
        break missingId;
      }

      id = R.id.no_of_comments;
      TextView noOfComments = ViewBindings.findChildViewById(rootView, id);
      if (noOfComments == null) {
        break missingId;
      }

      id = R.id.no_of_likes;
      TextView noOfLikes = ViewBindings.findChildViewById(rootView, id);
      if (noOfLikes == null) {
        break missingId;
      }

      // The entry is spelled relative_Layout with a capital L; the lookup fails unless the layout
      // uses the same spelling.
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

      id = R.id.un_synced_two;
      ImageButton unSyncedTwo = ViewBindings.findChildViewById(rootView, id);
      if (unSyncedTwo == null) {
        break missingId;
      }

      id = R.id.view_comments;
      TextView viewComments = ViewBindings.findChildViewById(rootView, id);
      if (viewComments == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast to CardView, so a layout
      // whose root is another type fails here with ClassCastException.
      return new AttendanceInfoRowItemBinding((CardView) rootView, dateWorked, delete,
          feedDetailCard, fullName, hoursWorked, noOfComments, noOfLikes, relativeLayout, sync,
          synced, unSynced, unSyncedTwo, viewComments);
    }
    // getResourceName returns the package-qualified entry name, in the form package:id/name, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
