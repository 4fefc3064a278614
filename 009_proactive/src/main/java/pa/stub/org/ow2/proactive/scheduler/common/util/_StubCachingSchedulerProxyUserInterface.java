/*
 * Turns calls on a CachingSchedulerProxyUserInterface object into MethodCall objects and hands
 * them to a ProActive MOP Proxy instead of running the inherited bodies. The same happens for
 * hashCode, equals, toString and clone. A static initializer resolves 65 java.lang.reflect.Method
 * objects into overridenMethods once per class load. Each overriding method refers to its own slot
 * by a fixed index, so every index must stay paired with its lookup. The Proxy is attached
 * afterwards through setProxy. Calls made while the superclass constructor is still running fall
 * through to the inherited code, and every Throwable is passed on unchanged by rethrow$.
 */
package pa.stub.org.ow2.proactive.scheduler.common.util;

/**
 * Extends the class it stands for, so a stub can be used wherever a
 * CachingSchedulerProxyUserInterface is expected. It implements StubObject so MOP code can read
 * and replace its Proxy through getProxy and setProxy. Every overriding method below follows one
 * shape: a guard on outsideOfConstructor, a reify call with a slot of overridenMethods, and a
 * catch that rethrows.
 */
public class _StubCachingSchedulerProxyUserInterface extends org.ow2.proactive.scheduler.common.util.CachingSchedulerProxyUserInterface
    implements org.objectweb.proactive.core.mop.StubObject {

     /**
      * Java runs this initializer only after the superclass constructor has returned. While
      * CachingSchedulerProxyUserInterface or its parents are still constructing, the field
      * therefore holds its default false. Any overridden method they call in that phase runs the
      * inherited body instead of reaching myProxy, which is still null then. Nothing in this class
      * sets the field back to false.
      */
     boolean outsideOfConstructor = true ;
     /**
      * Receives every reified call once construction is over. It stays null until setProxy is
      * called, so a call on the stub before that fails with a NullPointerException from inside the
      * try block, which rethrow$ passes on unchanged.
      */
     org.objectweb.proactive.core.mop.Proxy myProxy ;
     /**
      * Passed as the third argument of every MethodCall.getMethodCall. The static block creates it
      * as an empty HashMap, and no code in this class adds entries to it.
      */
     static java.util.Map genericTypesMapping;
     /**
      * Slot k holds the exact Method whose overriding body passes overridenMethods[k] to
      * getMethodCall. If a slot and a body disagree, the Proxy is told about a different signature
      * than the one actually called, with arguments that do not match it.
      */
     static java.lang.reflect.Method[] overridenMethods;

    static {
        // A failure of any Class.forName or getDeclaredMethod lookup below leaves the whole block
        // and is rethrown by rethrow$. One example is NoSuchMethodException when a signature is
        // not declared on the chosen class. A static initializer that ends with a non-Error
        // throwable makes the JVM report a failed class initialization, so the stub class cannot
        // be used at all.
        try {
            // Reassigned before each lookup to a fresh array listing the exact parameter classes
            // of the method sought. An empty array selects the no-argument overload.
            Class[] parameterTypes;

            Class.forName("org.ow2.proactive.scheduler.common.util.CachingSchedulerProxyUserInterface").getTypeParameters();
            genericTypesMapping  = new java.util.HashMap();
            // Sized for exactly slots 0 through 64, all of which are assigned below. Intercepting
            // one more method means raising this size and giving that method the next free index
            // in both the lookup and its overriding body.
            overridenMethods = new java.lang.reflect.Method[65];
            Class[] superClasses;
            // getDeclaredMethod finds only methods declared directly on the class it is called on,
            // not inherited ones. Each lookup therefore picks the class that declares the method:
            // superClasses[0] for CachingSchedulerProxyUserInterface itself, [1] for
            // SchedulerProxyUserInterface and [2] for Object.
            superClasses = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.util.CachingSchedulerProxyUserInterface"),
                    Class.forName("org.ow2.proactive.scheduler.common.util.SchedulerProxyUserInterface"),
                    Class.forName("java.lang.Object"),
                    Class.forName("org.ow2.proactive.scheduler.common.SchedulerEventListener")
            };
            // The empty parameter list selects getState() as declared on
            // CachingSchedulerProxyUserInterface. The getState(boolean) overload is looked up
            // separately, on SchedulerProxyUserInterface, for slot 40.
            parameterTypes = new Class[]{
            };
            overridenMethods[0] = superClasses[0].getDeclaredMethod("getState", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobState")
            };
            // jobSubmittedEvent has two overloads, one taking JobState here in slot 1 and one
            // taking NotificationData in slot 15. Both are resolved on
            // CachingSchedulerProxyUserInterface, so the parameter class alone tells the two
            // lookups apart.
            overridenMethods[1] = superClasses[0].getDeclaredMethod("jobSubmittedEvent", parameterTypes);
            parameterTypes = new Class[]{
            };
            // hashCode, equals, toString and clone are all resolved on Object, in slots 2, 17, 26
            // and 12. Calls to them are reified just like scheduler operations.
            overridenMethods[2] = superClasses[2].getDeclaredMethod("hashCode", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[3] = superClasses[1].getDeclaredMethod("kill", parameterTypes);
            // getDeclaredMethod matches parameter classes exactly, so primitives are named by
            // Boolean.TYPE or Integer.TYPE and not by their wrapper classes. An array parameter,
            // here an array of SchedulerEvent, is named by its JVM descriptor string.
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.SchedulerEventListener"), Boolean.TYPE, Class.forName("[Lorg.ow2.proactive.scheduler.common.SchedulerEvent;")
            };
            overridenMethods[4] = superClasses[1].getDeclaredMethod("addEventListener", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId")
            };
            // resumeJob, killJob, pauseJob, getJobState, getJobResult and removeJob each exist in
            // a JobId form and a String form. Each form of a pair gets its own slot, for example 5
            // here and 9 for the String form of resumeJob.
            overridenMethods[5] = superClasses[1].getDeclaredMethod("resumeJob", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.Job")
            };
            overridenMethods[6] = superClasses[1].getDeclaredMethod("submit", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String"), Class.forName("org.ow2.proactive.authentication.crypto.CredData")
            };
            // Three init overloads are resolved on CachingSchedulerProxyUserInterface: (String,
            // CredData) in slot 7, (String, String, String) in slot 13 and (String, Credentials)
            // in slot 28.
            overridenMethods[7] = superClasses[0].getDeclaredMethod("init", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[8] = superClasses[1].getDeclaredMethod("pause", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String")
            };
            overridenMethods[9] = superClasses[1].getDeclaredMethod("resumeJob", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[10] = superClasses[1].getDeclaredMethod("renewSession", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[11] = superClasses[1].getDeclaredMethod("getStatus", parameterTypes);
            parameterTypes = new Class[]{
            };
            // Object.clone is protected where it is declared, but getDeclaredMethod returns
            // non-public members too, so this lookup succeeds.
            overridenMethods[12] = superClasses[2].getDeclaredMethod("clone", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("java.lang.String")
            };
            overridenMethods[13] = superClasses[0].getDeclaredMethod("init", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String")
            };
            overridenMethods[14] = superClasses[1].getDeclaredMethod("getInfo", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.NotificationData")
            };
            overridenMethods[15] = superClasses[0].getDeclaredMethod("jobSubmittedEvent", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String")
            };
            overridenMethods[16] = superClasses[1].getDeclaredMethod("getMappedInfo", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.Object")
            };
            overridenMethods[17] = superClasses[2].getDeclaredMethod("equals", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String"), Class.forName("java.lang.String"), Integer.TYPE
            };
            // Task operations keyed by a job name string and those keyed by a JobId sit in
            // separate slots. preemptTask uses slot 18 for the string form and slot 52 for the
            // JobId form.
            overridenMethods[18] = superClasses[1].getDeclaredMethod("preemptTask", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String"), Class.forName("java.lang.String")
            };
            overridenMethods[19] = superClasses[1].getDeclaredMethod("killTask", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String"), Class.forName("java.lang.String")
            };
            overridenMethods[20] = superClasses[1].getDeclaredMethod("getTaskServerLogs", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId")
            };
            overridenMethods[21] = superClasses[1].getDeclaredMethod("getJobState", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId"), Class.forName("java.lang.String"), Integer.TYPE
            };
            // The JobId-keyed getTaskResultFromIncarnation is stored in slot 22, and its
            // String-keyed twin in slot 44. Both end with a primitive int, named here by
            // Integer.TYPE.
            overridenMethods[22] = superClasses[1].getDeclaredMethod("getTaskResultFromIncarnation", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId")
            };
            overridenMethods[23] = superClasses[1].getDeclaredMethod("killJob", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[24] = superClasses[1].getDeclaredMethod("start", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String")
            };
            overridenMethods[25] = superClasses[1].getDeclaredMethod("getJobState", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[26] = superClasses[2].getDeclaredMethod("toString", parameterTypes);
            parameterTypes = new Class[]{
            };
            // The revision accessor in slot 27 and the revision-and-state accessor in slot 54 are
            // declared on CachingSchedulerProxyUserInterface itself, which is why both use
            // superClasses[0].
            overridenMethods[27] = superClasses[0].getDeclaredMethod("getSchedulerStateRevision", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String"), Class.forName("org.ow2.proactive.authentication.crypto.Credentials")
            };
            overridenMethods[28] = superClasses[0].getDeclaredMethod("init", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId")
            };
            overridenMethods[29] = superClasses[1].getDeclaredMethod("getJobResult", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[30] = superClasses[1].getDeclaredMethod("stop", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[31] = superClasses[1].getDeclaredMethod("removeEventListener", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId")
            };
            overridenMethods[32] = superClasses[1].getDeclaredMethod("removeJob", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String"), Class.forName("org.ow2.proactive.scheduler.common.util.logforwarder.AppenderProvider")
            };
            // listenJobLogs is stored twice, in slot 33 with a String key and in slot 61 with a
            // JobId key. Both forms take an AppenderProvider as their second parameter.
            overridenMethods[33] = superClasses[1].getDeclaredMethod("listenJobLogs", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String")
            };
            overridenMethods[34] = superClasses[1].getDeclaredMethod("killJob", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String"), Class.forName("java.lang.String"), Integer.TYPE
            };
            overridenMethods[35] = superClasses[1].getDeclaredMethod("restartTask", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String")
            };
            overridenMethods[36] = superClasses[1].getDeclaredMethod("pauseJob", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[37] = superClasses[1].getDeclaredMethod("reloadPolicyConfiguration", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId"), Class.forName("java.lang.String")
            };
            overridenMethods[38] = superClasses[1].getDeclaredMethod("killTask", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String"), Class.forName("org.ow2.proactive.scheduler.common.job.JobPriority")
            };
            overridenMethods[39] = superClasses[1].getDeclaredMethod("changeJobPriority", parameterTypes);
            parameterTypes = new Class[]{
                    Boolean.TYPE
            };
            // Boolean.TYPE selects getState(boolean) on SchedulerProxyUserInterface, which is a
            // separate method from the no-argument getState held in slot 0.
            overridenMethods[40] = superClasses[1].getDeclaredMethod("getState", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[41] = superClasses[1].getDeclaredMethod("shutdown", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId"), Class.forName("java.lang.String"), Integer.TYPE
            };
            overridenMethods[42] = superClasses[1].getDeclaredMethod("restartTask", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String"), Class.forName("java.lang.String")
            };
            overridenMethods[43] = superClasses[1].getDeclaredMethod("getTaskResult", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String"), Class.forName("java.lang.String"), Integer.TYPE
            };
            overridenMethods[44] = superClasses[1].getDeclaredMethod("getTaskResultFromIncarnation", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String")
            };
            overridenMethods[45] = superClasses[1].getDeclaredMethod("changePolicy", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId"), Class.forName("java.lang.String")
            };
            overridenMethods[46] = superClasses[1].getDeclaredMethod("getTaskResult", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId"), Class.forName("org.ow2.proactive.scheduler.common.job.JobPriority")
            };
            overridenMethods[47] = superClasses[1].getDeclaredMethod("changeJobPriority", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String")
            };
            overridenMethods[48] = superClasses[1].getDeclaredMethod("getJobServerLogs", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.SchedulerEventListener"), Boolean.TYPE, Boolean.TYPE, Class.forName("[Lorg.ow2.proactive.scheduler.common.SchedulerEvent;")
            };
            // The four-argument addEventListener returns a SchedulerState, while the
            // three-argument form in slot 4 returns nothing. Both are resolved on
            // SchedulerProxyUserInterface.
            overridenMethods[49] = superClasses[1].getDeclaredMethod("addEventListener", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId")
            };
            overridenMethods[50] = superClasses[1].getDeclaredMethod("pauseJob", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String")
            };
            overridenMethods[51] = superClasses[1].getDeclaredMethod("getJobResult", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId"), Class.forName("java.lang.String"), Integer.TYPE
            };
            overridenMethods[52] = superClasses[1].getDeclaredMethod("preemptTask", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[53] = superClasses[1].getDeclaredMethod("resume", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[54] = superClasses[0].getDeclaredMethod("getRevisionVersionAndSchedulerState", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.NotificationData")
            };
            // The NotificationData callbacks in slots 15, 55, 60 and 63 and
            // schedulerStateUpdatedEvent in slot 57 are all looked up on
            // CachingSchedulerProxyUserInterface.
            overridenMethods[55] = superClasses[0].getDeclaredMethod("taskStateUpdatedEvent", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[56] = superClasses[1].getDeclaredMethod("freeze", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.SchedulerEvent")
            };
            overridenMethods[57] = superClasses[0].getDeclaredMethod("schedulerStateUpdatedEvent", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String")
            };
            overridenMethods[58] = superClasses[1].getDeclaredMethod("linkResourceManager", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[59] = superClasses[1].getDeclaredMethod("isConnected", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.NotificationData")
            };
            overridenMethods[60] = superClasses[0].getDeclaredMethod("usersUpdatedEvent", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.job.JobId"), Class.forName("org.ow2.proactive.scheduler.common.util.logforwarder.AppenderProvider")
            };
            overridenMethods[61] = superClasses[1].getDeclaredMethod("listenJobLogs", parameterTypes);
            parameterTypes = new Class[]{
            };
            overridenMethods[62] = superClasses[1].getDeclaredMethod("disconnect", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("org.ow2.proactive.scheduler.common.NotificationData")
            };
            overridenMethods[63] = superClasses[0].getDeclaredMethod("jobStateUpdatedEvent", parameterTypes);
            parameterTypes = new Class[]{
                    Class.forName("java.lang.String")
            };
            // Slot 64 is the highest index, which fills the array of 65 created above.
            overridenMethods[64] = superClasses[1].getDeclaredMethod("removeJob", parameterTypes);
        } catch (Throwable t) {
            // rethrow$ always throws, so this throw statement is never reached. Its only role is
            // to satisfy Java's rule that the block must end abruptly, without wrapping the
            // original throwable.
            throw rethrow$(t);
        }
    }

    /**
     * Lets MOP code read the Proxy this stub forwards to. It returns null until setProxy has been
     * called.
     */
    public org.objectweb.proactive.core.mop.Proxy getProxy() {
        return myProxy;
    }

    /**
     * Replaces the Proxy used by every later intercepted call. The stub holds one Proxy at a time,
     * and calls already in progress keep the reference they read.
     */
    public void setProxy(org.objectweb.proactive.core.mop.Proxy proxy) {
        myProxy = proxy;
    }

    /**
     * Builds a MethodCall from slot 0 with an empty argument array and casts the Proxy's result to
     * SchedulerState. While the superclass constructor runs, it returns the inherited getState
     * instead.
     */
    public org.ow2.proactive.scheduler.common.SchedulerState getState() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        // Any Throwable is caught and rethrown as the same object, including a checked
        // NotConnectedException or PermissionException raised through the proxy. Callers therefore
        // see the exception type they would get from a direct call.
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.SchedulerState) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[0],new Object[] {},genericTypesMapping));
                }
             else {
                // Reached only while outsideOfConstructor still holds its default false, that is,
                // during construction of the superclass part of this object.
                return super.getState();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * A void callback: the argument is wrapped in a one-element array for slot 1, and whatever
     * reify returns is discarded.
     */
    public void jobSubmittedEvent(org.ow2.proactive.scheduler.common.job.JobState arg0) {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[1],new Object[] {arg0},genericTypesMapping));
                }
             else {
                super.jobSubmittedEvent(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * hashCode is routed through the Proxy as well, so the stub's hash is the Integer returned by
     * reify, unboxed. A null result would raise NullPointerException at intValue, and rethrow$
     * would pass it on.
     */
    public int hashCode() {
        try {
             if (outsideOfConstructor) {
                   return ((Integer) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[2],new Object[] {},genericTypesMapping))).intValue() ;
                }
             else {
                return super.hashCode();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * kill reifies slot 3 and casts the result to Boolean before unboxing, so the Proxy must
     * answer with a Boolean for this boolean method.
     */
    public boolean kill() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[3],new Object[] {},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.kill();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * The primitive boolean is boxed into a Boolean before it goes into the Object array. The
     * order listener, flag, events must match the parameter list stored in slot 4.
     */
    public void addEventListener(org.ow2.proactive.scheduler.common.SchedulerEventListener arg0, boolean arg1, org.ow2.proactive.scheduler.common.SchedulerEvent[] arg2) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[4],new Object[] {arg0, new Boolean(arg1), arg2},genericTypesMapping));
                }
             else {
                super.addEventListener(arg0, arg1, arg2);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId form of resumeJob, slot 5. The String form in slot 9 is reified as a separate
     * MethodCall, so each must keep its own index.
     */
    public boolean resumeJob(org.ow2.proactive.scheduler.common.job.JobId arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[5],new Object[] {arg0},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.resumeJob(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * submit reifies slot 6 and casts the result to JobId. SubmissionClosedException and
     * JobCreationException come out through rethrow$ with their checked types intact.
     */
    public org.ow2.proactive.scheduler.common.job.JobId submit(org.ow2.proactive.scheduler.common.job.Job arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException, org.ow2.proactive.scheduler.common.exception.SubmissionClosedException, org.ow2.proactive.scheduler.common.exception.JobCreationException {
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.job.JobId) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[6],new Object[] {arg0},genericTypesMapping));
                }
             else {
                return super.submit(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * init with a CredData uses slot 7. During superclass construction it runs the inherited init
     * with the same two arguments instead.
     */
    public void init(java.lang.String arg0, org.ow2.proactive.authentication.crypto.CredData arg1) throws org.ow2.proactive.scheduler.common.exception.SchedulerException, javax.security.auth.login.LoginException {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[7],new Object[] {arg0, arg1},genericTypesMapping));
                }
             else {
                super.init(arg0, arg1);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * pause, slot 8, sends no arguments and returns the unboxed Boolean from reify.
     */
    public boolean pause() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[8],new Object[] {},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.pause();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * String form of resumeJob, slot 9. Using slot 5 here would hand the proxy the JobId signature
     * together with a String argument.
     */
    public boolean resumeJob(java.lang.String arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[9],new Object[] {arg0},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.resumeJob(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * renewSession, slot 10, is void, so the reify result is ignored. A NotConnectedException
     * still reaches the caller through rethrow$.
     */
    public void renewSession() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[10],new Object[] {},genericTypesMapping));
                }
             else {
                super.renewSession();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * getStatus reifies slot 11 with no arguments and casts the returned object to
     * SchedulerStatus.
     */
    public org.ow2.proactive.scheduler.common.SchedulerStatus getStatus() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.SchedulerStatus) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[11],new Object[] {},genericTypesMapping));
                }
             else {
                return super.getStatus();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * clone is declared public here and reified through Object's clone in slot 12. The Proxy's
     * result is returned as an Object without any cast.
     */
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        try {
             if (outsideOfConstructor) {
                   return myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[12],new Object[] {},genericTypesMapping));
                }
             else {
                return super.clone();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Three-string init overload, slot 13. All three strings travel in their declared order in the
     * argument array.
     */
    public void init(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws org.ow2.proactive.scheduler.common.exception.SchedulerException, javax.security.auth.login.LoginException {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[13],new Object[] {arg0, arg1, arg2},genericTypesMapping));
                }
             else {
                super.init(arg0, arg1, arg2);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * getInfo reifies slot 14 and casts the result to String. It declares no checked exceptions,
     * yet rethrow$ can still pass one through from the proxy.
     */
    public java.lang.String getInfo(java.lang.String arg0) {
        try {
             if (outsideOfConstructor) {
                   return (java.lang.String) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[14],new Object[] {arg0},genericTypesMapping));
                }
             else {
                return super.getInfo(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * NotificationData form of jobSubmittedEvent, slot 15, kept apart from the JobState form in
     * slot 1.
     */
    public void jobSubmittedEvent(org.ow2.proactive.scheduler.common.NotificationData arg0) {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[15],new Object[] {arg0},genericTypesMapping));
                }
             else {
                super.jobSubmittedEvent(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * getMappedInfo, slot 16, casts the result to a raw Map. The declared RuntimeException is
     * unchecked, so it places no demand on callers.
     */
    public java.util.Map getMappedInfo(java.lang.String arg0) throws java.lang.RuntimeException {
        try {
             if (outsideOfConstructor) {
                   return (java.util.Map) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[16],new Object[] {arg0},genericTypesMapping));
                }
             else {
                return super.getMappedInfo(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Once construction has finished, equals is reified through slot 17, so the answer is whatever
     * Boolean the Proxy returns, unboxed.
     */
    public boolean equals(java.lang.Object arg0) {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[17],new Object[] {arg0},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.equals(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * preemptTask keyed by job name, slot 18. The int is boxed into an Integer as the third
     * element, so a value of 5 travels as Integer 5.
     */
    public boolean preemptTask(java.lang.String arg0, java.lang.String arg1, int arg2) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[18],new Object[] {arg0, arg1, new Integer(arg2)},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.preemptTask(arg0, arg1, arg2);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * killTask keyed by job and task names, slot 19. The two strings are sent in that order and
     * the Boolean answer is unboxed.
     */
    public boolean killTask(java.lang.String arg0, java.lang.String arg1) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[19],new Object[] {arg0, arg1},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.killTask(arg0, arg1);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * getTaskServerLogs, slot 20, forwards the job and task strings in order and casts the answer
     * to String.
     */
    public java.lang.String getTaskServerLogs(java.lang.String arg0, java.lang.String arg1) throws org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return (java.lang.String) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[20],new Object[] {arg0, arg1},genericTypesMapping));
                }
             else {
                return super.getTaskServerLogs(arg0, arg1);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId form of getJobState, slot 21. The reify result is cast to JobState.
     */
    public org.ow2.proactive.scheduler.common.job.JobState getJobState(org.ow2.proactive.scheduler.common.job.JobId arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.job.JobState) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[21],new Object[] {arg0},genericTypesMapping));
                }
             else {
                return super.getJobState(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId-keyed getTaskResultFromIncarnation, slot 22. The incarnation int is boxed in third
     * position, so 2 becomes Integer 2, and the result is cast to TaskResult.
     */
    public org.ow2.proactive.scheduler.common.task.TaskResult getTaskResultFromIncarnation(org.ow2.proactive.scheduler.common.job.JobId arg0, java.lang.String arg1, int arg2) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.task.TaskResult) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[22],new Object[] {arg0, arg1, new Integer(arg2)},genericTypesMapping));
                }
             else {
                return super.getTaskResultFromIncarnation(arg0, arg1, arg2);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId form of killJob, slot 23. The String form is slot 34.
     */
    public boolean killJob(org.ow2.proactive.scheduler.common.job.JobId arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[23],new Object[] {arg0},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.killJob(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * start, slot 24, sends an empty argument array and unboxes the Boolean answer.
     */
    public boolean start() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[24],new Object[] {},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.start();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * String form of getJobState, slot 25, paired with the JobId form in slot 21. Both cast the
     * result to JobState.
     */
    public org.ow2.proactive.scheduler.common.job.JobState getJobState(java.lang.String arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.job.JobState) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[25],new Object[] {arg0},genericTypesMapping));
                }
             else {
                return super.getJobState(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Once construction has finished, toString is reified through slot 26, so the text comes from
     * the Proxy. Before that it comes from the inherited toString.
     */
    public java.lang.String toString() {
        try {
             if (outsideOfConstructor) {
                   return (java.lang.String) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[26],new Object[] {},genericTypesMapping));
                }
             else {
                return super.toString();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * getSchedulerStateRevision, slot 27, casts the result to Long and unboxes it into the
     * primitive long return value.
     */
    public long getSchedulerStateRevision() {
        try {
             if (outsideOfConstructor) {
                   return ((Long) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[27],new Object[] {},genericTypesMapping))).longValue() ;
                }
             else {
                return super.getSchedulerStateRevision();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * init with Credentials, slot 28. Its first parameter type is the same as in the CredData
     * overload in slot 7, so only the second parameter class separates the two lookups.
     */
    public void init(java.lang.String arg0, org.ow2.proactive.authentication.crypto.Credentials arg1) throws org.ow2.proactive.scheduler.common.exception.SchedulerException, javax.security.auth.login.LoginException {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[28],new Object[] {arg0, arg1},genericTypesMapping));
                }
             else {
                super.init(arg0, arg1);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId form of getJobResult, slot 29. The result is cast to JobResult.
     */
    public org.ow2.proactive.scheduler.common.job.JobResult getJobResult(org.ow2.proactive.scheduler.common.job.JobId arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException, org.ow2.proactive.scheduler.common.exception.UnknownJobException {
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.job.JobResult) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[29],new Object[] {arg0},genericTypesMapping));
                }
             else {
                return super.getJobResult(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * stop, slot 30, forwards an empty argument array and unboxes the Boolean answer.
     */
    public boolean stop() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[30],new Object[] {},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.stop();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * removeEventListener, slot 31, takes no listener argument and forwards an empty call whose
     * result is dropped.
     */
    public void removeEventListener() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[31],new Object[] {},genericTypesMapping));
                }
             else {
                super.removeEventListener();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId form of removeJob, slot 32. The String form uses the last slot, 64.
     */
    public boolean removeJob(org.ow2.proactive.scheduler.common.job.JobId arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[32],new Object[] {arg0},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.removeJob(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * String form of listenJobLogs, slot 33. It forwards the job name and the AppenderProvider in
     * that order.
     */
    public void listenJobLogs(java.lang.String arg0, org.ow2.proactive.scheduler.common.util.logforwarder.AppenderProvider arg1) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[33],new Object[] {arg0, arg1},genericTypesMapping));
                }
             else {
                super.listenJobLogs(arg0, arg1);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * String form of killJob, slot 34, the twin of slot 23.
     */
    public boolean killJob(java.lang.String arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[34],new Object[] {arg0},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.killJob(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * restartTask keyed by names, slot 35. The int third argument is boxed as an Integer.
     */
    public boolean restartTask(java.lang.String arg0, java.lang.String arg1, int arg2) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[35],new Object[] {arg0, arg1, new Integer(arg2)},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.restartTask(arg0, arg1, arg2);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * String form of pauseJob, slot 36. The JobId form is slot 50.
     */
    public boolean pauseJob(java.lang.String arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[36],new Object[] {arg0},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.pauseJob(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * reloadPolicyConfiguration, slot 37, sends no arguments and unboxes a Boolean.
     */
    public boolean reloadPolicyConfiguration() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[37],new Object[] {},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.reloadPolicyConfiguration();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId form of killTask, slot 38. The name-keyed form is slot 19.
     */
    public boolean killTask(org.ow2.proactive.scheduler.common.job.JobId arg0, java.lang.String arg1) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[38],new Object[] {arg0, arg1},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.killTask(arg0, arg1);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * String form of changeJobPriority, slot 39. It is void, so the reified result is dropped, but
     * a JobAlreadyFinishedException can still surface through rethrow$.
     */
    public void changeJobPriority(java.lang.String arg0, org.ow2.proactive.scheduler.common.job.JobPriority arg1) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException, org.ow2.proactive.scheduler.common.exception.JobAlreadyFinishedException {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[39],new Object[] {arg0, arg1},genericTypesMapping));
                }
             else {
                super.changeJobPriority(arg0, arg1);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * getState(boolean), slot 40, boxes the flag into a Boolean. During superclass construction it
     * calls the inherited overload with the raw boolean.
     */
    public org.ow2.proactive.scheduler.common.SchedulerState getState(boolean arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.SchedulerState) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[40],new Object[] {new Boolean(arg0)},genericTypesMapping));
                }
             else {
                return super.getState(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * shutdown, slot 41, sends no arguments and unboxes the Boolean answer.
     */
    public boolean shutdown() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[41],new Object[] {},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.shutdown();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId form of restartTask, slot 42. The int is boxed third, as in the name-keyed form in
     * slot 35.
     */
    public boolean restartTask(org.ow2.proactive.scheduler.common.job.JobId arg0, java.lang.String arg1, int arg2) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[42],new Object[] {arg0, arg1, new Integer(arg2)},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.restartTask(arg0, arg1, arg2);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * getTaskResult keyed by names, slot 43. The result is cast to TaskResult.
     */
    public org.ow2.proactive.scheduler.common.task.TaskResult getTaskResult(java.lang.String arg0, java.lang.String arg1) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.task.TaskResult) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[43],new Object[] {arg0, arg1},genericTypesMapping));
                }
             else {
                return super.getTaskResult(arg0, arg1);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * String form of getTaskResultFromIncarnation, slot 44. The int incarnation is boxed as an
     * Integer.
     */
    public org.ow2.proactive.scheduler.common.task.TaskResult getTaskResultFromIncarnation(java.lang.String arg0, java.lang.String arg1, int arg2) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.task.TaskResult) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[44],new Object[] {arg0, arg1, new Integer(arg2)},genericTypesMapping));
                }
             else {
                return super.getTaskResultFromIncarnation(arg0, arg1, arg2);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * changePolicy, slot 45, forwards the policy string and unboxes the Boolean answer.
     */
    public boolean changePolicy(java.lang.String arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[45],new Object[] {arg0},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.changePolicy(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId form of getTaskResult, slot 46. The name-keyed form is slot 43.
     */
    public org.ow2.proactive.scheduler.common.task.TaskResult getTaskResult(org.ow2.proactive.scheduler.common.job.JobId arg0, java.lang.String arg1) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.task.TaskResult) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[46],new Object[] {arg0, arg1},genericTypesMapping));
                }
             else {
                return super.getTaskResult(arg0, arg1);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId form of changeJobPriority, slot 47. It is void, so only exceptions from the proxy
     * reach the caller.
     */
    public void changeJobPriority(org.ow2.proactive.scheduler.common.job.JobId arg0, org.ow2.proactive.scheduler.common.job.JobPriority arg1) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException, org.ow2.proactive.scheduler.common.exception.JobAlreadyFinishedException {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[47],new Object[] {arg0, arg1},genericTypesMapping));
                }
             else {
                super.changeJobPriority(arg0, arg1);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * getJobServerLogs, slot 48, forwards the job string and casts the answer to String.
     */
    public java.lang.String getJobServerLogs(java.lang.String arg0) throws org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return (java.lang.String) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[48],new Object[] {arg0},genericTypesMapping));
                }
             else {
                return super.getJobServerLogs(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Four-argument addEventListener, slot 49. Both booleans are boxed in place, so the array is
     * listener, Boolean, Boolean, events, and the SchedulerState returned by reify is cast back.
     */
    public org.ow2.proactive.scheduler.common.SchedulerState addEventListener(org.ow2.proactive.scheduler.common.SchedulerEventListener arg0, boolean arg1, boolean arg2, org.ow2.proactive.scheduler.common.SchedulerEvent[] arg3) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.SchedulerState) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[49],new Object[] {arg0, new Boolean(arg1), new Boolean(arg2), arg3},genericTypesMapping));
                }
             else {
                return super.addEventListener(arg0, arg1, arg2, arg3);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId form of pauseJob, slot 50, the twin of slot 36.
     */
    public boolean pauseJob(org.ow2.proactive.scheduler.common.job.JobId arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[50],new Object[] {arg0},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.pauseJob(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * String form of getJobResult, slot 51. The result is cast to JobResult.
     */
    public org.ow2.proactive.scheduler.common.job.JobResult getJobResult(java.lang.String arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException, org.ow2.proactive.scheduler.common.exception.UnknownJobException {
        try {
             if (outsideOfConstructor) {
                   return (org.ow2.proactive.scheduler.common.job.JobResult) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[51],new Object[] {arg0},genericTypesMapping));
                }
             else {
                return super.getJobResult(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId form of preemptTask, slot 52. The int is boxed third.
     */
    public boolean preemptTask(org.ow2.proactive.scheduler.common.job.JobId arg0, java.lang.String arg1, int arg2) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[52],new Object[] {arg0, arg1, new Integer(arg2)},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.preemptTask(arg0, arg1, arg2);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * resume, slot 53, sends no arguments and unboxes the Boolean answer.
     */
    public boolean resume() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[53],new Object[] {},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.resume();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * getRevisionVersionAndSchedulerState, slot 54, casts the Proxy's answer to a raw Map.
     */
    public java.util.Map getRevisionVersionAndSchedulerState() {
        try {
             if (outsideOfConstructor) {
                   return (java.util.Map) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[54],new Object[] {},genericTypesMapping));
                }
             else {
                return super.getRevisionVersionAndSchedulerState();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * taskStateUpdatedEvent, slot 55, is a void callback, so the single NotificationData argument
     * is forwarded and the result dropped.
     */
    public void taskStateUpdatedEvent(org.ow2.proactive.scheduler.common.NotificationData arg0) {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[55],new Object[] {arg0},genericTypesMapping));
                }
             else {
                super.taskStateUpdatedEvent(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * freeze, slot 56, sends no arguments and unboxes the Boolean answer.
     */
    public boolean freeze() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[56],new Object[] {},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.freeze();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * schedulerStateUpdatedEvent, slot 57, forwards its single SchedulerEvent and drops the reify
     * result.
     */
    public void schedulerStateUpdatedEvent(org.ow2.proactive.scheduler.common.SchedulerEvent arg0) {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[57],new Object[] {arg0},genericTypesMapping));
                }
             else {
                super.schedulerStateUpdatedEvent(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * linkResourceManager, slot 58, forwards one string and unboxes the Boolean answer.
     */
    public boolean linkResourceManager(java.lang.String arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[58],new Object[] {arg0},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.linkResourceManager(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * isConnected, slot 59, declares no checked exceptions, yet any Throwable from the proxy still
     * reaches the caller unchanged.
     */
    public boolean isConnected() {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[59],new Object[] {},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.isConnected();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * usersUpdatedEvent, slot 60, is a void callback that forwards its NotificationData.
     */
    public void usersUpdatedEvent(org.ow2.proactive.scheduler.common.NotificationData arg0) {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[60],new Object[] {arg0},genericTypesMapping));
                }
             else {
                super.usersUpdatedEvent(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * JobId form of listenJobLogs, slot 61, the twin of slot 33.
     */
    public void listenJobLogs(org.ow2.proactive.scheduler.common.job.JobId arg0, org.ow2.proactive.scheduler.common.util.logforwarder.AppenderProvider arg1) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[61],new Object[] {arg0, arg1},genericTypesMapping));
                }
             else {
                super.listenJobLogs(arg0, arg1);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * disconnect, slot 62, is void and sends no arguments. Its checked exceptions pass through
     * rethrow$.
     */
    public void disconnect() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[62],new Object[] {},genericTypesMapping));
                }
             else {
                super.disconnect();
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * jobStateUpdatedEvent, slot 63, is a void callback that forwards its NotificationData.
     */
    public void jobStateUpdatedEvent(org.ow2.proactive.scheduler.common.NotificationData arg0) {
        try {
             if (outsideOfConstructor) {
                   myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[63],new Object[] {arg0},genericTypesMapping));
                }
             else {
                super.jobStateUpdatedEvent(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * String form of removeJob, slot 64, the last slot in the array.
     */
    public boolean removeJob(java.lang.String arg0) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
        try {
             if (outsideOfConstructor) {
                   return ((Boolean) myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[64],new Object[] {arg0},genericTypesMapping))).booleanValue() ;
                }
             else {
                return super.removeJob(arg0);
             }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // Rethrows any throwable unwrapped, bypassing the checked-exception rules of the caller.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast is not checked at run time, and the same throwable object
        // is thrown. At each call site Java infers T as RuntimeException, so callers need no
        // throws clause for checked types.
        throw (T) thrown;
    }
}
