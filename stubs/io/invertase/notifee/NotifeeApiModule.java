// Stand-in for Notifee, whose native engine the JVM can't load; no notification is pressed here.
package io.invertase.notifee;

public class NotifeeApiModule {
  public static String getMainComponent(String defaultComponent) {
    return defaultComponent;
  }
}
