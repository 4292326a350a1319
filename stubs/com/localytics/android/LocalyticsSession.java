// Stand-in for the Localytics analytics SDK and its server (neither can be had here): called
// members only. Each call queues a record; upload() prints the queue on standard output.
package com.localytics.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class LocalyticsSession {

	private final String appKey;
	private final List<String> queue = new ArrayList<>();
	private boolean optedOut;

	public LocalyticsSession(String appKey) {
		this.appKey = appKey;
	}

	/** Queues one record of the call and what it was given, unless opted out. */
	private void record(String call, Object... values) {
		if (!optedOut) {
			queue.add(call + " " + Arrays.toString(values));
		}
	}

	public void open(List<String> customDimensions) {
		record("open", customDimensions);
	}

	public void close(List<String> customDimensions) {
		record("close", customDimensions);
	}

	/** Prints each queued record as one line, with the app key, and empties the queue. */
	public void upload() {
		for (String record : queue) {
			System.out.println(appKey + ": " + record);
		}
		queue.clear();
	}

	public void tagEvent(String event, Map<String, String> attributes, List<String> customDimensions) {
		record("tagEvent", event, attributes, customDimensions);
	}

	public void tagScreen(String screen) {
		record("tagScreen", screen);
	}

	public void setCustomerData(String key, String value) {
		record("setCustomerData", key, value);
	}

	public void setCustomerId(String id) {
		record("setCustomerId", id);
	}

	public void setCustomerEmail(String email) {
		record("setCustomerEmail", email);
	}

	public void setCustomerName(String name) {
		record("setCustomerName", name);
	}

	public void setOptOut(boolean optOut) {
		optedOut = optOut;
		record("setOptOut", optOut);
	}

	/**
	 * The range of the ascending steps that holds the value: "< first" below the first step,
	 * "step-next" (next less one) between two steps, "last+" at or above the last.
	 */
	public static String createRangedAttribute(int value, int[] steps) {
		int i = 0;
		while (i < steps.length && value >= steps[i]) {
			i++;
		}
		if (i == 0) {
			return "< " + steps[0];
		}
		if (i == steps.length) {
			return steps[i - 1] + "+";
		}
		return steps[i - 1] + "-" + (steps[i] - 1);
	}
}
