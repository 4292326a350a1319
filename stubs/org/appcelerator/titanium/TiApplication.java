// Stand-in for Titanium's application host (not served by any registry here): called members only.
package org.appcelerator.titanium;

public class TiApplication {

	private static final TiApplication instance = new TiApplication();
	private final TiProperties appProperties = new TiProperties();

	public static TiApplication getInstance() {
		return instance;
	}

	public TiProperties getAppProperties() {
		return appProperties;
	}
}
