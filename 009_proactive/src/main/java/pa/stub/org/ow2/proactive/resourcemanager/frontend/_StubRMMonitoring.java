/*
 * Implements the RMMonitoring interface purely as a forwarder: each of its eight methods, the four
 * from RMMonitoring plus clone, equals, hashCode and toString, packs its arguments into a
 * MethodCall built from a reflective Method, hands it to myProxy.reify, then casts or unboxes the
 * result. With no superclass implementation to fall back on, none of the eight works without the
 * proxy, so setProxy must be called first. The static block resolves the Method objects once per
 * class load and stores them by fixed index in overridenMethods, which the overrides read.
 */
package pa.stub.org.ow2.proactive.resourcemanager.frontend;

public class _StubRMMonitoring implements org.ow2.proactive.resourcemanager.frontend.RMMonitoring,
        java.io.Serializable, org.objectweb.proactive.core.mop.StubObject {
    boolean outsideOfConstructor = false;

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

    public org.ow2.proactive.resourcemanager.common.event.RMInitialState getState() {
        try {
            // Index 0 is RMMonitoring.getState; the reified result is cast to RMInitialState, and
            // a result of another type surfaces as ClassCastException through the catch.
            return (org.ow2.proactive.resourcemanager.common.event.RMInitialState) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[0],
                    new Object[] {}, genericTypesMapping));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        try {
            // Even clone goes through the proxy here; a CloneNotSupportedException raised by reify
            // reaches the caller unchanged via sneakyThrow.
            return myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[1],
                    new Object[] {}, genericTypesMapping));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean equals(java.lang.Object obj) {
        try {
            // A null result from reify would make booleanValue throw NullPointerException; like
            // every failure here it is rethrown unchanged.
            return ((java.lang.Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[2],
                    new Object[] { obj }, genericTypesMapping))).booleanValue();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void removeRMEventListener() throws org.ow2.proactive.resourcemanager.exception.RMException {
        try {
            // The method returns void, so whatever reify returns is discarded; an RMException
            // thrown through reify propagates as the declared checked exception.
            myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[3],
                    new Object[] {}, genericTypesMapping));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int hashCode() {
        try {
            return ((java.lang.Integer) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[4],
                    new Object[] {}, genericTypesMapping))).intValue();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public org.ow2.proactive.resourcemanager.common.event.RMInitialState addRMEventListener(
            org.ow2.proactive.resourcemanager.frontend.RMEventListener the_disp,
            org.ow2.proactive.resourcemanager.common.event.RMEventType[] events) {
        try {
            // Arguments go in parameter order, listener then event array, matching
            // addRMEventListener_params at index 5; the array is placed as one element, not spread
            // out.
            return (org.ow2.proactive.resourcemanager.common.event.RMInitialState) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[5],
                    new Object[] { the_disp, events }, genericTypesMapping));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public java.lang.String toString() {
        try {
            return (java.lang.String) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[6],
                    new Object[] {}, genericTypesMapping));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isAlive() {
        try {
            // Index 7 is isAlive; the Boolean from reify is unboxed, so a null result throws
            // NullPointerException.
            return ((java.lang.Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[7],
                    new Object[] {}, genericTypesMapping))).booleanValue();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Stays null until setProxy is called; until then each forwarded method fails with a
     * NullPointerException rethrown by sneakyThrow.
     */
    org.objectweb.proactive.core.mop.Proxy myProxy;

    /**
     * Index order set by the static block: 0 getState, 1 clone, 2 equals, 3 removeRMEventListener,
     * 4 hashCode, 5 addRMEventListener, 6 toString, 7 isAlive. This differs from the order in
     * _StubRMMonitoringImpl, so indexes cannot be copied between the two classes.
     */
    static java.lang.reflect.Method[] overridenMethods;

    /**
     * Empty map shared by every instance and handed to each MethodCall.
     */
    static java.util.Map genericTypesMapping;

    static {
        try {
            java.lang.Class[] dummyParameters = new java.lang.Class[0];
            // force initialization of the class org.ow2.proactive.resourcemanager.frontend.RMMonitoring
            java.lang.reflect.TypeVariable[] dummy = Class.forName("org.ow2.proactive.resourcemanager.frontend.RMMonitoring")
                    .getTypeParameters();
            genericTypesMapping = new java.util.HashMap();
            overridenMethods = new java.lang.reflect.Method[8];
            final Class[] parameters = new Class[2];
            parameters[0] = Class.forName("org.ow2.proactive.resourcemanager.frontend.RMMonitoring");
            parameters[1] = Class.forName("java.lang.Object");
            // getState
            java.lang.Class[] getState_params = new java.lang.Class[0];
            // getState, removeRMEventListener, addRMEventListener and isAlive are looked up with
            // getDeclaredMethod on RMMonitoring, so each must be declared in that interface
            // itself; one only inherited from a superinterface would raise NoSuchMethodException
            // and fail class initialization.
            overridenMethods[0] = parameters[0].getDeclaredMethod("getState", getState_params);
            // clone
            java.lang.Class[] clone_params = new java.lang.Class[0];
            overridenMethods[1] = parameters[1].getDeclaredMethod("clone", clone_params);
            // equals
            java.lang.Class[] equals_params = new java.lang.Class[1];
            equals_params[0] = Class.forName("java.lang.Object");
            overridenMethods[2] = parameters[1].getDeclaredMethod("equals", equals_params);
            // removeRMEventListener
            java.lang.Class[] removeRMEventListener_params = new java.lang.Class[0];
            overridenMethods[3] = parameters[0].getDeclaredMethod("removeRMEventListener",
                    removeRMEventListener_params);
            // hashCode
            java.lang.Class[] hashCode_params = new java.lang.Class[0];
            overridenMethods[4] = parameters[1].getDeclaredMethod("hashCode", hashCode_params);
            // addRMEventListener
            java.lang.Class[] addRMEventListener_params = new java.lang.Class[2];
            addRMEventListener_params[0] = Class.forName("org.ow2.proactive.resourcemanager.frontend.RMEventListener");
            // The name uses the JVM array form, [L followed by the element class and a semicolon,
            // which Class.forName resolves to the class of RMEventType[].
            addRMEventListener_params[1] = Class
                    .forName("[Lorg.ow2.proactive.resourcemanager.common.event.RMEventType;");
            overridenMethods[5] = parameters[0].getDeclaredMethod("addRMEventListener",
                    addRMEventListener_params);
            // toString
            java.lang.Class[] toString_params = new java.lang.Class[0];
            overridenMethods[6] = parameters[1].getDeclaredMethod("toString", toString_params);
            // isAlive
            java.lang.Class[] isAlive_params = new java.lang.Class[0];
            overridenMethods[7] = parameters[0].getDeclaredMethod("isAlive", isAlive_params);
        } catch (Throwable t) {
            // Any lookup failure leaves the static initializer, so the JVM reports
            // ExceptionInInitializerError and this class cannot be loaded.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast is erased, so the throwable is rethrown as is with no wrapping, and
        // callers can treat it as unchecked.
        throw (T) throwable;
    }
}
