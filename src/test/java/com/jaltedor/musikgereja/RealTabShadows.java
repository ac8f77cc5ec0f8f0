/*
 * Declares shadows that override nothing, so Robolectric runs the real Android code for tab hosts,
 * tab specs and tab activities. One more shadow answers that no intent is an SDK sandbox activity
 * intent.
 */
package com.jaltedor.musikgereja;

import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabActivity, TabHost and TabSpec shadows only record tabs. These empty shadows
 * take their place (robolectric.properties), so the real TabHost and LocalActivityManager run
 * MenuTab's tab activities as on a device.
 */
public class RealTabShadows {

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivityGroup {
	}

	/**
	 * isInAndroidSdk = false because the class is not in the public SDK.
	 */
	@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
	public static class SdkSandboxActivityAuthorityShadow {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Always false, so no intent in these tests is handled as a sandbox activity intent.
			return false;
		}
	}
}
