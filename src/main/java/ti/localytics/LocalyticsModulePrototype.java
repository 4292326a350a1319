/*
 * Exposes the Java LocalyticsModule to Rhino JavaScript as a module object with thirteen callable
 * methods and four properties. A method name is mapped to a numeric id by findPrototypeId,
 * registered with its arity by initPrototypeId, and run by execIdCall, which finds the nearest
 * LocalyticsModulePrototype on the prototype chain and calls the matching wrapper. Each wrapper
 * unwraps the Java proxy, checks argument count and types, converts JavaScript values through
 * TypeConverter, calls the proxy, and rethrows any failure as a script exception. Property reads
 * go through getProperty and property writes go through the setter_ methods. The first instance of
 * this exact class is kept in a static field and acts as the prototype for later instances until
 * dispose clears it.
 */
package ti.localytics;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class LocalyticsModulePrototype extends KrollModulePrototype {

	/**
	 * Log tag only; CLASS_TAG below is the separate tag that marks this class's functions and is
	 * its JavaScript class name.
	 */
	private static final String TAG = "LocalyticsModulePrototype";
	private static final String CLASS_TAG = "LocalyticsModule";
	/**
	 * Shared prototype instance, read by getPrototype and getProxyPrototype, set by the first
	 * exact-class constructor and reset to null by dispose.
	 */
	private static LocalyticsModulePrototype localyticsModulePrototype = null;

	public static LocalyticsModulePrototype getProxyPrototype() {
		return localyticsModulePrototype;
	}

	/**
	 * Clears only the static reference, so the next instance of this exact class built afterwards
	 * becomes the shared prototype again.
	 */
	public static void dispose() { 
		Log.d(TAG, "dispose()", Log.DEBUG_MODE);
		localyticsModulePrototype = null;
	}

	/**
	 * Subclass instances never claim the shared slot because of the exact getClass check; isModule
	 * is set on every instance whether or not it claimed the slot.
	 */
	public LocalyticsModulePrototype() {
		if (localyticsModulePrototype == null) {
			if (getClass().equals(LocalyticsModulePrototype.class)) {
				localyticsModulePrototype = this;
				KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
			}
		}
		isModule = true;
	}

	@Override
	public Scriptable getPrototype() {
		// The shared instance chains up to the Kroll module prototype, and every other instance
		// chains to the shared one, so method lookups on module objects reach this class's ids;
		// after dispose a non-shared instance gets null here.
		if (this == localyticsModulePrototype) {
			return KrollModulePrototype.getProxyPrototype();
		}
		return localyticsModulePrototype;
	}

	@Override
	protected Class<? extends Proxy> getParent() {
		return KrollModulePrototype.class;
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		// Builds the LocalyticsModule Java object bound to this Rhino object, passing the script
		// arguments and creation URL through unchanged.
		return KrollProxy.createProxy(LocalyticsModule.class, getRhinoObject(), args, creationUrl);
	}

	public void open(Context context, Scriptable thisObj, Object[] args) 
	{
		Log.d(TAG, "open()", Log.DEBUG_MODE);
		try {
			// thisObj must be a Proxy whose Java side is a LocalyticsModule; a null or other
			// object fails here and the catch turns that into a script error, which is also what
			// happens when execIdCall found no matching prototype.
			LocalyticsModule proxy = (LocalyticsModule) ((Proxy)thisObj).getProxy();

			proxy.open();
		}
		// Exceptions propagate back to the Rhino engine as JavaScript exceptions.
		catch (Throwable throwable) { Context.throwAsScriptRuntimeEx(throwable); }
	}

	public void tagEvent(Context context, Scriptable thisObj, Object[] args) 
	{
		Log.d(TAG, "tagEvent()", Log.DEBUG_MODE);
		try {
			LocalyticsModule proxy = (LocalyticsModule) ((Proxy)thisObj).getProxy();

			if (args.length < 1) {
				throw new IllegalArgumentException("tagEvent: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			KrollDict arg1;
			// The second argument is optional: with one argument or an explicit null the
			// attributes are null, so tagEvent("Login") calls proxy.tagEvent("Login", null); any
			// other value must convert to a HashMap or the cast fails and becomes a script error.
			if (args.length <= 1) {
				arg1 = null;
			} else if (args[1] == null) {
				arg1 = null;
			} else {
				arg1 = new KrollDict((HashMap) TypeConverter.jsObjectToJavaObject(args[1], thisObj));
			}

			proxy.tagEvent(arg0, arg1);
		}
		// Exceptions propagate back to the Rhino engine as JavaScript exceptions.
		catch (Throwable throwable) { Context.throwAsScriptRuntimeEx(throwable); }
	}

	public void setCustomerData(Context context, Scriptable thisObj, Object[] args) 
	{
		Log.d(TAG, "setCustomerData()", Log.DEBUG_MODE);
		try {
			LocalyticsModule proxy = (LocalyticsModule) ((Proxy)thisObj).getProxy();

			// Both arguments are required, and each is converted to a String by TypeConverter.
			if (args.length < 2) {
				throw new IllegalArgumentException("setCustomerData: Invalid number of arguments. Expected 2 but got " + args.length);
			}

			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			String arg1 = TypeConverter.jsObjectToJavaString(args[1], thisObj);

			proxy.setCustomerData(arg0, arg1);
		}
		// Exceptions propagate back to the Rhino engine as JavaScript exceptions.
		catch (Throwable throwable) { Context.throwAsScriptRuntimeEx(throwable); }
	}

	public void setCustomerId(Context context, Scriptable thisObj, Object[] args) 
	{
		Log.d(TAG, "setCustomerId()", Log.DEBUG_MODE);
		try {
			LocalyticsModule proxy = (LocalyticsModule) ((Proxy)thisObj).getProxy();

			if (args.length < 1) {
				throw new IllegalArgumentException("setCustomerId: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.setCustomerId(arg0);
		}
		// Exceptions propagate back to the Rhino engine as JavaScript exceptions.
		catch (Throwable throwable) { Context.throwAsScriptRuntimeEx(throwable); }
	}

	public void setCustomerEmail(Context context, Scriptable thisObj, Object[] args) 
	{
		Log.d(TAG, "setCustomerEmail()", Log.DEBUG_MODE);
		try {
			LocalyticsModule proxy = (LocalyticsModule) ((Proxy)thisObj).getProxy();

			if (args.length < 1) {
				throw new IllegalArgumentException("setCustomerEmail: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.setCustomerEmail(arg0);
		}
		// Exceptions propagate back to the Rhino engine as JavaScript exceptions.
		catch (Throwable throwable) { Context.throwAsScriptRuntimeEx(throwable); }
	}

	public void setOptOut(Context context, Scriptable thisObj, Object[] args) 
	{
		Log.d(TAG, "setOptOut()", Log.DEBUG_MODE);
		try {
			LocalyticsModule proxy = (LocalyticsModule) ((Proxy)thisObj).getProxy();

			if (args.length < 1) {
				throw new IllegalArgumentException("setOptOut: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			// Only a real Boolean is accepted, so the string "true" or the number 1 throws here
			// instead of being coerced.
			if (!(args[0] instanceof Boolean)) {
				String errorStr = "Invalid value, expected type Boolean, got: " + args[0] ;
				Log.e(TAG, errorStr);
				throw new IllegalArgumentException(errorStr);
			}

			boolean arg0 = TypeConverter.jsObjectToJavaBoolean(args[0], thisObj);

			proxy.setOptOut(arg0);
		}
		// Exceptions propagate back to the Rhino engine as JavaScript exceptions.
		catch (Throwable throwable) { Context.throwAsScriptRuntimeEx(throwable); }
	}

	public void tagScreen(Context context, Scriptable thisObj, Object[] args) 
	{
		Log.d(TAG, "tagScreen()", Log.DEBUG_MODE);
		try {
			LocalyticsModule proxy = (LocalyticsModule) ((Proxy)thisObj).getProxy();

			if (args.length < 1) {
				throw new IllegalArgumentException("tagScreen: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.tagScreen(arg0);
		}
		// Exceptions propagate back to the Rhino engine as JavaScript exceptions.
		catch (Throwable throwable) { Context.throwAsScriptRuntimeEx(throwable); }
	}

	public void setCustomerName(Context context, Scriptable thisObj, Object[] args) 
	{
		Log.d(TAG, "setCustomerName()", Log.DEBUG_MODE);
		try {
			LocalyticsModule proxy = (LocalyticsModule) ((Proxy)thisObj).getProxy();

			if (args.length < 1) {
				throw new IllegalArgumentException("setCustomerName: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.setCustomerName(arg0);
		}
		// Exceptions propagate back to the Rhino engine as JavaScript exceptions.
		catch (Throwable throwable) { Context.throwAsScriptRuntimeEx(throwable); }
	}

	public void setCustomDimensions(Context context, Scriptable thisObj, Object[] args) 
	{
		Log.d(TAG, "setCustomDimensions()", Log.DEBUG_MODE);
		try {
			LocalyticsModule proxy = (LocalyticsModule) ((Proxy)thisObj).getProxy();

			if (args.length < 1) {
				throw new IllegalArgumentException("setCustomDimensions: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			// Any non-null value that is not a Scriptable is rejected; null passes this check and
			// goes on to the array conversion.
			if (!(args[0] instanceof  Scriptable) && (args[0] != null)) {
				String errorStr = "Invalid value, expected type Scriptable, got: " + args[0] ;
				Log.e(TAG, errorStr);
				throw new IllegalArgumentException(errorStr);
			}

			String[] arg0 = (String[]) TypeConverter.jsArrayToJavaStringArray(((Scriptable) args[0]), thisObj);

			proxy.setCustomDimensions(arg0);
		}
		// Exceptions propagate back to the Rhino engine as JavaScript exceptions.
		catch (Throwable throwable) { Context.throwAsScriptRuntimeEx(throwable); }
	}

	public void upload(Context context, Scriptable thisObj, Object[] args) 
	{
		Log.d(TAG, "upload()", Log.DEBUG_MODE);
		try {
			LocalyticsModule proxy = (LocalyticsModule) ((Proxy)thisObj).getProxy();

			proxy.upload();
		}
		// Exceptions propagate back to the Rhino engine as JavaScript exceptions.
		catch (Throwable throwable) { Context.throwAsScriptRuntimeEx(throwable); }
	}

	public Object createRangedAttribute(Context context, Scriptable thisObj, Object[] args) 
	{
		Log.d(TAG, "createRangedAttribute()", Log.DEBUG_MODE);
		try {
			LocalyticsModule proxy = (LocalyticsModule) ((Proxy)thisObj).getProxy();

			if (args.length < 2) {
				throw new IllegalArgumentException("createRangedAttribute: Invalid number of arguments. Expected 2 but got " + args.length);
			}

			// The first argument is converted to an int before the second is type-checked, so a
			// bad first value fails first.
			int arg0 = TypeConverter.jsObjectToJavaInt(args[0], thisObj);

			// Same Scriptable check as in setCustomDimensions, applied to the array argument.
			if (!(args[1] instanceof  Scriptable) && (args[1] != null)) {
				String errorStr = "Invalid value, expected type Scriptable, got: " + args[1] ;
				Log.e(TAG, errorStr);
				throw new IllegalArgumentException(errorStr);
			}

			int[] arg1 = (int[]) TypeConverter.jsArrayToJavaIntArray(((Scriptable) args[1]), thisObj);

			String javaResult = proxy.createRangedAttribute(arg0, arg1);
			// The Java String is returned to the script as is, with no further conversion.
			String rhinoResult = javaResult;

			return rhinoResult;
		}
		// Exceptions propagate back to the Rhino engine as JavaScript exceptions.
		catch (Throwable throwable) { Context.throwAsScriptRuntimeEx(throwable); }
		// Java needs a return after the catch, but Context.throwAsScriptRuntimeEx always throws,
		// so a call ends with either the result above or a script exception.
		return Undefined.instance;
	}

	public void close(Context context, Scriptable thisObj, Object[] args) 
	{
		Log.d(TAG, "close()", Log.DEBUG_MODE);
		try {
			LocalyticsModule proxy = (LocalyticsModule) ((Proxy)thisObj).getProxy();

			proxy.close();
		}
		// Exceptions propagate back to the Rhino engine as JavaScript exceptions.
		catch (Throwable throwable) { Context.throwAsScriptRuntimeEx(throwable); }
	}


	/**
	 * The setter_ methods handle property assignment from setInstanceIdValue; they use this
	 * object's own getProxy() rather than a thisObj argument, so they must be called on the
	 * LocalyticsModulePrototype that owns the Java proxy.
	 */
	public void setter_customerName(Object value) {
		Log.d(TAG, "set customerName", Log.DEBUG_MODE);
		LocalyticsModule proxy = (LocalyticsModule) getProxy();
		Scriptable thisObj = this;

		String arg0 = TypeConverter.jsObjectToJavaString(value, thisObj);
		proxy.setCustomerName(arg0);
	}
	public void setter_customerId(Object value) {
		Log.d(TAG, "set customerId", Log.DEBUG_MODE);
		LocalyticsModule proxy = (LocalyticsModule) getProxy();
		Scriptable thisObj = this;

		String arg0 = TypeConverter.jsObjectToJavaString(value, thisObj);
		proxy.setCustomerId(arg0);
	}
	public void setter_customerEmail(Object value) {
		Log.d(TAG, "set customerEmail", Log.DEBUG_MODE);
		LocalyticsModule proxy = (LocalyticsModule) getProxy();
		Scriptable thisObj = this;

		String arg0 = TypeConverter.jsObjectToJavaString(value, thisObj);
		proxy.setCustomerEmail(arg0);
	}
	/**
	 * A non-Boolean value is only logged here: it is still converted by jsObjectToJavaBoolean and
	 * applied, whereas the setOptOut method throws for the same value.
	 */
	public void setter_optOut(Object value) {
		Log.d(TAG, "set optOut", Log.DEBUG_MODE);
		LocalyticsModule proxy = (LocalyticsModule) getProxy();
		Scriptable thisObj = this;


		if (!(value instanceof Boolean)) {
			String errorStr = "Invalid value, expected type Boolean, got: " + value ;
			Log.e(TAG, errorStr);
		}
		boolean arg0 = TypeConverter.jsObjectToJavaBoolean(value, thisObj);
		proxy.setOptOut(arg0);
	}

	// Prototype Static ID setup
	private static final int
	Id_constructor = 1,
	Id_open = 2,
	Id_tagEvent = 3,
	Id_setCustomerData = 4,
	Id_setCustomerId = 5,
	Id_setCustomerEmail = 6,
	Id_setOptOut = 7,
	Id_tagScreen = 8,
	Id_setCustomerName = 9,
	Id_setCustomDimensions = 10,
	Id_upload = 11,
	Id_createRangedAttribute = 12,
	Id_close = 13;
	/**
	 * Must equal the highest prototype id above, 13, since ids 1 through 13 are what
	 * getMaxPrototypeId reports.
	 */
	public static final int MAX_PROTOTYPE_ID = 13;

	@Override protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	// Prototype Methods
	@Override
	protected int findPrototypeId(String s) {
		// Picks one candidate name by string length, using a single character to choose between
		// two names of the same length, then confirms the full name; 0 means no method. For
		// example "setCustomerName" has length 15 and 'N' at index 11, giving id 9, while
		// "setCustomerDate" selects setCustomerData and then fails the equals check, giving 0.
		int id = 0;
		String X = null;
		switch (s.length())
		{
		case 4:X="open";id=Id_open; break;
		case 5:X="close";id=Id_close; break;
		case 6:X="upload";id=Id_upload; break;
		case 8:X="tagEvent";id=Id_tagEvent; break;
		case 9:
			int c=s.charAt(0);
		if (c=='s') { X="setOptOut";id=Id_setOptOut; }
		else if (c=='t') { X="tagScreen";id=Id_tagScreen; }
		break;
		case 11:X="constructor";id=Id_constructor; break;
		case 13:X="setCustomerId";id=Id_setCustomerId; break;
		case 15:
			c=s.charAt(11);
		if (c=='D') { X="setCustomerData";id=Id_setCustomerData; }
		else if (c=='N') { X="setCustomerName";id=Id_setCustomerName; }
		break;
		case 16:X="setCustomerEmail";id=Id_setCustomerEmail; break;
		case 19:X="setCustomDimensions";id=Id_setCustomDimensions; break;
		case 21:X="createRangedAttribute";id=Id_createRangedAttribute; break;
		}
		// The reference comparison X!=s skips the equals call when the same string instance is
		// passed in.
		if (X!=null && X!=s && !X.equals(s)) id = 0;
		return id;
	}

	@Override
	protected void initPrototypeId(int id)
	{
		// Arity is the declared JavaScript function length and is not enforced; each wrapper
		// checks the count itself, so tagEvent declares 2 but accepts 1. Ids not listed here
		// belong to the parent and go to super.
		String s;
		int arity;
		switch (id) {
		case Id_constructor: arity=0; s="constructor"; break;
		case Id_open: arity=0; s="open"; break;
		case Id_tagEvent: arity=2; s="tagEvent"; break;
		case Id_setCustomerData: arity=2; s="setCustomerData"; break;
		case Id_setCustomerId: arity=1; s="setCustomerId"; break;
		case Id_setCustomerEmail: arity=1; s="setCustomerEmail"; break;
		case Id_setOptOut: arity=1; s="setOptOut"; break;
		case Id_tagScreen: arity=1; s="tagScreen"; break;
		case Id_setCustomerName: arity=1; s="setCustomerName"; break;
		case Id_setCustomDimensions: arity=1; s="setCustomDimensions"; break;
		case Id_upload: arity=0; s="upload"; break;
		case Id_createRangedAttribute: arity=2; s="createRangedAttribute"; break;
		case Id_close: arity=0; s="close"; break;
		default: 
			super.initPrototypeId(id);
			return;
		}
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// Functions without this class's tag come from the parent prototype and are handled there.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}

		// Walk the prototype chain until a LocalyticsModulePrototype is found
		while (thisObj != null && !(thisObj instanceof LocalyticsModulePrototype)) {
			thisObj = thisObj.getPrototype();
		}

		LocalyticsModulePrototype proxy = (LocalyticsModulePrototype) thisObj;

		int id = f.methodId();
		switch (id)
		{
		// Only the constructor and createRangedAttribute return a value; every other method
		// returns undefined to the script.
		case Id_constructor:
			return jsConstructor(scope, args);
		case Id_open:
			open(cx, thisObj, args);
			return Undefined.instance;
		case Id_tagEvent:
			tagEvent(cx, thisObj, args);
			return Undefined.instance;
		case Id_setCustomerData:
			setCustomerData(cx, thisObj, args);
			return Undefined.instance;
		case Id_setCustomerId:
			setCustomerId(cx, thisObj, args);
			return Undefined.instance;
		case Id_setCustomerEmail:
			setCustomerEmail(cx, thisObj, args);
			return Undefined.instance;
		case Id_setOptOut:
			setOptOut(cx, thisObj, args);
			return Undefined.instance;
		case Id_tagScreen:
			tagScreen(cx, thisObj, args);
			return Undefined.instance;
		case Id_setCustomerName:
			setCustomerName(cx, thisObj, args);
			return Undefined.instance;
		case Id_setCustomDimensions:
			setCustomDimensions(cx, thisObj, args);
			return Undefined.instance;
		case Id_upload:
			upload(cx, thisObj, args);
			return Undefined.instance;
		case Id_createRangedAttribute:
			return createRangedAttribute(cx, thisObj, args);
		case Id_close:
			close(cx, thisObj, args);
			return Undefined.instance;
		}
		// A tagged function whose id has no case here is an error, reported with the numeric id as
		// its message.
		throw new IllegalArgumentException(String.valueOf(id));
	}

	// Instances Static ID setup
	private static final int
	ISTART = 0,
	Id_customerName = ISTART + 1,
	Id_customerId = ISTART + 2,
	Id_customerEmail = ISTART + 3,
	Id_optOut = ISTART + 4;
	/**
	 * Instance ids run from 1 to 4; ISTART is 0 so that 0 can mean "not a property of this class".
	 */
	public static final int MAX_INSTANCE_ID = Id_optOut;

	@Override protected int getMaxInstanceId() {
		return MAX_INSTANCE_ID;
	}

	// Instance Properties
	@Override
	protected int findInstanceIdInfo(String s)
	{
		// All four property names have different lengths, so the length alone picks the candidate
		// and the equals check confirms it. A match is returned packed by instanceIdInfo with
		// attribute flag 4, which is ScriptableObject.PERMANENT, so the properties cannot be
		// deleted.
		int id = 0;
		String X = null;
		switch (s.length()) {
		case 6:X="optOut";id=Id_optOut; break;
		case 10:X="customerId";id=Id_customerId; break;
		case 12:X="customerName";id=Id_customerName; break;
		case 13:X="customerEmail";id=Id_customerEmail; break;
		}
		if (X!=null && X!=s && !X.equals(s)) id = 0;
		if (id == 0) return 0;
		return instanceIdInfo(4, id);

	}

	@Override
	protected String getInstanceIdName(int id)
	{
		switch (id) {
		case Id_customerName: return "customerName";
		case Id_customerId: return "customerId";
		case Id_customerEmail: return "customerEmail";
		case Id_optOut: return "optOut";
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}

	@Override
	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		// Starts from this object but walks start's prototype chain so the read uses the nearest
		// LocalyticsModulePrototype the script accessed; if the chain holds none, this object is
		// used.
		LocalyticsModulePrototype proxy = this;

		while(start != null && start instanceof LocalyticsModulePrototype == false) {
			start = start.getPrototype();
		}
		if (start instanceof LocalyticsModulePrototype) {
			proxy = (LocalyticsModulePrototype) start;
		}
		switch (id) {
		case Id_customerName: return proxy.getProperty("customerName");
		case Id_customerId: return proxy.getProperty("customerId");
		case Id_customerEmail: return proxy.getProperty("customerEmail");
		case Id_optOut: return proxy.getProperty("optOut");
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}

	@Override
	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		Scriptable originalStart = start;
		LocalyticsModulePrototype proxy = this;

		// Same chain walk as in getInstanceIdValue, so the write reaches the setter_ of the
		// nearest LocalyticsModulePrototype.
		while (start != null && start instanceof LocalyticsModulePrototype == false) {
			start = start.getPrototype();
		}
		if (start instanceof LocalyticsModulePrototype) {
			proxy = (LocalyticsModulePrototype) start;
		}
		// Each property id is routed to its setter_ method; any other id throws with the numeric
		// id as its message.
		switch (id) {
		case Id_customerName: proxy.setter_customerName(value); break;
		case Id_customerId: proxy.setter_customerId(value); break;
		case Id_customerEmail: proxy.setter_customerEmail(value); break;
		case Id_optOut: proxy.setter_optOut(value); break;
		default: throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	/**
	 * Returns the same tag that initPrototypeMethod attaches to each method and that execIdCall
	 * checks for.
	 */
	public String getClassName() {
		return CLASS_TAG;
	}
}
