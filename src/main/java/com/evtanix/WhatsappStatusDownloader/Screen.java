/*
 * A subclass constructor calls record, which fills four lists and binds the handlers in the form
 * environment; $define later walks those lists in a fixed order to build the screen. Components
 * are made by reflection and stored both in their public fields and in the form environment. That
 * environment is then the one table that event dispatch, handler lookup and the screen's own name
 * are resolved through. Events reach dispatchEvent or dispatchGenericEvent, which find the handler
 * bound under component$event or any$Type$event, run it through its ModuleMethod and turn any
 * failure into a toast. The global-variable environment carries the two folder paths from $define
 * to showStatuses and the save handler.
 */
package com.evtanix.WhatsappStatusDownloader;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CardView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

// What the photo and video screens share: their components, the ModuleMethods that both frames
// number alike, the form and global-variable environments, what $define makes of a screen, the
// dispatch of its events to the handlers bound in its form environment, the listing of statuses
// and the handlers that are alike on both. Each screen's frame reaches these through the screen.
public abstract class Screen extends Form {
	/** The screen's frame: it dispatches each ModuleMethod below to the screen, by its selector. */
	final ModuleBody frame = newFrame();

	/**
	 * The number passed with each ModuleMethod is the selector the frame receives on every call,
	 * so each must be unique within a screen, and changing one means the frame has to route the
	 * new number to the same procedure.
	 */
	public final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name");
	public final ModuleMethod onCreate = new ModuleMethod(frame, 2, "onCreate");
	public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 3, "android-log-form");
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "add-to-form-environment");
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "lookup-in-form-environment");
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, "is-bound-in-form-environment");
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, "add-to-global-var-environment");
	public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 9, "add-to-events");
	public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 10, "add-to-components");
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, "add-to-global-vars");
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, "add-to-form-do-after-creation");
	public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 13, "send-error");
	public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 14, "process-exception");
	public final ModuleMethod dispatch$Mnevent = new ModuleMethod(frame, 15, "dispatch-event");
	public final ModuleMethod dispatch$Mngeneric$Mnevent = new ModuleMethod(frame, 16, "dispatch-generic-event");
	public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 17, "lookup-handler");
	public final ModuleMethod $define = new ModuleMethod(frame, 19, "$define");
	/**
	 * record splits each handler's name at the dollar sign into component and event, so these
	 * names must stay exactly component$event, matching the methods of the same name.
	 */
	public final ModuleMethod Button1$Click = new ModuleMethod(frame, 40, "Button1$Click");
	public final ModuleMethod Button3$Click = new ModuleMethod(frame, 49, "Button3$Click");
	public final ModuleMethod AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 58, "AdMob_Banner1$AdLoaded");
	public final ModuleMethod CardView1$ButtonClick = new ModuleMethod(frame, 63, "CardView1$ButtonClick");
	/**
	 * These are the thunks record hands to $define: lambda2 and lambda3 give the globals their
	 * values, lambda4 to lambda7 set each component's first properties, and lambda8 to lambda40
	 * are the creation steps; their selectors skip the numbers taken by the procedures above.
	 */
	public final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 18, "lambda2");
	public final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 20, "lambda3");
	public final ModuleMethod lambda$Fn4 = new ModuleMethod(frame, 21, "lambda4");
	public final ModuleMethod lambda$Fn5 = new ModuleMethod(frame, 22, "lambda5");
	public final ModuleMethod lambda$Fn6 = new ModuleMethod(frame, 23, "lambda6");
	public final ModuleMethod lambda$Fn7 = new ModuleMethod(frame, 26, "lambda7");
	public final ModuleMethod lambda$Fn8 = new ModuleMethod(frame, 27, "lambda8");
	public final ModuleMethod lambda$Fn9 = new ModuleMethod(frame, 28, "lambda9");
	public final ModuleMethod lambda$Fn10 = new ModuleMethod(frame, 29, "lambda10");
	public final ModuleMethod lambda$Fn11 = new ModuleMethod(frame, 30, "lambda11");
	public final ModuleMethod lambda$Fn12 = new ModuleMethod(frame, 31, "lambda12");
	public final ModuleMethod lambda$Fn13 = new ModuleMethod(frame, 32, "lambda13");
	public final ModuleMethod lambda$Fn14 = new ModuleMethod(frame, 33, "lambda14");
	public final ModuleMethod lambda$Fn15 = new ModuleMethod(frame, 34, "lambda15");
	public final ModuleMethod lambda$Fn16 = new ModuleMethod(frame, 35, "lambda16");
	public final ModuleMethod lambda$Fn17 = new ModuleMethod(frame, 36, "lambda17");
	public final ModuleMethod lambda$Fn18 = new ModuleMethod(frame, 37, "lambda18");
	public final ModuleMethod lambda$Fn19 = new ModuleMethod(frame, 38, "lambda19");
	public final ModuleMethod lambda$Fn20 = new ModuleMethod(frame, 39, "lambda20");
	public final ModuleMethod lambda$Fn21 = new ModuleMethod(frame, 41, "lambda21");
	public final ModuleMethod lambda$Fn22 = new ModuleMethod(frame, 42, "lambda22");
	public final ModuleMethod lambda$Fn23 = new ModuleMethod(frame, 43, "lambda23");
	public final ModuleMethod lambda$Fn24 = new ModuleMethod(frame, 44, "lambda24");
	public final ModuleMethod lambda$Fn25 = new ModuleMethod(frame, 45, "lambda25");
	public final ModuleMethod lambda$Fn26 = new ModuleMethod(frame, 46, "lambda26");
	public final ModuleMethod lambda$Fn27 = new ModuleMethod(frame, 47, "lambda27");
	public final ModuleMethod lambda$Fn28 = new ModuleMethod(frame, 48, "lambda28");
	public final ModuleMethod lambda$Fn29 = new ModuleMethod(frame, 50, "lambda29");
	public final ModuleMethod lambda$Fn30 = new ModuleMethod(frame, 51, "lambda30");
	public final ModuleMethod lambda$Fn31 = new ModuleMethod(frame, 52, "lambda31");
	public final ModuleMethod lambda$Fn32 = new ModuleMethod(frame, 53, "lambda32");
	public final ModuleMethod lambda$Fn33 = new ModuleMethod(frame, 54, "lambda33");
	public final ModuleMethod lambda$Fn34 = new ModuleMethod(frame, 55, "lambda34");
	public final ModuleMethod lambda$Fn35 = new ModuleMethod(frame, 56, "lambda35");
	public final ModuleMethod lambda$Fn36 = new ModuleMethod(frame, 57, "lambda36");
	public final ModuleMethod lambda$Fn37 = new ModuleMethod(frame, 59, "lambda37");
	public final ModuleMethod lambda$Fn38 = new ModuleMethod(frame, 60, "lambda38");
	public final ModuleMethod lambda$Fn39 = new ModuleMethod(frame, 61, "lambda39");
	public final ModuleMethod lambda$Fn40 = new ModuleMethod(frame, 62, "lambda40");

	/**
	 * These are public because $define stores each new component with getClass().getField, which
	 * finds only public fields; each field name must equal the name symbol given to
	 * addToComponents in record.
	 */
	public Button Button1;
	public Button Button3;
	public CardView CardView1;
	public AdMobBanner AdMob_Banner1;

	/**
	 * Maps a Symbol to the screen itself under its simple class name, to each component under its
	 * field name and to each handler under component$event; an unbound name reads as
	 * Boolean.FALSE, which dispatch tests for by identity.
	 */
	final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>();
	/**
	 * Holds g$statusFolder and g$saveFolder once $define has run; showStatuses and
	 * CardView1$ButtonClick read them and cast the value to String.
	 */
	final HashMap<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
	/**
	 * Filled by record in the constructor and walked by $define in insertion order: events hold
	 * [component, event], components [container, type, name, initThunk], globals [name,
	 * valueThunk], and the last list holds bare step thunks.
	 */
	final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>();
	final ArrayList<Object[]> components$Mnto$Mncreate = new ArrayList<>();
	final ArrayList<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
	final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

	/** Makes the screen's frame, with the screen as its $main. */
	abstract ModuleBody newFrame();

	/**
	 * Records what $define makes of the screen: its globals, its components with their first
	 * properties, its other creation steps, and its handlers, each under its name,
	 * component$event, which gives the event it handles.
	 */
	void record(ModuleMethod... handlers) {
		// Only the thunks are stored here; the folder paths are computed when $define applies
		// them, after all components exist.
		addToGlobalVars(Symbol.valueOf("g$statusFolder"), lambda$Fn2);
		addToGlobalVars(Symbol.valueOf("g$saveFolder"), lambda$Fn3);
		// Every component's container is the screen's own name, e.g. photo, which $define binds to
		// the screen before it builds any component.
		Symbol form = Symbol.valueOf(getClass().getSimpleName());
		addToComponents(form, Symbol.valueOf("Button"), Symbol.valueOf("Button1"), lambda$Fn4);
		addToComponents(form, Symbol.valueOf("Button"), Symbol.valueOf("Button3"), lambda$Fn5);
		addToComponents(form, Symbol.valueOf("CardView"), Symbol.valueOf("CardView1"), lambda$Fn6);
		addToComponents(form, Symbol.valueOf("AdMobBanner"), Symbol.valueOf("AdMob_Banner1"), lambda$Fn7);
		// The steps are queued in number order, lambda8 first and lambda40 last, and $define runs
		// them in that order, so a later step that sets the same property wins.
		for (ModuleMethod step : new ModuleMethod[] { lambda$Fn8, lambda$Fn9, lambda$Fn10, lambda$Fn11, lambda$Fn12,
				lambda$Fn13, lambda$Fn14, lambda$Fn15, lambda$Fn16, lambda$Fn17, lambda$Fn18, lambda$Fn19, lambda$Fn20,
				lambda$Fn21, lambda$Fn22, lambda$Fn23, lambda$Fn24, lambda$Fn25, lambda$Fn26, lambda$Fn27, lambda$Fn28,
				lambda$Fn29, lambda$Fn30, lambda$Fn31, lambda$Fn32, lambda$Fn33, lambda$Fn34, lambda$Fn35, lambda$Fn36,
				lambda$Fn37, lambda$Fn38, lambda$Fn39, lambda$Fn40 }) {
			addToFormDoAfterCreation(step);
		}
		for (ModuleMethod handler : handlers) {
			// The split is on a literal dollar sign: photo$Initialize gives photo and Initialize,
			// and CardView1$ButtonClick gives CardView1 and ButtonClick; a name with no dollar
			// sign fails at names[1] with ArrayIndexOutOfBoundsException.
			String[] names = handler.name.split("\\$");
			addToEvents(Symbol.valueOf(names[0]), Symbol.valueOf(names[1]));
			// Bound under the full name so that lookupHandler, which joins componentName and
			// eventName with a dollar sign, finds this same ModuleMethod.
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
			// This must come first: each component's container is looked up by this name, and with
			// it unbound the lookup yields Boolean.FALSE and the constructor call below fails.
			addToFormEnvironment(Symbol.valueOf(getClass().getSimpleName()), this);
			for (Object[] event : events$Mnto$Mnregister) {
				// Each recorded component and event pair is registered with EventDispatcher for
				// this screen, the symbols passed as their plain names.
				EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
			}
			for (Object[] component : components$Mnto$Mncreate) {
				Object container = lookupInFormEnvironment((Symbol) component[0]);
				// The type symbol is a simple class name in the App Inventor runtime package, e.g.
				// Button gives com.google.appinventor.components.runtime.Button, and that class
				// needs a public constructor taking a Form; reflective failures end in the
				// RuntimeException below.
				Object instance = Class.forName("com.google.appinventor.components.runtime." + component[1])
						.getConstructor(Form.class).newInstance(container);
				getClass().getField(component[2].toString()).set(this, instance);
				// Binding the instance under its name is what lets dispatchEvent check that an
				// event's component name stands for this very object.
				addToFormEnvironment((Symbol) component[2], instance);
			}
			// Globals are valued after every component exists, in recorded order, so
			// g$statusFolder is set before g$saveFolder.
			for (Object[] var : global$Mnvars$Mnto$Mncreate) {
				addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).apply0());
			}
			// This is a second pass over the same list: each component's init thunk runs only
			// after all components have been made, so a thunk may touch any of them.
			for (Object[] component : components$Mnto$Mncreate) {
				((ModuleMethod) component[3]).apply0();
			}
			for (Object step : form$Mndo$Mnafter$Mncreation) {
				((ModuleMethod) step).apply0();
			}
		} catch (Throwable ex) {
			// Any Throwable, including the checked reflective exceptions and whatever a thunk
			// throws, leaves $define wrapped in an unchecked RuntimeException, and the steps after
			// the failing one do not run.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Gives the class's simple name, e.g. Button for Button1, which dispatchGenericEvent uses to
	 * build its handler name.
	 */
	public String getSimpleName(Object object) {
		return object.getClass().getSimpleName();
	}

	/**
	 * Logs at info level under the screen's simple class name, photo or video, the same tag that
	 * sendError and processException use.
	 */
	public void androidLogForm(Object message) {
		Log.i(getClass().getSimpleName(), String.valueOf(message));
	}

	public void addToFormEnvironment(Symbol name, Object object) {
		form$Mnenvironment.put(name, object);
	}

	public Object lookupInFormEnvironment(Symbol name) {
		// With no default given, an unbound name reads as Boolean.FALSE.
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		// The default is returned only when the name has no binding; a name bound to a value such
		// as 42 returns that value whatever default is passed.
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
		// Joins the names with a dollar sign: Button1 and Click give the symbol Button1$Click,
		// bound by record to its handler, while an unrecorded pair such as Button1 and LongClick
		// gives Boolean.FALSE.
		return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
	}

	/** Runs the handler of componentName's event when that name stands for this component. */
	@Override
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		// The name must be bound to this very component: Button1 dispatched under the name Button9
		// meets Boolean.FALSE, and Button3 under Button1 meets a different object, so both return
		// false and run nothing.
		if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
			return false;
		}
		Object handler = lookupHandler(componentName, eventName);
		// No handler is bound for this event, so it is reported as not handled.
		if (handler == Boolean.FALSE) {
			return false;
		}
		// The handler gets the event's arguments as they are; CardView1$ButtonClick, for example,
		// takes index and status.
		try {
			((ModuleMethod) handler).applyN(args);
			return true;
		} catch (Throwable ex) {
			// A failing handler, e.g. CardView1$ButtonClick copying a deleted file, shows its
			// message to the user and returns false instead of throwing into the caller.
			processException(ex);
			return false;
		}
	}

	/** Runs the handler for this event of every component of this kind, where there is one. */
	@Override
	public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
		// The handler name comes from the component's class, not its field name, so a click on
		// Button1 or on Button3 looks up any$Button$Click.
		Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
		if (handler == Boolean.FALSE) {
			return;
		}
		// The handler's arguments are the component and notAlreadyHandled followed by the event's
		// own, so a click with no arguments gives [Button1, notAlreadyHandled].
		Object[] all = new Object[args.length + 2];
		all[0] = component;
		all[1] = notAlreadyHandled;
		System.arraycopy(args, 0, all, 2, args.length);
		try {
			((ModuleMethod) handler).applyN(all);
		} catch (Throwable ex) {
			// Failures are shown and logged as in dispatchEvent; being void, this method tells the
			// caller nothing of them.
			processException(ex);
		}
	}

	/** Logs the error: there is no development companion here to send it to. */
	public void sendError(Object error) {
		Log.e(getClass().getSimpleName(), String.valueOf(error));
	}

	/** Tells the user what went wrong, and logs it. */
	public void processException(Object ex) {
		// When the Throwable has no message, getMessage gives null and String.valueOf turns it
		// into the text null; any other object shows as its toString.
		String message = String.valueOf(ex instanceof Throwable ? ((Throwable) ex).getMessage() : ex);
		Log.e(getClass().getSimpleName(), message);
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	int dp(int value) {
		// Converts density-independent pixels to pixels by rounding: at density 2.0, dp(8) gives
		// 16, and at density 1.5, dp(48) gives 72.
		return Math.round(value * getResources().getDisplayMetrics().density);
	}

	/** Shows a card for each status whose name matches, sorted by name, or says there are none. */
	void showStatuses(String pattern, String kind) {
		// g$statusFolder must already have been set by $define; the stored value is cast to String
		// and used as the path.
		File folder = new File((String) global$Mnvar$Mnenvironment.get(Symbol.valueOf("g$statusFolder")));
		// The name is lowercased in the root locale and all of it must match pattern, so patterns
		// must be written in lower case: a.PNG becomes a.png and matches, a.jpg.txt does not;
		// listFiles gives null when the folder is missing or unreadable.
		File[] files = folder.listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).matches(pattern));
		ArrayList<String> paths = new ArrayList<>();
		if (files != null) {
			for (File file : files) {
				paths.add(file.getPath());
			}
		}
		// All paths share one folder, so sorting them sorts by file name, with String order
		// putting upper case before lower case, e.g. B.jpg before a.jpg.
		Collections.sort(paths);
		// The whole sorted list is handed over at once, an empty one included, so an empty folder
		// still reaches the card view.
		CardView1.Elements(paths);
		if (paths.isEmpty()) {
			// The toast reads e.g. No status photos in, then the folder's path; it names the
			// folder even when listFiles failed for it.
			Toast.makeText(this, "No status " + kind + " in " + folder, Toast.LENGTH_LONG).show();
		}
	}

	public Object AdMob_Banner1$AdLoaded() {
		// The banner is made GONE among its first properties and shown only here, once its ad has
		// loaded.
		AdMob_Banner1.view.setVisibility(View.VISIBLE);
		return Values.empty;
	}

	/** Copies the card's status into the save folder, made if missing, and says where. */
	public Object CardView1$ButtonClick(Object index, Object status) throws IOException {
		// status is the full path of the card's file, as showStatuses passed it; index is not
		// used.
		File source = new File((String) status);
		File folder = new File((String) global$Mnvar$Mnenvironment.get(Symbol.valueOf("g$saveFolder")));
		// The result of mkdirs is ignored: for an existing folder it returns false and the copy
		// goes on.
		folder.mkdirs();
		// The copy keeps the source's file name, so .Statuses/a.jpg is saved as
		// StatusDownloader/a.jpg under external storage.
		File saved = new File(folder, source.getName());
		// Saving the same status again overwrites the earlier copy; a missing source throws an
		// IOException, which dispatchEvent turns into a toast of its message.
		Files.copy(source.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
		Toast.makeText(this, "Saved to " + saved, Toast.LENGTH_LONG).show();
		return Values.empty;
	}
}
