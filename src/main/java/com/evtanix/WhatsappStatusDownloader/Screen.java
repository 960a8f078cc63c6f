package com.evtanix.WhatsappStatusDownloader;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CardView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

// What the photo and video screens share: their components, the form and global-variable
// environments, what $define makes of a screen, the dispatch of its events to the handlers bound
// in its form environment, and the listing and saving of statuses. Each screen's frame reaches
// these procedures through the screen.
public abstract class Screen extends Form {
	public Button Button1;
	public Button Button3;
	public CardView CardView1;
	public AdMobBanner AdMob_Banner1;

	final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>();
	final HashMap<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
	final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>();
	final ArrayList<Object[]> components$Mnto$Mncreate = new ArrayList<>();
	final ArrayList<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
	final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

	/**
	 * Records what $define makes of the screen: the steps give the two globals' first values, then
	 * the four components' first properties, then the other properties; each handler's name,
	 * component$event, gives the event it handles.
	 */
	void record(ModuleMethod[] steps, ModuleMethod... handlers) {
		addToGlobalVars(Symbol.valueOf("g$statusFolder"), steps[0]);
		addToGlobalVars(Symbol.valueOf("g$saveFolder"), steps[1]);
		Symbol form = Symbol.valueOf(getClass().getSimpleName());
		addToComponents(form, Symbol.valueOf("Button"), Symbol.valueOf("Button1"), steps[2]);
		addToComponents(form, Symbol.valueOf("Button"), Symbol.valueOf("Button3"), steps[3]);
		addToComponents(form, Symbol.valueOf("CardView"), Symbol.valueOf("CardView1"), steps[4]);
		addToComponents(form, Symbol.valueOf("AdMobBanner"), Symbol.valueOf("AdMob_Banner1"), steps[5]);
		for (int i = 6; i < steps.length; i++) {
			addToFormDoAfterCreation(steps[i]);
		}
		for (ModuleMethod handler : handlers) {
			String[] names = handler.name.split("\\$");
			addToEvents(Symbol.valueOf(names[0]), Symbol.valueOf(names[1]));
			addToFormEnvironment(Symbol.valueOf(handler.name), handler);
		}
	}

	/**
	 * Binds the screen's name to itself, registers its events, creates its components, gives its
	 * globals their first values and runs its creation steps, in the order they were recorded.
	 */
	@Override
	public void $define() {
		try {
			addToFormEnvironment(Symbol.valueOf(getClass().getSimpleName()), this);
			for (Object[] event : events$Mnto$Mnregister) {
				EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
			}
			for (Object[] component : components$Mnto$Mncreate) {
				Object container = lookupInFormEnvironment((Symbol) component[0]);
				Object instance = Class.forName("com.google.appinventor.components.runtime." + component[1])
						.getConstructor(Form.class).newInstance(container);
				getClass().getField(component[2].toString()).set(this, instance);
				addToFormEnvironment((Symbol) component[2], instance);
			}
			for (Object[] var : global$Mnvars$Mnto$Mncreate) {
				addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).apply0());
			}
			for (Object[] component : components$Mnto$Mncreate) {
				((ModuleMethod) component[3]).apply0();
			}
			for (Object step : form$Mndo$Mnafter$Mncreation) {
				((ModuleMethod) step).apply0();
			}
		} catch (Throwable ex) {
			throw new RuntimeException(ex);
		}
	}

	public String getSimpleName(Object object) {
		return object.getClass().getSimpleName();
	}

	public void androidLogForm(Object message) {
		Log.i(getClass().getSimpleName(), String.valueOf(message));
	}

	public void addToFormEnvironment(Symbol name, Object object) {
		form$Mnenvironment.put(name, object);
	}

	public Object lookupInFormEnvironment(Symbol name) {
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		return form$Mnenvironment.getOrDefault(name, defaultValue);
	}

	public boolean isBoundInFormEnvironment(Symbol name) {
		return form$Mnenvironment.containsKey(name);
	}

	public void addToGlobalVarEnvironment(Symbol name, Object object) {
		global$Mnvar$Mnenvironment.put(name, object);
	}

	public void addToEvents(Object component, Object event) {
		events$Mnto$Mnregister.add(new Object[] { component, event });
	}

	public void addToComponents(Object container, Object type, Object name, Object initThunk) {
		components$Mnto$Mncreate.add(new Object[] { container, type, name, initThunk });
	}

	public void addToGlobalVars(Object name, Object valueThunk) {
		global$Mnvars$Mnto$Mncreate.add(new Object[] { name, valueThunk });
	}

	public void addToFormDoAfterCreation(Object thunk) {
		form$Mndo$Mnafter$Mncreation.add(thunk);
	}

	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
	}

	/** Runs the handler of componentName's event when that name stands for this component. */
	@Override
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
			return false;
		}
		Object handler = lookupHandler(componentName, eventName);
		if (handler == Boolean.FALSE) {
			return false;
		}
		try {
			((ModuleMethod) handler).applyN(args);
			return true;
		} catch (Throwable ex) {
			processException(ex);
			return false;
		}
	}

	/** Runs the handler for this event of every component of this kind, where there is one. */
	@Override
	public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
		Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
		if (handler == Boolean.FALSE) {
			return;
		}
		Object[] all = new Object[args.length + 2];
		all[0] = component;
		all[1] = notAlreadyHandled;
		System.arraycopy(args, 0, all, 2, args.length);
		try {
			((ModuleMethod) handler).applyN(all);
		} catch (Throwable ex) {
			processException(ex);
		}
	}

	/** Logs the error: there is no development companion here to send it to. */
	public void sendError(Object error) {
		Log.e(getClass().getSimpleName(), String.valueOf(error));
	}

	/** Tells the user what went wrong, and logs it. */
	public void processException(Object ex) {
		String message = String.valueOf(ex instanceof Throwable ? ((Throwable) ex).getMessage() : ex);
		Log.e(getClass().getSimpleName(), message);
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	int dp(int value) {
		return Math.round(value * getResources().getDisplayMetrics().density);
	}

	/** Shows a card for each status whose name matches, sorted by name, or says there are none. */
	void showStatuses(String pattern, String kind) {
		File folder = new File((String) global$Mnvar$Mnenvironment.get(Symbol.valueOf("g$statusFolder")));
		File[] files = folder.listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).matches(pattern));
		ArrayList<String> paths = new ArrayList<>();
		if (files != null) {
			for (File file : files) {
				paths.add(file.getPath());
			}
		}
		Collections.sort(paths);
		CardView1.Elements(paths);
		if (paths.isEmpty()) {
			Toast.makeText(this, "No status " + kind + " in " + folder, Toast.LENGTH_LONG).show();
		}
	}

	/** Copies the status into the save folder, made if missing, and says where. */
	void save(Object status) throws IOException {
		File source = new File((String) status);
		File folder = new File((String) global$Mnvar$Mnenvironment.get(Symbol.valueOf("g$saveFolder")));
		folder.mkdirs();
		File saved = new File(folder, source.getName());
		Files.copy(source.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
		Toast.makeText(this, "Saved to " + saved, Toast.LENGTH_LONG).show();
	}
}
