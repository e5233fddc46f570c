/*
 * Builds a DownloadLookupViewModel for a ViewModelProvider from one remote BeneficiaryRepository
 * and eight database DAOs supplied by the caller. The provider calls create only when its
 * ViewModelStore holds no instance for the key. create then passes the stored dependencies
 * straight to the ViewModel constructor, so every instance this factory makes shares the same
 * repository and DAO objects.
 */
package zw.co.afrosoft.crisismodifier.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DistrictDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FormDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.ProvinceDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.WardDao
import zw.co.afrosoft.crisismodifier.repositories.remote.BeneficiaryRepository
import zw.co.afrosoft.crisismodifier.viewmodels.DownloadLookupViewModel

class DownloadLookupViewModelFactory(private val beneficiaryRepository: BeneficiaryRepository,
                                     private val beneficiaryDao: BeneficiaryDao,
                                     private val provinceDao: ProvinceDao,
                                     private val districtDao: DistrictDao,
                                     private val wardDao: WardDao,
                                     private val taskDao: TaskDao,
                                     private val formDao: FormDao,
                                     private val fieldDao: FieldDao,
                                     private val dropdownDao: DropdownDao)
    : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never read, so any requested class gets a new DownloadLookupViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments must stay in the order of DownloadLookupViewModel's constructor. The cast
        // to T is unchecked because T is erased at runtime, so a class mismatch surfaces only
        // where the caller uses the result.
        return DownloadLookupViewModel(beneficiaryRepository,
        beneficiaryDao,
        provinceDao,
        districtDao,
        wardDao,
        taskDao,
        formDao,
        fieldDao,
        dropdownDao)  as T
    }
}
