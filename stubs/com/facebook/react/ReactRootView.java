// Stand-in for React Native's ReactRootView.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.facebook.react.bridge.Arguments;

public class ReactRootView extends FrameLayout {
  private String mJSModuleName;
  private Bundle mAppProperties;

  public ReactRootView(Context context) { super(context); }

  public void startReactApplication(String moduleName, Bundle initialProperties) {
    mJSModuleName = moduleName;
    mAppProperties = initialProperties;
  }

  public String getJSModuleName() { return mJSModuleName; }

  public Bundle getAppProperties() { return mAppProperties; }

  /**
   * The converted result is discarded, so a value Arguments cannot take throws here before
   * anything is stored. React Native's setter stores the bundle and re-runs the app only if a
   * React instance is active.
   */
  public void setAppProperties(Bundle appProperties) { Arguments.fromBundle(appProperties); mAppProperties = appProperties; }
}
