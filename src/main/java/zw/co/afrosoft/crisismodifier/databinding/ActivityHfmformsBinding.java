package zw.co.afrosoft.crisismodifier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zw.co.afrosoft.crisismodifier.viewmodels.HFMFormsActivityViewModel;

/**
 * Data binding for the activity_hfmforms layout. Each field needs a view with the same id
 * there.
 */
public abstract class ActivityHfmformsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView formsRecyclerView;

  @Bindable
  protected HFMFormsActivityViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order; the subclass passes its casts in this order.
   */
  protected ActivityHfmformsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView formsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formsRecyclerView = formsRecyclerView;
  }

  public abstract void setViewModel(@Nullable HFMFormsActivityViewModel viewModel);

  @Nullable
  public HFMFormsActivityViewModel getViewModel() {
    return mViewModel;
  }
}
