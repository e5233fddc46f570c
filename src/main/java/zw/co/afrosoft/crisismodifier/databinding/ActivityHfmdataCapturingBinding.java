/*
 * Declares the typed view handle for activity_hfmdata_capturing: thirteen public final view
 * fields, covering buttons, two spinners, a text input with its layout, and labels, plus a
 * bindable HFMDataCapturingViewModel slot. The static inflate and bind factories fix the layout id
 * and delegate to the data-binding library. ActivityHfmdataCapturingBindingImpl in this package
 * supplies the views through the protected constructor. Callers obtain an instance from a factory,
 * then read the fields or call setViewModel.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zw.co.afrosoft.crisismodifier.R;
import zw.co.afrosoft.crisismodifier.viewmodels.HFMDataCapturingViewModel;

/**
 * Data binding for the activity_hfmdata_capturing layout.
 */
public abstract class ActivityHfmdataCapturingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDateResponse;

  @NonNull
  public final AppCompatButton btnNextField;

  @NonNull
  public final AppCompatButton btnSaveForm;

  @NonNull
  public final LinearLayout mainContents;

  /**
   * mainText is the TextInputLayout, while textResponse below is a separate TextInputEditText
   * field. Text is read from textResponse, and hints or errors are set on mainText.
   */
  @NonNull
  public final TextInputLayout mainText;

  @NonNull
  public final TextView multiSelect;

  /**
   * spinnerMembers and spinnerResponse share a type, so only the constructor's argument order
   * keeps them from being swapped.
   */
  @NonNull
  public final SmartMaterialSpinner spinnerMembers;

  @NonNull
  public final SmartMaterialSpinner spinnerResponse;

  @NonNull
  public final TextInputEditText textResponse;

  @NonNull
  public final TextView textSelectBenHint;

  @NonNull
  public final TextView txtFieldName;

  @NonNull
  public final TextView txtFormName;

  @NonNull
  public final TextView txtMultiSelectItems;

  /**
   * Last value given to setViewModel, and null until then. The subclass's setVariable matches
   * BR.viewModel for this property.
   */
  @Bindable
  protected HFMDataCapturingViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order (btnDateResponse first, txtMultiSelectItems last),
   * and the subclass must pass views in exactly this order.
   */
  protected ActivityHfmdataCapturingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDateResponse, AppCompatButton btnNextField,
      AppCompatButton btnSaveForm, LinearLayout mainContents, TextInputLayout mainText,
      TextView multiSelect, SmartMaterialSpinner spinnerMembers,
      SmartMaterialSpinner spinnerResponse, TextInputEditText textResponse,
      TextView textSelectBenHint, TextView txtFieldName, TextView txtFormName,
      TextView txtMultiSelectItems) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDateResponse = btnDateResponse;
    this.btnNextField = btnNextField;
    this.btnSaveForm = btnSaveForm;
    this.mainContents = mainContents;
    this.mainText = mainText;
    this.multiSelect = multiSelect;
    this.spinnerMembers = spinnerMembers;
    this.spinnerResponse = spinnerResponse;
    this.textResponse = textResponse;
    this.textSelectBenHint = textSelectBenHint;
    this.txtFieldName = txtFieldName;
    this.txtFormName = txtFormName;
    this.txtMultiSelectItems = txtMultiSelectItems;
  }

  public abstract void setViewModel(@Nullable HFMDataCapturingViewModel viewModel);

  @Nullable
  public HFMDataCapturingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the layout is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityHfmdataCapturingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHfmdataCapturingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the two-argument component form are the only ones that call
    // inflateInternal with R.layout.activity_hfmdata_capturing.
    return ViewDataBinding.<ActivityHfmdataCapturingBinding>inflateInternal(inflater, R.layout.activity_hfmdata_capturing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHfmdataCapturingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root null and attachToRoot false the view comes back detached, and the caller attaches
   * getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityHfmdataCapturingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHfmdataCapturingBinding>inflateInternal(inflater, R.layout.activity_hfmdata_capturing, null, false, component);
  }

  public static ActivityHfmdataCapturingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_hfmdata_capturing.
   */
  @Deprecated
  public static ActivityHfmdataCapturingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHfmdataCapturingBinding)bind(component, view, R.layout.activity_hfmdata_capturing);
  }
}
