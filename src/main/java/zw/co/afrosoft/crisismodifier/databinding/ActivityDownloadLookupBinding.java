/*
 * Declares the typed view handle for the activity_download_lookup layout: one public final field
 * per identified view, plus a bindable DownloadLookupViewModel slot. The static inflate and bind
 * factories fix the layout id and hand the work to the data-binding library.
 * ActivityDownloadLookupBindingImpl in this package locates every view and passes it through the
 * protected constructor here. Callers get an instance from a factory, then either use the view
 * fields directly or call setViewModel, and getViewModel reads back what the subclass stored.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import zw.co.afrosoft.crisismodifier.R;
import zw.co.afrosoft.crisismodifier.viewmodels.DownloadLookupViewModel;

/**
 * Data binding for the activity_download_lookup layout.
 */
public abstract class ActivityDownloadLookupBinding extends ViewDataBinding {
  @NonNull
  public final TextView benSubTitle;

  @NonNull
  public final TextView benTitle;

  /**
   * There are eight btnDownload* buttons and seven btnSave* buttons. btnDownloadFormsDropdown is
   * the only download button with no btnSave* field of the same suffix.
   */
  @NonNull
  public final Button btnDownloadDistricts;

  @NonNull
  public final Button btnDownloadFormFields;

  @NonNull
  public final Button btnDownloadForms;

  @NonNull
  public final Button btnDownloadFormsDropdown;

  @NonNull
  public final Button btnDownloadMembers;

  @NonNull
  public final Button btnDownloadProvinces;

  @NonNull
  public final Button btnDownloadTasks;

  @NonNull
  public final Button btnDownloadWards;

  @NonNull
  public final Button btnSaveDistricts;

  @NonNull
  public final Button btnSaveFormFields;

  @NonNull
  public final Button btnSaveForms;

  @NonNull
  public final Button btnSaveMembers;

  @NonNull
  public final Button btnSaveProvinces;

  @NonNull
  public final Button btnSaveTasks;

  @NonNull
  public final Button btnSaveWards;

  @NonNull
  public final TextView disSubTitle;

  @NonNull
  public final TextView disTitle;

  @NonNull
  public final CircleImageView districtsImageView;

  /**
   * There are eight CardView fields. Their names differ slightly from the button names
   * (downloadFormsFieldsCardView beside btnDownloadFormFields), so match them by the exact field
   * name when wiring code.
   */
  @NonNull
  public final CardView downloadDistrictsCardView;

  @NonNull
  public final CardView downloadFormFieldsDropdownCardView;

  @NonNull
  public final CardView downloadFormsCardView;

  @NonNull
  public final CardView downloadFormsFieldsCardView;

  @NonNull
  public final CardView downloadMembersCardView;

  @NonNull
  public final CardView downloadProvincesCardView;

  @NonNull
  public final CardView downloadTasksCardView;

  @NonNull
  public final CardView downloadWardsCardView;

  @NonNull
  public final CircleImageView formDropDownsImageView;

  @NonNull
  public final TextView formDropdownsTitle;

  @NonNull
  public final CircleImageView formFieldsImageView;

  @NonNull
  public final TextView formFieldsSubTitle;

  @NonNull
  public final TextView formFieldsTitle;

  @NonNull
  public final TextView formsDropDownSubTitle;

  @NonNull
  public final CircleImageView formsImageView;

  @NonNull
  public final TextView formsSubTitle;

  @NonNull
  public final TextView formsTitle;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final CircleImageView provImageView;

  @NonNull
  public final TextView provSubTitle;

  @NonNull
  public final TextView provTitle;

  @NonNull
  public final TextView taskSubTitle;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final CircleImageView tasksImageView;

  @NonNull
  public final TextView wardSubTitle;

  @NonNull
  public final TextView wardTitle;

  @NonNull
  public final CircleImageView wardsImageView;

  /**
   * Holds the last view model handed to setViewModel, and is null until the first call. The
   * subclass's setVariable compares against BR.viewModel, which is the library id for this
   * bindable property.
   */
  @Bindable
  protected DownloadLookupViewModel mViewModel;

  /**
   * Receives every view already located by the subclass and stores each in its same-named field.
   * Parameters follow alphabetical field order, not any order in the layout, so the subclass must
   * pass views in exactly this sequence. Two arguments of the same type, such as two TextViews,
   * would be swapped silently if their positions were exchanged.
   */
  protected ActivityDownloadLookupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView benSubTitle, TextView benTitle, Button btnDownloadDistricts,
      Button btnDownloadFormFields, Button btnDownloadForms, Button btnDownloadFormsDropdown,
      Button btnDownloadMembers, Button btnDownloadProvinces, Button btnDownloadTasks,
      Button btnDownloadWards, Button btnSaveDistricts, Button btnSaveFormFields,
      Button btnSaveForms, Button btnSaveMembers, Button btnSaveProvinces, Button btnSaveTasks,
      Button btnSaveWards, TextView disSubTitle, TextView disTitle,
      CircleImageView districtsImageView, CardView downloadDistrictsCardView,
      CardView downloadFormFieldsDropdownCardView, CardView downloadFormsCardView,
      CardView downloadFormsFieldsCardView, CardView downloadMembersCardView,
      CardView downloadProvincesCardView, CardView downloadTasksCardView,
      CardView downloadWardsCardView, CircleImageView formDropDownsImageView,
      TextView formDropdownsTitle, CircleImageView formFieldsImageView, TextView formFieldsSubTitle,
      TextView formFieldsTitle, TextView formsDropDownSubTitle, CircleImageView formsImageView,
      TextView formsSubTitle, TextView formsTitle, CircleImageView imageView,
      CircleImageView provImageView, TextView provSubTitle, TextView provTitle,
      TextView taskSubTitle, TextView taskTitle, CircleImageView tasksImageView,
      TextView wardSubTitle, TextView wardTitle, CircleImageView wardsImageView) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.benSubTitle = benSubTitle;
    this.benTitle = benTitle;
    this.btnDownloadDistricts = btnDownloadDistricts;
    this.btnDownloadFormFields = btnDownloadFormFields;
    this.btnDownloadForms = btnDownloadForms;
    this.btnDownloadFormsDropdown = btnDownloadFormsDropdown;
    this.btnDownloadMembers = btnDownloadMembers;
    this.btnDownloadProvinces = btnDownloadProvinces;
    this.btnDownloadTasks = btnDownloadTasks;
    this.btnDownloadWards = btnDownloadWards;
    this.btnSaveDistricts = btnSaveDistricts;
    this.btnSaveFormFields = btnSaveFormFields;
    this.btnSaveForms = btnSaveForms;
    this.btnSaveMembers = btnSaveMembers;
    this.btnSaveProvinces = btnSaveProvinces;
    this.btnSaveTasks = btnSaveTasks;
    this.btnSaveWards = btnSaveWards;
    this.disSubTitle = disSubTitle;
    this.disTitle = disTitle;
    this.districtsImageView = districtsImageView;
    this.downloadDistrictsCardView = downloadDistrictsCardView;
    this.downloadFormFieldsDropdownCardView = downloadFormFieldsDropdownCardView;
    this.downloadFormsCardView = downloadFormsCardView;
    this.downloadFormsFieldsCardView = downloadFormsFieldsCardView;
    this.downloadMembersCardView = downloadMembersCardView;
    this.downloadProvincesCardView = downloadProvincesCardView;
    this.downloadTasksCardView = downloadTasksCardView;
    this.downloadWardsCardView = downloadWardsCardView;
    this.formDropDownsImageView = formDropDownsImageView;
    this.formDropdownsTitle = formDropdownsTitle;
    this.formFieldsImageView = formFieldsImageView;
    this.formFieldsSubTitle = formFieldsSubTitle;
    this.formFieldsTitle = formFieldsTitle;
    this.formsDropDownSubTitle = formsDropDownSubTitle;
    this.formsImageView = formsImageView;
    this.formsSubTitle = formsSubTitle;
    this.formsTitle = formsTitle;
    this.imageView = imageView;
    this.provImageView = provImageView;
    this.provSubTitle = provSubTitle;
    this.provTitle = provTitle;
    this.taskSubTitle = taskSubTitle;
    this.taskTitle = taskTitle;
    this.tasksImageView = tasksImageView;
    this.wardSubTitle = wardSubTitle;
    this.wardTitle = wardTitle;
    this.wardsImageView = wardsImageView;
  }

  /**
   * Implemented by the subclass. It can be reached directly or through setVariable with
   * BR.viewModel, and null is accepted.
   */
  public abstract void setViewModel(@Nullable DownloadLookupViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public DownloadLookupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true the inflated layout is
   * added to root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityDownloadLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. This overload and the two-argument component
   * form are the only ones that call inflateInternal, so R.layout.activity_download_lookup is
   * fixed in just those two places.
   */
  @NonNull
  @Deprecated
  public static ActivityDownloadLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadLookupBinding>inflateInternal(inflater, R.layout.activity_download_lookup, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout parameters and comes back detached.
   * The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityDownloadLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadLookupBinding>inflateInternal(inflater, R.layout.activity_download_lookup, null, false, component);
  }

  /**
   * Binds a view hierarchy that was inflated elsewhere, using the default component.
   */
  public static ActivityDownloadLookupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_download_lookup. The library's bind
   * chooses the concrete binding class from the layout id passed here.
   */
  @Deprecated
  public static ActivityDownloadLookupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownloadLookupBinding)bind(component, view, R.layout.activity_download_lookup);
  }
}
