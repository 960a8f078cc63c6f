// Stand-in for Kawa's gnu.expr.ModuleMethod (no served Kawa has this form): one procedure of a
// module, named by its selector. apply0..apply4 call the module directly; applyN matches first.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
	/** The match code for a wrong-typed first argument; the second is one more, up to the fourth. */
	static final int WRONG_TYPE_FIRST = -786431;

	public final ModuleBody module;
	public final int selector;
	public final String name;

	/**
	 * Kawa's constructor also takes the argument count; this stub has no such field.
	 */
	public ModuleMethod(ModuleBody module, int selector, String name) {
		this.module = module;
		this.selector = selector;
		this.name = name;
	}

	public Object apply0() throws Throwable {
		return module.apply0(this);
	}

	public Object apply1(Object arg1) throws Throwable {
		return module.apply1(this, arg1);
	}

	public Object apply2(Object arg1, Object arg2) throws Throwable {
		return module.apply2(this, arg1, arg2);
	}

	public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return module.apply4(this, arg1, arg2, arg3, arg4);
	}

	/** Matches the arguments through the module, then applies the call that the match armed. */
	public Object applyN(Object[] args) throws Throwable {
		CallContext ctx = new CallContext();
		int code;
		switch (args.length) {
		case 0:
			code = module.match0(this, ctx);
			break;
		case 1:
			code = module.match1(this, args[0], ctx);
			break;
		case 2:
			code = module.match2(this, args[0], args[1], ctx);
			break;
		case 4:
			code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
			break;
		default:
			throw ModuleBody.refused(this, args.length);
		}
		int position = code - WRONG_TYPE_FIRST + 1;
		if (position >= 1 && position <= 4) {
			throw new WrongType(new ClassCastException(), name, position, args[position - 1]);
		}
		if (code < 0) {
			throw ModuleBody.refused(this, args.length);
		}
		switch (ctx.pc) {
		case 0:
			return module.apply0(this);
		case 1:
			return module.apply1(this, ctx.value1);
		case 2:
			return module.apply2(this, ctx.value1, ctx.value2);
		default:
			return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
		}
	}
}
