// Stand-in for Titanium's Kroll runtime (not served by any registry here): called members only.
package org.appcelerator.kroll.runtime.rhino;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the prototype classes in use, so that the host's shutdown can dispose them.
 */
public class KrollGeneratedBindings {

	private static final Set<Class<?>> usedPrototypeClasses = new LinkedHashSet<>();

	public static void registerUsedPrototypeClass(Class<?> prototypeClass) {
		usedPrototypeClasses.add(prototypeClass);
	}

	/** Calls the static dispose() of every kept prototype class, then forgets them. */
	public static void dispose() throws ReflectiveOperationException {
		for (Class<?> prototypeClass : usedPrototypeClasses) {
			prototypeClass.getMethod("dispose").invoke(null);
		}
		usedPrototypeClasses.clear();
	}
}
