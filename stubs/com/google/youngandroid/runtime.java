// Stand-in for the blocks platform's Scheme runtime (not served by any registry): the
// procedures a compiled screen calls to reach its form's components.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure1;
import gnu.mapping.Procedure2;
import gnu.mapping.Values;
import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class runtime {
	public static final runtime $instance = new runtime();

	/** True only in the Companion, which loads a screen's blocks into a running form. */
	public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
	/** The form whose environment the procedures below look components up in. */
	public static Object $Stthis$Mnform$St;

	/** get-property: the value of a component's property. */
	public static final Procedure2 get$Mnproperty = new Procedure2("get-property") {
		@Override
		public Object apply2(Object component, Object property) throws Throwable {
			return call(lookupComponent(component), property.toString());
		}
	};

	/** yail-equal?: true for equal text or equal numbers. */
	public static final Procedure2 yail$Mnequal$Qu = new Procedure2("yail-equal?") {
		@Override
		public Object apply2(Object left, Object right) {
			// Lists are compared here by their printed text, unlike the platform's yail-equal?,
			// which compares lists element by element. Text that reads as a number compares by
			// value, so "5" and 5.0 are equal (both 5.0).
			Number x = asNumber(left);
			Number y = asNumber(right);
			boolean equal = x != null && y != null ? x.doubleValue() == y.doubleValue()
					: String.valueOf(left).equals(String.valueOf(right));
			return equal ? Boolean.TRUE : Boolean.FALSE;
		}
	};

	/** open-another-screen: the active form opens the screen of that name. */
	public static final Procedure1 open$Mnanother$Mnscreen = new Procedure1("open-another-screen") {
		@Override
		public Object apply1(Object screenName) {
			Form.getActiveForm().openScreen(screenName.toString());
			return Values.empty;
		}
	};

	/** The runtime's definitions are the static fields above, so its body has nothing left to run. */
	public void run() {
	}

	public static void setThisForm() {
		$Stthis$Mnform$St = Form.getActiveForm();
	}

	public static void initRuntime() {
		setThisForm();
	}

	/** Sets the named component's property to the value, coerced to the type. */
	public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
		try {
			Object target = lookupComponent(component);
			Object coerced = coerce(value, type, "the property " + property + " of " + component);
			for (Method setter : target.getClass().getMethods()) {
				Class<?>[] parameters = setter.getParameterTypes();
				if (setter.getName().equals(property.toString()) && parameters.length == 1) {
					setter.invoke(target, toJava(coerced, parameters[0]));
					return Values.empty;
				}
			}
			throw new YailRuntimeError(component + " has no property " + property, "Setting property");
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/** Applies the primitive to the arguments, each coerced to its type. */
	public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
		Object[] values = args.toArray();
		Object[] typeList = types.toArray();
		for (int i = 0; i < values.length; i++) {
			values[i] = coerce(values[i], typeList[i], "the arguments of " + name);
		}
		return primitive.applyN(values);
	}

	/** The Companion's path: creates the component in the current form and runs its init thunk. */
	public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName,
			Object initThunk) {
		try {
			Object component = Invoke.make.apply2(className, lookupComponent(containerName));
			SlotSet.setField($Stthis$Mnform$St, componentName.toString(), component);
			addToCurrentFormEnvironment(componentName, component);
			return Scheme.applyToArgs.apply1(initThunk);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public static void addToCurrentFormEnvironment(Object name, Object value) {
		try {
			Invoke.invoke.applyN(new Object[] { $Stthis$Mnform$St, "add-to-form-environment", name, value });
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/** Looks the name up in the current form's environment, as the form's Scheme code would. */
	static Object lookupComponent(Object name) throws Throwable {
		Object component = Invoke.invoke.apply3($Stthis$Mnform$St, "lookup-in-form-environment", name);
		if (component == Boolean.FALSE) {
			throw new YailRuntimeError("Cannot find the component: " + name, "Problem with application");
		}
		return component;
	}

	static Object call(Object target, String getter) throws Throwable {
		try {
			return target.getClass().getMethod(getter).invoke(target);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** A number, or text that reads as one; otherwise null. */
	static Number asNumber(Object value) {
		if (value instanceof Number) {
			return (Number) value;
		}
		try {
			return value instanceof CharSequence ? Double.valueOf(value.toString()) : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** Coerces to 'number, 'text, 'boolean or 'any; what can't be coerced is an error naming what. */
	static Object coerce(Object value, Object type, String what) {
		Object coerced;
		switch (type.toString()) {
		case "number":
			coerced = asNumber(value);
			break;
		case "text":
			// Lists and other objects give an error here, while the platform's coerce-to-text also
			// turns a list into its text.
			coerced = value instanceof CharSequence || value instanceof Number || value instanceof Boolean
					? value.toString() : null;
			break;
		case "boolean":
			coerced = value instanceof Boolean ? value : null;
			break;
		// Any other type name, such as list or component, passes the value through unchecked,
		// unlike the platform's coercion, which checks those types too.
		default:
			return value;
		}
		if (coerced == null) {
			throw new YailRuntimeError("Cannot coerce " + value + " to " + type + " for " + what, "Bad value");
		}
		return coerced;
	}

	private static Object toJava(Object value, Class<?> type) {
		if (type == int.class) {
			return ((Number) value).intValue();
		} else if (type == float.class) {
			return ((Number) value).floatValue();
		}
		return type == String.class ? value.toString() : value;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
