// Stand-in for Titanium's application host (not served by any registry here): called members only.
package org.appcelerator.titanium;

/**
 * The app's properties, read here from Java system properties (-Dkey=value).
 */
public class TiProperties {

	/**
	 * Titanium reads the app's stored properties, not Java system properties.
	 */
	public String getString(String key, String defaultValue) {
		return System.getProperty(key, defaultValue);
	}
}
