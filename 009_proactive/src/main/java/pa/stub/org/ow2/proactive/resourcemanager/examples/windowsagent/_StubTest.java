/*
 * Stands in for a Test instance by extending it and routing clone, getMessage, equals, hashCode
 * and toString through an attached Proxy once construction is over. The static block looks up five
 * reflective Method objects into overridenMethods. Each override picks its entry by a fixed index,
 * wraps it with its arguments in a MethodCall for myProxy.reify, and casts or unboxes the result
 * to its declared return type. Until the constructor finishes, the same methods fall through to
 * Test's or Object's own code instead. setProxy must run before any call made after construction,
 * since each of those calls dereferences myProxy.
 */
package pa.stub.org.ow2.proactive.resourcemanager.examples.windowsagent;

public class _StubTest extends org.ow2.proactive.resourcemanager.examples.windowsagent.Test
    implements java.io.Serializable, org.objectweb.proactive.core.mop.StubObject {
    /**
     * Field initializers run only after the superclass constructor returns, so this reads the
     * default false while Test's constructor executes. Any of the five overrides that constructor
     * calls then takes the else branch, since myProxy is not set yet; afterwards the flag is true
     * and calls are reified.
     */
    boolean outsideOfConstructor = true;

    /**
     * Returns the proxy attached to this stub
     */
    public org.objectweb.proactive.core.mop.Proxy getProxy() {
        return myProxy;
    }

    /**
     * Store the proxy associated to this stub
     * @param myProxy associated proxy
     */
    public void setProxy(org.objectweb.proactive.core.mop.Proxy myProxy) {
        this.myProxy = myProxy;
    }

    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        try {
            if (outsideOfConstructor) {
                // Index 0 is Object.clone. If myProxy is still null here, the NullPointerException
                // is caught and rethrown unchanged.
                return myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[0],
                        new Object[] {}, genericTypesMapping));
            } else {
                return super.clone();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public java.lang.String getMessage() {
        try {
            if (outsideOfConstructor) {
                // The reified value is cast to String; a result of another type fails with
                // ClassCastException, which the catch rethrows as is.
                return (java.lang.String) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[1],
                        new Object[] {}, genericTypesMapping));
            } else {
                return super.getMessage();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean equals(java.lang.Object obj) {
        try {
            if (outsideOfConstructor) {
                // obj is the only argument, so the array has one element matching the single
                // Object parameter recorded at index 2; a null reified result would make
                // booleanValue throw NullPointerException.
                return ((java.lang.Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[2],
                        new Object[] { obj }, genericTypesMapping))).booleanValue();
            } else {
                return super.equals(obj);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int hashCode() {
        try {
            if (outsideOfConstructor) {
                return ((java.lang.Integer) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[3],
                        new Object[] {}, genericTypesMapping))).intValue();
            } else {
                return super.hashCode();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public java.lang.String toString() {
        try {
            if (outsideOfConstructor) {
                return (java.lang.String) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[4],
                        new Object[] {}, genericTypesMapping));
            } else {
                return super.toString();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Set through setProxy; every reified call in this class dereferences it.
     */
    org.objectweb.proactive.core.mop.Proxy myProxy;

    /**
     * Filled once in the static block: 0 clone, 1 getMessage, 2 equals, 3 hashCode, 4 toString.
     * Each override hardcodes its index, so reordering the lookups without updating the overrides
     * sends calls to the wrong method.
     */
    static java.lang.reflect.Method[] overridenMethods;

    /**
     * Empty HashMap shared by all instances and passed to every MethodCall.getMethodCall.
     */
    static java.util.Map genericTypesMapping;

    static {
        try {
            java.lang.Class[] dummyParameters = new java.lang.Class[0];
            // force initialization of the class org.ow2.proactive.resourcemanager.examples.windowsagent.Test
            java.lang.reflect.TypeVariable[] dummy = Class.forName("org.ow2.proactive.resourcemanager.examples.windowsagent.Test")
                    .getTypeParameters();
            genericTypesMapping = new java.util.HashMap();
            overridenMethods = new java.lang.reflect.Method[5];
            final Class[] parameters = new Class[2];
            parameters[0] = Class.forName("org.ow2.proactive.resourcemanager.examples.windowsagent.Test");
            parameters[1] = Class.forName("java.lang.Object");
            // clone
            java.lang.Class[] clone_params = new java.lang.Class[0];
            // getDeclaredMethod finds only methods declared by the class itself, so clone, equals,
            // hashCode and toString are looked up on Object while getMessage must be declared
            // directly on Test.
            overridenMethods[0] = parameters[1].getDeclaredMethod("clone", clone_params);
            // getMessage
            java.lang.Class[] getMessage_params = new java.lang.Class[0];
            overridenMethods[1] = parameters[0].getDeclaredMethod("getMessage", getMessage_params);
            // equals
            java.lang.Class[] equals_params = new java.lang.Class[1];
            equals_params[0] = Class.forName("java.lang.Object");
            overridenMethods[2] = parameters[1].getDeclaredMethod("equals", equals_params);
            // hashCode
            java.lang.Class[] hashCode_params = new java.lang.Class[0];
            overridenMethods[3] = parameters[1].getDeclaredMethod("hashCode", hashCode_params);
            // toString
            java.lang.Class[] toString_params = new java.lang.Class[0];
            overridenMethods[4] = parameters[1].getDeclaredMethod("toString", toString_params);
        } catch (Throwable t) {
            // A ClassNotFoundException or NoSuchMethodException escapes the static initializer,
            // where the JVM wraps it in ExceptionInInitializerError and the class cannot be used.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unwrapped and
        // callers need no throws clause for checked exceptions; the RuntimeException return type
        // only lets callers write throw sneakyThrow(t).
        throw (T) throwable;
    }
}
