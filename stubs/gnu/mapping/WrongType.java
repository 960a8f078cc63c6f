// Stand-in for Kawa's gnu.mapping.WrongType (no served Kawa has this form): an argument of the
// wrong type, naming the procedure, the argument's position (from 1) and the value.
package gnu.mapping;

public class WrongType extends RuntimeException {
	public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
		super("Argument #" + number + " (" + argValue + ") to '" + procname + "' has the wrong type", cause);
	}
}
