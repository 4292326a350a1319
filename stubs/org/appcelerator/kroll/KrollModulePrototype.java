// Stand-in for Titanium's Kroll runtime (not served by any registry here): called members only.
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;

public abstract class KrollModulePrototype extends Proxy {

	protected boolean isModule;

	/** The stand-in has no prototype object of its own for modules: the chain ends here. */
	public static KrollModulePrototype getProxyPrototype() {
		return null;
	}
}
