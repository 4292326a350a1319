/*
 * Exposes a Localytics session to JavaScript as a Kroll module, each call forwarding to one
 * LocalyticsSession created in the constructor. The customer id, email, name and opt-out setters
 * also store the value as a proxy property, so scripts can read it back. setCustomDimensions keeps
 * a list that open, tagEvent and close pass along until it is replaced or cleared. The app key is
 * read once, at construction, so a later change to the property only reaches modules created after
 * it.
 */
package ti.localytics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

import com.localytics.android.LocalyticsSession;

/**
 * The module behind LocalyticsModulePrototype: drives a Localytics session made with the app key
 * from the app's properties.
 */
public class LocalyticsModule extends KrollModule {

	private static final String TAG = "LocalyticsModule";
	private static final String APP_KEY_PROPERTY = "ti.localytics.appkey";

	private final LocalyticsSession session;
	// Passed with every open, tagEvent and close; null when none are set.
	private List<String> customDimensions;

	public LocalyticsModule() {
		// A missing property gives a null app key, which is passed on to the session unchecked.
		String appKey = TiApplication.getInstance().getAppProperties().getString(APP_KEY_PROPERTY, null);
		Log.d(TAG, "session for app key " + appKey, Log.DEBUG_MODE);
		session = new LocalyticsSession(appKey);
	}

	public void open() {
		session.open(customDimensions);
	}

	public void close() {
		session.close(customDimensions);
	}

	public void upload() {
		session.upload();
	}

	public void tagEvent(String event, KrollDict attributes) {
		Map<String, String> values = null;
		// No attributes means a null map reaches the session, not an empty one.
		if (attributes != null) {
			values = new HashMap<>();
			for (Map.Entry<String, Object> entry : attributes.entrySet()) {
				// Every value is stored as its String.valueOf text, so a null value becomes the
				// text "null".
				values.put(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}
		session.tagEvent(event, values, customDimensions);
	}

	public void tagScreen(String screen) {
		session.tagScreen(screen);
	}

	public void setCustomerData(String key, String value) {
		session.setCustomerData(key, value);
	}

	public void setCustomerId(String customerId) {
		session.setCustomerId(customerId);
		// Stored after the session call, so reading m.customerId gives back the last value set.
		setProperty("customerId", customerId);
	}

	public void setCustomerEmail(String customerEmail) {
		session.setCustomerEmail(customerEmail);
		setProperty("customerEmail", customerEmail);
	}

	public void setCustomerName(String customerName) {
		session.setCustomerName(customerName);
		setProperty("customerName", customerName);
	}

	public void setOptOut(boolean optOut) {
		session.setOptOut(optOut);
		setProperty("optOut", optOut);
	}

	public void setCustomDimensions(String[] dimensions) {
		// null clears the dimensions, so later open, tagEvent and close calls pass null.
		// Arrays.asList wraps the array without copying it.
		customDimensions = dimensions == null ? null : Arrays.asList(dimensions);
	}

	public String createRangedAttribute(int value, int[] steps) {
		// Static session helper: it uses no state of this module.
		return LocalyticsSession.createRangedAttribute(value, steps);
	}
}
