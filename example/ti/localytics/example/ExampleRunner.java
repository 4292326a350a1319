/*
 * Runs one JavaScript file under Rhino with require('ti.localytics') available. main enters a
 * Context, builds the scope through newScope, evaluates the file, and in its finally disposes the
 * generated prototypes and exits the Context, even when the script throws. newScope registers the
 * module's binding and defines require as a function over that scope. require maps the id through
 * MODULES to the Java class name, fetches the binding registered under it and builds a fresh
 * module object with jsConstructor. newScope is public so the tests build the same scope, and its
 * caller must already have entered a Context.
 */
package ti.localytics.example;

import java.io.FileReader;
import java.io.Reader;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import ti.localytics.localyticsGeneratedBindings;

/**
 * Does the host's part for one app script: registers the module's binding, gives the script
 * require('ti.localytics'), runs it, then disposes the prototypes as the host does on shutdown.
 * Usage: ExampleRunner app.js
 */
public class ExampleRunner {

	private static final String TAG = "ExampleRunner";
	// The module ids that require() knows, with the module's Java class name its binding is under.
	private static final Map<String, String> MODULES = Map.of("ti.localytics", "ti.localytics.LocalyticsModule");

	public static void main(String[] args) throws Exception {
		// Context.enter binds a Context to this thread, so the Context.exit in the finally must
		// pair with it.
		Context context = Context.enter();
		// args[0] is both the file to read and the source name Rhino reports in script errors;
		// with no argument the ArrayIndexOutOfBoundsException still passes through the finally.
		try (Reader script = new FileReader(args[0])) {
			context.evaluateReader(newScope(context), script, args[0], 1, null);
		} finally {
			KrollGeneratedBindings.dispose();
			Context.exit();
		}
	}

	/** A top-level scope with the module's binding registered and require() defined. */
	public static Scriptable newScope(Context context) {
		Scriptable scope = context.initStandardObjects();
		localyticsGeneratedBindings.init();
		// The lambda captures this top-level scope, so every module object gets it as parent
		// scope, whatever scope the script calls require from.
		ScriptableObject.putProperty(scope, "require", new LambdaFunction(scope, "require", 1,
			(cx, callScope, thisObj, callArgs) -> require(scope, Context.toString(callArgs[0]))));
		return scope;
	}

	/** The module object, created through the registered binding's jsConstructor. */
	private static Scriptable require(Scriptable scope, String id) {
		Log.d(TAG, "require " + id, Log.DEBUG_MODE);
		try {
			// An unknown id such as 'ti.other' gives null from MODULES.get, KrollBindings finds
			// nothing under null, and the script gets "Cannot find module ti.other".
			Proxy binding = KrollBindings.getExternalBinding(MODULES.get(id));
			if (binding == null) {
				throw Context.reportRuntimeError("Cannot find module " + id);
			}
			// The fetched binding only serves to build the object: jsConstructor makes another
			// object of the same class with its own Java proxy, so each require yields a new
			// module and a new session.
			return binding.jsConstructor(scope, new Object[0]);
		} catch (ReflectiveOperationException e) {
			// Reflection failures become a script runtime exception, so the script sees them as an
			// error it can catch.
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}
}
