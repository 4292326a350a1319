// Stand-in for Titanium's Kroll runtime (not served by any registry here): called members only.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

/**
 * The prototype classes of external modules, by the module's Java class name.
 */
public class KrollBindings {

	private static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<>();

	public static void addExternalBinding(String name, Class<? extends Proxy> binding) {
		externalBindings.put(name, binding);
	}

	/** A new object of the prototype class bound to the name, or null when none is. */
	public static Proxy getExternalBinding(String name) throws ReflectiveOperationException {
		Class<? extends Proxy> binding = externalBindings.get(name);
		return binding == null ? null : binding.getDeclaredConstructor().newInstance();
	}
}
