package pa.stub.org.ow2.proactive.resourcemanager.selection.statistics;

import java.io.Serializable;
import java.util.HashMap;

import org.objectweb.proactive.core.mop.MethodCall;
import org.objectweb.proactive.core.mop.Proxy;
import org.objectweb.proactive.core.mop.StubObject;
import org.ow2.proactive.resourcemanager.selection.statistics.ProbablisticSelectionManager;

public class _StubProbablisticSelectionManager
    extends ProbablisticSelectionManager
    implements Serializable, StubObject {
    /**
     * Receives every forwarded call once the stub is built. It stays null until setProxy assigns
     * it, so a proxied call before then throws NullPointerException.
     */
    Proxy myProxy;
    /**
     * Maps the superclass's type-parameter names to concrete classes and is passed with every
     * MethodCall. The static initializer leaves it empty for this class.
     */
    static java.util.Map genericTypesMapping;
    /**
     * Holds the reflected superclass methods in slots 0 to 11, in the same order as the overrides
     * below. Each override must use the slot its lookup was stored in, or the wrong method is sent
     * to the proxy.
     */
    static java.lang.reflect.Method[] overridenMethods;

    /**
     * Runs the superclass constructor first. Any overridable call made inside it sees
     * outsideOfConstructor still false, so the call runs locally.
     */
    public _StubProbablisticSelectionManager() {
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
            // The proxy's result is returned without a cast because clone is declared to return
            // Object. While the flag is false, the inherited clone runs instead.
            return outsideOfConstructor ? myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[0],
                            new Object[] {}, genericTypesMapping)) : super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean isPassed(org.ow2.proactive.scripting.SelectionScript scr,
            org.ow2.proactive.resourcemanager.rmnode.RMNode node) {
        try {
            // reify returns an Object, so the value is cast to Boolean and unboxed. A null reply
            // from the proxy would throw NullPointerException here.
            return outsideOfConstructor ? (java.lang.Boolean) myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[1],
                            new Object[] { scr, node }, genericTypesMapping)) : super
                    .isPassed(scr, node);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.util.List arrangeNodesForScriptExecution(java.util.List result,
            java.util.List nodes) {
        try {
            return outsideOfConstructor ? (java.util.List) myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[2],
                            new Object[] { result, nodes }, genericTypesMapping))
                    : super.arrangeNodesForScriptExecution(result, nodes);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean equals(java.lang.Object obj) {
        try {
            return outsideOfConstructor ? (java.lang.Boolean) myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[3],
                            new Object[] { obj }, genericTypesMapping))
                    : super.equals(obj);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public int hashCode() {
        try {
            return outsideOfConstructor ? (java.lang.Integer) myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[4],
                            new Object[] {}, genericTypesMapping)) : super.hashCode();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public org.apache.log4j.Logger getLogger() {
        try {
            return outsideOfConstructor ? (org.apache.log4j.Logger) myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[5],
                            new Object[] {}, genericTypesMapping)) : super.getLogger();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean processScriptResult(
            org.ow2.proactive.scripting.SelectionScript script,
            org.ow2.proactive.scripting.ScriptResult res,
            org.ow2.proactive.resourcemanager.rmnode.RMNode rmnode) {
        try {
            return outsideOfConstructor ? (java.lang.Boolean) myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[6], new Object[] {
                            script, res, rmnode }, genericTypesMapping)) : super
                    .processScriptResult(script, res, rmnode);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void scriptExecutionFinished(java.lang.String executionId) {
        try {
            // For void methods the value returned by reify is discarded; forwarding the call is
            // the whole effect.
            if (outsideOfConstructor) {
                myProxy.reify(MethodCall.getMethodCall(overridenMethods[7],
                        new Object[] { executionId }, genericTypesMapping));
                return;
            } else {
                super.scriptExecutionFinished(executionId);
                return;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public org.ow2.proactive.utils.NodeSet selectNodes(
            org.ow2.proactive.utils.Criteria criteria,
            org.ow2.proactive.resourcemanager.authentication.Client client) {
        try {
            return outsideOfConstructor ? (org.ow2.proactive.utils.NodeSet) myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[8], new Object[] {
                            criteria, client }, genericTypesMapping)) : super.selectNodes(
                    criteria, client);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.util.List executeScript(org.ow2.proactive.scripting.Script script,
            java.util.Collection nodes) {
        try {
            return outsideOfConstructor ? (java.util.List) myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[9], new Object[] {
                            script, nodes }, genericTypesMapping)) : super.executeScript(
                    script, nodes);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.lang.String toString() {
        try {
            return outsideOfConstructor ? (java.lang.String) myProxy
                    .reify(MethodCall.getMethodCall(overridenMethods[10],
                            new Object[] {}, genericTypesMapping)) : super.toString();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void shutdown() {
        try {
            if (outsideOfConstructor) {
                myProxy.reify(MethodCall.getMethodCall(overridenMethods[11],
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
     * Java runs this initializer only after the superclass constructor returns. During that
     * constructor the field holds its default false, so every override calls super; afterwards it
     * is true and calls go to the proxy.
     */
    boolean outsideOfConstructor = true;

    /**
     * Passes the core reference to the matching superclass constructor. It keeps the same local
     * fallback during construction as the no-argument form.
     */
    public _StubProbablisticSelectionManager(
            org.ow2.proactive.resourcemanager.core.RMCore rmcore) {
        super(rmcore);
    }

    static {
        try {
            // No concrete type arguments are supplied, so the loop below runs min(classNumGen, 0)
            // = 0 times and genericTypesMapping stays empty.
            Class[] genericTypes = new Class[] {};

            Class cl = Class
                    .forName("org.ow2.proactive.resourcemanager.selection.statistics.ProbablisticSelectionManager");

            java.lang.reflect.TypeVariable[] classTypes = cl.getTypeParameters();
            int i = 0;
            genericTypesMapping = new HashMap();
            int classNumGen = classTypes.length;
            // The bound is the smaller of the two lengths. For example, a class with two type
            // parameters and zero supplied types maps nothing and indexes neither array out of
            // range.
            while (i < (classNumGen < genericTypes.length ? classNumGen
                    : genericTypes.length)) {
                genericTypesMapping.put(classTypes[i].getName(), genericTypes[i]);
                i++;
            }

            overridenMethods = new java.lang.reflect.Method[12];

            // getDeclaredMethod only finds methods declared directly on the class it is called on,
            // so each lookup uses the declaring class: index 0 for ProbablisticSelectionManager, 1
            // for SelectionManager and 2 for Object.
            Class[] declaringClasses = new Class[] {
                    Class
                            .forName("org.ow2.proactive.resourcemanager.selection.statistics.ProbablisticSelectionManager"),
                    Class
                            .forName("org.ow2.proactive.resourcemanager.selection.SelectionManager"),
                    Class.forName("java.lang.Object") };

            // clone, equals, hashCode and toString are resolved on Object, where they are
            // declared.
            overridenMethods[0] = declaringClasses[2].getDeclaredMethod("clone",
                    new Class[] {});

            overridenMethods[1] = declaringClasses[0].getDeclaredMethod("isPassed",
                    new Class[] {
                            Class.forName("org.ow2.proactive.scripting.SelectionScript"),
                            Class
                                    .forName("org.ow2.proactive.resourcemanager.rmnode.RMNode") });

            overridenMethods[2] = declaringClasses[0]
                    .getDeclaredMethod("arrangeNodesForScriptExecution", new Class[] {
                            Class.forName("java.util.List"),
                            Class.forName("java.util.List") });

            overridenMethods[3] = declaringClasses[2].getDeclaredMethod("equals",
                    new Class[] { Class.forName("java.lang.Object") });

            overridenMethods[4] = declaringClasses[2].getDeclaredMethod("hashCode",
                    new Class[] {});

            overridenMethods[5] = declaringClasses[0].getDeclaredMethod("getLogger",
                    new Class[] {});

            overridenMethods[6] = declaringClasses[0]
                    .getDeclaredMethod("processScriptResult", new Class[] {
                            Class.forName("org.ow2.proactive.scripting.SelectionScript"),
                            Class.forName("org.ow2.proactive.scripting.ScriptResult"),
                            Class
                                    .forName("org.ow2.proactive.resourcemanager.rmnode.RMNode") });

            // scriptExecutionFinished, selectNodes, executeScript and shutdown are resolved on
            // SelectionManager rather than on the subclass.
            overridenMethods[7] = declaringClasses[1]
                    .getDeclaredMethod("scriptExecutionFinished", new Class[] { Class
                            .forName("java.lang.String") });

            overridenMethods[8] = declaringClasses[1]
                    .getDeclaredMethod("selectNodes", new Class[] {
                            Class.forName("org.ow2.proactive.utils.Criteria"),
                            Class
                                    .forName("org.ow2.proactive.resourcemanager.authentication.Client") });

            overridenMethods[9] = declaringClasses[1].getDeclaredMethod("executeScript",
                    new Class[] {
                            Class.forName("org.ow2.proactive.scripting.Script"),
                            Class.forName("java.util.Collection") });

            overridenMethods[10] = declaringClasses[2].getDeclaredMethod("toString",
                    new Class[] {});

            overridenMethods[11] = declaringClasses[1].getDeclaredMethod("shutdown",
                    new Class[] {});

        } catch (Throwable e) {
            // A failed lookup, such as a missing class or method, propagates out of the static
            // initializer. The stub class then fails to initialize, so overridenMethods is never
            // used with null entries.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates. The
        // RuntimeException return type only lets callers write throw rethrow(e), so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
