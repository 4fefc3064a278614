/*
 * Stands in for a ClientPinger on the caller's side. Once construction has finished, ping,
 * shutdown, the activity hooks and the Object methods it overrides are each turned into a
 * MethodCall and passed to the attached Proxy. While the superclass constructor is still running,
 * these calls run locally on the inherited code. The static initializer fills an eight-entry array
 * of reflected methods, and each override reads its fixed slot from it. setProxy has to be called
 * before the first forwarded call.
 */
package pa.stub.org.ow2.proactive.resourcemanager.utils;

import java.io.Serializable;
import java.util.HashMap;

import org.objectweb.proactive.core.mop.MethodCall;
import org.objectweb.proactive.core.mop.Proxy;
import org.objectweb.proactive.core.mop.StubObject;
import org.ow2.proactive.resourcemanager.utils.ClientPinger;

public class _StubClientPinger extends ClientPinger implements Serializable,
        StubObject {
    /**
     * Target of all forwarded calls after construction; it is null until setProxy assigns it.
     */
    Proxy myProxy;
    static java.util.Map genericTypesMapping;
    /**
     * Slots 0 to 7 follow the order of the overrides in this class. Adding or reordering an
     * override means changing both its index and the matching lookup in the static initializer.
     */
    static java.lang.reflect.Method[] overridenMethods;

    public _StubClientPinger() {
        super();
    }

    public Proxy getProxy() {
        return myProxy;
    }

    public void setProxy(Proxy p) {
        myProxy = p;
    }

    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        try {
            return outsideOfConstructor ? myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[0],
                            new Object[] {}, genericTypesMapping)) : super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean equals(java.lang.Object obj) {
        try {
            return outsideOfConstructor ? (java.lang.Boolean) myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[1],
                            new Object[] { obj }, genericTypesMapping))
                    : super.equals(obj);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Puts the Body argument into the MethodCall like any other parameter. When called during
     * construction, it runs the inherited implementation directly.
     */
    public void initActivity(org.objectweb.proactive.Body body) {
        try {
            if (outsideOfConstructor) {
                myProxy.reify(MethodCall.getMethodCall(overridenMethods[2],
                        new Object[] { body }, genericTypesMapping));
                return;
            } else {
                super.initActivity(body);
                return;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public int hashCode() {
        try {
            // The proxy's reply is cast to Integer and unboxed to int, so a null reply would raise
            // NullPointerException.
            return outsideOfConstructor ? (java.lang.Integer) myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[3],
                            new Object[] {}, genericTypesMapping)) : super.hashCode();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void runActivity(org.objectweb.proactive.Body body) {
        try {
            if (outsideOfConstructor) {
                myProxy.reify(MethodCall.getMethodCall(overridenMethods[4],
                        new Object[] { body }, genericTypesMapping));
                return;
            } else {
                super.runActivity(body);
                return;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.lang.String toString() {
        try {
            return outsideOfConstructor ? (java.lang.String) myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[5],
                            new Object[] {}, genericTypesMapping)) : super.toString();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void ping() {
        try {
            if (outsideOfConstructor) {
                myProxy.reify(MethodCall.getMethodCall(overridenMethods[6],
                        new Object[] {}, genericTypesMapping));
                return;
            } else {
                super.ping();
                return;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void shutdown() {
        try {
            if (outsideOfConstructor) {
                myProxy.reify(MethodCall.getMethodCall(overridenMethods[7],
                        new Object[] {}, genericTypesMapping));
                return;
            } else {
                super.shutdown();
                return;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Assigned only after the superclass constructor returns, so calls made from inside that
     * constructor see false and take the super branch.
     */
    boolean outsideOfConstructor = true;

    /**
     * Passes the core reference on to the superclass constructor.
     */
    public _StubClientPinger(org.ow2.proactive.resourcemanager.core.RMCore rmcore) {
        super(rmcore);
    }

    static {
        try {
            // With no concrete type arguments the loop bound is 0, so genericTypesMapping ends up
            // empty.
            Class[] genericTypes = new Class[] {};

            Class cl = Class
                    .forName("org.ow2.proactive.resourcemanager.utils.ClientPinger");

            java.lang.reflect.TypeVariable[] classTypes = cl.getTypeParameters();
            int i = 0;
            genericTypesMapping = new HashMap();
            int classNumGen = classTypes.length;
            while (i < (classNumGen < genericTypes.length ? classNumGen
                    : genericTypes.length)) {
                genericTypesMapping.put(classTypes[i].getName(), genericTypes[i]);
                i++;
            }

            overridenMethods = new java.lang.reflect.Method[8];

            // The lookups below use index 0 for methods declared in ClientPinger and index 1 for
            // those declared in Object, because getDeclaredMethod does not search supertypes.
            Class[] declaringClasses = new Class[] {
                    Class
                            .forName("org.ow2.proactive.resourcemanager.utils.ClientPinger"),
                    Class.forName("java.lang.Object"),
                    Class.forName("org.objectweb.proactive.InitActive"),
                    Class.forName("org.objectweb.proactive.Active"),
                    Class.forName("org.objectweb.proactive.RunActive") };

            overridenMethods[0] = declaringClasses[1].getDeclaredMethod("clone",
                    new Class[] {});

            overridenMethods[1] = declaringClasses[1].getDeclaredMethod("equals",
                    new Class[] { Class.forName("java.lang.Object") });

            // initActivity and runActivity are resolved on ClientPinger, so that class must
            // declare them with a Body parameter or the lookup fails.
            overridenMethods[2] = declaringClasses[0].getDeclaredMethod(
                    "initActivity",
                    new Class[] { Class.forName("org.objectweb.proactive.Body") });

            overridenMethods[3] = declaringClasses[1].getDeclaredMethod("hashCode",
                    new Class[] {});

            overridenMethods[4] = declaringClasses[0].getDeclaredMethod(
                    "runActivity",
                    new Class[] { Class.forName("org.objectweb.proactive.Body") });

            overridenMethods[5] = declaringClasses[1].getDeclaredMethod("toString",
                    new Class[] {});

            overridenMethods[6] = declaringClasses[0].getDeclaredMethod("ping",
                    new Class[] {});

            overridenMethods[7] = declaringClasses[0].getDeclaredMethod("shutdown",
                    new Class[] {});

        } catch (Throwable e) {
            // A failed lookup propagates out of class initialization, so the stub cannot be used
            // with missing slots.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the same exception object is thrown unchanged.
        throw (T) thrown;
    }
}
