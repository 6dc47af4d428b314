/*
 * Kawa's ModuleMethod hands each call to the apply method that matches its argument count, and the
 * selector then picks one body, so a selector number means something only together with its count:
 * 4 is lookupInFormEnvironment with or without a default. The zero-argument bodies build the
 * screen, set component properties in a REPL or a normal variant, and run the Initialize and timer
 * handlers. The other bodies reach the form environment, event registration and dispatch. Static
 * property setters need no instance, and every other body goes through $main.
 */
package io.zaldatec.allinfoapps4.GermanyShopping;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame that every ModuleMethod of Screen1 shares: each call is routed by the method's
 * selector to its body in $main.
 */
public class Screen1$frame extends ModuleBody {
	/**
	 * Every instance case dereferences this, so with $main null those selectors fail with
	 * NullPointerException while the static setters still work.
	 */
	Screen1 $main;

	public Object apply0(ModuleMethod method) throws Throwable {
		switch (method.selector) {
		case 17:
			return Screen1.returnNull();
		case 18:
			$main.$define();
			// Void bodies answer Values.empty, Kawa's value for no result.
			return Values.empty;
		case 19:
			return Screen1.setAppProperties();
		case 20:
			return $main.Screen1$Initialize();
		case 21:
			return Screen1.setImage1PropertiesInRepl();
		case 22:
			return Screen1.setImage1Properties();
		case 23:
			return Screen1.setLabel1PropertiesInRepl();
		case 24:
			return Screen1.setLabel1Properties();
		case 25:
			return Screen1.setClock1PropertiesInRepl();
		case 26:
			return Screen1.setClock1Properties();
		case 27:
			return $main.Clock1$Timer();
		case 28:
			return Screen1.setPushNotificationsPropertiesInRepl();
		case 29:
			return Screen1.setPushNotificationsProperties();
		case 30:
			return Screen1.setClock2PropertiesInRepl();
		case 31:
			return Screen1.setClock2Properties();
		case 32:
			return $main.Clock2$Timer();
		default:
			throw noBody(method);
		}
	}

	public Object apply1(ModuleMethod method, Object arg) {
		switch (method.selector) {
		case 1:
			return $main.getSimpleName(arg);
		case 2:
			$main.androidLogForm(arg);
			return Values.empty;
		case 4:
			return $main.lookupInFormEnvironment((Symbol) arg);
		case 6:
			// Hands back the shared Boolean constants, which Scheme sees as #t and #f.
			return $main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
		case 11:
			$main.addToFormDoAfterCreation(arg);
			return Values.empty;
		case 12:
			$main.sendError(arg);
			return Values.empty;
		case 13:
			$main.processException(arg);
			return Values.empty;
		default:
			throw noBody(method);
		}
	}

	public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
		switch (method.selector) {
		case 3:
			$main.addToFormEnvironment((Symbol) arg1, arg2);
			return Values.empty;
		case 4:
			return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
		case 7:
			$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
			return Values.empty;
		case 8:
			$main.addToEvents(arg1, arg2);
			return Values.empty;
		case 10:
			$main.addToGlobalVars(arg1, arg2);
			return Values.empty;
		case 16:
			return $main.lookupHandler(arg1, arg2);
		default:
			throw noBody(method);
		}
	}

	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
		switch (method.selector) {
		case 9:
			$main.addToComponents(arg1, arg2, arg3, arg4);
			return Values.empty;
		case 14:
			return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
					? Boolean.TRUE : Boolean.FALSE;
		case 15:
			// Only the Boolean.FALSE instance means false, as only #f is false in Scheme, so null
			// or any other object counts as true.
			$main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
			return Values.empty;
		default:
			throw noBody(method);
		}
	}

	/**
	 * Reached when a selector has no body for this argument count.
	 */
	private static IllegalStateException noBody(ModuleMethod method) {
		return new IllegalStateException("no body for selector " + method.selector + " with this argument count");
	}
}
