/*
 * Builds the first screen of an app on the App Inventor runtime and gives that runtime the hooks
 * it needs to create and drive the screen. The constructor wraps each form helper and event
 * handler in a Kawa ModuleMethod. run() resets the form's environments and queues, then either
 * applies properties and components at once (when the runtime's REPL flag is set) or records them
 * in four lists. $define replays those lists in a fixed order: register events, create components,
 * bind globals, force deferred thunks, set component properties, call Initialize. Later,
 * dispatchEvent and dispatchGenericEvent look up handlers by name in the form environment. The
 * handlers enable a fast clock that types a loading message into a label, and a slower clock that
 * opens another screen.
 */
package io.zaldatec.allinfoapps4.GermanyShopping;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.PushNotifications;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import android.util.Log;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Promise;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;

/**
 * The Form superclass supplies the Android screen; Runnable's run() is the body that $define calls
 * first to fill the queues that $define then consumes.
 */
public class Screen1 extends Form implements Runnable {
	
	/**
	 * Points at the live instance only after $define has finished the body. run() sets it back to
	 * null, so code that reads it while the body is running sees null.
	 */
	public static Screen1 Screen1;
	
	/**
	 * These static thunk wrappers are reassigned by every constructor call, so all instances share
	 * whichever set was built last. They are created before run() queues them, which makes the
	 * constructor a precondition for run().
	 */
	static ModuleMethod nullValueThunk = null;
	static ModuleMethod appPropertiesThunk = null;
	static ModuleMethod image1ReplInit = null;
	static ModuleMethod image1Init = null;
	static ModuleMethod label1ReplInit = null;
	static ModuleMethod label1Init = null;
	static ModuleMethod clock1ReplInit = null;
	static ModuleMethod clock1Init = null;
	static ModuleMethod pushNotificationsReplInit = null;
	static ModuleMethod pushNotificationsInit = null;
	static ModuleMethod clock2ReplInit = null;
	static ModuleMethod clock2Init = null;
	/**
	 * Instance-bound wrappers that let Scheme code call this form's helpers and handlers through
	 * the same procedure interface as any other procedure.
	 */
	public final ModuleMethod android$Mnlog$Mnform;
	public final ModuleMethod get$Mnsimple$Mnname;
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnevents;
	public final ModuleMethod add$Mnto$Mncomponents;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
	public final ModuleMethod send$Mnerror;
	public final ModuleMethod process$Mnexception;
	public final ModuleMethod dispatchEvent;
	public final ModuleMethod dispatchGenericEvent;
	public final ModuleMethod lookup$Mnhandler;
	public final ModuleMethod $define;
	public final ModuleMethod Screen1$Initialize;
	public final ModuleMethod Clock1$Timer;
	public final ModuleMethod Clock2$Timer;

	/**
	 * Each of these stays null until $define builds the component and stores it reflectively under
	 * the field whose name matches the component's symbol.
	 */
	public Clock Clock1;
	public Clock Clock2;
	public Image Image1;
	public Label Label1;
	public PushNotifications Push_Notifications1;

	/**
	 * Logs only when the debug flag is exactly Boolean.TRUE. Before run() the flag is null, and
	 * equals() on a constant makes that case quietly false instead of throwing. run() sets the
	 * flag to FALSE, so as written nothing is logged.
	 */
	public void androidLogForm(Object message) {
		if (Boolean.TRUE.equals($Stdebug$Mnform$St)) {
			Log.i("Screen1", String.valueOf(message));
		}
	}

	/**
	 * Supplies the class-name part of generic handler names, such as "Clock" for a Clock
	 * component. A null argument throws NullPointerException.
	 */
	public String getSimpleName(Object thing) {
		return thing.getClass().getSimpleName();
	}

	/**
	 * Debug switch read by androidLogForm; any value other than Boolean.TRUE, null included, turns
	 * logging off.
	 */
	public Boolean $Stdebug$Mnform$St;

	/**
	 * Queue of 4-element lists (container, type, name, init thunk), newest first because
	 * addToComponents prepends; $define reverses it to recover declaration order.
	 */
	public LList components$Mnto$Mncreate;
	/**
	 * Queue of (symbol, value thunk) pairs; $define evaluates each thunk and binds the result in
	 * the global-variable environment.
	 */
	public LList global$Mnvars$Mnto$Mncreate;
	/**
	 * Queue of (component . event) pairs; $define walks it without reversing, so events are
	 * registered in reverse order of queuing.
	 */
	public LList events$Mnto$Mnregister;
	/**
	 * Queue of promises forced by $define after components and globals exist; here it receives the
	 * deferred app-property thunk.
	 */
	public LList form$Mndo$Mnafter$Mncreation;
	/**
	 * Maps component names to component objects and handler names such as Clock1$Timer to handler
	 * procedures; dispatchEvent and lookupHandler depend on these bindings. run() creates it, so
	 * it is null until then.
	 */
	public Environment form$Mnenvironment;
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * Holds global variables apart from the component and handler bindings; run() names it from
	 * the screen name plus "-global-vars".
	 */
	public Environment global$Mnvar$Mnenvironment;

	/**
	 * Every wrapper shares one frame object and differs only by its integer id, which the frame
	 * presumably uses to pick the method to run; renumbering an id would route calls to a
	 * different method.
	 */
	public Screen1() {
		// Registers the module instance with Kawa before any wrapper is built.
		ModuleInfo.register(this);
		Screen1$frame $frame = new Screen1$frame();
		// The frame needs a back-reference to this form so that instance-method ids can reach this
		// object's fields.
		$frame.$main = this;
		// The last argument packs the argument count as max×4096+min. Here 4097 = 1×4096+1 means
		// exactly one argument, 8194 means exactly two, 8193 means one or two (matching the two
		// lookupInFormEnvironment overloads), 16388 means exactly four, and 0 means no arguments.
		get$Mnsimple$Mnname = new ModuleMethod($frame, 1, getSimpleNameSym, 4097);
		android$Mnlog$Mnform = new ModuleMethod($frame, 2, androidLogFormSym, 4097);
		add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 3, addToFormEnvironmentSym, 8194);
		lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 4, lookupInFormEnvironmentSym, 8193);
		is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 6, isBoundInFormEnvironmentSym, 4097);
		add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 7, addToGlobalVarEnvironmentSym, 8194);
		add$Mnto$Mnevents = new ModuleMethod($frame, 8, addToEventsSym, 8194);
		add$Mnto$Mncomponents = new ModuleMethod($frame, 9, addToComponentsSym, 16388);
		add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 10, addToGlobalVarsSym, 8194);
		add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 11, addToFormDoAfterCreationSym,
				4097);
		send$Mnerror = new ModuleMethod($frame, 12, sendErrorSym, 4097);
		process$Mnexception = new ModuleMethod($frame, 13, "process-exception", 4097);
		this.dispatchEvent = new ModuleMethod($frame, 14, dispatchEventSym, 16388);
		this.dispatchGenericEvent = new ModuleMethod($frame, 15, dispatchGenericEventSym, 16388);
		lookup$Mnhandler = new ModuleMethod($frame, 16, lookupHandlerSym, 8194);
		// The unnamed zero-argument wrappers are thunks: nullValueThunk is queued by $define as
		// the value source for *the-null-value*, and the others are handed to component creation
		// as init thunks.
		nullValueThunk = new ModuleMethod($frame, 17, null, 0);
		nullValueThunk.setProperty("source-location",
				"/tmp/runtime382501755884816413.scm:615");
		// $define and the three event handlers are named wrappers because run() binds them into
		// the form environment under those names, where dispatchEvent finds them.
		$define = new ModuleMethod($frame, 18, "$define", 0);
		appPropertiesThunk = new ModuleMethod($frame, 19, null, 0);
		Screen1$Initialize = new ModuleMethod($frame, 20, screen1InitializeName, 0);
		image1ReplInit = new ModuleMethod($frame, 21, null, 0);
		image1Init = new ModuleMethod($frame, 22, null, 0);
		label1ReplInit = new ModuleMethod($frame, 23, null, 0);
		label1Init = new ModuleMethod($frame, 24, null, 0);
		clock1ReplInit = new ModuleMethod($frame, 25, null, 0);
		clock1Init = new ModuleMethod($frame, 26, null, 0);
		Clock1$Timer = new ModuleMethod($frame, 27, clock1TimerName, 0);
		pushNotificationsReplInit = new ModuleMethod($frame, 28, null, 0);
		pushNotificationsInit = new ModuleMethod($frame, 29, null, 0);
		clock2ReplInit = new ModuleMethod($frame, 30, null, 0);
		clock2Init = new ModuleMethod($frame, 31, null, 0);
		Clock2$Timer = new ModuleMethod($frame, 32, clock2TimerName, 0);
	}

	/**
	 * Returns Boolean.FALSE, not null, for a missing symbol, so callers such as
	 * dispatchGenericEvent test for FALSE to detect "no binding".
	 */
	public Object lookupInFormEnvironment(Symbol symbol) {
		return lookupInFormEnvironment(symbol, Boolean.FALSE);
	}

	/**
	 * Before run() has created the environment, the null check lets lookups return the default
	 * instead of throwing.
	 */
	public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
		if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
			return this.form$Mnenvironment.get(symbol);
		}
		return defaultValue;
	}

	/**
	 * Unlike lookup, this method has no null guard, so it must not be called before run() creates
	 * the environment. Putting an existing symbol again replaces its value.
	 */
	public void addToFormEnvironment(Symbol symbol, Object value) {
		androidLogForm(Format
				.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value }));
		this.form$Mnenvironment.put(symbol, value);
	}

	/**
	 * Also unguarded, so calling it before run() throws NullPointerException; dispatchEvent relies
	 * on it.
	 */
	public boolean isBoundInFormEnvironment(Symbol symbol) {
		return this.form$Mnenvironment.isBound(symbol);
	}

	/**
	 * Requires run() to have created the global environment first; a symbol that is already bound
	 * is overwritten.
	 */
	public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
		androidLogForm(Format.formatToString(0,
				new Object[] { "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value }));
		this.global$Mnvar$Mnenvironment.put(symbol, value);
	}

	/**
	 * Prepends an immutable cons cell and stores the new head, so the list is never changed in
	 * place; queuing the same pair twice registers it twice.
	 */
	public void addToEvents(Object componentName, Object eventName) {
		this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
	}

	/**
	 * The list4 order fixes how $define reads each entry: car is the container, cadr the type,
	 * caddr the name, and cadddr the init thunk.
	 */
	public void addToComponents(Object containerName, Object componentType, Object componentName, Object initializeMethod) {
		this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initializeMethod),
				this.components$Mnto$Mncreate);
	}

	/**
	 * Each entry is a two-element list, read back in $define with car for the symbol and cadr for
	 * the thunk.
	 */
	public void addToGlobalVars(Object var, Object valueThunk) {
		this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
	}

	/**
	 * Prepends, so $define must reverse the list to force thunks in the order they were queued.
	 */
	public void addToFormDoAfterCreation(Object thunk) {
		this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
	}

	/**
	 * Sends the error's string form to the REPL return channel; a null error is passed through as
	 * null.
	 */
	public void sendError(Object error) {
		RetValManager.sendError(error == null ? null : error.toString());
	}

	/**
	 * Shows an error dialog for any thrown object, ending the app from its button. Any failure
	 * while building the dialog is rethrown unchecked instead of being swallowed.
	 */
	public void processException(Object ex) {
		try {
			// Calls getMessage by name through Kawa's named-part lookup, so this works for any
			// object with that method without a cast to Throwable.
			Object errorMessage = Scheme.applyToArgs
			        .apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
			// YailRuntimeError carries its own category string; every other error is labelled
			// "Runtime Error".
			String errorType = ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType()
			        : "Runtime Error";
			RuntimeErrorAlert.alert(this, errorMessage == null ? null : errorMessage.toString(), errorType,
					"End Application");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Returns true only when a handler ran without throwing. The component is looked up by its
	 * name string, so its symbol must already be bound by $define or by the REPL path.
	 */
	@Override
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		// string->symbol interns the name, so it yields the same key that addToFormEnvironment
		// stored when the component was created.
		SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
		if (isBoundInFormEnvironment(componentSymbol)) {
			// The name is bound but to a different object, so this event comes from a component
			// that no longer belongs to this form. The call returns false but stays registered.
			if (lookupInFormEnvironment(componentSymbol) != component) {
				return false;
			}
			// Builds the handler name from the component and event names, e.g. "Clock2" and
			// "Timer" resolve to the procedure stored under Clock2$Timer.
			Object handler = lookupHandler(componentName, eventName);
			try {
				// The Java argument array becomes a Scheme list, so a handler takes as many
				// parameters as the event passes; both timer handlers here take none.
				Scheme.apply.apply2(handler, LList.makeList(args, 0));
				return true;
			} catch (PermissionException e) {
				e.printStackTrace();
				// A permission failure raised by the form's own PermissionNeeded event is shown as
				// an error; any other permission failure is routed to PermissionDenied with the
				// permission that was needed.
				if (this == component && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
					processException(e);
				} else {
					PermissionDenied(component, eventName, e.getPermissionNeeded());
				}
				return false;
			} catch (Throwable th) {
				// Every other failure is logged and shown in the error dialog, and the event
				// counts as not handled.
				androidLogForm(th.getMessage());
				th.printStackTrace();
				processException(th);
				return false;
			}
		}
		// A component name with no binding means no handler can exist, so delegation for this
		// event is removed and later firings skip this form.
		EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
		return false;
	}

	/**
	 * Handles events for "any component of a type" handlers. Nothing is returned, and a missing
	 * handler is silently ignored.
	 */
	@Override
	public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
		// The handler name is "any$" + simple class name + "$" + event. A Clock firing Timer, for
		// example, looks up the symbol any$Clock$Timer.
		CharSequence[] nameParts = new CharSequence[4];
		nameParts[0] = "any$";
		nameParts[1] = getSimpleName(component);
		nameParts[2] = "$";
		nameParts[3] = eventName;
		Symbol handlerSymbol = misc.string$To$Symbol(mstrings.stringAppend(nameParts));
		Object handler = lookupInFormEnvironment(handlerSymbol);
		// FALSE is lookupInFormEnvironment's "not bound" marker, so only a bound handler is
		// called.
		if (handler != Boolean.FALSE) {
			try {
				// Generic handlers receive the component first, then the notAlreadyHandled flag,
				// then the event's own arguments.
				Scheme.apply.apply2(handler,
						lists.cons(component,
								lists.cons(Boolean.valueOf(notAlreadyHandled), LList.makeList(args, 0))));
			} catch (PermissionException e) {
				e.printStackTrace();
				if (this == component && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
					processException(e);
				} else {
					PermissionDenied(component, eventName, e.getPermissionNeeded());
				}
			} catch (Throwable th) {
				androidLogForm(th.getMessage());
				th.printStackTrace();
				processException(th);
			}
		}
	}

	/**
	 * Either name may be null and is passed on as null. A lookup succeeds only when
	 * makeFullEventName yields a name that run() bound, such as Screen1$Initialize, and otherwise
	 * returns Boolean.FALSE.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(
		        misc.string$To$Symbol(EventDispatcher.makeFullEventName(
		        		componentName == null ? null : componentName.toString(),
		        		eventName == null ? null : eventName.toString())));
	}

	/**
	 * Builds the screen in steps whose order matters: the body fills the queues, the form is bound
	 * under its name, events are registered, and then components are created before any property
	 * thunk that refers to them by name runs.
	 */
	@Override
	public void $define() {
		try {
			// Makes Scheme the default language for the Kawa calls that follow.
			Language.setDefaults(Scheme.getInstance());
			try {
				// Errors from the body are reported but do not stop $define, so the queues may be
				// only partly filled when the replay steps below run.
				run();
			} catch (Exception e) {
				androidLogForm(e.getMessage());
				processException(e);
			}
			// The static reference is published only now, after run() has cleared it.
			Screen1 = this;
			// Binds "Screen1" to this form; the creation loop depends on it because every queued
			// component names Screen1 as its container.
			addToFormEnvironment(screenName, this);
			// Each element is a (component . event) pair; the loop sees them newest first, so
			// Clock2 Timer is registered before Clock1 Timer and Screen1 Initialize.
			for (Object events = this.events$Mnto$Mnregister; events != LList.Empty;) {
				Pair pair = (Pair) events;
				events = pair.getCdr();
				Object eventInfo = pair.getCar();
				EventDispatcher.registerEventForDelegation(this,
						lists.car.apply1(eventInfo).toString(), lists.cdr.apply1(eventInfo).toString());
			}
			try {
				// Reverses the prepended queue back into declaration order: Image1, Label1,
				// Clock1, Push_Notifications1, Clock2. Later loops reuse this same reversed list.
				LList components = lists.reverse(this.components$Mnto$Mncreate);
				// Queued here, after the body ran, so it is consed to the front and comes last
				// once the global list is reversed below.
				addToGlobalVars(nullValueSymbol, nullValueThunk);
				for (Object rest = components; rest != LList.Empty;) {
					Pair pair = (Pair) rest;
					rest = pair.getCdr();
					Object componentInfo = pair.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					Object componentType = lists.cadr.apply1(componentInfo);
					Object containerName = lists.car.apply1(componentInfo);
					// The container must already be bound, which is why the form bound itself
					// above and why containers must be queued before their children.
					Object container = lookupInFormEnvironment((Symbol) containerName);
					// Instantiates the class named by the type string, passing the container to
					// the constructor, e.g. a Clock built with this form as its container.
					Object componentObject = Invoke.make.apply2(componentType, container);
					// Stores the object in the public field whose name matches the component's
					// symbol. A field renamed away from Image1, Label1, Clock1,
					// Push_Notifications1 or Clock2 would break this reflective set.
					SlotSet.setField.apply3(this, componentName, componentObject);
					addToFormEnvironment((Symbol) componentName, componentObject);
				}
				// Binds globals only after every component exists, so a value thunk may refer to
				// components.
				for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty;) {
					Pair pair = (Pair) rest;
					rest = pair.getCdr();
					Object varAndThunk = pair.getCar();
					Object var = lists.car.apply1(varAndThunk);
					Object valueThunk = lists.cadr.apply1(varAndThunk);
					// Evaluates the thunk now and stores its result, so each global holds a value
					// and not the thunk.
					addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
				}
				// Forces the queued promises in the order they were queued; here this applies the
				// app-level properties through setAppProperties.
				for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty;) {
					Pair pair = (Pair) rest;
					rest = pair.getCdr();
					misc.force(pair.getCar());
				}
				// Second pass: runs each component's property thunk. Entries whose thunk is FALSE
				// are skipped, so a component may be queued without one.
				for (Object rest = components; rest != LList.Empty;) {
					Pair pair = (Pair) rest;
					rest = pair.getCdr();
					Object componentInfo = pair.getCar();
					Object initThunk = lists.cadddr.apply1(componentInfo);
					if (initThunk != Boolean.FALSE) {
						Scheme.applyToArgs.apply1(initThunk);
					}
				}
				// Last pass: after all properties are set, each component object, read back from
				// its named field, is given to callInitialize.
				for (Object rest = components; rest != LList.Empty;) {
					Pair pair = (Pair) rest;
					rest = pair.getCdr();
					Object componentInfo = pair.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					callInitialize(SlotGet.field.apply2(this, componentName));
				}
			} catch (YailRuntimeError e) {
				processException(e);
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Runs the body with output discarded, catches whatever it throws, and hands both the error
	 * and the saved consumer to ModuleBody.runCleanup.
	 */
	@Override
	public void run() {
		CallContext instance = CallContext.getInstance();
		Consumer consumer = instance.consumer;
		// Swapping in VoidConsumer discards the values that the body writes through
		// Values.writeValues in REPL mode.
		instance.consumer = VoidConsumer.instance;
		Throwable error;
		try {
			run(instance);
			error = null;
		} catch (Throwable th) {
			error = th;
		}
		ModuleBody.runCleanup(instance, error, consumer);
	}

	/**
	 * Resets all form state and then queues or applies each part of the screen. Every part follows
	 * the same pattern: the REPL flag picks immediate application, and otherwise the part is
	 * recorded for $define.
	 */
	public final void run(CallContext $ctx) {
		Consumer $result = $ctx.consumer;
		// Runs the runtime module first, so its flags and procedures are set before this body
		// reads them.
		runtime.$instance.run();
		this.$Stdebug$Mnform$St = Boolean.FALSE;
		// A fresh environment is made on every run, which drops any earlier component and handler
		// bindings.
		this.form$Mnenvironment = Environment
				.make(misc.symbol$To$String(screenName).toString());
		CharSequence[] nameParts = new CharSequence[2];
		nameParts[0] = misc.symbol$To$String(screenName);
		nameParts[1] = "-global-vars";
		// Produces the name "Screen1-global-vars", so the global environment stays apart from the
		// form environment.
		this.global$Mnvar$Mnenvironment = Environment
				.make(mstrings.stringAppend(nameParts).toString());
		// Cleared here and set again at the end of $define, so during the body the static
		// reference never points at a half-built form.
		Screen1 = null;
		this.form$Mnname$Mnsymbol = screenName;
		// All four queues restart empty, so running the body twice does not duplicate entries.
		this.events$Mnto$Mnregister = LList.Empty;
		this.components$Mnto$Mncreate = LList.Empty;
		this.global$Mnvars$Mnto$Mncreate = LList.Empty;
		this.form$Mndo$Mnafter$Mncreation = LList.Empty;
		runtime.$instance.run();

		// In the REPL each property is set on the running form at once. Otherwise the same values
		// are wrapped in a Promise of appPropertiesThunk and applied when $define forces the
		// do-after-creation queue.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(screenName, aboutScreenProp,
					"Application Created by Sample Studio<!--", textSymbol);
			runtime.setAndCoerceProperty$Ex(screenName,
					aboutScreenTitleProp, "", textSymbol);
			runtime.setAndCoerceProperty$Ex(screenName,
					alignVerticalProp, numberTwo, numberType);
			runtime.setAndCoerceProperty$Ex(screenName, appIdProp,
					"YOUR_APP_ID", textSymbol);
			runtime.setAndCoerceProperty$Ex(screenName, appNameProp,
					"Germany Shopping - Online Shopping Germany", textSymbol);
			runtime.setAndCoerceProperty$Ex(screenName,
					backgroundColorProp, backgroundColorValue, numberType);
			runtime.setAndCoerceProperty$Ex(screenName, iconProp,
					"APP-LOGO.png", textSymbol);
			runtime.setAndCoerceProperty$Ex(screenName, minSdkProp,
					numberTwentyOne, numberType);
			runtime.setAndCoerceProperty$Ex(screenName, packageNameProp,
					"com.onlineshopping.germanyshopping", textSymbol);
			runtime.setAndCoerceProperty$Ex(screenName, primaryColorProp,
					primaryColorValue, numberType);
			runtime.setAndCoerceProperty$Ex(screenName,
					primaryColorDarkProp, primaryColorDarkValue, numberType);
			runtime.setAndCoerceProperty$Ex(screenName,
					showNavBarProp, Boolean.FALSE, booleanType);
			runtime.setAndCoerceProperty$Ex(screenName,
					showOptionsMenuProp, Boolean.FALSE, booleanType);
			runtime.setAndCoerceProperty$Ex(screenName,
					titleVisibleProp, Boolean.FALSE, booleanType);
			runtime.setAndCoerceProperty$Ex(screenName,
					versionCodeProp, numberThree, numberType);
			// Only the last property's result is written to the output consumer, which run() has
			// set to discard it.
			Values.writeValues(runtime.setAndCoerceProperty$Ex(screenName,
					versionNameProp, "1.2", textSymbol), $result);
		} else
			addToFormDoAfterCreation(new Promise(appPropertiesThunk));

		// The handler is bound under Screen1$Initialize either in the REPL's current form or in
		// this form's environment; dispatchEvent finds it by that name.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			runtime.addToCurrentFormEnvironment(screen1InitializeName,
					Screen1$Initialize);
		else
			addToFormEnvironment(screen1InitializeName, Screen1$Initialize);

		// In the REPL the event is registered with the live form at once; otherwise the (Screen1 .
		// Initialize) pair waits in the events queue.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
		else
			addToEvents(screenName, initializeEvent);

		// Each component field is cleared before queuing, so it stays null until $define's
		// creation loop stores the new object.
		this.Image1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(screenName, imageClassName, image1Name, image1ReplInit), $result);
		else
			addToComponents(screenName, imageTypeName, image1Name, image1Init);

		this.Label1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(screenName, labelClassName, label1Name, label1ReplInit), $result);
		else
			addToComponents(screenName, labelTypeName, label1Name, label1Init);

		this.Clock1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(screenName, clockClassName, clock1Name, clock1ReplInit), $result);
		else
			addToComponents(screenName, clockTypeName, clock1Name, clock1Init);

		// Binds Clock1's Timer handler under the same "component$event" name that lookupHandler
		// builds.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			runtime.addToCurrentFormEnvironment(clock1TimerName, Clock1$Timer);
		else
			addToFormEnvironment(clock1TimerName, Clock1$Timer);

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
		else
			addToEvents(clock1Name, timerEvent);

		this.Push_Notifications1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(screenName, pushClassName, pushNotifications1Name, pushNotificationsReplInit), $result);
		else
			addToComponents(screenName, pushTypeName, pushNotifications1Name, pushNotificationsInit);

		this.Clock2 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			Values.writeValues(runtime.addComponentWithinRepl(screenName, clock2ClassName, clock2Name, clock2ReplInit), $result);
		else
			addToComponents(screenName, clock2TypeName, clock2Name, clock2Init);

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			runtime.addToCurrentFormEnvironment(clock2TimerName, Clock2$Timer);
		else
			addToFormEnvironment(clock2TimerName, Clock2$Timer);

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock2", "Timer");
		else
			addToEvents(clock2Name, timerEvent);

		// Called last, after every binding and queue entry for this screen has been recorded.
		runtime.initRuntime();
	}

	/**
	 * Sets the app-level properties on Screen1 and returns the result of the last one. It is the
	 * non-REPL copy of the block in run(), reached when $define forces the promise around
	 * appPropertiesThunk. Each call names its target type ("text", "number" or "boolean"), so the
	 * runtime coerces the value before setting it.
	 */
	static Object setAppProperties() {
		runtime.setAndCoerceProperty$Ex(screenName, aboutScreenProp,
				"Application Created by Sample Studio<!--", textSymbol);
		runtime.setAndCoerceProperty$Ex(screenName,
				aboutScreenTitleProp, "", textSymbol);
		runtime.setAndCoerceProperty$Ex(screenName,
				alignVerticalProp, numberTwo, numberType);
		runtime.setAndCoerceProperty$Ex(screenName, appIdProp,
				"YOUR_APP_ID", textSymbol);
		runtime.setAndCoerceProperty$Ex(screenName, appNameProp,
				"Germany Shopping - Online Shopping Germany", textSymbol);
		runtime.setAndCoerceProperty$Ex(screenName,
				backgroundColorProp, backgroundColorValue, numberType);
		runtime.setAndCoerceProperty$Ex(screenName, iconProp,
				"APP-LOGO.png", textSymbol);
		runtime.setAndCoerceProperty$Ex(screenName, minSdkProp,
				numberTwentyOne, numberType);
		runtime.setAndCoerceProperty$Ex(screenName, packageNameProp,
				"com.onlineshopping.germanyshopping", textSymbol);
		runtime.setAndCoerceProperty$Ex(screenName, primaryColorProp,
				primaryColorValue, numberType);
		runtime.setAndCoerceProperty$Ex(screenName,
				primaryColorDarkProp, primaryColorDarkValue, numberType);
		runtime.setAndCoerceProperty$Ex(screenName, showNavBarProp,
				Boolean.FALSE, booleanType);
		runtime.setAndCoerceProperty$Ex(screenName,
				showOptionsMenuProp, Boolean.FALSE, booleanType);
		runtime.setAndCoerceProperty$Ex(screenName,
				titleVisibleProp, Boolean.FALSE, booleanType);
		runtime.setAndCoerceProperty$Ex(screenName,
				versionCodeProp, numberThree, numberType);
		return runtime.setAndCoerceProperty$Ex(screenName,
				versionNameProp, "1.2", textSymbol);
	}

	/**
	 * Runs when the screen's Initialize event fires and only enables Clock2's timer, which starts
	 * the typing animation in Clock2$Timer.
	 */
	public Object Screen1$Initialize() {
		// Makes this form the runtime's current form, so the property call below resolves the name
		// Clock2 against it.
		runtime.setThisForm();
		return runtime.setAndCoerceProperty$Ex(clock2Name, timerEnabledProp,
				Boolean.TRUE, booleanType);
	}

	/**
	 * Image1 gets the same values in the REPL as when $define creates it.
	 */
	static Object setImage1PropertiesInRepl() {
		runtime.setAndCoerceProperty$Ex(image1Name, heightProp,
				numberMinus1018, numberType);
		runtime.setAndCoerceProperty$Ex(image1Name, widthProp,
				numberMinusTwo, numberType);
		return runtime.setAndCoerceProperty$Ex(image1Name, pictureProp,
				"APP-LOGO.png", textSymbol);
	}

	/**
	 * Property thunk for Image1 used on the $define path; setting picture, width and height
	 * repeats the REPL copy above, so both paths give the same image.
	 */
	static Object setImage1Properties() {
		runtime.setAndCoerceProperty$Ex(image1Name, heightProp,
				numberMinus1018, numberType);
		runtime.setAndCoerceProperty$Ex(image1Name, widthProp,
				numberMinusTwo, numberType);
		return runtime.setAndCoerceProperty$Ex(image1Name, pictureProp,
				"APP-LOGO.png", textSymbol);
	}

	/**
	 * REPL-time property thunk for Label1. The font size is passed as a float (41.0) and the
	 * colour as a wide unsigned integer, each coerced as a number. The label's Text is not set
	 * here, which leaves it to the component's own default.
	 */
	static Object setLabel1PropertiesInRepl() {
		runtime.setAndCoerceProperty$Ex(label1Name, fontBoldProp,
				Boolean.TRUE, booleanType);
		runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProp,
				numberFortyOne, numberType);
		runtime.setAndCoerceProperty$Ex(label1Name, fontTypefaceProp,
				numberThree, numberType);
		runtime.setAndCoerceProperty$Ex(label1Name, widthProp,
				numberMinusTwo, numberType);
		runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProp,
				numberOne, numberType);
		return runtime.setAndCoerceProperty$Ex(label1Name, textColorProp,
				textColorValue, numberType);
	}

	/**
	 * Same values as the REPL copy, applied during $define's second creation pass. Any edit must
	 * be made in both copies or the two paths will differ.
	 */
	static Object setLabel1Properties() {
		runtime.setAndCoerceProperty$Ex(label1Name, fontBoldProp,
				Boolean.TRUE, booleanType);
		runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProp,
				numberFortyOne, numberType);
		runtime.setAndCoerceProperty$Ex(label1Name, fontTypefaceProp,
				numberThree, numberType);
		runtime.setAndCoerceProperty$Ex(label1Name, widthProp,
				numberMinusTwo, numberType);
		runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProp,
				numberOne, numberType);
		return runtime.setAndCoerceProperty$Ex(label1Name, textColorProp,
				textColorValue, numberType);
	}

	/**
	 * Clock1 fires every 1600 ms. Its handler stops Clock1 and opens the next screen.
	 */
	static Object setClock1PropertiesInRepl() {
		runtime.setAndCoerceProperty$Ex(clock1Name, timerAlwaysFiresProp,
				Boolean.FALSE, booleanType);
		return runtime.setAndCoerceProperty$Ex(clock1Name, timerIntervalProp,
				numberSixteenHundred, numberType);
	}

	/**
	 * $define-path copy of Clock1's settings. The 1600 ms interval is just over the 21 × 70 = 1470
	 * ms that Clock2 needs to type the full label.
	 */
	static Object setClock1Properties() {
		runtime.setAndCoerceProperty$Ex(clock1Name, timerAlwaysFiresProp,
				Boolean.FALSE, booleanType);
		return runtime.setAndCoerceProperty$Ex(clock1Name, timerIntervalProp,
				numberSixteenHundred, numberType);
	}

	/**
	 * Sets the push-notification component's app id to the text shown, coerced as text; the REPL
	 * and $define copies are identical.
	 */
	static Object setPushNotificationsPropertiesInRepl() {
		return runtime.setAndCoerceProperty$Ex(pushNotifications1Name,
				oneSignalAppIdProp, "YOUR_ONESIGNAL_APP_ID",
				textSymbol);
	}

	/**
	 * $define-path copy of the push-notification setting; its result is the thunk's return value.
	 */
	static Object setPushNotificationsProperties() {
		return runtime.setAndCoerceProperty$Ex(pushNotifications1Name,
				oneSignalAppIdProp, "YOUR_ONESIGNAL_APP_ID",
				textSymbol);
	}

	/**
	 * Clock2 ticks every 70 ms and drives the label animation in Clock2$Timer.
	 */
	static Object setClock2PropertiesInRepl() {
		runtime.setAndCoerceProperty$Ex(clock2Name, timerAlwaysFiresProp,
				Boolean.FALSE, booleanType);
		return runtime.setAndCoerceProperty$Ex(clock2Name, timerIntervalProp,
				numberSeventy, numberType);
	}

	/**
	 * $define-path copy of Clock2's settings, applied before callInitialize runs for the
	 * components.
	 */
	static Object setClock2Properties() {
		runtime.setAndCoerceProperty$Ex(clock2Name, timerAlwaysFiresProp,
				Boolean.FALSE, booleanType);
		return runtime.setAndCoerceProperty$Ex(clock2Name, timerIntervalProp,
				numberSeventy, numberType);
	}

	/**
	 * Fires once per Clock1 interval. Turning the timer off first stops a second tick from opening
	 * the screen again.
	 */
	public Object Clock1$Timer() throws Throwable {
		runtime.setThisForm();
		runtime.setAndCoerceProperty$Ex(clock1Name, timerEnabledProp,
				Boolean.FALSE, booleanType);
		// Calls the runtime's open-another-screen primitive with the single text argument
		// "Screen2"; openScreenSourceForm is the one-element type list (text) that goes with it.
		return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
				LList.list1("Screen2"), openScreenSourceForm,
				"open another screen");
	}

	// Types the loading message into Label1 one character per tick, then stops Clock2.
	public Object Clock2$Timer() throws Throwable {
		// Each tick reads Label1.Text and compares it against the known prefixes of the message,
		// one after another. The first match sets the next longer prefix. From "" the label
		// reaches "Loading.... Please Wait" in 21 ticks, about 1470 ms at 70 ms each, because two
		// steps add a space and a letter together.
		runtime.setThisForm();
		Object matches, result;
		// The "=" primitive takes the current text and the expected prefix; textStateForm1 through
		// textStateForm21 are the matching two-entry (any any) type lists, one per comparison.
		matches = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
				LList.list2(runtime.get$Mnproperty
						.apply2(label1Name, textProp), ""),
				textStateForm1, "=");
		// Only a label whose text is exactly "" starts the sequence. Any text not on the chain
		// falls through every test to Values.empty, so nothing changes and the timer keeps
		// ticking.
		if (matches != Boolean.FALSE)
			result = runtime.setAndCoerceProperty$Ex(label1Name, textProp,
					"L", textSymbol);
		else {
			matches = runtime.callYailPrimitive(
					runtime.yail$Mnequal$Qu,
					LList.list2(runtime.get$Mnproperty.apply2(label1Name, textProp),
							"L"), textStateForm2, "=");
			if (matches != Boolean.FALSE)
				result = runtime.setAndCoerceProperty$Ex(label1Name,
						textProp, "Lo", textSymbol);
			else {
				matches = runtime
						.callYailPrimitive(
								runtime.yail$Mnequal$Qu,
								LList.list2(runtime.get$Mnproperty
										.apply2(label1Name, textProp), "Lo"),
								textStateForm3, "=");
				if (matches != Boolean.FALSE)
					result = runtime.setAndCoerceProperty$Ex(label1Name,
							textProp, "Loa", textSymbol);
				else {
					matches = runtime.callYailPrimitive(
                            runtime.yail$Mnequal$Qu,
                            LList.list2(runtime.get$Mnproperty.apply2(
                                            label1Name, textProp), "Loa"),
                            textStateForm4, "=");
					if (matches != Boolean.FALSE)
						result = runtime.setAndCoerceProperty$Ex(
								label1Name, textProp, "Load", textSymbol);
					else {
						matches = runtime.callYailPrimitive(
                                runtime.yail$Mnequal$Qu,
                                LList.list2(runtime.get$Mnproperty.apply2(
                                                label1Name, textProp),
                                        "Load"), textStateForm5, "=");
						if (matches != Boolean.FALSE)
							result = runtime.setAndCoerceProperty$Ex(
									label1Name, textProp, "Loadi",
									textSymbol);
						else {
							matches = runtime.callYailPrimitive(
                                    runtime.yail$Mnequal$Qu,
                                    LList.list2(runtime.get$Mnproperty.apply2(
                                                    label1Name, textProp),
                                            "Loadi"), textStateForm6, "=");
							if (matches != Boolean.FALSE)
								result = runtime
										.setAndCoerceProperty$Ex(
												label1Name, textProp,
												"Loadin", textSymbol);
							else {
								matches = runtime.callYailPrimitive(
                                        runtime.yail$Mnequal$Qu, LList
                                                .list2(runtime.get$Mnproperty
                                                                .apply2(
                                                                        label1Name,
                                                                        textProp),
                                                        "Loadin"),
                                        textStateForm7, "=");
								if (matches != Boolean.FALSE)
									result = runtime
											.setAndCoerceProperty$Ex(
													label1Name,
													textProp,
													"Loading",
													textSymbol);
								else {
									matches = runtime
											.callYailPrimitive(
                                                    runtime.yail$Mnequal$Qu,
                                                    LList.list2(runtime.get$Mnproperty.apply2(label1Name, textProp), "Loading"), textStateForm8, "=");
									if (matches != Boolean.FALSE)
										result = runtime
												.setAndCoerceProperty$Ex(
														label1Name,
														textProp,
														"Loading.",
														textSymbol);
									else {
										matches = runtime
												.callYailPrimitive(
                                                        runtime.yail$Mnequal$Qu,
                                                        LList.list2(runtime.get$Mnproperty.apply2(label1Name, textProp), "Loading."), textStateForm9, "=");
										if (matches != Boolean.FALSE)
											result = runtime
													.setAndCoerceProperty$Ex(
															label1Name,
															textProp,
															"Loading..",
															textSymbol);
										else {
											matches = runtime
													.callYailPrimitive(
                                                            runtime.yail$Mnequal$Qu,
                                                            LList.list2(runtime.get$Mnproperty.apply2( label1Name, textProp), "Loading.."), textStateForm10, "=");
											if (matches != Boolean.FALSE)
												result = runtime
														.setAndCoerceProperty$Ex(
																label1Name,
																textProp,
																"Loading...",
																textSymbol);
											else {
												matches = runtime
														.callYailPrimitive(
																runtime.yail$Mnequal$Qu,
																LList.list2(
																		runtime.get$Mnproperty
																				.apply2(label1Name,
																						textProp),
																		"Loading..."),
																textStateForm11,
																"=");
												if (matches != Boolean.FALSE)
													result = runtime
															.setAndCoerceProperty$Ex(
																	label1Name,
																	textProp,
																	"Loading....",
																	textSymbol);
												else {
													matches = runtime
															.callYailPrimitive(
																	runtime.yail$Mnequal$Qu,
																	LList.list2(
																			runtime.get$Mnproperty.
																					apply2(
																							label1Name,
																							textProp),
																			"Loading...."),
																	textStateForm12,
																	"=");
													if (matches != Boolean.FALSE)
														result = runtime
																.setAndCoerceProperty$Ex(
																		label1Name,
																		textProp,
																		"Loading.... P",
																		textSymbol);
													else {
														matches = runtime
																.callYailPrimitive(
																		runtime.yail$Mnequal$Qu,
																		LList.list2(
																				runtime.get$Mnproperty
																						.apply2(
																								label1Name,
																								textProp),
																				"Loading.... P"),
																		textStateForm13,
																		"=");
														if (matches != Boolean.FALSE)
															result = runtime
																	.setAndCoerceProperty$Ex(
																			label1Name,
																			textProp,
																			"Loading.... Pl",
																			textSymbol);
														else {
															matches = runtime
																	.callYailPrimitive(
																			runtime.yail$Mnequal$Qu,
																			LList.list2(
																					runtime.get$Mnproperty
																							.apply2(
																									label1Name,
																									textProp),
																					"Loading.... Pl"),
																			textStateForm14,
																			"=");
															if (matches != Boolean.FALSE)
																result = runtime
																		.setAndCoerceProperty$Ex(
																				label1Name,
																				textProp,
																				"Loading.... Ple",
																				textSymbol);
															else {
																matches = runtime
																		.callYailPrimitive(
																				runtime.yail$Mnequal$Qu,
																				LList.list2(
																						runtime.get$Mnproperty
																								.apply2(
																										label1Name,
																										textProp),
																						"Loading.... Ple"),
																				textStateForm15,
																				"=");
																if (matches != Boolean.FALSE)
																	result = runtime
																			.setAndCoerceProperty$Ex(
																					label1Name,
																					textProp,
																					"Loading.... Plea",
																					textSymbol);
																else {
																	matches = runtime
																			.callYailPrimitive(
																					runtime.yail$Mnequal$Qu,
																					LList.list2(
																							runtime.get$Mnproperty
																									.apply2(
																											label1Name,
																											textProp),
																							"Loading.... Plea"),
																					textStateForm16,
																					"=");
																	if (matches != Boolean.FALSE)
																		result = runtime
																				.setAndCoerceProperty$Ex(
																						label1Name,
																						textProp,
																						"Loading.... Pleas",
																						textSymbol);
																	else {
																		matches = runtime
																				.callYailPrimitive(
																						runtime.yail$Mnequal$Qu,
																						LList.list2(
																								runtime.get$Mnproperty
																										.apply2(
																												label1Name,
																												textProp),
																								"Loading.... Pleas"),
																						textStateForm17,
																						"=");
																		if (matches != Boolean.FALSE)
																			result = runtime
																					.setAndCoerceProperty$Ex(
																							label1Name,
																							textProp,
																							"Loading.... Please",
																							textSymbol);
																		else {
																			matches = runtime
																					.callYailPrimitive(
																							runtime.yail$Mnequal$Qu,
																							LList.list2(
																									runtime.get$Mnproperty
																											.apply2(
																													label1Name,
																													textProp),
																									"Loading.... Please"),
																							textStateForm18,
																							"=");
																			if (matches != Boolean.FALSE)
																				result = runtime
																						.setAndCoerceProperty$Ex(
																								label1Name,
																								textProp,
																								"Loading.... Please W",
																								textSymbol);
																			else {
																				matches = runtime
																						.callYailPrimitive(
																								runtime.yail$Mnequal$Qu,
																								LList.list2(
																										runtime.get$Mnproperty
																												.apply2(
																														label1Name,
																														textProp),
																										"Loading.... Please W"),
																								textStateForm19,
																								"=");
																				if (matches != Boolean.FALSE)
																					result = runtime
																							.setAndCoerceProperty$Ex(
																									label1Name,
																									textProp,
																									"Loading.... Please Wa",
																									textSymbol);
																				else {
																					matches = runtime
																							.callYailPrimitive(
																									runtime.yail$Mnequal$Qu,
																									LList.list2(
																											runtime.get$Mnproperty
																													.apply2(
																															label1Name,
																															textProp),
																											"Loading.... Please Wa"),
																									textStateForm20,
																									"=");
																					if (matches != Boolean.FALSE)
																						result = runtime
																								.setAndCoerceProperty$Ex(
																										label1Name,
																										textProp,
																										"Loading.... Please Wai",
																										textSymbol);
																					else {
																						matches = runtime
																								.callYailPrimitive(
																										runtime.yail$Mnequal$Qu,
																										LList.list2(
																												runtime.get$Mnproperty
																														.apply2(
																																label1Name,
																																textProp),
																												"Loading.... Please Wai"),
																										textStateForm21,
																										"=");
																						// The final match writes the complete message and
																						// then disables Clock2, so no further ticks reach
																						// this chain.
																						if (matches != Boolean.FALSE) {
																							runtime
																									.setAndCoerceProperty$Ex(
																											label1Name,
																											textProp,
																											"Loading.... Please Wait",
																											textSymbol);
																							// The handler's result is the result of disabling
																							// the timer, not of setting the text.
																							result = runtime
																									.setAndCoerceProperty$Ex(
																											clock2Name,
																											timerEnabledProp,
																											Boolean.FALSE,
																											booleanType);
																						} else
																							result = Values.empty;
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Holds the result of whichever property set ran, or Values.empty when no prefix matched.
		return result;
	}

	/**
	 * Returns null directly.
	 */
	static Object returnNull() {
		return null;
	}

	/**
	 * Joins the names of the given symbols into one interned symbol; "Clock1", "$" and "Timer",
	 * for example, give Clock1$Timer. A non-symbol element fails the cast, and the error is
	 * rethrown unchecked.
	 */
	public static SimpleSymbol symbolAppend(Object[] symbols) {
		try {
			// The array is copied into a Scheme list so it can be walked pair by pair.
			LList symbolList = LList.makeList(symbols, 0);
			LList names = LList.Empty;
			for (Object rest = symbolList; rest != LList.Empty;) {
				Pair pair = (Pair) rest;
				rest = pair.getCdr();
				// Prepending builds the names in reverse order, which is why reverseInPlace runs
				// before the strings are joined.
				names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
			}
			// Interning the joined string returns the same symbol that other code gets for that
			// name, so it can serve as an environment key.
			return misc.string$To$Symbol(mstrings.stringAppend(
					LList.reverseInPlace(names).toArray(new CharSequence[symbols.length])));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Interned names and constants, all set once in the static block below. They are shared by
	 * every instance and used as environment keys, property names and coercion types.
	 */
	static final SimpleSymbol anySym;
	static final SimpleSymbol lookupHandlerSym;
	static final SimpleSymbol dispatchGenericEventSym;
	static final SimpleSymbol dispatchEventSym;
	static final SimpleSymbol sendErrorSym;
	static final SimpleSymbol addToFormDoAfterCreationSym;
	static final SimpleSymbol addToGlobalVarsSym;
	static final SimpleSymbol addToComponentsSym;
	static final SimpleSymbol addToEventsSym;
	static final SimpleSymbol addToGlobalVarEnvironmentSym;
	static final SimpleSymbol isBoundInFormEnvironmentSym;
	static final SimpleSymbol lookupInFormEnvironmentSym;
	static final SimpleSymbol addToFormEnvironmentSym;
	static final SimpleSymbol androidLogFormSym;
	static final SimpleSymbol getSimpleNameSym;
	static final SimpleSymbol clock2TimerName;
	/**
	 * Each entry is the two-element (any any) type list with a source position that one "="
	 * comparison in Clock2$Timer passes along.
	 */
	static final PairWithPosition textStateForm21;
	static final PairWithPosition textStateForm20;
	static final PairWithPosition textStateForm19;
	static final PairWithPosition textStateForm18;
	static final PairWithPosition textStateForm17;
	static final PairWithPosition textStateForm16;
	static final PairWithPosition textStateForm15;
	static final PairWithPosition textStateForm14;
	static final PairWithPosition textStateForm13;
	static final PairWithPosition textStateForm12;
	static final PairWithPosition textStateForm11;
	static final PairWithPosition textStateForm10;
	static final PairWithPosition textStateForm9;
	static final PairWithPosition textStateForm8;
	static final PairWithPosition textStateForm7;
	static final PairWithPosition textStateForm6;
	static final PairWithPosition textStateForm5;
	static final PairWithPosition textStateForm4;
	static final PairWithPosition textStateForm3;
	static final PairWithPosition textStateForm2;
	static final PairWithPosition textStateForm1;
	static final SimpleSymbol textProp;
	/**
	 * The …TypeName strings go to Invoke.make in $define, while the matching …ClassName strings go
	 * to addComponentWithinRepl; both must name the same class.
	 */
	static final FString clock2TypeName;
	static final IntNum numberSeventy;
	static final FString clock2ClassName;
	static final FString pushTypeName;
	static final SimpleSymbol oneSignalAppIdProp;
	static final SimpleSymbol pushNotifications1Name;
	static final FString pushClassName;
	static final SimpleSymbol timerEvent;
	static final SimpleSymbol clock1TimerName;
	static final SimpleSymbol textSymbol;
	static final PairWithPosition openScreenSourceForm;
	static final FString clockClassName;
	static final IntNum numberSixteenHundred;
	static final SimpleSymbol timerIntervalProp;
	static final SimpleSymbol timerAlwaysFiresProp;
	static final SimpleSymbol clock1Name;
	static final FString clockTypeName;
	static final FString labelTypeName;
	static final IntNum textColorValue;
	static final SimpleSymbol textColorProp;
	static final IntNum numberOne;
	static final SimpleSymbol textAlignmentProp;
	static final SimpleSymbol fontTypefaceProp;
	static final DFloNum numberFortyOne;
	static final SimpleSymbol fontSizeProp;
	static final SimpleSymbol fontBoldProp;
	static final SimpleSymbol label1Name;
	static final FString labelClassName;
	static final FString imageTypeName;
	static final SimpleSymbol pictureProp;
	static final IntNum numberMinusTwo;
	static final SimpleSymbol widthProp;
	static final IntNum numberMinus1018;
	static final SimpleSymbol heightProp;
	static final SimpleSymbol image1Name;
	static final FString imageClassName;
	static final SimpleSymbol initializeEvent;
	static final SimpleSymbol screen1InitializeName;
	static final SimpleSymbol timerEnabledProp;
	static final SimpleSymbol clock2Name;
	static final SimpleSymbol versionNameProp;
	static final IntNum numberThree;
	static final SimpleSymbol versionCodeProp;
	static final SimpleSymbol titleVisibleProp;
	static final SimpleSymbol showOptionsMenuProp;
	static final SimpleSymbol booleanType;
	static final SimpleSymbol showNavBarProp;
	static final IntNum primaryColorDarkValue;
	static final SimpleSymbol primaryColorDarkProp;
	static final IntNum primaryColorValue;
	static final SimpleSymbol primaryColorProp;
	static final SimpleSymbol packageNameProp;
	static final IntNum numberTwentyOne;
	static final SimpleSymbol minSdkProp;
	static final SimpleSymbol iconProp;
	static final IntNum backgroundColorValue;
	static final SimpleSymbol backgroundColorProp;
	static final SimpleSymbol appNameProp;
	static final SimpleSymbol appIdProp;
	static final SimpleSymbol numberType;
	static final IntNum numberTwo;
	static final SimpleSymbol alignVerticalProp;
	static final SimpleSymbol aboutScreenTitleProp;
	static final SimpleSymbol aboutScreenProp;
	static final SimpleSymbol nullValueSymbol;
	static final SimpleSymbol getMessageSymbol;
	static final SimpleSymbol screenName;

	static {
		try {
			// readResolve swaps each new symbol for the shared interned symbol of that name, so
			// equal names compare as the same object in environment lookups.
			anySym = (SimpleSymbol) new SimpleSymbol(
					"any").readResolve();
			lookupHandlerSym = (SimpleSymbol) new SimpleSymbol(
					"lookup-handler").readResolve();
			dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol(
					"dispatchGenericEvent").readResolve();
			dispatchEventSym = (SimpleSymbol) new SimpleSymbol(
					"dispatchEvent").readResolve();
			sendErrorSym = (SimpleSymbol) new SimpleSymbol(
					"send-error").readResolve();
			addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol(
					"add-to-form-do-after-creation").readResolve();
			addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol(
					"add-to-global-vars").readResolve();
			addToComponentsSym = (SimpleSymbol) new SimpleSymbol(
					"add-to-components").readResolve();
			addToEventsSym = (SimpleSymbol) new SimpleSymbol(
					"add-to-events").readResolve();
			addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol(
					"add-to-global-var-environment").readResolve();
			isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol(
					"is-bound-in-form-environment").readResolve();
			lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol(
					"lookup-in-form-environment").readResolve();
			addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol(
					"add-to-form-environment").readResolve();
			androidLogFormSym = (SimpleSymbol) new SimpleSymbol(
					"android-log-form").readResolve();
			getSimpleNameSym = (SimpleSymbol) new SimpleSymbol(
					"get-simple-name").readResolve();
			clock2TimerName = (SimpleSymbol) new SimpleSymbol(
					"Clock2$Timer").readResolve();
			// Both cells hold the same "any" symbol; only the position numbers differ, which sets
			// these lists apart in error reports.
			textStateForm21 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											356261),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							356256);
			textStateForm20 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											356044),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							356039);
			textStateForm19 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											355829),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							355824);
			textStateForm18 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											355616),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							355611);
			textStateForm17 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											355407),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							355402);
			textStateForm16 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											355200),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							355195);
			textStateForm15 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											354995),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							354990);
			textStateForm14 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											354792),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							354787);
			textStateForm13 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											354591),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							354586);
			textStateForm12 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											354392),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							354387);
			textStateForm11 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											354197),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							354192);
			textStateForm10 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											354004),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							353999);
			textStateForm9 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											353813),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							353808);
			textStateForm8 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											353624),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							353619);
			textStateForm7 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											353437),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							353432);
			textStateForm6 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											353252),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							353247);
			textStateForm5 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											353069),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							353064);
			textStateForm4 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											352888),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							352883);
			textStateForm3 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											352709),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							352704);
			textStateForm2 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											352532),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							352527);
			textStateForm1 = PairWithPosition
					.make(
							anySym,
							PairWithPosition
									.make(anySym, LList.Empty,
											"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
											352357),
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							352352);
			textProp = (SimpleSymbol) new SimpleSymbol(
					"Text").readResolve();
			clock2TypeName = new FString(
					"com.google.appinventor.components.runtime.Clock");
			// Clock2's interval in milliseconds; 21 ticks at 70 ms take 1470 ms.
			numberSeventy = IntNum.make(70);
			clock2ClassName = new FString(
					"com.google.appinventor.components.runtime.Clock");
			pushTypeName = new FString(
					"com.google.appinventor.components.runtime.PushNotifications");
			oneSignalAppIdProp = (SimpleSymbol) new SimpleSymbol(
					"OneSignalAppId").readResolve();
			pushNotifications1Name = (SimpleSymbol) new SimpleSymbol(
					"Push_Notifications1").readResolve();
			pushClassName = new FString(
					"com.google.appinventor.components.runtime.PushNotifications");
			timerEvent = (SimpleSymbol) new SimpleSymbol(
					"Timer").readResolve();
			clock1TimerName = (SimpleSymbol) new SimpleSymbol(
					"Clock1$Timer").readResolve();
			textSymbol = (SimpleSymbol) new SimpleSymbol(
					"text").readResolve();
			// The one-element (text) type list for the single argument of the open-another-screen
			// call.
			openScreenSourceForm = PairWithPosition
					.make(
							textSymbol,
							LList.Empty,
							"/tmp/1599812308603_0.3430985676602579-0/youngandroidproject/../src/io/zaldatec/allinfoapps4/GermanyShopping/Screen1.yail",
							278666);
			clockClassName = new FString(
					"com.google.appinventor.components.runtime.Clock");
			// Clock1's interval in milliseconds, slightly longer than the typing animation.
			numberSixteenHundred = IntNum.make(1600);
			timerIntervalProp = (SimpleSymbol) new SimpleSymbol(
					"TimerInterval").readResolve();
			timerAlwaysFiresProp = (SimpleSymbol) new SimpleSymbol(
					"TimerAlwaysFires").readResolve();
			clock1Name = (SimpleSymbol) new SimpleSymbol(
					"Clock1").readResolve();
			clockTypeName = new FString(
					"com.google.appinventor.components.runtime.Clock");
			labelTypeName = new FString(
					"com.google.appinventor.components.runtime.Label");
			// Colours use a two-word array so the value stays an unsigned 32-bit ARGB number.
			textColorValue = IntNum.make(new int[] { -1, 0 });
			textColorProp = (SimpleSymbol) new SimpleSymbol(
					"TextColor").readResolve();
			numberOne = IntNum.make(1);
			textAlignmentProp = (SimpleSymbol) new SimpleSymbol(
					"TextAlignment").readResolve();
			fontTypefaceProp = (SimpleSymbol) new SimpleSymbol(
					"FontTypeface").readResolve();
			// Made as a double, so Label1's font size is coerced from 41.0 and not from an
			// integer.
			numberFortyOne = DFloNum.make(41);
			fontSizeProp = (SimpleSymbol) new SimpleSymbol(
					"FontSize").readResolve();
			fontBoldProp = (SimpleSymbol) new SimpleSymbol(
					"FontBold").readResolve();
			label1Name = (SimpleSymbol) new SimpleSymbol(
					"Label1").readResolve();
			labelClassName = new FString(
					"com.google.appinventor.components.runtime.Label");
			imageTypeName = new FString(
					"com.google.appinventor.components.runtime.Image");
			pictureProp = (SimpleSymbol) new SimpleSymbol(
					"Picture").readResolve();
			numberMinusTwo = IntNum.make(-2);
			widthProp = (SimpleSymbol) new SimpleSymbol(
					"Width").readResolve();
			numberMinus1018 = IntNum.make(-1018);
			heightProp = (SimpleSymbol) new SimpleSymbol(
					"Height").readResolve();
			image1Name = (SimpleSymbol) new SimpleSymbol(
					"Image1").readResolve();
			imageClassName = new FString(
					"com.google.appinventor.components.runtime.Image");
			initializeEvent = (SimpleSymbol) new SimpleSymbol(
					"Initialize").readResolve();
			screen1InitializeName = (SimpleSymbol) new SimpleSymbol(
					"Screen1$Initialize").readResolve();
			timerEnabledProp = (SimpleSymbol) new SimpleSymbol(
					"TimerEnabled").readResolve();
			clock2Name = (SimpleSymbol) new SimpleSymbol(
					"Clock2").readResolve();
			versionNameProp = (SimpleSymbol) new SimpleSymbol(
					"VersionName").readResolve();
			numberThree = IntNum.make(3);
			versionCodeProp = (SimpleSymbol) new SimpleSymbol(
					"VersionCode").readResolve();
			titleVisibleProp = (SimpleSymbol) new SimpleSymbol(
					"TitleVisible").readResolve();
			showOptionsMenuProp = (SimpleSymbol) new SimpleSymbol(
					"ShowOptionsMenu").readResolve();
			booleanType = (SimpleSymbol) new SimpleSymbol(
					"boolean").readResolve();
			showNavBarProp = (SimpleSymbol) new SimpleSymbol(
					"ShowNavBar").readResolve();
			primaryColorDarkValue = IntNum
					.make(new int[] { -16777216, 0 });
			primaryColorDarkProp = (SimpleSymbol) new SimpleSymbol(
					"PrimaryColorDark").readResolve();
			primaryColorValue = IntNum
					.make(new int[] { -92160, 0 });
			primaryColorProp = (SimpleSymbol) new SimpleSymbol(
					"PrimaryColor").readResolve();
			packageNameProp = (SimpleSymbol) new SimpleSymbol(
					"PackageName").readResolve();
			numberTwentyOne = IntNum.make(21);
			minSdkProp = (SimpleSymbol) new SimpleSymbol(
					"MinSdk").readResolve();
			iconProp = (SimpleSymbol) new SimpleSymbol(
					"Icon").readResolve();
			backgroundColorValue = IntNum
					.make(new int[] { -3407871, 0 });
			backgroundColorProp = (SimpleSymbol) new SimpleSymbol(
					"BackgroundColor").readResolve();
			appNameProp = (SimpleSymbol) new SimpleSymbol(
					"AppName").readResolve();
			appIdProp = (SimpleSymbol) new SimpleSymbol(
					"AppId").readResolve();
			numberType = (SimpleSymbol) new SimpleSymbol(
					"number").readResolve();
			numberTwo = IntNum.make(2);
			alignVerticalProp = (SimpleSymbol) new SimpleSymbol(
					"AlignVertical").readResolve();
			aboutScreenTitleProp = (SimpleSymbol) new SimpleSymbol(
					"AboutScreenTitle").readResolve();
			aboutScreenProp = (SimpleSymbol) new SimpleSymbol(
					"AboutScreen").readResolve();
			// Name of the global that $define binds by running nullValueThunk.
			nullValueSymbol = (SimpleSymbol) new SimpleSymbol(
					"*the-null-value*").readResolve();
			// Method name that processException reads by name to get an error's text.
			getMessageSymbol = (SimpleSymbol) new SimpleSymbol(
					"getMessage").readResolve();
			// Key under which $define binds the form itself; it is also the container name for
			// every queued component and the base for the environment names.
			screenName = (SimpleSymbol) new SimpleSymbol(
					"Screen1").readResolve();
		} catch (Throwable th) {
			// A failure while building any constant is rethrown unchecked, so the class fails to
			// initialize instead of running with null constants.
			throw rethrow(th);
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The declared RuntimeException return type lets callers write "throw rethrow(th)", so the
		// compiler sees that control ends there even though the method always throws the original
		// throwable.
		throw (T) thrown;
	}
}
