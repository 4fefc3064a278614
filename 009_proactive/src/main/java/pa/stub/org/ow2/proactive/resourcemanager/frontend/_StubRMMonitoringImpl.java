/*
 * Extends RMMonitoringImpl so that, once constructed, its sixteen public overrides, covering
 * monitoring, event listening, activity callbacks, shutdown and the four Object methods, are not
 * run locally but packed into MethodCall objects and passed to the attached Proxy's reify. Each
 * override reads its reflective Method by fixed index from overridenMethods, which the static
 * block fills once per class load, and shares the empty genericTypesMapping. The boolean
 * outsideOfConstructor decides the route: while the RMMonitoringImpl constructor runs it is still
 * false, so calls made from that constructor reach the inherited code. After that, every override
 * needs a proxy set through setProxy.
 */
package pa.stub.org.ow2.proactive.resourcemanager.frontend;

public class _StubRMMonitoringImpl extends org.ow2.proactive.resourcemanager.frontend.RMMonitoringImpl
        implements java.io.Serializable, org.objectweb.proactive.core.mop.StubObject {
    /**
     * Field initializers run after super() returns, so during RMMonitoringImpl's constructor this
     * is still the default false; if that constructor calls getLogger, for example, the override
     * takes the else branch and runs the inherited method. Once super() returns it becomes true,
     * and nothing in this class sets it back.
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

    public org.ow2.proactive.resourcemanager.common.event.RMInitialState getState() {
        try {
            if (outsideOfConstructor) {
                // Index 0 is RMMonitoringImpl.getState; the reified result is cast to
                // RMInitialState.
                return (org.ow2.proactive.resourcemanager.common.event.RMInitialState) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[0],
                        new Object[] {}, genericTypesMapping));
            } else {
                return super.getState();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void initActivity(org.objectweb.proactive.Body body) {
        try {
            if (outsideOfConstructor) {
                // The Body travels inside the MethodCall as the only argument; the else branch
                // runs the inherited initActivity only during construction.
                myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[1],
                        new Object[] { body }, genericTypesMapping));
            } else {
                super.initActivity(body);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public org.apache.log4j.Logger getLogger() {
        try {
            if (outsideOfConstructor) {
                // Even the logger is obtained through the proxy after construction, so the cast to
                // Logger applies to whatever reify returns.
                return (org.apache.log4j.Logger) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[2],
                        new Object[] {}, genericTypesMapping));
            } else {
                return super.getLogger();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int hashCode() {
        try {
            if (outsideOfConstructor) {
                // Index 3 is Object.hashCode here, while _StubRMMonitoring uses index 4 for it;
                // each class keeps its own table, so an index only has meaning within its own
                // class.
                return ((java.lang.Integer) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[3],
                        new Object[] {}, genericTypesMapping))).intValue();
            } else {
                return super.hashCode();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public org.ow2.proactive.resourcemanager.common.event.RMInitialState addRMEventListener(
            org.ow2.proactive.resourcemanager.frontend.RMEventListener the_disp,
            org.ow2.proactive.resourcemanager.common.event.RMEventType[] events) {
        try {
            if (outsideOfConstructor) {
                // Both arguments go in parameter order, listener first and the RMEventType array
                // as a single element, matching addRMEventListener_params at index 4.
                return (org.ow2.proactive.resourcemanager.common.event.RMInitialState) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[4],
                        new Object[] { the_disp, events }, genericTypesMapping));
            } else {
                return super.addRMEventListener(the_disp, events);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void nodeSourceEvent(org.ow2.proactive.resourcemanager.common.event.RMNodeSourceEvent event) {
        try {
            if (outsideOfConstructor) {
                // Void method: the reified result is ignored and only a thrown failure reaches the
                // caller.
                myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[5],
                        new Object[] { event }, genericTypesMapping));
            } else {
                super.nodeSourceEvent(event);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void runActivity(org.objectweb.proactive.Body body) {
        try {
            if (outsideOfConstructor) {
                // Same routing as initActivity but through index 6; the Body is the only argument.
                myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[6],
                        new Object[] { body }, genericTypesMapping));
            } else {
                super.runActivity(body);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isAlive() {
        try {
            if (outsideOfConstructor) {
                // If reify returns null, booleanValue throws NullPointerException, which the catch
                // rethrows unchanged.
                return ((java.lang.Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[7],
                        new Object[] {}, genericTypesMapping))).booleanValue();
            } else {
                return super.isAlive();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public org.objectweb.proactive.core.util.wrapper.BooleanWrapper shutdown() {
        try {
            if (outsideOfConstructor) {
                // After construction the caller gets whatever reify yields, cast to
                // BooleanWrapper, rather than the result of the inherited shutdown.
                return (org.objectweb.proactive.core.util.wrapper.BooleanWrapper) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[8],
                        new Object[] {}, genericTypesMapping));
            } else {
                return super.shutdown();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void queueEvent(org.ow2.proactive.resourcemanager.common.event.RMEvent evt) {
        try {
            if (outsideOfConstructor) {
                // Index 9 is queueEvent, which takes a single RMEvent; the event is the only
                // element of the argument array.
                myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[9],
                        new Object[] { evt }, genericTypesMapping));
            } else {
                super.queueEvent(evt);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        try {
            if (outsideOfConstructor) {
                // Index 10 is Object.clone; after construction clone is served by the proxy, and
                // super.clone is reached only from the constructor.
                return myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[10],
                        new Object[] {}, genericTypesMapping));
            } else {
                return super.clone();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean equals(java.lang.Object obj) {
        try {
            if (outsideOfConstructor) {
                // obj is the single argument for the equals(Object) entry at index 11.
                return ((java.lang.Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[11],
                        new Object[] { obj }, genericTypesMapping))).booleanValue();
            } else {
                return super.equals(obj);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void removeRMEventListener() throws org.ow2.proactive.resourcemanager.exception.RMException {
        try {
            if (outsideOfConstructor) {
                // An RMException raised through reify passes up unchanged as the declared checked
                // exception.
                myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[12],
                        new Object[] {}, genericTypesMapping));
            } else {
                super.removeRMEventListener();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void rmEvent(org.ow2.proactive.resourcemanager.common.event.RMEvent event) {
        try {
            if (outsideOfConstructor) {
                // rmEvent and queueEvent both take one RMEvent but use indexes 13 and 9, so a
                // swapped index would call the other method without any type error.
                myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[13],
                        new Object[] { event }, genericTypesMapping));
            } else {
                super.rmEvent(event);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void nodeEvent(org.ow2.proactive.resourcemanager.common.event.RMNodeEvent event) {
        try {
            if (outsideOfConstructor) {
                // Index 14 expects one RMNodeEvent, matching nodeEvent_params in the static block.
                myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[14],
                        new Object[] { event }, genericTypesMapping));
            } else {
                super.nodeEvent(event);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public java.lang.String toString() {
        try {
            if (outsideOfConstructor) {
                // Index 15 is Object.toString; the reified result is cast to String.
                return (java.lang.String) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[15],
                        new Object[] {}, genericTypesMapping));
            } else {
                return super.toString();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Unset until setProxy; a call after construction while it is null fails with
     * NullPointerException rethrown by sneakyThrow.
     */
    org.objectweb.proactive.core.mop.Proxy myProxy;

    /**
     * Sixteen entries: 0 getState, 1 initActivity, 2 getLogger, 3 hashCode, 4 addRMEventListener,
     * 5 nodeSourceEvent, 6 runActivity, 7 isAlive, 8 shutdown, 9 queueEvent, 10 clone, 11 equals,
     * 12 removeRMEventListener, 13 rmEvent, 14 nodeEvent, 15 toString. Adding an override means
     * growing the array and using the new index both here and in the method.
     */
    static java.lang.reflect.Method[] overridenMethods;

    /**
     * Empty map shared by all instances and passed into every MethodCall.
     */
    static java.util.Map genericTypesMapping;

    static {
        try {
            java.lang.Class[] dummyParameters = new java.lang.Class[0];
            // force initialization of the class org.ow2.proactive.resourcemanager.frontend.RMMonitoringImpl
            java.lang.reflect.TypeVariable[] dummy = Class
                    .forName("org.ow2.proactive.resourcemanager.frontend.RMMonitoringImpl")
                    .getTypeParameters();
            genericTypesMapping = new java.util.HashMap();
            overridenMethods = new java.lang.reflect.Method[16];
            // Class.forName resolves each of the seven names stored here, so every one of those
            // types must be loadable or class initialization fails.
            final Class[] parameters = new Class[7];
            parameters[0] = Class.forName("org.ow2.proactive.resourcemanager.frontend.RMMonitoringImpl");
            parameters[1] = Class.forName("java.lang.Object");
            parameters[2] = Class.forName("org.ow2.proactive.resourcemanager.frontend.RMMonitoring");
            parameters[3] = Class.forName("org.ow2.proactive.resourcemanager.frontend.RMEventListener");
            parameters[4] = Class.forName("org.objectweb.proactive.InitActive");
            parameters[5] = Class.forName("org.objectweb.proactive.Active");
            parameters[6] = Class.forName("org.objectweb.proactive.RunActive");
            // getState
            java.lang.Class[] getState_params = new java.lang.Class[0];
            // Twelve lookups use getDeclaredMethod on RMMonitoringImpl, which sees only methods
            // declared in that class itself; one moved to a superclass or left only in an
            // interface would raise NoSuchMethodException.
            overridenMethods[0] = parameters[0].getDeclaredMethod("getState", getState_params);
            // initActivity
            java.lang.Class[] initActivity_params = new java.lang.Class[1];
            initActivity_params[0] = Class.forName("org.objectweb.proactive.Body");
            overridenMethods[1] = parameters[0].getDeclaredMethod("initActivity", initActivity_params);
            // getLogger
            java.lang.Class[] getLogger_params = new java.lang.Class[0];
            overridenMethods[2] = parameters[0].getDeclaredMethod("getLogger", getLogger_params);
            // hashCode
            java.lang.Class[] hashCode_params = new java.lang.Class[0];
            // hashCode, clone, equals and toString are looked up on Object, the class that
            // declares them.
            overridenMethods[3] = parameters[1].getDeclaredMethod("hashCode", hashCode_params);
            // addRMEventListener
            java.lang.Class[] addRMEventListener_params = new java.lang.Class[2];
            addRMEventListener_params[0] = Class.forName("org.ow2.proactive.resourcemanager.frontend.RMEventListener");
            // Class.forName takes the JVM name of the array type RMEventType[], written as [L, the
            // element class and a semicolon.
            addRMEventListener_params[1] = Class
                    .forName("[Lorg.ow2.proactive.resourcemanager.common.event.RMEventType;");
            overridenMethods[4] = parameters[0].getDeclaredMethod("addRMEventListener",
                    addRMEventListener_params);
            // nodeSourceEvent
            java.lang.Class[] nodeSourceEvent_params = new java.lang.Class[1];
            nodeSourceEvent_params[0] = Class.forName("org.ow2.proactive.resourcemanager.common.event.RMNodeSourceEvent");
            overridenMethods[5] = parameters[0].getDeclaredMethod("nodeSourceEvent",
                    nodeSourceEvent_params);
            // runActivity
            java.lang.Class[] runActivity_params = new java.lang.Class[1];
            runActivity_params[0] = Class.forName("org.objectweb.proactive.Body");
            overridenMethods[6] = parameters[0].getDeclaredMethod("runActivity", runActivity_params);
            // isAlive
            java.lang.Class[] isAlive_params = new java.lang.Class[0];
            overridenMethods[7] = parameters[0].getDeclaredMethod("isAlive", isAlive_params);
            // shutdown
            java.lang.Class[] shutdown_params = new java.lang.Class[0];
            overridenMethods[8] = parameters[0].getDeclaredMethod("shutdown", shutdown_params);
            // queueEvent
            java.lang.Class[] queueEvent_params = new java.lang.Class[1];
            queueEvent_params[0] = Class.forName("org.ow2.proactive.resourcemanager.common.event.RMEvent");
            overridenMethods[9] = parameters[0].getDeclaredMethod("queueEvent", queueEvent_params);
            // clone
            java.lang.Class[] clone_params = new java.lang.Class[0];
            // Object.clone is protected, but getDeclaredMethod returns it regardless of access.
            overridenMethods[10] = parameters[1].getDeclaredMethod("clone", clone_params);
            // equals
            java.lang.Class[] equals_params = new java.lang.Class[1];
            equals_params[0] = Class.forName("java.lang.Object");
            overridenMethods[11] = parameters[1].getDeclaredMethod("equals", equals_params);
            // removeRMEventListener
            java.lang.Class[] removeRMEventListener_params = new java.lang.Class[0];
            overridenMethods[12] = parameters[0].getDeclaredMethod("removeRMEventListener",
                    removeRMEventListener_params);
            // rmEvent
            java.lang.Class[] rmEvent_params = new java.lang.Class[1];
            rmEvent_params[0] = Class.forName("org.ow2.proactive.resourcemanager.common.event.RMEvent");
            overridenMethods[13] = parameters[0].getDeclaredMethod("rmEvent", rmEvent_params);
            // nodeEvent
            java.lang.Class[] nodeEvent_params = new java.lang.Class[1];
            nodeEvent_params[0] = Class.forName("org.ow2.proactive.resourcemanager.common.event.RMNodeEvent");
            overridenMethods[14] = parameters[0].getDeclaredMethod("nodeEvent", nodeEvent_params);
            // toString
            java.lang.Class[] toString_params = new java.lang.Class[0];
            overridenMethods[15] = parameters[1].getDeclaredMethod("toString", toString_params);
        } catch (Throwable t) {
            // Failures here leave the static initializer and surface as
            // ExceptionInInitializerError, after which this class is unusable.
            throw sneakyThrow(t);
        }
    }

    /**
     * Both constructors only call the matching RMMonitoringImpl constructor; outsideOfConstructor
     * becomes true right after that call returns.
     */
    public _StubRMMonitoringImpl() {
        super();
    }

    public _StubRMMonitoringImpl(org.ow2.proactive.resourcemanager.core.RMCore core) {
        // The RMCore is handed straight to the superclass; any override the superclass constructor
        // invokes runs the inherited code because the flag is still false.
        super(core);
    }

    // rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast is erased, so the original throwable, checked or not, is thrown
        // without wrapping.
        throw (T) throwable;
    }
}
