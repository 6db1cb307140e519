/*
 * Logs a debug line naming the started activity's class.
 */
package startup

import android.app.Activity
import android.util.Log

object ActivityStartup {

  fun run(activity: Activity) {
    Log.d("ActivityStartup", "started " + activity.javaClass.simpleName)
  }
}
