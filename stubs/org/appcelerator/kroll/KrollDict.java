// Stand-in for Titanium's Kroll runtime (not served by any registry here): called members only.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public class KrollDict extends HashMap<String, Object> {

	public KrollDict() {
	}

	public KrollDict(Map<? extends String, ? extends Object> map) {
		super(map);
	}
}
