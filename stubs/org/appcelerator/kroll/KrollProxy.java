// Stand-in for Titanium's Kroll runtime (not served by any registry here): called members only.
package org.appcelerator.kroll;

/**
 * The Java side of a JavaScript object, holding its properties.
 */
public class KrollProxy implements KrollProxySupport {

	private final KrollDict properties = new KrollDict();

	public static KrollProxySupport createProxy(Class<? extends KrollProxy> proxyClass, Object rhinoObject,
		Object[] args, String creationUrl) {
		try {
			return proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create " + proxyClass.getName(), e);
		}
	}

	@Override
	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}
}
