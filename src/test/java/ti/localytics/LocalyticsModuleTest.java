/*
 * Tests the module end to end through Rhino. Each test starts from a scope built by
 * ExampleRunner.newScope with m already required, runs script text, and checks either what the
 * stub session printed on upload or what the script returned. uploaded swaps System.out for a
 * buffer around the script plus m.upload(), so only records queued since the previous upload are
 * captured. The app key comes from a system property set before the require, which is why every
 * printed line starts with test-key. After each test the prototypes are disposed and the Context
 * exited, and the next test requires a new module.
 */
package ti.localytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;

import ti.localytics.example.ExampleRunner;

/**
 * Each job run from JavaScript through the module object as the example's runner creates it.
 */
public class LocalyticsModuleTest {

	private Context context;
	private Scriptable scope;

	@Before
	public void requireModule() {
		// Must come before the require, because LocalyticsModule reads the key in its constructor
		// and TiProperties here reads system properties.
		System.setProperty("ti.localytics.appkey", "test-key");
		context = Context.enter();
		scope = ExampleRunner.newScope(context);
		eval("var m = require('ti.localytics');");
	}

	@After
	public void shutDown() throws Exception {
		KrollGeneratedBindings.dispose();
		Context.exit();
	}

	private Object eval(String script) {
		return context.evaluateString(scope, script, "test", 1, null);
	}

	/** What the script, then m.upload(), prints. */
	private String uploaded(String script) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			eval(script + "; m.upload();");
		} finally {
			// Restored in the finally, so a throwing script does not leave later output captured.
			System.setOut(out);
		}
		return printed.toString();
	}

	private void assertThrowsMessage(String message, String script) {
		// The message is checked by containment, because Rhino's getMessage adds the source name
		// and line to the script's own text.
		String thrown = assertThrows(RhinoException.class, () -> eval(script)).getMessage();
		assertTrue(thrown, thrown.contains(message));
	}

	@Test
	public void aModuleRequiredAfterTheHostDisposedThePrototypesRegistersAgainAndWorks() throws Exception {
		// Dispose forgets only the used prototype classes; KrollBindings keeps its bindings, so
		// the require below still finds the module.
		KrollGeneratedBindings.dispose();
		assertNull(LocalyticsModulePrototype.getProxyPrototype());
		eval("m = require('ti.localytics');");
		// "[null]" because no custom dimensions were set, so the one recorded value is null.
		assertEquals("test-key: open [null]\n", uploaded("m.open()"));
		KrollGeneratedBindings.dispose();
		assertNull(LocalyticsModulePrototype.getProxyPrototype());
	}

	@Test
	public void openThenClose() {
		assertEquals("test-key: open [null]\ntest-key: close [null]\n", uploaded("m.open(); m.close()"));
	}

	@Test
	public void uploadPrintsWhatWasRecordedOnce() {
		assertEquals("test-key: tagScreen [Home]\n", uploaded("m.tagScreen('Home')"));
		// The first upload emptied the queue, so an upload with nothing new prints nothing.
		assertEquals("", uploaded(""));
	}

	@Test
	public void tagEventWithAttributesWithoutAndWithNull() {
		assertEquals("test-key: tagEvent [Buy, {item=hat, price=12}, null]\n"
			+ "test-key: tagEvent [Quit, null, null]\n"
			+ "test-key: tagEvent [Back, null, null]\n",
			uploaded("m.tagEvent('Buy', {item: 'hat', price: 12}); m.tagEvent('Quit'); m.tagEvent('Back', null)"));
		// A call with no event at all is expected to fail with that message.
		assertThrowsMessage("tagEvent: Invalid number of arguments", "m.tagEvent()");
	}

	@Test
	public void setCustomerDataTakesAKeyAndAValue() {
		assertEquals("test-key: setCustomerData [plan, pro]\n", uploaded("m.setCustomerData('plan', 'pro')"));
		assertThrowsMessage("setCustomerData: Invalid number of arguments", "m.setCustomerData('plan')");
	}

	@Test
	public void customerIdEmailAndNameBySetCallsAndPropertiesReadBack() {
		assertEquals("test-key: setCustomerId [c1]\ntest-key: setCustomerEmail [a@b.c]\n"
			+ "test-key: setCustomerName [Ada]\ntest-key: setCustomerName [Bo]\n"
			+ "test-key: setCustomerId [c2]\ntest-key: setCustomerEmail [b@b.c]\n",
			uploaded("m.setCustomerId('c1'); m.setCustomerEmail('a@b.c'); m.setCustomerName('Ada');"
				+ "m.customerName = 'Bo'; m.customerId = 'c2'; m.customerEmail = 'b@b.c'"));
		// The assignments above reached the session as setter calls, as the last three records
		// show, and reading back gives the last values.
		assertEquals("Bo c2 b@b.c", eval("m.customerName + ' ' + m.customerId + ' ' + m.customerEmail"));
	}

	@Test
	public void optOutStopsRecordingAndOptInResumes() {
		// setOptOut(true) sets the flag before recording, so its own record and tagScreen('Gone')
		// are dropped; setOptOut(false) clears the flag first, so it and tagScreen('Back') are
		// recorded.
		assertEquals("test-key: setOptOut [false]\ntest-key: tagScreen [Back]\n",
			uploaded("m.setOptOut(true); m.tagScreen('Gone'); m.setOptOut(false); m.tagScreen('Back')"));
		assertEquals(false, eval("m.optOut"));
	}

	@Test
	public void optOutTakesOnlyABooleanButThePropertyOnlyLogsOtherValues() {
		assertThrowsMessage("expected type Boolean", "m.setOptOut('yes')");
		assertEquals(true, eval("m.optOut = 'yes'; m.optOut"));
	}

	@Test
	public void customDimensionsReachLaterCallsUntilCleared() {
		// The number 2 becomes the string "2", so open and tagEvent carry [gold, 2]; after
		// clearing with null, close carries null.
		assertEquals("test-key: open [[gold, 2]]\ntest-key: tagEvent [Buy, null, [gold, 2]]\n"
			+ "test-key: close [null]\n",
			uploaded("m.setCustomDimensions(['gold', 2]); m.open(); m.tagEvent('Buy');"
				+ "m.setCustomDimensions(null); m.close()"));
		// A plain string is not an array object, so the conversion rejects it.
		assertThrowsMessage("expected type Scriptable", "m.setCustomDimensions('gold')");
	}

	@Test
	public void createRangedAttributeBelowInsideAndAboveTheSteps() {
		// Trace of the stub's loop: 5 is below 10, i stays 0, giving "< 10"; 10 stops at i=1,
		// giving "10-19"; 30 runs i to 3, the array length, giving "30+".
		assertEquals("< 10", eval("m.createRangedAttribute(5, [10, 20, 30])"));
		assertEquals("10-19", eval("m.createRangedAttribute(10, [10, 20, 30])"));
		assertEquals("30+", eval("m.createRangedAttribute(30, [10, 20, 30])"));
	}

	@Test
	public void aNameOfAMethodsLengthButAnotherSpellingIsNoMethod() {
		// tagThings has the length of tagScreen, so this checks that the lookup compares the whole
		// name, not only its length.
		assertEquals("undefined", eval("typeof m.tagThings"));
		assertEquals("function", eval("typeof m.tagScreen"));
	}
}
