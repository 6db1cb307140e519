package com.mobile

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Arguments
import io.invertase.notifee.NotifeeApiModule
import startup.ActivityStartup
import util.Bundles

class MainActivity : ReactActivity() {

  var rootView: ReactRootView? = null // Track your ReactRootView
  private lateinit var launchOptions: () -> Bundle?

  override fun getMainComponentName(): String = NotifeeApiModule.getMainComponent("mobile")

  /**
   * Delegate that keeps a reference to the created root view and removes launch options that
   * React Native cannot convert.
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      object :
          ReactActivityDelegate(
              this, mainComponentName) {
         init { this@MainActivity.launchOptions = ::getLaunchOptions }

         override fun createRootView(): ReactRootView {
            return ReactRootView(getContext()).apply {
                            this@MainActivity.rootView = this // Store reference to root view
                        }
                    }
        override fun getLaunchOptions(): Bundle? {
            val bundle = intent.extras
            if (bundle != null) {
                for (key in bundle.keySet()) {
                    // Null values are skipped and left in the extras.
                    val value = bundle[key] ?: continue
                    if (value is String ||
                                    value is Number ||
                                    value is Boolean
                    ) {
                        // String, Number, and Boolean are all valid React Native types and
                        // should not crash.
                        Log.d("MainActivity", "value is null, String, Number, or Boolean and should not crash")
                        continue
                    } else if (value.javaClass.isArray || value is Bundle || value is List<*>) {
                        try {
                            when {
                                // The converted result is discarded; the conversion only tests
                                // whether React Native accepts the nested contents.
                                value.javaClass.isArray -> Arguments.fromArray(value)
                                value is Bundle -> Arguments.fromBundle(value)
                                value is List<*> -> Arguments.fromList(value)
                                else -> Log.d("MainActivity", "error, should be one of the above values")
                            }
                        } catch (e: Exception) {
                            Log.d("MainActivity", e.message ?: "")
                            Log.d("MainActivity", "removing erroneous " + value::class.java.simpleName + " from launch options")
                            // The extra is removed from the intent itself, so later reads of
                            // intent.extras, including onResume, see the filtered set.
                            intent.removeExtra(key)
                        }
                    } else {
                        Log.d("MainActivity", "launch option value class "+ value::class.java.simpleName+ " is not accepted by React Native types and must be removed")
                        intent.removeExtra(key)
                    }
                }
            }
            return intent.extras
        }
      }

  // Broadcasts configuration changes.
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    val intent = Intent("onConfigurationChanged")
    intent.putExtra("newConfig", newConfig)
    sendBroadcast(intent)
  }

   override fun onCreate(savedInstanceState: Bundle?) {

        // Passing null instead of savedInstanceState means no saved state is restored through the
        // superclass, even after the process was recreated.
        super.onCreate(null)
        
         try {
            // Startup failures are swallowed so the activity still comes up.
            ActivityStartup.run(this)
        } catch (e: Exception) {
            // Failures here are ignored.
        }
    }
  override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, getIntent would keep returning the launching intent, and onResume would
        // never see extras from a newer one.
        setIntent(intent) // Update the activity's intent with the new one
    }

    // This is where the rootView's appProperties are updated if the activity is already running
    override fun onResume() {
    super.onResume()
    // rootView stays null until the delegate has created it, so an early resume does nothing.
    rootView?.let { // Ensure rootView is available
        val newOptions = launchOptions() // Get filtered extras from the current activity intent

        // Only propagate extras of intents flagged as coming from a notification.
        if (newOptions != null && newOptions.getBoolean("IS_FROM_NOTIFICATION", false)) {

            val currentProperties = it.appProperties
            // setAppProperties is only called when the extras differ, so an unchanged notification
            // intent doesn't push the same properties again.
            if (currentProperties == null || !Bundles.areEqual(currentProperties, newOptions)) {
                it.setAppProperties(newOptions)
            }
        }
    }
}
}
