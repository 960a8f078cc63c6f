// Stand-in for Kawa's gnu.mapping.CallContext (no served Kawa has this form): the procedure, the
// argument count and the arguments that a ModuleBody's match method arms for the apply that follows.
package gnu.mapping;

public class CallContext {
	public Object proc;
	public int pc;
	public Object value1;
	public Object value2;
	public Object value3;
	public Object value4;
}
