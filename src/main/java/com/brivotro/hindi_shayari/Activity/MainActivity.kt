/*
 * Hosts the app's navigation screen. It wires the bottom bar to the NavHost and hides both bars on
 * three full-screen destinations. It also shows a rating prompt, schedules one 18:00 alarm on
 * first launch, and can jump straight to chwaFragment when started with a "Test" extra. The
 * first-launch state lives in the DataStore key "isFirstTime": readData treats a missing key as
 * "True", and saveData writes "False" only after the alarm has been scheduled. Fragments change
 * the visible title through setToolbarTitle.
 */
package com.brivotro.hindi_shayari.Activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brivotro.hindi_shayari.Models.StatusModel
import com.brivotro.hindi_shayari.R
import app.alarm.AlarmScheduler
import com.codemybrainsout.ratingdialog.RatingDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.io.Serializable
import java.util.Calendar

// DataStore refuses a second store on one file in a process, so the store is made once per
// application and handed out again when the activity is created anew.
private var settingsStore: Pair<Context, DataStore<Preferences>>? = null

/**
 * Reuses the cached store only when it belongs to this same application context object, otherwise
 * it creates and caches a new one. The name is used only when creating the store, so a later call
 * with a different name still gets back the cached "settings" store.
 */
private fun Context.createDataStore(name: String): DataStore<Preferences> =
    settingsStore?.takeIf { it.first === applicationContext }?.second
        ?: PreferenceDataStoreFactory.create { applicationContext.preferencesDataStoreFile(name) }
            .also { settingsStore = applicationContext to it }

class MainActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    private lateinit var toolbarTitle:TextView
    private lateinit var toolbar: Toolbar
    private lateinit var dataStore: DataStore<Preferences>
    private lateinit var alarmService: AlarmScheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        dataStore = createDataStore(name = "settings")

        toolbarTitle = findViewById(R.id.tv_detailTitle)
        toolbar = findViewById(R.id.toolbar_id)
        val botton_nav = findViewById<BottomNavigationView>(R.id.botton_nav_id)
        // The NavHost is a FragmentContainerView, whose fragment (not yet its view) exists here.
        navController = (supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController
        botton_nav.setupWithNavController(navController)

        // Runs on every destination change, so the bars come back as soon as the user leaves
        // detailFragment, chwaFragment or verticalShayariFragment.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.detailFragment || destination.id == R.id.chwaFragment || destination.id == R.id.verticalShayariFragment) {
                toolbar.visibility = View.GONE
                botton_nav.visibility = View.GONE
            } else {
                toolbar.visibility = View.VISIBLE
                botton_nav.visibility = View.VISIBLE
            }
        }

        // Rating dialog prompt
        val builder = RatingDialog.Builder(this).apply {
            threshold(4)
            session(3)
            title(R.string.rating_title)
            onRatingBarFormSubmit { closeMode ->
                // The toast appears only when the feedback form is submitted while offline.
                if (!isNetworkConnected()) {
                    Toast.makeText(
                        applicationContext,
                        "No internet connected..",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
        val build = builder.build()
        // Built and shown on every onCreate, including after rotation. Whether the dialog actually
        // appears is left to the builder's own settings.
        build.show()

        // Tied to the activity lifecycle. If the activity is destroyed between the read and
        // saveData, the flag stays "True" and the alarm is scheduled again on the next launch.
        lifecycleScope.launch {
            val isFirstTime = readData("isFirstTime")
            if(isFirstTime == "True"){
                Log.d("MainActivity","first time")
                Log.d("MainActivity","alarm set")
                alarmService = AlarmScheduler(this@MainActivity)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                val now = Calendar.getInstance()
                val currentHour = now.get(Calendar.HOUR_OF_DAY)
                // Example: at 17:30 the alarm lands at 18:00 the same day. At 18:00 or 20:15 the
                // date first moves to tomorrow and then the time is set to 18:00:00. Milliseconds
                // are not reset, so they carry over from the current time.
                if (currentHour >= 18) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                calendar.set(Calendar.HOUR_OF_DAY, 18)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                alarmService.scheduleExactAlarm(calendar.timeInMillis)
                // Written only after scheduleExactAlarm returns, so the alarm is set once per
                // install for as long as the stored data survives.
                saveData("isFirstTime","False")
            }
        }

        val  data : String? =intent.extras?.getString("Test")
        // A "Test" extra opens chwaFragment straight away with that text in a StatusModel under
        // "intData"; a recreated activity gets its back stack restored and navigates no more.
        if (savedInstanceState == null) data?.let { data ->
            val sharedModel = StatusModel(1,data, 5)
            val bundle1 = Bundle().apply {
                // Parcelable is checked first, so a model that is both Parcelable and Serializable
                // goes in as Parcelable. If it is neither, the app fails at runtime when launched
                // with the extra.
                if (Parcelable::class.java.isAssignableFrom(StatusModel::class.java)) {
                    putParcelable("intData", sharedModel)
                } else if (Serializable::class.java.isAssignableFrom(StatusModel::class.java)) {
                    putSerializable("intData", sharedModel as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        StatusModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            navController.navigate(R.id.action_firstFragment_to_chwaFragment,bundle1)
        }

    }

    private suspend fun saveData(key: String, value: String) {
        val dataStoreKey = stringPreferencesKey(key)
        dataStore.edit { settings ->
            settings[dataStoreKey] = value
        }
    }

    /**
     * Takes the current snapshot with first() and stops collecting. A missing key returns "True",
     * which is what makes a fresh install count as a first launch.
     */
    suspend fun readData(key:String):String{
        val dataStoreKey = stringPreferencesKey(key)
        val preference = dataStore.data.first()
        return (preference[dataStoreKey] ?: "True")
    }


    /**
     * Only valid after onCreate has run, because toolbarTitle is lateinit and throws if it is
     * touched earlier.
     */
    fun setToolbarTitle(title:String){
        toolbarTitle.text = title
    }


    /**
     * On API 23 and above, only Wi-Fi or cellular transport counts as connected, so a network on
     * any other transport gives false. Older versions fall back to the deprecated
     * NetworkInfo.isConnected.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo?.isConnected == true
        }
    }


}
