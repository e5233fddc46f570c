/*
 * Concrete binding for activity_download_lookup. A static table maps each view id to a slot
 * number, and the public constructor has mapBindings walk the inflated hierarchy to fill a 48-slot
 * array. The private constructor casts those slots into the base class fields. Dirty flags follow
 * a cycle: invalidateAll sets them, requestRebind schedules executeBindings, and executeBindings
 * clears them. executeBindings writes nothing to any view, and setViewModel and setVariable only
 * record the view model reference.
 */
package zw.co.afrosoft.crisismodifier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zw.co.afrosoft.crisismodifier.BR;
import zw.co.afrosoft.crisismodifier.R;

public class ActivityDownloadLookupBindingImpl extends ActivityDownloadLookupBinding {

    /**
     * There are no included layouts, so sIncludes stays null for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 47 with no gaps or repeats. Slot 0 is absent because it holds
        // the root ScrollView, which the constructor reads from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the download_members_card_view id maps to slot 1, so mapBindings stores that
        // CardView in bindings[1]. The private constructor casts bindings[1] and passes it in the
        // downloadMembersCardView parameter position. Adding a view needs a new unique slot here,
        // a larger array size in the public constructor, and a cast in the matching argument
        // position.
        sViewsWithIds.put(R.id.download_members_card_view, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.benTitle, 3);
        sViewsWithIds.put(R.id.benSubTitle, 4);
        sViewsWithIds.put(R.id.btnDownloadMembers, 5);
        sViewsWithIds.put(R.id.btnSaveMembers, 6);
        sViewsWithIds.put(R.id.download_provinces_card_view, 7);
        sViewsWithIds.put(R.id.provImageView, 8);
        sViewsWithIds.put(R.id.provTitle, 9);
        sViewsWithIds.put(R.id.provSubTitle, 10);
        sViewsWithIds.put(R.id.btnDownloadProvinces, 11);
        sViewsWithIds.put(R.id.btnSaveProvinces, 12);
        sViewsWithIds.put(R.id.download_districts_card_view, 13);
        sViewsWithIds.put(R.id.districtsImageView, 14);
        sViewsWithIds.put(R.id.disTitle, 15);
        sViewsWithIds.put(R.id.disSubTitle, 16);
        sViewsWithIds.put(R.id.btnDownloadDistricts, 17);
        sViewsWithIds.put(R.id.btnSaveDistricts, 18);
        sViewsWithIds.put(R.id.download_wards_card_view, 19);
        sViewsWithIds.put(R.id.wardsImageView, 20);
        sViewsWithIds.put(R.id.wardTitle, 21);
        sViewsWithIds.put(R.id.wardSubTitle, 22);
        sViewsWithIds.put(R.id.btnDownloadWards, 23);
        sViewsWithIds.put(R.id.btnSaveWards, 24);
        sViewsWithIds.put(R.id.download_tasks_card_view, 25);
        sViewsWithIds.put(R.id.tasksImageView, 26);
        sViewsWithIds.put(R.id.taskTitle, 27);
        sViewsWithIds.put(R.id.taskSubTitle, 28);
        sViewsWithIds.put(R.id.btnDownloadTasks, 29);
        sViewsWithIds.put(R.id.btnSaveTasks, 30);
        sViewsWithIds.put(R.id.download_forms_card_view, 31);
        sViewsWithIds.put(R.id.formsImageView, 32);
        sViewsWithIds.put(R.id.formsTitle, 33);
        sViewsWithIds.put(R.id.formsSubTitle, 34);
        sViewsWithIds.put(R.id.btnDownloadForms, 35);
        sViewsWithIds.put(R.id.btnSaveForms, 36);
        sViewsWithIds.put(R.id.download_forms_fields_card_view, 37);
        sViewsWithIds.put(R.id.formFieldsImageView, 38);
        sViewsWithIds.put(R.id.formFieldsTitle, 39);
        sViewsWithIds.put(R.id.formFieldsSubTitle, 40);
        sViewsWithIds.put(R.id.btnDownloadFormFields, 41);
        sViewsWithIds.put(R.id.btnSaveFormFields, 42);
        sViewsWithIds.put(R.id.download_form_fields_dropdown_card_view, 43);
        sViewsWithIds.put(R.id.formDropDownsImageView, 44);
        sViewsWithIds.put(R.id.formDropdownsTitle, 45);
        sViewsWithIds.put(R.id.formsDropDownSubTitle, 46);
        sViewsWithIds.put(R.id.btnDownloadFormsDropdown, 47);
    }
    /**
     * The root ScrollView from slot 0. It has no public field in the base class.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityDownloadLookupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size: the root at slot 0 plus the 47 mapped views in slots 1 to 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadLookupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields matches onFieldChange always returning false. The casts
        // reorder slots into the base constructor's alphabetical parameter order. For example,
        // bindings[4] comes first because benSubTitle sorts first, even though its slot is 4. Each
        // cast index must equal the slot that sViewsWithIds gives that field's id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the ScrollView's plain tag. setRootTag then attaches this binding to root under
        // the library's own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flags happen under the object lock, as do hasPendingBindings and
        // executeBindings. The value 0x2L is nonzero, so pending stays true until executeBindings
        // resets it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending from construction or any invalidateAll until executeBindings sets the
        // flags to 0. The field starts with every bit set, so it already reads as pending before
        // the constructor's invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel, and any other id yields false, so a generic caller
        // learns this layout has no such variable. A value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((zw.co.afrosoft.crisismodifier.viewmodels.DownloadLookupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable zw.co.afrosoft.crisismodifier.viewmodels.DownloadLookupViewModel ViewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, which is
        // consistent with executeBindings pushing nothing to views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs when the rebind scheduled by requestRebind fires. It only resets the flags to 0
        // under the lock and leaves every view as inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
