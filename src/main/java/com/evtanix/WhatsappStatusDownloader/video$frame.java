/*
 * Dispatches calls to the video form's procedures by selector number, in two steps. A matchN
 * method checks the argument count and types and stores the arguments in the CallContext. The
 * matching applyN method then runs the call, either on the video instance held in $main or through
 * a static lambda of video. Selectors a method does not handle go to the ModuleBody superclass.
 * Selector 5 appears in both match1 and match2, so that one procedure accepts either one or two
 * arguments.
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

/* Dispatches the video form's module methods by their selector number. */
public class video$frame extends ModuleBody {
    /**
     * The form instance that the instance-method selectors call into, such as onCreate,
     * dispatchEvent and the button handlers. It must be assigned before any of those selectors is
     * applied; otherwise the call fails with a NullPointerException.
     */
    video $main;

    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        // Accepts selectors 18 through 62 with no type checks, because they take no arguments. Any
        // other selector is left to the superclass.
        switch (proc.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
                // Records the procedure and sets pc to the number of stored arguments. This is 0
                // here, and 1, 2 and 4 in the other match methods. Returning 0 signals a match.
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            default:
                return super.match0(proc, ctx);
        }
    }

    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        // Selectors 1, 3, 12 and 13 accept any argument. Selector 2 requires a Bundle, 5 and 7
        // require a Symbol, and 14 requires a Throwable.
        switch (proc.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 2:
                if (arg1 instanceof Bundle) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                // A type mismatch on the first argument returns -786431 and leaves ctx.proc unset.
                // The match4 checks use the same value for the first argument, and the next values
                // in sequence for later argument positions.
                return -786431;
            case 3:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // This is the one-argument form of selector 5. The two-argument form is matched in
            // match2, and both reach lookupInFormEnvironment.
            case 5:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 7:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 12:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 13:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 14:
                if (arg1 instanceof Throwable) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        // Selectors 4, 5 and 8 require a Symbol as the first argument and leave the second
        // unchecked. Selectors 9, 11, 17 and 63 accept any pair.
        switch (proc.selector) {
            case 4:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 5:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 8:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 11:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 17:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 63:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        // The checks are nested, and each value slot is written as soon as its argument passes. A
        // failure therefore returns a code for the first bad position but leaves earlier slots
        // filled. For example, selector 15 with a Component, a String and an Integer writes value1
        // and value2 and then returns -786429.
        switch (proc.selector) {
            // Selector 10 stores all four arguments without checking them, matching the unchecked
            // call to addToComponents in apply4.
            case 10:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            case 15:
                // Each mismatch code steps by one per argument position: -786431 for the first
                // argument, -786430 for the second, -786429 for the third and -786428 for the
                // fourth.
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                ctx.value4 = arg4;
                                ctx.proc = proc;
                                ctx.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            case 16:
                // Selector 16 checks only its first three arguments. The fourth is cast to
                // Object[] only in apply4, so a bad value there surfaces as a WrongType at apply
                // time rather than as a match failure.
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof Boolean) {
                            ctx.value3 = arg3;
                            ctx.value4 = arg4;
                            ctx.proc = proc;
                            ctx.pc = 4;
                            return 0;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return video.lambda2();
            case 19:
                // $define produces no value, so the call returns Values.empty.
                this.$main.$define();
                return Values.empty;
            case 20:
                return video.lambda3();
            case 21:
                return video.lambda4();
            case 22:
                return video.lambda5();
            case 23:
                return video.lambda6();
            case 24:
                return this.$main.video$Initialize();
            case 25:
                return this.$main.video$BackPressed();
            case 26:
                return video.lambda7();
            case 27:
                return video.lambda8();
            case 28:
                return video.lambda9();
            case 29:
                return video.lambda10();
            case 30:
                return video.lambda11();
            case 31:
                return video.lambda12();
            case 32:
                return video.lambda13();
            case 33:
                return video.lambda14();
            case 34:
                return video.lambda15();
            case 35:
                return video.lambda16();
            case 36:
                return video.lambda17();
            case 37:
                return video.lambda18();
            case 38:
                return video.lambda19();
            case 39:
                return video.lambda20();
            case 40:
                return this.$main.Button1$Click();
            case 41:
                return video.lambda21();
            case 42:
                return video.lambda22();
            case 43:
                return video.lambda23();
            case 44:
                return video.lambda24();
            case 45:
                return video.lambda25();
            case 46:
                return video.lambda26();
            case 47:
                return video.lambda27();
            case 48:
                return video.lambda28();
            case 49:
                return this.$main.Button3$Click();
            case 50:
                return video.lambda29();
            case 51:
                return video.lambda30();
            case 52:
                return video.lambda31();
            case 53:
                return video.lambda32();
            case 54:
                return video.lambda33();
            case 55:
                return video.lambda34();
            case 56:
                return video.lambda35();
            case 57:
                return video.lambda36();
            case 58:
                return this.$main.AdMob_Banner1$AdLoaded();
            case 59:
                return video.lambda37();
            case 60:
                return video.lambda38();
            case 61:
                return video.lambda39();
            case 62:
                return video.lambda40();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(obj);
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                // Selectors whose target returns nothing, here and below, answer Values.empty.
                this.$main.androidLogForm(obj);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The primitive boolean is boxed into the shared Boolean.TRUE or Boolean.FALSE
                // constants.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                this.$main.sendError(obj);
                return Values.empty;
            // No cast happens here. When the call arrives through match1, the argument is already
            // known to be a Throwable. When it does not, the argument goes to processException
            // unchecked.
            case 14:
                this.$main.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.$main.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // This is the two-argument lookup, with obj2 passed as the second argument. The
                // one-argument form is handled in apply1.
                return this.$main.lookupInFormEnvironment(symbol, obj2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 9:
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 17:
                return this.$main.lookupHandler(obj, obj2);
            case 63:
                // Selector 63 routes a two-argument event handler, CardView1$ButtonClick, through
                // the same dispatch as the runtime helpers.
                return this.$main.CardView1$ButtonClick(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // Whether the event was handled comes back as a boxed Boolean so the caller
                // receives an object.
                boolean handled = this.$main.dispatchEvent(component, componentName, eventName, args);
                return handled ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Anything other than Boolean.FALSE counts as true
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // The dispatch result is not returned; the call answers Values.empty.
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                // Selectors outside 10, 15 and 16 are passed to ModuleBody, which handles or
                // rejects four-argument calls it does not know.
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }
}
