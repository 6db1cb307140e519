// Stand-in for Notifee; no notification is pressed here.
package io.invertase.notifee;

public class NotifeeApiModule {
  public static String getMainComponent(String defaultComponent) {
    // This always returns the default, whereas Notifee may return a pressed notification's main
    // component.
    return defaultComponent;
  }
}
