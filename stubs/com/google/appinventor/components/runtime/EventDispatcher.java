// Stand-in for App Inventor's component runtime (not served by any registry): hands a component's
// event to the form's handlers for each component name registered for that event.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
	private static final Map<Form, Map<String, Set<String>>> registry = new WeakHashMap<>();

	private EventDispatcher() {
	}

	public static void registerEventForDelegation(Form form, String componentName, String eventName) {
		registry.computeIfAbsent(form, f -> new HashMap<>())
				.computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
	}

	/** Returns whether a handler ran; the generic handlers are told whether none did. */
	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		// App Inventor's dispatcher first asks the form's canDispatchEvent and may drop the event;
		// this stub always dispatches.
		Form form = component.$form();
		List<String> names = new ArrayList<>(registry.getOrDefault(form, Map.of()).getOrDefault(eventName, Set.of()));
		boolean handled = false;
		for (String componentName : names) {
			if (form.dispatchEvent(component, componentName, eventName, args)) {
				handled = true;
			}
		}
		form.dispatchGenericEvent(component, eventName, !handled, args);
		return handled;
	}
}
