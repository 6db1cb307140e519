/*
 * Robolectric tests drive MainActivity through lifecycle steps and check the module name and app
 * properties its rootView, a ReactRootView, receives. The cases cover dropping extras that cannot
 * be converted, a configuration broadcast, notification intents applied on resume, saved state and
 * Bundles.areEqual.
 */
package com.mobile

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import util.Bundles

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

  /**
   * setup() on the returned controller runs create, start and resume.
   */
  private fun launch(intent: Intent = Intent()) = Robolectric.buildActivity(MainActivity::class.java, intent)

  @Test
  fun launchShowsMainComponentWithExtras() {
    val root = launch(Intent().putExtra("a", "x").putExtra("n", 2)).setup().get().rootView!!
    assertEquals("mobile", root.jsModuleName)
    assertEquals(setOf("a", "n"), root.appProperties.keySet())
  }

  @Test
  fun launchOptionsDropWhatReactNativeCannotTake() {
    val bad = Bundle().apply { putParcelable("p", Point()) }
    val intent = Intent().putExtra("s", "x").putExtra("b", true).putExtra("a", intArrayOf(1))
    // The nested bundle holds a Point, so the whole bad extra is expected to be dropped, along
    // with the top-level Point.
    intent.putExtra("bad", bad).putExtra("p", Point())
    assertEquals(setOf("s", "b", "a"), launch(intent).setup().get().rootView!!.appProperties.keySet())
  }

  @Test
  fun configurationChangeIsBroadcast() {
    val controller = launch().setup()
    val config = Configuration(controller.get().resources.configuration)
    config.orientation = Configuration.ORIENTATION_LANDSCAPE
    controller.configurationChange(config)
    val sent = shadowOf(controller.get().application).broadcastIntents.single { it.action == "onConfigurationChanged" }
    assertEquals(config.orientation, sent.getParcelableExtra<Configuration>("newConfig")!!.orientation)
  }

  @Test
  fun notificationIntentUpdatesAppPropertiesOnResume() {
    val controller = launch().setup()
    val root = controller.get().rootView!!
    controller.newIntent(Intent().putExtra("c", "z")).pause().resume()
    // A new intent without IS_FROM_NOTIFICATION is expected to leave no app properties after the
    // resume.
    assertNull(root.appProperties)
    val notification = Intent().putExtra("IS_FROM_NOTIFICATION", true).putExtra("id", "n1").putExtra("p", Point())
    controller.newIntent(notification).pause().resume()
    val properties = root.appProperties
    assertEquals("n1", properties.getString("id"))
    controller.newIntent(Intent(notification)).pause().resume()
    // An equal notification intent must keep the same Bundle instance rather than setting a new
    // one.
    assertSame(properties, root.appProperties)
  }

  @Test
  fun createRestoresNoSavedStateAndRunsStartup() {
    // The fragments entry holds a Point, not fragment state, yet the launch is still expected to
    // produce a root view and a startup log.
    val saved = Bundle().apply { putParcelable("android:fragments", Point()) }
    assertNotNull(launch().setup(saved).get().rootView)
    assertFalse(ShadowLog.getLogsForTag("ActivityStartup").isEmpty())
  }

  @Test
  fun bundlesCompareKeysAndNestedValues() {
    // Both bundles nest another under n, so equality must recurse; the last case differs only by
    // one extra top-level key.
    fun bundle(nested: String) = Bundle().apply { putBundle("n", Bundle().apply { putString("x", nested) }) }
    assertTrue(Bundles.areEqual(bundle("1"), bundle("1")))
    assertFalse(Bundles.areEqual(bundle("1"), bundle("2")))
    assertFalse(Bundles.areEqual(bundle("1"), bundle("1").apply { putInt("k", 1) }))
  }
}
