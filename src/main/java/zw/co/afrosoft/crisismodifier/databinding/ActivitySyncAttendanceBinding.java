/*
 * Declares the typed view fields and the view-model slot for the attendance sync layout, leaving
 * setViewModel and the rebinding logic to a subclass. The static inflate and bind overloads go
 * through DataBindingUtil, which picks the concrete binding for the layout id. The overloads
 * without a component argument supply the default component, and the ones that take a component
 * call ViewDataBinding.inflateInternal or bind directly.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import zw.co.afrosoft.crisismodifier.R;
import zw.co.afrosoft.crisismodifier.viewmodels.SyncAttendanceViewModel;

public abstract class ActivitySyncAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attendanceRecyclerView;

  @NonNull
  public final AppCompatButton btnLoad;

  @NonNull
  public final SmartMaterialSpinner spinnerMembers;

  @NonNull
  public final SmartMaterialSpinner spinnerTasks;

  @NonNull
  public final TextView textSelectBenHint;

  @NonNull
  public final TextView textSelectTaskHint;

  @Bindable
  protected SyncAttendanceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already resolved from the subclass's bindings array.
   */
  protected ActivitySyncAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attendanceRecyclerView, AppCompatButton btnLoad,
      SmartMaterialSpinner spinnerMembers, SmartMaterialSpinner spinnerTasks,
      TextView textSelectBenHint, TextView textSelectTaskHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceRecyclerView = attendanceRecyclerView;
    this.btnLoad = btnLoad;
    this.spinnerMembers = spinnerMembers;
    this.spinnerTasks = spinnerTasks;
    this.textSelectBenHint = textSelectBenHint;
    this.textSelectTaskHint = textSelectTaskHint;
  }

  public abstract void setViewModel(@Nullable SyncAttendanceViewModel viewModel);

  @Nullable
  public SyncAttendanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySyncAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach to the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySyncAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that don't manage components get the same result
    // as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sync_attendance and returns the binding object registered
    // for that layout, cast to this type.
    return ViewDataBinding.<ActivitySyncAttendanceBinding>inflateInternal(inflater, R.layout.activity_sync_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySyncAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySyncAttendanceBinding>inflateInternal(inflater, R.layout.activity_sync_attendance, null, false, component);
  }

  /**
   * The view must come from activity_sync_attendance; the layout id passed along selects the
   * matching binding class.
   */
  public static ActivitySyncAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyncAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed along is this class's own layout.
    return (ActivitySyncAttendanceBinding)bind(component, view, R.layout.activity_sync_attendance);
  }
}
