/*
 * Declares the views of the field-editing screen that the binding exposes: two buttons, a
 * TextInputLayout, a text input, a spinner and three TextViews, plus the bound
 * HFMEditDataViewModel. ActivityHfmeditDataBindingImpl supplies every view from its mapped slots
 * through the protected constructor.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zw.co.afrosoft.crisismodifier.viewmodels.HFMEditDataViewModel;

/**
 * Data binding for the activity_hfmedit_data layout. Each field needs a view with the same id
 * there.
 */
public abstract class ActivityHfmeditDataBinding extends ViewDataBinding {
  /**
   * Final fields are assigned once in the constructor. The annotation relies on the layout
   * containing each id, because a view absent from the tree would arrive as null.
   */
  @NonNull
  public final AppCompatButton btnDateResponse;

  @NonNull
  public final AppCompatButton btnUpdateField;

  @NonNull
  public final TextInputLayout mainText;

  @NonNull
  public final TextView multiSelect;

  @NonNull
  public final SmartMaterialSpinner spinnerResponse;

  @NonNull
  public final TextInputEditText textResponse;

  @NonNull
  public final TextView txtFieldName;

  @NonNull
  public final TextView txtMultiSelectItems;

  @Bindable
  protected HFMEditDataViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order; the subclass passes its casts in this order.
   */
  protected ActivityHfmeditDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDateResponse, AppCompatButton btnUpdateField, TextInputLayout mainText,
      TextView multiSelect, SmartMaterialSpinner spinnerResponse, TextInputEditText textResponse,
      TextView txtFieldName, TextView txtMultiSelectItems) {
    // The base constructor runs before any view field is set, so those fields are null during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDateResponse = btnDateResponse;
    this.btnUpdateField = btnUpdateField;
    this.mainText = mainText;
    this.multiSelect = multiSelect;
    this.spinnerResponse = spinnerResponse;
    this.textResponse = textResponse;
    this.txtFieldName = txtFieldName;
    this.txtMultiSelectItems = txtMultiSelectItems;
  }

  /**
   * Implemented by the Impl, which only stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable HFMEditDataViewModel viewModel);

  @Nullable
  public HFMEditDataViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }
}
