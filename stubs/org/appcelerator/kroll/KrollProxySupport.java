// Stand-in for Titanium's Kroll runtime (not served by any registry here): called members only.
package org.appcelerator.kroll;

public interface KrollProxySupport {
	Object getProperty(String name);
}
