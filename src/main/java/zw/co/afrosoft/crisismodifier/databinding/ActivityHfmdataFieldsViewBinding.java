package zw.co.afrosoft.crisismodifier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zw.co.afrosoft.crisismodifier.viewmodels.HFMDataFieldsViewViewModel;

/**
 * Data binding for the activity_hfmdata_fields_view layout. Each field needs a view with the same id
 * there.
 */
public abstract class ActivityHfmdataFieldsViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView formFieldsRecyclerView;

  @Bindable
  protected HFMDataFieldsViewViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order; the subclass passes its casts in this order.
   */
  protected ActivityHfmdataFieldsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView formFieldsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formFieldsRecyclerView = formFieldsRecyclerView;
  }

  public abstract void setViewModel(@Nullable HFMDataFieldsViewViewModel viewModel);

  @Nullable
  public HFMDataFieldsViewViewModel getViewModel() {
    return mViewModel;
  }
}
