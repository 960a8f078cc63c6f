/*
 * Routes calls on numbered procedures to methods of the object held in $main, following the
 * two-step protocol of the gnu.expr ModuleBody class it extends. Each matchN method takes a
 * procedure with N arguments and checks its selector and, for some selectors, the argument types.
 * On success it stores the arguments, the procedure and the argument count in the CallContext and
 * returns 0. The matching applyN method switches on the same selector, casts arguments where the
 * target needs a typed value, and calls $main. Methods with no result give Values.empty, boolean
 * results are boxed, and any selector not listed falls through to the superclass.
 */
package com.evtanix.WhatsappStatusDownloader;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the generated procedures of the photo screen by selector.
public class photo$frame extends ModuleBody {
	/**
	 * Target of every dispatched call; each case dereferences it, so it has to be set before any
	 * apply method runs.
	 */
	photo $main;

	/**
	 * Handles the zero-argument selectors 18 to 62 and returns whatever the called method returns;
	 * for example, selector 40 calls Button1$Click on $main and hands back its result.
	 */
	@Override
	public Object apply0(ModuleMethod proc) throws Throwable {
		switch (proc.selector) {
		case 18:// lambda2
			return this.$main.lambda2();
		// $define returns nothing, so Values.empty is handed back as the call's result.
		case 19:// $define
			this.$main.$define();
			return Values.empty;
		case 20:// lambda3
			return this.$main.lambda3();
		case 21:// lambda4
			return this.$main.lambda4();
		case 22:// lambda5
			return this.$main.lambda5();
		case 23:// lambda6
			return this.$main.lambda6();
		case 24:// photo$Initialize
			return this.$main.photo$Initialize();
		case 25:// photo$BackPressed
			return this.$main.photo$BackPressed();
		case 26:// lambda7
			return this.$main.lambda7();
		case 27:// lambda8
			return this.$main.lambda8();
		case 28:// lambda9
			return this.$main.lambda9();
		case 29:// lambda10
			return this.$main.lambda10();
		case 30:// lambda11
			return this.$main.lambda11();
		case 31:// lambda12
			return this.$main.lambda12();
		case 32:// lambda13
			return this.$main.lambda13();
		case 33:// lambda14
			return this.$main.lambda14();
		case 34:// lambda15
			return this.$main.lambda15();
		case 35:// lambda16
			return this.$main.lambda16();
		case 36:// lambda17
			return this.$main.lambda17();
		case 37:// lambda18
			return this.$main.lambda18();
		case 38:// lambda19
			return this.$main.lambda19();
		case 39:// lambda20
			return this.$main.lambda20();
		case 40:// Button1$Click
			return this.$main.Button1$Click();
		case 41:// lambda21
			return this.$main.lambda21();
		case 42:// lambda22
			return this.$main.lambda22();
		case 43:// lambda23
			return this.$main.lambda23();
		case 44:// lambda24
			return this.$main.lambda24();
		case 45:// lambda25
			return this.$main.lambda25();
		case 46:// lambda26
			return this.$main.lambda26();
		case 47:// lambda27
			return this.$main.lambda27();
		case 48:// lambda28
			return this.$main.lambda28();
		case 49:// Button3$Click
			return this.$main.Button3$Click();
		case 50:// lambda29
			return this.$main.lambda29();
		case 51:// lambda30
			return this.$main.lambda30();
		case 52:// lambda31
			return this.$main.lambda31();
		case 53:// lambda32
			return this.$main.lambda32();
		case 54:// lambda33
			return this.$main.lambda33();
		case 55:// lambda34
			return this.$main.lambda34();
		case 56:// lambda35
			return this.$main.lambda35();
		case 57:// lambda36
			return this.$main.lambda36();
		case 58:// AdMob_Banner1$AdLoaded
			return this.$main.AdMob_Banner1$AdLoaded();
		case 59:// lambda37
			return this.$main.lambda37();
		case 60:// lambda38
			return this.$main.lambda38();
		case 61:// lambda39
			return this.$main.lambda39();
		case 62:// lambda40
			return this.$main.lambda40();
		// Selectors outside 18 to 62 are left to ModuleBody, which handles them by its own rules.
		default:
			return super.apply0(proc);
		}
	}

	/**
	 * Accepts every zero-argument selector that apply0 handles, with no checks because there are
	 * no arguments, and pc 0 records that count. Keep the two switches in step: a selector added
	 * to only one of them is either rejected here or reaches the superclass in apply0.
	 */
	@Override
	public int match0(ModuleMethod proc, CallContext ctx) {
		switch (proc.selector) {
		case 18:// lambda2
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 19:// $define
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 20:// lambda3
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 21:// lambda4
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 22:// lambda5
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 23:// lambda6
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 24:// photo$Initialize
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 25:// photo$BackPressed
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 26:// lambda7
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 27:// lambda8
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 28:// lambda9
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 29:// lambda10
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 30:// lambda11
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 31:// lambda12
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 32:// lambda13
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 33:// lambda14
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 34:// lambda15
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 35:// lambda16
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 36:// lambda17
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 37:// lambda18
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 38:// lambda19
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 39:// lambda20
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 40:// Button1$Click
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 41:// lambda21
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 42:// lambda22
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 43:// lambda23
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 44:// lambda24
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 45:// lambda25
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 46:// lambda26
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 47:// lambda27
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 48:// lambda28
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 49:// Button3$Click
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 50:// lambda29
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 51:// lambda30
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 52:// lambda31
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 53:// lambda32
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 54:// lambda33
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 55:// lambda34
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 56:// lambda35
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 57:// lambda36
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 58:// AdMob_Banner1$AdLoaded
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 59:// lambda37
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 60:// lambda38
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 61:// lambda39
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		case 62:// lambda40
			ctx.proc = proc;
			ctx.pc = 0;
			return 0;
		default:
			return super.match0(proc, ctx);
		}
	}

	/**
	 * One-argument entry point. Its casts mirror the instanceof checks in match1 but do not behave
	 * the same on null. A null argument passes a cast yet fails instanceof, so a call arriving
	 * through match1 never sends null to onCreate or to the form-environment lookups, while a
	 * direct apply1 call can.
	 */
	@Override
	public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
		switch (proc.selector) {
		case 1:// get-simple-name
			return this.$main.getSimpleName(arg1);
		// The cast is wrapped so that a wrong argument surfaces as WrongType, naming onCreate and
		// argument position 1, rather than as a bare ClassCastException.
		case 2: {// onCreate
			Bundle bundle;
			try {
				bundle = (Bundle) arg1;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "onCreate", 1, arg1);
			}
			this.$main.onCreate(bundle);
			return Values.empty;
		}
		case 3:// android-log-form
			this.$main.androidLogForm(arg1);
			return Values.empty;
		case 5: {// lookup-in-form-environment
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
			}
			return this.$main.lookupInFormEnvironment(symbol);
		}
		case 7: {// is-bound-in-form-environment
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "is-bound-in-form-environment", 1, arg1);
			}
			// The Java boolean is boxed to the shared Boolean constants because apply methods
			// return Object.
			return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
		}
		case 12:// add-to-form-do-after-creation
			this.$main.addToFormDoAfterCreation(arg1);
			return Values.empty;
		case 13:// send-error
			this.$main.sendError(arg1);
			return Values.empty;
		// process-exception is passed through untyped here, although match1 only admits a
		// Throwable for it.
		case 14:// process-exception
			this.$main.processException(arg1);
			return Values.empty;
		// The two CardView1 handlers differ in arity: AfterPicking takes one argument here, and
		// ButtonClick takes two in apply2.
		case 64: // CardView1$AfterPicking
			return this.$main.CardView1$AfterPicking(arg1);
		default:
			return super.apply1(proc, arg1);
		}
	}

	/**
	 * A return of 0 accepts the call. A negative return rejects it before ctx.proc and ctx.pc are
	 * set, so the context is not armed for apply. Selectors without a type check accept any
	 * argument, including null.
	 */
	@Override
	public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
		// Every accepted one-argument call stores its argument in value1 and sets pc to 1 before
		// returning 0.
		switch (proc.selector) {
		case 1:// get-simple-name
			ctx.value1 = arg1;
			ctx.proc = proc;
			ctx.pc = 1;
			return 0;
		case 2:// onCreate
			// This also rejects null, since instanceof is false for null.
			if (!(arg1 instanceof Bundle)) {
				return -786431;
			}
			ctx.value1 = arg1;
			ctx.proc = proc;
			ctx.pc = 1;
			return 0;
		case 3:// android-log-form
			ctx.value1 = arg1;
			ctx.proc = proc;
			ctx.pc = 1;
			return 0;
		case 5:// lookup-in-form-environment
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			ctx.value1 = arg1;
			ctx.proc = proc;
			ctx.pc = 1;
			return 0;
		case 7:// is-bound-in-form-environment
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			ctx.value1 = arg1;
			ctx.proc = proc;
			ctx.pc = 1;
			return 0;
		case 12:// add-to-form-do-after-creation
			ctx.value1 = arg1;
			ctx.proc = proc;
			ctx.pc = 1;
			return 0;
		case 13:// send-error
			ctx.value1 = arg1;
			ctx.proc = proc;
			ctx.pc = 1;
			return 0;
		case 14:// process-exception
			if (!(arg1 instanceof Throwable)) {
				return -786431;
			}
			// The argument is stored only after the instanceof check passes, so a rejected call
			// never overwrites ctx.value1.
			ctx.value1 = arg1;
			ctx.proc = proc;
			ctx.pc = 1;
			return 0;
		case 64: // CardView1$AfterPicking
			ctx.value1 = arg1;
			ctx.proc = proc;
			ctx.pc = 1;
			return 0;
		default:
			return super.match1(proc, arg1, ctx);
		}
	}

	/**
	 * Two-argument entry point. Only the first argument is ever type-checked, as a Symbol for
	 * selectors 4, 5 and 8, and the second goes through untouched.
	 */
	@Override
	public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
		switch (proc.selector) {
		case 4: {// add-to-form-environment
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "add-to-form-environment", 1, arg1);
			}
			this.$main.addToFormEnvironment(symbol, arg2);
			return Values.empty;
		}
		// Selector 5 also appears in apply1, so lookup-in-form-environment accepts one or two
		// arguments and reaches a different lookupInFormEnvironment overload for each.
		case 5: {// lookup-in-form-environment
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
			}
			return this.$main.lookupInFormEnvironment(symbol, arg2);
		}
		case 8: {// add-to-global-var-environment
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "add-to-global-var-environment", 1, arg1);
			}
			this.$main.addToGlobalVarEnvironment(symbol, arg2);
			return Values.empty;
		}
		case 9:// add-to-events
			this.$main.addToEvents(arg1, arg2);
			return Values.empty;
		case 11:// add-to-global-vars
			this.$main.addToGlobalVars(arg1, arg2);
			return Values.empty;
		case 17:// lookup-handler
			// Unlike the add-to selectors, lookup-handler and CardView1$ButtonClick return the
			// called method's result instead of Values.empty.
			return this.$main.lookupHandler(arg1, arg2);
		case 63:// CardView1$ButtonClick
			return this.$main.CardView1$ButtonClick(arg1, arg2);
		default:
			return super.apply2(proc, arg1, arg2);
		}
	}

	/**
	 * Same protocol as match1, with pc set to 2. For the checked selectors, both arguments are
	 * stored only after the Symbol check passes, so a rejected call writes nothing to ctx.
	 */
	@Override
	public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
		switch (proc.selector) {
		case 4:// add-to-form-environment
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = proc;
			ctx.pc = 2;
			return 0;
		case 5:// lookup-in-form-environment
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = proc;
			ctx.pc = 2;
			return 0;
		case 8:// add-to-global-var-environment
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = proc;
			ctx.pc = 2;
			return 0;
		case 9:// add-to-events
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = proc;
			ctx.pc = 2;
			return 0;
		case 11:// add-to-global-vars
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = proc;
			ctx.pc = 2;
			return 0;
		case 17:// lookup-handler
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = proc;
			ctx.pc = 2;
			return 0;
		case 63:// CardView1$ButtonClick
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = proc;
			ctx.pc = 2;
			return 0;
		default:
			return super.match2(proc, arg1, arg2, ctx);
		}
	}

	/**
	 * Four-argument entry point for add-to-components and the two event dispatchers; this class
	 * defines no three-argument path.
	 */
	@Override
	public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		switch (proc.selector) {
		case 10:// add-to-components
			this.$main.addToComponents(arg1, arg2, arg3, arg4);
			return Values.empty;
		case 15: {// dispatch-event
			Component component;
			try {
				component = (Component) arg1;
			} catch (ClassCastException ex) {
				// The position given to WrongType is 1-based and follows the argument order, so an
				// error report points at the value that failed.
				throw new WrongType(ex, "dispatchEvent", 1, arg1);
			}
			String componentName;
			try {
				componentName = (String) arg2;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "dispatchEvent", 2, arg2);
			}
			String eventName;
			try {
				eventName = (String) arg3;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "dispatchEvent", 3, arg3);
			}
			Object[] args;
			try {
				args = (Object[]) arg4;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "dispatchEvent", 4, arg4);
			}
			// dispatchEvent's boolean result is boxed to Boolean.TRUE or Boolean.FALSE.
			return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
		}
		case 16: {// dispatch-generic-event
			Component component;
			try {
				component = (Component) arg1;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "dispatchGenericEvent", 1, arg1);
			}
			String eventName;
			try {
				eventName = (String) arg2;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "dispatchGenericEvent", 2, arg2);
			}
			Object[] args;
			try {
				// arg3 is skipped here because it is turned into a boolean rather than cast, which
				// is why the positions jump from 2 to 4.
				args = (Object[]) arg4;
			} catch (ClassCastException ex) {
				throw new WrongType(ex, "dispatchGenericEvent", 4, arg4);
			}
			// arg3 is compared by reference with Boolean.FALSE, so only that constant yields
			// false; Boolean.TRUE, or any other object, is passed as true.
			this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
			return Values.empty;
		}
		default:
			return super.apply4(proc, arg1, arg2, arg3, arg4);
		}
	}

	/**
	 * Arguments are checked left to right, and each value is stored in ctx as soon as its check
	 * passes. A rejection can therefore leave earlier ctx.value fields already written. The
	 * rejection codes go up by one per argument position, from -786431 for the first argument to
	 * -786428 for the fourth.
	 */
	@Override
	public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
		// Selector 10 accepts any four values, while 15 and 16 check types in argument order and
		// return at the first failure.
		switch (proc.selector) {
		case 10:// add-to-components
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.value3 = arg3;
			ctx.value4 = arg4;
			ctx.proc = proc;
			// pc 4 records the argument count, as pc 0, 1 and 2 do in the other match methods.
			ctx.pc = 4;
			return 0;
		case 15:// dispatch-event
			if (!(arg1 instanceof Component)) {
				return -786431;
			}
			ctx.value1 = arg1;
			if (!(arg2 instanceof String)) {
				return -786430;
			}
			ctx.value2 = arg2;
			if (!(arg3 instanceof String)) {
				return -786429;
			}
			ctx.value3 = arg3;
			if (!(arg4 instanceof Object[])) {
				return -786428;
			}
			ctx.value4 = arg4;
			ctx.proc = proc;
			ctx.pc = 4;
			return 0;
		case 16:// dispatch-generic-event
			if (!(arg1 instanceof Component)) {
				return -786431;
			}
			ctx.value1 = arg1;
			if (!(arg2 instanceof String)) {
				return -786430;
			}
			ctx.value2 = arg2;
			// match4 requires a Boolean in this position, and apply4 then reads it through the
			// reference comparison with Boolean.FALSE.
			if (!(arg3 instanceof Boolean)) {
				return -786429;
			}
			ctx.value3 = arg3;
			// The fourth argument is stored without a check, so a value that is not an Object[] is
			// accepted here and fails only at the cast in apply4, as WrongType for position 4.
			ctx.value4 = arg4;
			ctx.proc = proc;
			ctx.pc = 4;
			return 0;
		// Selectors not handled here are passed to ModuleBody, which decides whether to accept
		// them.
		default:
			return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
		}
	}
}
