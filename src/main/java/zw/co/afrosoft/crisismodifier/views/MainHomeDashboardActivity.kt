/*
 * Hosts the bottom-navigation dashboard and an options menu that opens the app's other screens.
 * onCreate connects the nav host's controller to both the action bar and the BottomNavigationView,
 * so the title, the Up button and the selected tab follow the current destination. The two forms
 * menu items open HFMFormsActivity with a "mode" extra of "enter" or "view", which decides whether
 * a tapped form is captured or viewed. Logout asks for confirmation, sets remember-me to false and
 * restarts MainActivity in a fresh task.
 */
package zw.co.afrosoft.crisismodifier.views

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import zw.co.afrosoft.crisismodifier.MainActivity
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.databinding.ActivityMainHomeDashboardBinding
import zw.co.afrosoft.crisismodifier.repositories.local.preferences.PreferenceProvider

@AndroidEntryPoint
class MainHomeDashboardActivity : Hilt_MainHomeDashboardActivity() {

    private lateinit var binding: ActivityMainHomeDashboardBinding
    private lateinit var sharedPreferences: PreferenceProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainHomeDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the logout confirmation uses this, to clear the remember-me flag.
        sharedPreferences = PreferenceProvider(this)

        val navView: BottomNavigationView = binding.navView

        // The controller is looked up from the nav host fragment in the inflated layout, so
        // setContentView must run before this call.
        val navController = findNavController(R.id.nav_host_fragment_activity_main_home_dashboard)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_landing_page, R.id.navigation_home, R.id.navigation_dashboard,
                R.id.navigation_notifications
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                // Handle the callback when the user clicks the navigation icon.
                false
            }
            .build()
        // The configuration has no openable layout, and its fallback listener returns false, so Up
        // navigation it cannot handle is reported as unhandled. The listed top-level destinations
        // show no Up arrow.
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Tapping a tab navigates to the destination whose id matches the menu item, and the
        // highlighted tab updates whenever the destination changes.
        navView.setupWithNavController(navController)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.main_options_menu, menu)
        // Returning true makes the inflated menu appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each handled item returns true to consume the selection, and any other id is passed to
        // the superclass.
        when (item.itemId) {
            R.id.action_upload_data -> {
                startActivity(Intent(this, SyncAttendanceActivity::class.java))
                return true
            }
            R.id.action_download_lookup -> {
                startActivity(Intent(this, DownloadLookupActivity::class.java))
                return true
            }
            R.id.action_hfm_forms -> {
                val intent = Intent(this, HFMFormsActivity::class.java)
                intent.putExtra("mode", "enter")
                startActivity(intent)
                return true
            }
            R.id.action_hfm_forms_data -> {
                val intent = Intent(this, HFMFormsActivity::class.java)
                intent.putExtra("mode", "view")
                startActivity(intent)
                return true
            }
            R.id.action_logout -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setTitle("Logout")
                builder.setMessage("Are you sure to logout, you will require internet to sign in back?")
                builder.setPositiveButton(android.R.string.yes,
                    DialogInterface.OnClickListener { dialog, which ->
                        sharedPreferences.saveRememberMe(false)
                        // By this point the remember-me flag has already been set to false.
                        val i = Intent(this, MainActivity::class.java)
                        // NEW_TASK with CLEAR_TASK removes this dashboard and every other activity
                        // in the task, so Back cannot return here after logout.
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(i)
                    })


                // Only the positive button logs out; this one just closes the dialog and leaves
                // the user on the dashboard.
                builder.setNegativeButton(android.R.string.no,
                    DialogInterface.OnClickListener { dialog, _ ->
                        // Do nothing, but close the dialog
                        dialog.dismiss()
                    })

                // Create the alert dialog using alert dialog builder
                val dialog: AlertDialog = builder.create()

                // Display the logout confirmation dialog
                dialog.show()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }
}
