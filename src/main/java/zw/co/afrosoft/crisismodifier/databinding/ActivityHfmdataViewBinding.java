package zw.co.afrosoft.crisismodifier.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zw.co.afrosoft.crisismodifier.viewmodels.HFMDataViewViewModel;

/**
 * Data binding for the activity_hfmdata_view layout. Each field needs a view with the same id
 * there.
 */
public abstract class ActivityHfmdataViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView formUsersRecyclerView;

  @NonNull
  public final TextView txtFormName;

  @Bindable
  protected HFMDataViewViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order; the subclass passes its casts in this order.
   */
  protected ActivityHfmdataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView formUsersRecyclerView, TextView txtFormName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formUsersRecyclerView = formUsersRecyclerView;
    this.txtFormName = txtFormName;
  }

  public abstract void setViewModel(@Nullable HFMDataViewViewModel viewModel);

  @Nullable
  public HFMDataViewViewModel getViewModel() {
    return mViewModel;
  }
}
