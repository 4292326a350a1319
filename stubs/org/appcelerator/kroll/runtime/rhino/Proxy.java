// Stand-in for Titanium's Kroll runtime (not served by any registry here): called members only.
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;

/**
 * A JavaScript object of the Rhino runtime, joined to the Java proxy it was made with.
 */
public abstract class Proxy extends IdScriptableObject {

	private KrollProxySupport proxy;

	protected Proxy() {
		activatePrototypeMap(getMaxPrototypeId());
	}

	public KrollProxySupport getProxy() {
		return proxy;
	}

	public Scriptable getRhinoObject() {
		return this;
	}

	public Object getProperty(String name) {
		return proxy.getProperty(name);
	}

	/**
	 * A new object of this prototype class in the given scope, whose Java proxy comes from its
	 * createProxy.
	 */
	public Scriptable jsConstructor(Scriptable scope, Object[] args) {
		try {
			Proxy object = getClass().getDeclaredConstructor().newInstance();
			object.setParentScope(scope);
			object.proxy = object.createProxy(null, args);
			return object;
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}

	protected abstract Class<? extends Proxy> getParent();

	protected abstract KrollProxySupport createProxy(String creationUrl, Object[] args);

	protected abstract int getMaxPrototypeId();

	protected abstract Object getInstanceIdValue(int id, Scriptable start);

	protected abstract void setInstanceIdValue(int id, Scriptable start, Object value);

	// Rhino's own instance-id calls reach the subclass's, with this object as the start.
	@Override
	protected final Object getInstanceIdValue(int id) {
		return getInstanceIdValue(id, this);
	}

	@Override
	protected final void setInstanceIdValue(int id, Object value) {
		setInstanceIdValue(id, this, value);
	}
}
