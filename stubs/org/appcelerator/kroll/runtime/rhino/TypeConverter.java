// Stand-in for Titanium's Kroll runtime (not served by any registry here): called members only.
package org.appcelerator.kroll.runtime.rhino;

import java.util.Arrays;
import java.util.HashMap;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

/**
 * Converts JavaScript values to Java values through Rhino.
 */
public class TypeConverter {

	/** null and undefined give null. */
	public static String jsObjectToJavaString(Object value, Scriptable scope) {
		if (value == null || Undefined.isUndefined(value)) {
			return null;
		}
		return Context.toString(value);
	}

	public static boolean jsObjectToJavaBoolean(Object value, Scriptable scope) {
		return Context.toBoolean(value);
	}

	public static int jsObjectToJavaInt(Object value, Scriptable scope) {
		return (int) Context.toNumber(value);
	}

	/** A JavaScript object becomes a HashMap and an array an Object[], their values converted too. */
	public static Object jsObjectToJavaObject(Object value, Scriptable scope) {
		if (value == null || Undefined.isUndefined(value)) {
			return null;
		} else if (value instanceof NativeArray) {
			Object[] elements = Context.getCurrentContext().getElements((Scriptable) value);
			for (int i = 0; i < elements.length; i++) {
				elements[i] = jsObjectToJavaObject(elements[i], scope);
			}
			return elements;
		} else if (value instanceof Scriptable) {
			Scriptable object = (Scriptable) value;
			HashMap<String, Object> map = new HashMap<>();
			for (Object id : object.getIds()) {
				String key = Context.toString(id);
				Object item = id instanceof Integer ? object.get((Integer) id, object) : object.get(key, object);
				map.put(key, jsObjectToJavaObject(item, scope));
			}
			return map;
		} else if (value instanceof CharSequence) {
			return value.toString();
		}
		return value;
	}

	/** null gives null. */
	public static String[] jsArrayToJavaStringArray(Scriptable array, Scriptable scope) {
		if (array == null) {
			return null;
		}
		return Arrays.stream(Context.getCurrentContext().getElements(array))
			.map(element -> jsObjectToJavaString(element, scope)).toArray(String[]::new);
	}

	/** null gives null. */
	public static int[] jsArrayToJavaIntArray(Scriptable array, Scriptable scope) {
		if (array == null) {
			return null;
		}
		return Arrays.stream(Context.getCurrentContext().getElements(array))
			.mapToInt(element -> jsObjectToJavaInt(element, scope)).toArray();
	}
}
