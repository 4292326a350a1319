/*
 * Registers LocalyticsModulePrototype as the Rhino binding for the LocalyticsModule class name
 * when init is called.
 */
package ti.localytics;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class localyticsGeneratedBindings
{
	public static void init()
	{
		KrollBindings.addExternalBinding("ti.localytics.LocalyticsModule", LocalyticsModulePrototype.class);
	}
}
