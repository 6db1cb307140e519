// Stand-in for React Native's ReactActivityDelegate.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class ReactActivityDelegate {
  private final Activity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected Context getContext() { return mActivity; }

  /**
   * Both methods are abstract here, whereas React Native's delegate defaults to null launch
   * options and a plain ReactRootView.
   */
  protected abstract Bundle getLaunchOptions();

  protected abstract ReactRootView createRootView();

  protected void onCreate() {
    ReactRootView rootView = createRootView();
    // React Native also passes its ReactInstanceManager and loads the JS app; here the view only
    // stores the name and options.
    rootView.startReactApplication(mMainComponentName, getLaunchOptions());
    mActivity.setContentView(rootView);
  }
}
