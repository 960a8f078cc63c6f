// Stand-in for Kawa's gnu.mapping.Values (no served Kawa has this form): only the empty
// multiple-value result that a procedure with no value returns.
package gnu.mapping;

public final class Values {
	public static final Values empty = new Values();

	private Values() {
	}

	@Override
	public String toString() {
		return "#!void";
	}
}
