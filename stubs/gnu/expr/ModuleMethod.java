// Stand-in for Kawa 1's gnu.expr.ModuleMethod, which Kawa 3 no longer has: a procedure
// whose body is a numbered case of its frame's apply0, apply1, apply2 or apply4 methods.
package gnu.expr;

import gnu.mapping.ProcedureN;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class ModuleMethod extends ProcedureN {
	public ModuleBody module;
	public int selector;
	protected int numArgs;

	/**
	 * name may be null for an anonymous procedure; numArgs packs the arity as (max << 12) | min.
	 */
	public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
		this.module = module;
		this.selector = selector;
		this.numArgs = numArgs;
		if (name != null) {
			setSymbol(name);
		}
	}

	@Override
	public int numArgs() {
		return numArgs;
	}

	// Kawa 3 applies a procedure through applyN, whichever of apply0 to apply4 or Scheme's
	// apply was called, so this routes every call to the frame method for its count.
	@Override
	public Object applyN(Object[] args) throws Throwable {
		checkArgCount(this, args.length);
		Class<?>[] types = new Class<?>[args.length + 1];
		Arrays.fill(types, Object.class);
		types[0] = ModuleMethod.class;
		Object[] frameArgs = new Object[args.length + 1];
		frameArgs[0] = this;
		System.arraycopy(args, 0, frameArgs, 1, args.length);
		try {
			// Kawa 1 sends more than four arguments to the frame's applyN; this only looks up a
			// public method named apply plus the count.
			return module.getClass().getMethod("apply" + args.length, types).invoke(module, frameArgs);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
