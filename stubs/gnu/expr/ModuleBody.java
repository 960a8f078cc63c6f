// Stand-in for Kawa's gnu.expr.ModuleBody (no served Kawa has this form): a module's procedures,
// told apart by their ModuleMethod's selector. A frame overrides the methods for the selectors it
// has; what reaches these defaults is refused.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
	/** What a match method returns for a selector it does not take with that many arguments. */
	public static final int NO_MATCH = -1;

	/**
	 * Kawa's default apply0 passes the call to applyN, which picks the apply method by argument
	 * count; this stub throws at once.
	 */
	public Object apply0(ModuleMethod proc) throws Throwable {
		throw refused(proc, 0);
	}

	public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
		throw refused(proc, 1);
	}

	public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
		throw refused(proc, 2);
	}

	public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		throw refused(proc, 4);
	}

	public int match0(ModuleMethod proc, CallContext ctx) {
		return NO_MATCH;
	}

	public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
		return NO_MATCH;
	}

	public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
		return NO_MATCH;
	}

	public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
		return NO_MATCH;
	}

	static IllegalArgumentException refused(ModuleMethod proc, int count) {
		return new IllegalArgumentException(
				"'" + proc.name + "' (selector " + proc.selector + ") does not take " + count + " arguments");
	}
}
