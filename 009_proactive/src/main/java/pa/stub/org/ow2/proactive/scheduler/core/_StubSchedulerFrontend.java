/*
 * Makes a SchedulerFrontend subclass whose public methods, once construction is done, hand each
 * call to a Proxy instead of running the inherited body. A static initializer looks up 64
 * reflective Method objects on SchedulerFrontend and Object and stores each at a fixed index. Each
 * overriding method packs its arguments into an Object array and builds a MethodCall from its own
 * slot and the shared, empty generic type map. It passes that call to the proxy's reify and casts
 * or unboxes the value that comes back. While the superclass constructor runs, the flag field
 * still holds false, so calls made then go to super; every Throwable reaches the caller unchanged
 * through rethrow.
 */
package pa.stub.org.ow2.proactive.scheduler.core;

public class _StubSchedulerFrontend extends org.ow2.proactive.scheduler.core.SchedulerFrontend
  implements java.io.Serializable, org.objectweb.proactive.core.mop.StubObject
{
  /**
   * Holds false while the superclass constructor runs, because Java runs field initializers only
   * after super(...) returns; it becomes true only after that. So any overridden method that the
   * SchedulerFrontend constructor calls runs the inherited code rather than touching myProxy,
   * which is still null at that point. No code in this class sets it back to false.
   */
  boolean outsideOfConstructor = true;
  /**
   * Receives every forwarded call after construction. It is null until setProxy runs, so a call
   * made before that throws NullPointerException, which is rethrown to the caller. As a
   * non-transient field of a Serializable class, it is written out with the object when
   * serialized.
   */
  org.objectweb.proactive.core.mop.Proxy myProxy;
  /**
   * Slot i holds the Method that the override reading overridenMethods[i] stands for, so this
   * table and the indices in the methods below must be changed together. Because it is static it
   * is shared by all instances and is not serialized; each JVM rebuilds it when it initializes the
   * class.
   */
  static java.lang.reflect.Method[] overridenMethods;
  /**
   * Passed unchanged to every MethodCall.getMethodCall. The static initializer only creates it and
   * puts nothing in it, so each call carries an empty type variable mapping.
   */
  static java.util.Map genericTypesMapping;

  static
  {
    // Runs once, at class initialization. If a named class cannot be loaded or a method's declared
    // signature no longer matches, the exception goes through rethrow and escapes the static
    // initializer. The JVM then reports any non-Error as ExceptionInInitializerError, and the
    // class cannot be used.
    try
    {
      Class[] paramTypes;
      java.lang.reflect.Method method;
      paramTypes = new Class[0];
      Class.forName("org.ow2.proactive.scheduler.core.SchedulerFrontend").getTypeParameters();
      // One map instance is created and shared by all 64 entries below and by every call at run
      // time.
      genericTypesMapping = new java.util.HashMap();



      // Sized exactly for slots 0 through 63, all filled below. Adding an overridden method means
      // enlarging this array and giving the new method its own index.
      overridenMethods = new java.lang.reflect.Method[64];
      Class[] classes = new Class[8];
      // Most lookups go through this entry, so those methods must be declared directly on
      // SchedulerFrontend.
      classes[0] = Class.forName("org.ow2.proactive.scheduler.core.SchedulerFrontend");
      // Used only for hashCode, clone, equals and toString, at slots 1, 11, 13 and 23.
      classes[1] = Class.forName("java.lang.Object");
      classes[2] = Class.forName("org.objectweb.proactive.InitActive");
      classes[3] = Class.forName("org.objectweb.proactive.Active");
      classes[4] = Class.forName("org.ow2.proactive.scheduler.core.SchedulerStateUpdate");
      classes[5] = Class.forName("org.ow2.proactive.scheduler.common.Scheduler");
      classes[6] = Class.forName("org.ow2.proactive.scheduler.common.SchedulerCoreMethods");
      classes[7] = Class.forName("org.objectweb.proactive.RunActive");
      paramTypes = new Class[0];
      // getDeclaredMethod matches the exact parameter type list and sees only methods declared on
      // that class itself, not inherited ones. A change to any frontend signature named here
      // therefore breaks class initialization.
      method = classes[0].getDeclaredMethod("getState", paramTypes);

      overridenMethods[0] =
        method;
      paramTypes = new Class[0];
      // Resolved on Object rather than on the frontend, so the Method stored in slot 1 is
      // Object.hashCode.
      method = classes[1].getDeclaredMethod("hashCode", paramTypes);

      overridenMethods[1] =
        method;
      // This three-parameter addEventListener goes in slot 2; the four-parameter overload with an
      // extra boolean goes in slot 53.
      paramTypes = new Class[3];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.SchedulerEventListener");
      // Boolean.TYPE is the Class of the primitive boolean, so the match is to a boolean parameter
      // and not to a Boolean one.
      paramTypes[1] = Boolean.TYPE;
      // Class.forName takes the JVM binary name for array types, so this string denotes
      // SchedulerEvent[] and matches the array parameter.
      paramTypes[2] = Class.forName("[Lorg.ow2.proactive.scheduler.common.SchedulerEvent;");
      method = classes[0].getDeclaredMethod("addEventListener", paramTypes);

      overridenMethods[2] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("kill", paramTypes);

      overridenMethods[3] =
        method;
      // resumeJob(JobId) fills slot 4 and resumeJob(String) fills slot 8. The overloads differ
      // only in parameter types, so at call time only the index tells them apart.
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      method = classes[0].getDeclaredMethod("resumeJob", paramTypes);

      overridenMethods[4] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.Job");
      method = classes[0].getDeclaredMethod("submit", paramTypes);

      overridenMethods[5] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("pause", paramTypes);

      overridenMethods[6] =
        method;
      paramTypes = new Class[1];
      // Body is the lifecycle argument for both runActivity in slot 7 and initActivity in slot 29.
      paramTypes[0] = Class.forName("org.objectweb.proactive.Body");
      method = classes[0].getDeclaredMethod("runActivity", paramTypes);

      overridenMethods[7] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("resumeJob", paramTypes);

      overridenMethods[8] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("renewSession", paramTypes);

      overridenMethods[9] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("getStatus", paramTypes);

      overridenMethods[10] =
        method;
      paramTypes = new Class[0];
      method = classes[1].getDeclaredMethod("clone", paramTypes);

      overridenMethods[11] =
        method;
      paramTypes = new Class[1];
      // Matches recover's declared parameter type exactly; passing a supertype here would make
      // getDeclaredMethod fail.
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.core.SchedulerStateImpl");
      method = classes[0].getDeclaredMethod("recover", paramTypes);

      overridenMethods[12] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("java.lang.Object");
      method = classes[1].getDeclaredMethod("equals", paramTypes);

      overridenMethods[13] =
        method;
      paramTypes = new Class[3];
      paramTypes[0] = Class.forName("java.lang.String");
      paramTypes[1] = Class.forName("java.lang.String");
      // Integer.TYPE matches the primitive int parameter. At call time the int value is boxed into
      // an Integer, because the argument array holds objects.
      paramTypes[2] = Integer.TYPE;
      method = classes[0].getDeclaredMethod("preemptTask", paramTypes);

      overridenMethods[14] =
        method;
      // killTask(String, String) fills slot 15; killTask(JobId, String) fills slot 38.
      paramTypes = new Class[2];
      paramTypes[0] = Class.forName("java.lang.String");
      paramTypes[1] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("killTask", paramTypes);

      overridenMethods[15] =
        method;
      paramTypes = new Class[2];
      paramTypes[0] = Class.forName("java.lang.String");
      paramTypes[1] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("getTaskServerLogs", paramTypes);

      overridenMethods[16] =
        method;
      paramTypes = new Class[2];
      paramTypes[0] = Class.forName("java.lang.String");
      paramTypes[1] = Class.forName("org.ow2.proactive.scheduler.common.NotificationData");
      method = classes[0].getDeclaredMethod("taskStateUpdated", paramTypes);

      overridenMethods[17] =
        method;
      // The JobId form of getTaskResultFromIncarnation fills slot 18; the String form fills slot
      // 45.
      paramTypes = new Class[3];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      paramTypes[1] = Class.forName("java.lang.String");
      paramTypes[2] = Integer.TYPE;
      method = classes[0].getDeclaredMethod("getTaskResultFromIncarnation", paramTypes);

      overridenMethods[18] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      method = classes[0].getDeclaredMethod("killJob", paramTypes);

      overridenMethods[19] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      method = classes[0].getDeclaredMethod("getJobState", paramTypes);

      overridenMethods[20] =
        method;
      // start, stop, terminate, shutdown, resume and freeze are all looked up with empty parameter
      // lists, in slots 21, 25, 27, 43, 57 and 58.
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("start", paramTypes);

      overridenMethods[21] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("getJobState", paramTypes);

      overridenMethods[22] =
        method;
      paramTypes = new Class[0];
      method = classes[1].getDeclaredMethod("toString", paramTypes);

      overridenMethods[23] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      method = classes[0].getDeclaredMethod("getJobResult", paramTypes);

      overridenMethods[24] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("stop", paramTypes);

      overridenMethods[25] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.NotificationData");
      method = classes[0].getDeclaredMethod("usersUpdated", paramTypes);

      overridenMethods[26] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("terminate", paramTypes);

      overridenMethods[27] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobState");
      method = classes[0].getDeclaredMethod("jobSubmitted", paramTypes);

      overridenMethods[28] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.objectweb.proactive.Body");
      method = classes[0].getDeclaredMethod("initActivity", paramTypes);

      overridenMethods[29] =
        method;
      paramTypes = new Class[2];
      paramTypes[0] = Class.forName("java.lang.String");
      paramTypes[1] = Class.forName("org.ow2.proactive.scheduler.common.util.logforwarder.AppenderProvider");
      method = classes[0].getDeclaredMethod("listenJobLogs", paramTypes);

      overridenMethods[30] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      method = classes[0].getDeclaredMethod("removeJob", paramTypes);

      overridenMethods[31] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("removeEventListener", paramTypes);

      overridenMethods[32] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("killJob", paramTypes);

      overridenMethods[33] =
        method;
      paramTypes = new Class[3];
      paramTypes[0] = Class.forName("java.lang.String");
      paramTypes[1] = Class.forName("java.lang.String");
      paramTypes[2] = Integer.TYPE;
      method = classes[0].getDeclaredMethod("restartTask", paramTypes);

      overridenMethods[34] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("pauseJob", paramTypes);

      overridenMethods[35] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.SchedulerEvent");
      method = classes[0].getDeclaredMethod("schedulerStateUpdated", paramTypes);

      overridenMethods[36] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("reloadPolicyConfiguration", paramTypes);

      overridenMethods[37] =
        method;
      paramTypes = new Class[2];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      paramTypes[1] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("killTask", paramTypes);

      overridenMethods[38] =
        method;
      paramTypes = new Class[2];
      paramTypes[0] = Class.forName("java.lang.String");
      paramTypes[1] = Class.forName("org.ow2.proactive.scheduler.common.job.JobPriority");
      method = classes[0].getDeclaredMethod("changeJobPriority", paramTypes);

      overridenMethods[39] =
        method;
      // getState(boolean) fills slot 40, separate from the no-argument getState in slot 0.
      paramTypes = new Class[1];
      paramTypes[0] = Boolean.TYPE;
      method = classes[0].getDeclaredMethod("getState", paramTypes);

      overridenMethods[40] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.objectweb.proactive.core.UniqueID");
      method = classes[0].getDeclaredMethod("markAsDirty", paramTypes);

      overridenMethods[41] =
        method;
      paramTypes = new Class[3];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      paramTypes[1] = Class.forName("java.lang.String");
      paramTypes[2] = Integer.TYPE;
      method = classes[0].getDeclaredMethod("restartTask", paramTypes);

      overridenMethods[42] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("shutdown", paramTypes);

      overridenMethods[43] =
        method;
      // getTaskResult(String, String) fills slot 44; getTaskResult(JobId, String) fills slot 49.
      paramTypes = new Class[2];
      paramTypes[0] = Class.forName("java.lang.String");
      paramTypes[1] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("getTaskResult", paramTypes);

      overridenMethods[44] =
        method;
      paramTypes = new Class[3];
      paramTypes[0] = Class.forName("java.lang.String");
      paramTypes[1] = Class.forName("java.lang.String");
      paramTypes[2] = Integer.TYPE;
      method = classes[0].getDeclaredMethod("getTaskResultFromIncarnation", paramTypes);

      overridenMethods[45] =
        method;
      paramTypes = new Class[2];
      paramTypes[0] = Class.forName("java.lang.String");
      paramTypes[1] = Class.forName("org.ow2.proactive.scheduler.common.NotificationData");
      method = classes[0].getDeclaredMethod("jobStateUpdated", paramTypes);

      overridenMethods[46] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.task.TaskId");
      method = classes[0].getDeclaredMethod("getTaskServerLogs", paramTypes);

      overridenMethods[47] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("changePolicy", paramTypes);

      overridenMethods[48] =
        method;
      paramTypes = new Class[2];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      paramTypes[1] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("getTaskResult", paramTypes);

      overridenMethods[49] =
        method;
      paramTypes = new Class[2];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      paramTypes[1] = Class.forName("org.ow2.proactive.scheduler.common.job.JobPriority");
      method = classes[0].getDeclaredMethod("changeJobPriority", paramTypes);

      overridenMethods[50] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("getJobServerLogs", paramTypes);

      overridenMethods[51] =
        method;
      // connect's three parameter types must match its declaration in order: UniqueID,
      // UserIdentificationImpl, Credentials.
      paramTypes = new Class[3];
      paramTypes[0] = Class.forName("org.objectweb.proactive.core.UniqueID");
      paramTypes[1] = Class.forName("org.ow2.proactive.scheduler.job.UserIdentificationImpl");
      paramTypes[2] = Class.forName("org.ow2.proactive.authentication.crypto.Credentials");
      method = classes[0].getDeclaredMethod("connect", paramTypes);

      overridenMethods[52] =
        method;
      // Two consecutive Boolean.TYPE entries distinguish this overload from the three-parameter
      // one in slot 2.
      paramTypes = new Class[4];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.SchedulerEventListener");
      paramTypes[1] = Boolean.TYPE;
      paramTypes[2] = Boolean.TYPE;
      paramTypes[3] = Class.forName("[Lorg.ow2.proactive.scheduler.common.SchedulerEvent;");
      method = classes[0].getDeclaredMethod("addEventListener", paramTypes);

      overridenMethods[53] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      method = classes[0].getDeclaredMethod("pauseJob", paramTypes);

      overridenMethods[54] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("getJobResult", paramTypes);

      overridenMethods[55] =
        method;
      paramTypes = new Class[3];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      paramTypes[1] = Class.forName("java.lang.String");
      paramTypes[2] = Integer.TYPE;
      method = classes[0].getDeclaredMethod("preemptTask", paramTypes);

      overridenMethods[56] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("resume", paramTypes);

      overridenMethods[57] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("freeze", paramTypes);

      overridenMethods[58] =
        method;
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("linkResourceManager", paramTypes);

      overridenMethods[59] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("isConnected", paramTypes);

      overridenMethods[60] =
        method;
      paramTypes = new Class[2];
      paramTypes[0] = Class.forName("org.ow2.proactive.scheduler.common.job.JobId");
      paramTypes[1] = Class.forName("org.ow2.proactive.scheduler.common.util.logforwarder.AppenderProvider");
      method = classes[0].getDeclaredMethod("listenJobLogs", paramTypes);

      overridenMethods[61] =
        method;
      paramTypes = new Class[0];
      method = classes[0].getDeclaredMethod("disconnect", paramTypes);

      overridenMethods[62] =
        method;
      // This is the last slot, index 63, which fills the 64-element array exactly.
      paramTypes = new Class[1];
      paramTypes[0] = Class.forName("java.lang.String");
      method = classes[0].getDeclaredMethod("removeJob", paramTypes);

      overridenMethods[63] =
        method;

    } catch (Throwable e) { throw rethrow(e);}
  }

  /**
   * Runs the frontend's no-argument constructor. Overridden methods it calls see the flag still
   * false and go to super. No proxy is set here, so setProxy must follow before the object is
   * used.
   */
  public _StubSchedulerFrontend () {
    super();}

  /**
   * Passes nodeURL and nodeName straight to the matching superclass constructor. The same rule
   * applies while that constructor runs: overridden calls go to super.
   */
  public _StubSchedulerFrontend (java.net.URI nodeURL, java.lang.String nodeName) {
    super(nodeURL, nodeName);}

  /**
   * Returns null until setProxy has been called.
   */
  public org.objectweb.proactive.core.mop.Proxy getProxy () {
    return this.myProxy;}

  /**
   * Replaces the target for every later forwarded call. There is no null check, so setting null
   * makes every later forwarded call fail with NullPointerException.
   */
  public void setProxy (org.objectweb.proactive.core.mop.Proxy p) {
  this.myProxy = p;}

  /**
   * Sends slot 0 with an empty argument array and casts what reify returns to SchedulerState. A
   * value of any other type would throw ClassCastException, which is rethrown as is.
   */
  public org.ow2.proactive.scheduler.common.SchedulerState getState() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    // Catches every Throwable, including the declared NotConnectedException and
    // PermissionException, and rethrows it unchanged. Callers therefore see the original exception
    // type, not a wrapper.
    try{
    // True whenever construction has finished; false only while the superclass constructor is
    // still running and myProxy is not yet set.
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.SchedulerState) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[0], new java.lang.Object[]{}, genericTypesMapping));
    } else {return super.getState();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * After construction the hash code comes from the proxy, not from this object. reify's result is
   * cast to Integer and unboxed, so a null result would throw NullPointerException at intValue.
   */
  public int hashCode() {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Integer) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[1], new java.lang.Object[]{}, genericTypesMapping))).intValue();
    } else {return super.hashCode();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * anonymous is boxed into a new Boolean because the argument array holds objects. events is
   * passed as one array element, not spread into separate arguments. reify's return value is
   * ignored because the method is void.
   */
  public void addEventListener(org.ow2.proactive.scheduler.common.SchedulerEventListener listener, boolean anonymous, org.ow2.proactive.scheduler.common.SchedulerEvent[] events) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[2], new java.lang.Object[]{listener,new java.lang.Boolean(anonymous),events}, genericTypesMapping));
    } else {super.addEventListener(listener, anonymous, events);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 3 with no arguments and unboxes the Boolean result; the same pattern serves pause,
   * start, stop and the other no-argument boolean methods.
   */
  public boolean kill() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[3], new java.lang.Object[]{}, genericTypesMapping))).booleanValue();
    } else {return super.kill();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 4, the JobId overload. The String overload below must use slot 8, or calls would
   * reach the wrong resumeJob.
   */
  public boolean resumeJob(org.ow2.proactive.scheduler.common.job.JobId jobId) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[4], new java.lang.Object[]{jobId}, genericTypesMapping))).booleanValue();
    } else {return super.resumeJob(jobId);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards userJob as the single argument through slot 5 and casts the result to JobId.
   */
  public org.ow2.proactive.scheduler.common.job.JobId submit(org.ow2.proactive.scheduler.common.job.Job userJob) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException, org.ow2.proactive.scheduler.common.exception.SubmissionClosedException, org.ow2.proactive.scheduler.common.exception.JobCreationException {
    try{
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.job.JobId) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[5], new java.lang.Object[]{userJob}, genericTypesMapping));
    } else {return super.submit(userJob);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 6 with no arguments; the result is cast to Boolean and unboxed.
   */
  public boolean pause() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[6], new java.lang.Object[]{}, genericTypesMapping))).booleanValue();
    } else {return super.pause();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Even this lifecycle method is forwarded through slot 7 once construction ends. Only a call
   * made during the superclass constructor runs the inherited activity loop directly.
   */
  public void runActivity(org.objectweb.proactive.Body body) {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[7], new java.lang.Object[]{body}, genericTypesMapping));
    } else {super.runActivity(body);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 8 with jobName as its only argument, so the proxy receives the String overload of
   * resumeJob.
   */
  public boolean resumeJob(java.lang.String jobName) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[8], new java.lang.Object[]{jobName}, genericTypesMapping))).booleanValue();
    } else {return super.resumeJob(jobName);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards slot 9 with no arguments. Any value reify returns is dropped.
   */
  public void renewSession() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[9], new java.lang.Object[]{}, genericTypesMapping));
    } else {super.renewSession();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * The result of slot 10 is cast to SchedulerStatus.
   */
  public org.ow2.proactive.scheduler.common.SchedulerStatus getStatus() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.SchedulerStatus) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[10], new java.lang.Object[]{}, genericTypesMapping));
    } else {return super.getStatus();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Public here, although Object.clone is protected. After construction it returns reify's result
   * without a cast, so the caller gets whatever the proxy produced. CloneNotSupportedException and
   * any other throwable reach the caller through rethrow.
   */
  public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
    try{
    if (outsideOfConstructor) {
      return this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[11], new java.lang.Object[]{}, genericTypesMapping));
    } else {return super.clone();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards recoveredState through slot 12 without touching it.
   */
  public void recover(org.ow2.proactive.scheduler.core.SchedulerStateImpl recoveredState) {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[12], new java.lang.Object[]{recoveredState}, genericTypesMapping));
    } else {super.recover(recoveredState);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards obj unchanged through slot 13 and unboxes the Boolean reply, so equality is decided
   * by the proxy after construction.
   */
  public boolean equals(java.lang.Object obj) {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[13], new java.lang.Object[]{obj}, genericTypesMapping))).booleanValue();
    } else {return super.equals(obj);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * For example, preemptTask("1", "t", 5) builds the arguments {"1", "t", Integer 5} and the
   * Method in slot 14, preemptTask(String, String, int). The Boolean reply is then unboxed. The
   * JobId overload uses slot 56.
   */
  public boolean preemptTask(java.lang.String jobId, java.lang.String taskId, int waitTime) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[14], new java.lang.Object[]{jobId,taskId,new java.lang.Integer(waitTime)}, genericTypesMapping))).booleanValue();
    } else {return super.preemptTask(jobId, taskId, waitTime);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 15, the String and String overload; the JobId and String overload uses slot 38.
   */
  public boolean killTask(java.lang.String jobId, java.lang.String taskName) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[15], new java.lang.Object[]{jobId,taskName}, genericTypesMapping))).booleanValue();
    } else {return super.killTask(jobId, taskName);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 16, the form keyed by job id and task name strings; the TaskId form uses slot 47.
   * The result is cast to String.
   */
  public java.lang.String getTaskServerLogs(java.lang.String jobId, java.lang.String taskName) throws org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return (java.lang.String) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[16], new java.lang.Object[]{jobId,taskName}, genericTypesMapping));
    } else {return super.getTaskServerLogs(jobId, taskName);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards userName and data in that order through slot 17; the order must match the parameter
   * order of the Method in that slot.
   */
  public void taskStateUpdated(java.lang.String userName, org.ow2.proactive.scheduler.common.NotificationData data) {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[17], new java.lang.Object[]{userName,data}, genericTypesMapping));
    } else {super.taskStateUpdated(userName, data);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * inc is boxed into a new Integer; for example, inc 2 becomes Integer 2 in the third position of
   * the argument array. Uses slot 18, the JobId overload.
   */
  public org.ow2.proactive.scheduler.common.task.TaskResult getTaskResultFromIncarnation(org.ow2.proactive.scheduler.common.job.JobId jobId, java.lang.String taskName, int inc) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.task.TaskResult) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[18], new java.lang.Object[]{jobId,taskName,new java.lang.Integer(inc)}, genericTypesMapping));
    } else {return super.getTaskResultFromIncarnation(jobId, taskName, inc);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 19, the JobId overload; killJob(String) uses slot 33.
   */
  public boolean killJob(org.ow2.proactive.scheduler.common.job.JobId jobId) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[19], new java.lang.Object[]{jobId}, genericTypesMapping))).booleanValue();
    } else {return super.killJob(jobId);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 20, the JobId overload, and casts the result to JobState; the String form uses slot
   * 22.
   */
  public org.ow2.proactive.scheduler.common.job.JobState getJobState(org.ow2.proactive.scheduler.common.job.JobId jobId) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.job.JobState) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[20], new java.lang.Object[]{jobId}, genericTypesMapping));
    } else {return super.getJobState(jobId);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 21 with no arguments and unboxes the Boolean result.
   */
  public boolean start() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[21], new java.lang.Object[]{}, genericTypesMapping))).booleanValue();
    } else {return super.start();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 22 with the String jobId. The parameter has the same name as in the JobId form
   * above, so only the slot index separates the two calls.
   */
  public org.ow2.proactive.scheduler.common.job.JobState getJobState(java.lang.String jobId) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.job.JobState) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[22], new java.lang.Object[]{jobId}, genericTypesMapping));
    } else {return super.getJobState(jobId);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * After construction even the text form of this object comes from the proxy, so with no proxy
   * set, printing the object throws NullPointerException.
   */
  public java.lang.String toString() {
    try{
    if (outsideOfConstructor) {
      return (java.lang.String) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[23], new java.lang.Object[]{}, genericTypesMapping));
    } else {return super.toString();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 24, the JobId overload, and casts to JobResult; the String form uses slot 55.
   */
  public org.ow2.proactive.scheduler.common.job.JobResult getJobResult(org.ow2.proactive.scheduler.common.job.JobId jobId) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException, org.ow2.proactive.scheduler.common.exception.UnknownJobException {
    try{
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.job.JobResult) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[24], new java.lang.Object[]{jobId}, genericTypesMapping));
    } else {return super.getJobResult(jobId);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 25 with no arguments and unboxes the Boolean result.
   */
  public boolean stop() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[25], new java.lang.Object[]{}, genericTypesMapping))).booleanValue();
    } else {return super.stop();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards notification through slot 26 and discards any reply.
   */
  public void usersUpdated(org.ow2.proactive.scheduler.common.NotificationData notification) {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[26], new java.lang.Object[]{notification}, genericTypesMapping));
    } else {super.usersUpdated(notification);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Declares no checked exceptions, yet rethrow lets any checked exception raised during reify
   * reach the caller as its own type.
   */
  public boolean terminate() {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[27], new java.lang.Object[]{}, genericTypesMapping))).booleanValue();
    } else {return super.terminate();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards jobState through slot 28 without reading it.
   */
  public void jobSubmitted(org.ow2.proactive.scheduler.common.job.JobState jobState) {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[28], new java.lang.Object[]{jobState}, genericTypesMapping));
    } else {super.jobSubmitted(jobState);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Like runActivity, this is forwarded through slot 29 after construction and runs the inherited
   * body only during the superclass constructor.
   */
  public void initActivity(org.objectweb.proactive.Body body) {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[29], new java.lang.Object[]{body}, genericTypesMapping));
    } else {super.initActivity(body);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 30, the String jobId overload, and forwards appenderProvider unchanged; the JobId
   * form uses slot 61.
   */
  public void listenJobLogs(java.lang.String jobId, org.ow2.proactive.scheduler.common.util.logforwarder.AppenderProvider appenderProvider) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[30], new java.lang.Object[]{jobId,appenderProvider}, genericTypesMapping));
    } else {super.listenJobLogs(jobId, appenderProvider);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 31, the JobId overload; removeJob(String) uses slot 63.
   */
  public boolean removeJob(org.ow2.proactive.scheduler.common.job.JobId jobId) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[31], new java.lang.Object[]{jobId}, genericTypesMapping))).booleanValue();
    } else {return super.removeJob(jobId);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 32 with an empty argument array; the method has no return value.
   */
  public void removeEventListener() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[32], new java.lang.Object[]{}, genericTypesMapping));
    } else {super.removeEventListener();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 33 with the String jobId and unboxes the reply.
   */
  public boolean killJob(java.lang.String jobId) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[33], new java.lang.Object[]{jobId}, genericTypesMapping))).booleanValue();
    } else {return super.killJob(jobId);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * delay is boxed into a new Integer in third position. Uses slot 34, the String overload; the
   * JobId overload uses slot 42.
   */
  public boolean restartTask(java.lang.String jobId, java.lang.String taskName, int delay) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[34], new java.lang.Object[]{jobId,taskName,new java.lang.Integer(delay)}, genericTypesMapping))).booleanValue();
    } else {return super.restartTask(jobId, taskName, delay);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 35, the String overload; pauseJob(JobId) uses slot 54.
   */
  public boolean pauseJob(java.lang.String jobId) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[35], new java.lang.Object[]{jobId}, genericTypesMapping))).booleanValue();
    } else {return super.pauseJob(jobId);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards eventType through slot 36; the call returns nothing.
   */
  public void schedulerStateUpdated(org.ow2.proactive.scheduler.common.SchedulerEvent eventType) {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[36], new java.lang.Object[]{eventType}, genericTypesMapping));
    } else {super.schedulerStateUpdated(eventType);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 37 with no arguments and unboxes the Boolean result.
   */
  public boolean reloadPolicyConfiguration() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[37], new java.lang.Object[]{}, genericTypesMapping))).booleanValue();
    } else {return super.reloadPolicyConfiguration();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 38, the JobId and String overload of killTask.
   */
  public boolean killTask(org.ow2.proactive.scheduler.common.job.JobId jobId, java.lang.String taskName) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[38], new java.lang.Object[]{jobId,taskName}, genericTypesMapping))).booleanValue();
    } else {return super.killTask(jobId, taskName);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 39, the String overload. JobAlreadyFinishedException and the other declared
   * exceptions reach the caller unwrapped through rethrow.
   */
  public void changeJobPriority(java.lang.String jobId, org.ow2.proactive.scheduler.common.job.JobPriority priority) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException, org.ow2.proactive.scheduler.common.exception.JobAlreadyFinishedException {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[39], new java.lang.Object[]{jobId,priority}, genericTypesMapping));
    } else {super.changeJobPriority(jobId, priority);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * myFrontendState is boxed into a new Boolean and sent through slot 40, separate from the
   * no-argument getState in slot 0.
   */
  public org.ow2.proactive.scheduler.common.SchedulerState getState(boolean myFrontendState) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.SchedulerState) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[40], new java.lang.Object[]{new java.lang.Boolean(myFrontendState)}, genericTypesMapping));
    } else {return super.getState(myFrontendState);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards ownerID through slot 41 and ignores any reply.
   */
  public void markAsDirty(org.objectweb.proactive.core.UniqueID ownerID) {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[41], new java.lang.Object[]{ownerID}, genericTypesMapping));
    } else {super.markAsDirty(ownerID);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 42, the JobId overload of restartTask; delay is boxed into an Integer as in the
   * String form.
   */
  public boolean restartTask(org.ow2.proactive.scheduler.common.job.JobId jobId, java.lang.String taskName, int delay) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[42], new java.lang.Object[]{jobId,taskName,new java.lang.Integer(delay)}, genericTypesMapping))).booleanValue();
    } else {return super.restartTask(jobId, taskName, delay);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 43 with no arguments and unboxes the Boolean result.
   */
  public boolean shutdown() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[43], new java.lang.Object[]{}, genericTypesMapping))).booleanValue();
    } else {return super.shutdown();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 44, the String and String overload, and casts the result to TaskResult.
   */
  public org.ow2.proactive.scheduler.common.task.TaskResult getTaskResult(java.lang.String jobId, java.lang.String taskName) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.task.TaskResult) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[44], new java.lang.Object[]{jobId,taskName}, genericTypesMapping));
    } else {return super.getTaskResult(jobId, taskName);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 45, the String overload; inc is boxed exactly as in the JobId form in slot 18.
   */
  public org.ow2.proactive.scheduler.common.task.TaskResult getTaskResultFromIncarnation(java.lang.String jobId, java.lang.String taskName, int inc) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.task.TaskResult) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[45], new java.lang.Object[]{jobId,taskName,new java.lang.Integer(inc)}, genericTypesMapping));
    } else {return super.getTaskResultFromIncarnation(jobId, taskName, inc);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards sessionId and notification in that order through slot 46.
   */
  public void jobStateUpdated(java.lang.String sessionId, org.ow2.proactive.scheduler.common.NotificationData notification) {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[46], new java.lang.Object[]{sessionId,notification}, genericTypesMapping));
    } else {super.jobStateUpdated(sessionId, notification);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 47, the TaskId overload. It declares no checked exceptions, though rethrow can still
   * deliver one from reify.
   */
  public java.lang.String getTaskServerLogs(org.ow2.proactive.scheduler.common.task.TaskId taskId) {
    try{
    if (outsideOfConstructor) {
      return (java.lang.String) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[47], new java.lang.Object[]{taskId}, genericTypesMapping));
    } else {return super.getTaskServerLogs(taskId);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards policyClassName as a plain string through slot 48 and unboxes the Boolean reply.
   */
  public boolean changePolicy(java.lang.String policyClassName) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[48], new java.lang.Object[]{policyClassName}, genericTypesMapping))).booleanValue();
    } else {return super.changePolicy(policyClassName);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 49, the JobId and String overload of getTaskResult.
   */
  public org.ow2.proactive.scheduler.common.task.TaskResult getTaskResult(org.ow2.proactive.scheduler.common.job.JobId jobId, java.lang.String taskName) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.task.TaskResult) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[49], new java.lang.Object[]{jobId,taskName}, genericTypesMapping));
    } else {return super.getTaskResult(jobId, taskName);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 50, the JobId overload; the String overload uses slot 39.
   */
  public void changeJobPriority(org.ow2.proactive.scheduler.common.job.JobId jobId, org.ow2.proactive.scheduler.common.job.JobPriority priority) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException, org.ow2.proactive.scheduler.common.exception.JobAlreadyFinishedException {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[50], new java.lang.Object[]{jobId,priority}, genericTypesMapping));
    } else {super.changeJobPriority(jobId, priority);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 51 with the String jobId and casts the result to String.
   */
  public java.lang.String getJobServerLogs(java.lang.String jobId) throws org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return (java.lang.String) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[51], new java.lang.Object[]{jobId}, genericTypesMapping));
    } else {return super.getJobServerLogs(jobId);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards id, ident and creds in declaration order through slot 52. AlreadyConnectedException
   * reaches the caller unwrapped through rethrow.
   */
  public void connect(org.objectweb.proactive.core.UniqueID id, org.ow2.proactive.scheduler.job.UserIdentificationImpl ident, org.ow2.proactive.authentication.crypto.Credentials creds) throws org.ow2.proactive.scheduler.common.exception.AlreadyConnectedException {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[52], new java.lang.Object[]{id,ident,creds}, genericTypesMapping));
    } else {super.connect(id, ident, creds);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 53. myLight and anonymous are each boxed into a new Boolean and placed in parameter
   * order, followed by the events array. The result is cast to SchedulerState, unlike the void
   * three-parameter overload.
   */
  public org.ow2.proactive.scheduler.common.SchedulerState addEventListener(org.ow2.proactive.scheduler.common.SchedulerEventListener listener, boolean myLight, boolean anonymous, org.ow2.proactive.scheduler.common.SchedulerEvent[] events) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.SchedulerState) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[53], new java.lang.Object[]{listener,new java.lang.Boolean(myLight),new java.lang.Boolean(anonymous),events}, genericTypesMapping));
    } else {return super.addEventListener(listener, myLight, anonymous, events);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 54, the JobId overload of pauseJob.
   */
  public boolean pauseJob(org.ow2.proactive.scheduler.common.job.JobId jobId) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[54], new java.lang.Object[]{jobId}, genericTypesMapping))).booleanValue();
    } else {return super.pauseJob(jobId);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 55, the String overload, and casts the result to JobResult.
   */
  public org.ow2.proactive.scheduler.common.job.JobResult getJobResult(java.lang.String jobId) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException, org.ow2.proactive.scheduler.common.exception.UnknownJobException {
    try{
    if (outsideOfConstructor) {
      return (org.ow2.proactive.scheduler.common.job.JobResult) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[55], new java.lang.Object[]{jobId}, genericTypesMapping));
    } else {return super.getJobResult(jobId);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 56, the JobId overload; waitTime is boxed as in the String form in slot 14.
   */
  public boolean preemptTask(org.ow2.proactive.scheduler.common.job.JobId jobId, java.lang.String taskName, int waitTime) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.UnknownTaskException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[56], new java.lang.Object[]{jobId,taskName,new java.lang.Integer(waitTime)}, genericTypesMapping))).booleanValue();
    } else {return super.preemptTask(jobId, taskName, waitTime);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 57 with no arguments and unboxes the Boolean result.
   */
  public boolean resume() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[57], new java.lang.Object[]{}, genericTypesMapping))).booleanValue();
    } else {return super.resume();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 58 with no arguments and unboxes the Boolean result.
   */
  public boolean freeze() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[58], new java.lang.Object[]{}, genericTypesMapping))).booleanValue();
    } else {return super.freeze();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Forwards rmURL unchanged through slot 59.
   */
  public boolean linkResourceManager(java.lang.String rmURL) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[59], new java.lang.Object[]{rmURL}, genericTypesMapping))).booleanValue();
    } else {return super.linkResourceManager(rmURL);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Declares no checked exceptions. After construction the answer comes from the proxy through
   * slot 60 and is unboxed from Boolean.
   */
  public boolean isConnected() {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[60], new java.lang.Object[]{}, genericTypesMapping))).booleanValue();
    } else {return super.isConnected();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 61, the JobId overload of listenJobLogs.
   */
  public void listenJobLogs(org.ow2.proactive.scheduler.common.job.JobId jobId, org.ow2.proactive.scheduler.common.util.logforwarder.AppenderProvider appenderProvider) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[61], new java.lang.Object[]{jobId,appenderProvider}, genericTypesMapping));
    } else {super.listenJobLogs(jobId, appenderProvider);}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Sends slot 62 with no arguments; the method returns nothing.
   */
  public void disconnect() throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[62], new java.lang.Object[]{}, genericTypesMapping));
    } else {super.disconnect();}} catch (Throwable e) { throw rethrow(e);}}

  /**
   * Uses slot 63, the String overload of removeJob and the last entry in the table.
   */
  public boolean removeJob(java.lang.String jobId) throws org.ow2.proactive.scheduler.common.exception.NotConnectedException, org.ow2.proactive.scheduler.common.exception.UnknownJobException, org.ow2.proactive.scheduler.common.exception.PermissionException {
    try{
    if (outsideOfConstructor) {
      return ((java.lang.Boolean) this.myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getMethodCall(overridenMethods[63], new java.lang.Object[]{jobId}, genericTypesMapping))).booleanValue();
    } else {return super.removeJob(jobId);}} catch (Throwable e) { throw rethrow(e);}}

  // Rethrows any throwable without the compiler requiring it to be declared
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
{
  // The cast to T is unchecked and erased, so no check happens at run time and t is thrown as its
  // own type. At call sites T is inferred as RuntimeException, so nothing needs declaring. The
  // RuntimeException return type lets callers write throw rethrow(e), so every path ends in a
  // throw, even though the method never returns normally.
  throw (T) t;}
}
