/*
 * A sign-in screen that jumps straight to the dashboard when a remember-me flag is stored, and
 * otherwise binds the layout to MainActivityViewModel and reacts to results through
 * LoginResultCallBack. The view model's showProgress LiveData drives a progress dialog, and the
 * remember-me checkbox writes into the view model's rememberMe field. When a network login
 * succeeds, that field decides whether the view model's user id, token and partner id are saved to
 * preferences before the dashboard opens in a fresh task.
 */
package zw.co.afrosoft.crisismodifier

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import zw.co.afrosoft.crisismodifier.databinding.ActivityMainBinding
import zw.co.afrosoft.crisismodifier.interfaces.LoginResultCallBack
import zw.co.afrosoft.crisismodifier.repositories.local.preferences.PreferenceProvider
import zw.co.afrosoft.crisismodifier.utils.Methods
import zw.co.afrosoft.crisismodifier.viewmodelfactories.MainActivityViewModelFactory
import zw.co.afrosoft.crisismodifier.viewmodels.MainActivityViewModel
import zw.co.afrosoft.crisismodifier.views.MainHomeDashboardActivity

class MainActivity : AppCompatActivity(),LoginResultCallBack {

    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainActivityViewModel
    private lateinit var dialog: ProgressDialog
    private lateinit var sharedPreferences: PreferenceProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try{
            sharedPreferences = PreferenceProvider(this@MainActivity)

            try {
                // getRememberMe() is force-unwrapped, so a null value throws; the inner catch
                // reports it as a "Prefs Error" alert and the rest of setup still runs.
                if(sharedPreferences.getRememberMe()!!){
                    val intent = Intent(this@MainActivity, MainHomeDashboardActivity::class.java)
                    // NEW_TASK with CLEAR_TASK empties the current task first, so Back from the
                    // dashboard cannot return to this screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            }catch (e: Exception){
                Methods.alertUser("Prefs Error", e.toString(),this@MainActivity)
            }

            try {
                supportActionBar?.hide()
            }catch (e: Exception){
                Methods.alertUser("Error", e.toString(),this@MainActivity)
            }

            // The activity passes itself to the factory; rememberMe, userId, token and
            // devPartnerId are later read from this view model.
            viewModel = ViewModelProvider(this, MainActivityViewModelFactory(this)).get(MainActivityViewModel::class.java)
            binding = DataBindingUtil.setContentView(this@MainActivity, R.layout.activity_main)
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            binding.lifecycleOwner = this@MainActivity
            binding.viewModel = viewModel

            dialog = ProgressDialog(this)
            dialog.setTitle("Signing in")
            dialog.setMessage("Signing in, Please wait ...")

            // The isShowing checks stop repeated true or false emissions from calling show or
            // dismiss twice.
            viewModel.showProgress.observe(this, { showProgress ->
                if (showProgress) {
                    if (!dialog.isShowing) dialog.show()
                }
                else{
                    if (dialog.isShowing) dialog.dismiss()
                }
            })

            // This only sets viewModel.rememberMe; nothing is saved until onNetworkSuccess reads
            // it.
            binding.rememberMeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    viewModel.rememberMe = true
                }else{
                    viewModel.rememberMe = false
                }
            }
        }catch (e:Exception){
            // Any failure in the setup above, including view model or binding creation, ends here
            // with this generic alert.
            Methods.alertUser("Error","An unexpected error occurred during executing current operation." +
                    ""+"Please contact your admin(s)",this@MainActivity)
        }
    }

    override fun onSuccess(message: String) { }

    override fun onFailure(message: String) {
        Toast.makeText(this@MainActivity, message, Toast.LENGTH_LONG).show()
    }

    override fun onNetworkFailure(message: String) {
        Methods.alertUser("Network Error", message,this@MainActivity)
    }

    override fun onNetworkSuccess(message: String) {
        // Credentials are written only when remember-me was ticked; otherwise nothing is saved.
        if(viewModel.rememberMe){
            sharedPreferences.saveRememberMe(true)
            sharedPreferences.saveUserId(viewModel.userId)
            sharedPreferences.saveToken(viewModel.token)
            sharedPreferences.saveDevPartnerId(viewModel.devPartnerId)
        }

        val intent = Intent(this@MainActivity, MainHomeDashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // There is no finish() here because the CLEAR_TASK flag already removes this activity from
        // the task.
        startActivity(intent)
    }

    override fun onDestroy() {
        // A dialog still showing would leak with this activity; a recreated one shows its own.
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }
}
