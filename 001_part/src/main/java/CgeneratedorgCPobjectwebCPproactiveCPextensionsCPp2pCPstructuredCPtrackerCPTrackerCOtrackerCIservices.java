/**
 * Serves the Tracker interface by forwarding every Tracker call straight to the object stored
 * through setFcItfImpl, cast to Tracker on each call. Results, including the raw List from
 * getPeers and the BooleanWrapper values, come back as the target gives them, and the target's
 * exceptions pass through. The target must be set first: a null one fails with
 * NullPointerException, and one that is not a Tracker fails with ClassCastException. When the
 * class initializes, it fills a static table of 19 reflective Tracker methods in the order of the
 * forwarding methods, and any failed lookup stops the class from initializing.
 */
public class CgeneratedorgCPobjectwebCPproactiveCPextensionsCPp2pCPstructuredCPtrackerCPTrackerCOtrackerCIservices extends org.objectweb.proactive.core.component.PAInterfaceImpl implements org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker, java.io.Serializable,org.objectweb.proactive.core.mop.StubObject {    
	/**
	 * Only getProxy and setProxy touch this field; the forwarding methods go to impl and never
	 * through the proxy.
	 */
	org.objectweb.proactive.core.mop.Proxy myProxy;
	/**
	 * Shared by every functional method, so replacing it through setFcItfImpl redirects all later
	 * calls at once; there is no synchronization around it here.
	 */
	Object impl;
	public org.objectweb.proactive.core.mop.Proxy getProxy(){
		return myProxy ;
	}
	public void setProxy(org.objectweb.proactive.core.mop.Proxy p){
		myProxy=p ;
	}
	public java.lang.Object getFcItfImpl(){
		return impl ;
	}
	public void setFcItfImpl(java.lang.Object impl){
		this.impl=impl ;
	}
////////////////////////////////////////////////////////////////////////////////////////
///////// BEGIN FUNCTIONAL METHODS
////////////////////////////////////////////////////////////////////////////////////////

	public org.objectweb.proactive.extensions.p2p.structured.overlay.Peer getPeer(int myPeerIndex){
		// The index is passed on without any check here, so what an out-of-range value does is up
		// to the target.
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).getPeer(myPeerIndex);
	}

	public void storePeer(org.objectweb.proactive.extensions.p2p.structured.overlay.Peer remotePeer){
		 ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).storePeer(remotePeer);
	}

	/**
	 * The probability is forwarded as given, with no range check on it here.
	 */
	public void setProbabilityToStorePeer(double probability){
		 ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).setProbabilityToStorePeer(probability);
	}

	/**
	 * Unlike Peer.join, this join returns a boolean and declares no checked exceptions; that
	 * boolean is the target's own result.
	 */
	public boolean join(org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker remoteTracker){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).join(remoteTracker);
	}

	public org.objectweb.proactive.extensions.p2p.structured.overlay.Peer getRandomPeer(){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).getRandomPeer();
	}

	public org.objectweb.proactive.core.group.Group getTypedGroupView(){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).getTypedGroupView();
	}

	/**
	 * The List is raw as declared, its element type is not checked here, and the list is returned
	 * as the target gives it.
	 */
	public java.util.List getPeers(){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).getPeers();
	}

	/**
	 * The internal methods return BooleanWrapper rather than boolean, and this class passes that
	 * object back untouched.
	 */
	public org.objectweb.proactive.core.util.wrapper.BooleanWrapper internalAddTracker(org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker remoteTracker){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).internalAddTracker(remoteTracker);
	}

	/**
	 * This is the first inject overload, taking one Peer; the two-Peer overload below also
	 * declares PeerNotActivatedException.
	 */
	public void inject(org.objectweb.proactive.extensions.p2p.structured.overlay.Peer peerToInject) throws org.objectweb.proactive.extensions.p2p.structured.exceptions.NetworkAlreadyJoinedException{
		 ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).inject(peerToInject);
	}

	public java.lang.String getNetworkName(){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).getNetworkName();
	}

	public java.lang.String register(){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).register();
	}

	public org.objectweb.proactive.extensions.p2p.structured.overlay.OverlayType getType(){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).getType();
	}

	public double getProbabilityToStorePeer(){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).getProbabilityToStorePeer();
	}

	public org.objectweb.proactive.core.util.wrapper.BooleanWrapper internalRemoveTracker(org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker remoteTracker){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).internalRemoveTracker(remoteTracker);
	}

	public void removePeer(org.objectweb.proactive.extensions.p2p.structured.overlay.Peer remotePeer){
		 ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).removePeer(remotePeer);
	}

	public org.objectweb.proactive.core.util.wrapper.BooleanWrapper internalStorePeer(org.objectweb.proactive.extensions.p2p.structured.overlay.Peer remotePeer){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).internalStorePeer(remotePeer);
	}

	public org.objectweb.proactive.core.util.wrapper.BooleanWrapper internalRemovePeer(org.objectweb.proactive.extensions.p2p.structured.overlay.Peer remotePeer){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).internalRemovePeer(remotePeer);
	}

	/**
	 * Overload resolution by argument count picks this version; its reflective lookup is index 17,
	 * not index 8 of the one-argument inject.
	 */
	public void inject(org.objectweb.proactive.extensions.p2p.structured.overlay.Peer peerToInject,org.objectweb.proactive.extensions.p2p.structured.overlay.Peer bootstrapPeer) throws org.objectweb.proactive.extensions.p2p.structured.exceptions.NetworkAlreadyJoinedException,org.objectweb.proactive.extensions.p2p.structured.exceptions.PeerNotActivatedException{
		 ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).inject(peerToInject,bootstrapPeer);
	}

	public java.util.UUID getId(){
		return ((org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker) this.impl).getId();
	}

//////////////////////////////////////////////////////////////////////////////////////////




	static java.util.Map genericTypesMapping;      
	/**
	 * Slots 0 to 18 follow the order of the forwarding methods above, for example 0 is getPeer, 8
	 * is inject(Peer), 17 is inject(Peer, Peer) and 18 is getId, so the length must equal that
	 * count of 19.
	 */
	static java.lang.reflect.Method[] overridenMethods = new java.lang.reflect.Method[19];
	static {
		java.lang.Class[] formalParameterTypes = new java.lang.Class[0];
		try {
			// A Tracker class missing from the classpath throws ClassNotFoundException here, and
			// initialization stops.
			java.lang.Class myClass = java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker");
			myClass.getTypeParameters();
			genericTypesMapping = new java.util.HashMap();
			java.lang.reflect.Type []myClassArray = new java.lang.reflect.Type[2];
			myClassArray[0] = java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker");
			myClassArray[1] = java.lang.Class.forName("java.io.Serializable");
			final java.lang.Class[] formalParametersRef1 = new java.lang.Class[1];
			// Primitive parameters use int.class and double.class, because Class.forName cannot
			// load primitive types by name.
			formalParametersRef1[0]= int.class;
			// getDeclaredMethod needs exact parameter types, so a getPeer declared with Integer
			// would not match int.class and would throw NoSuchMethodException.
			overridenMethods[0] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("getPeer",formalParametersRef1);
			final java.lang.Class[] formalParametersRef2 = new java.lang.Class[1];
			formalParametersRef2[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.overlay.Peer");
			overridenMethods[1] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("storePeer",formalParametersRef2);
			final java.lang.Class[] formalParametersRef3 = new java.lang.Class[1];
			formalParametersRef3[0]= double.class;
			overridenMethods[2] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("setProbabilityToStorePeer",formalParametersRef3);
			final java.lang.Class[] formalParametersRef4 = new java.lang.Class[1];
			formalParametersRef4[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker");
			overridenMethods[3] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("join",formalParametersRef4);
			final java.lang.Class[] formalParametersRef5 = new java.lang.Class[0];
			overridenMethods[4] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("getRandomPeer",formalParametersRef5);
			final java.lang.Class[] formalParametersRef6 = new java.lang.Class[0];
			overridenMethods[5] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("getTypedGroupView",formalParametersRef6);
			final java.lang.Class[] formalParametersRef7 = new java.lang.Class[0];
			overridenMethods[6] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("getPeers",formalParametersRef7);
			final java.lang.Class[] formalParametersRef8 = new java.lang.Class[1];
			formalParametersRef8[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker");
			overridenMethods[7] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("internalAddTracker",formalParametersRef8);
			final java.lang.Class[] formalParametersRef9 = new java.lang.Class[1];
			formalParametersRef9[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.overlay.Peer");
			overridenMethods[8] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("inject",formalParametersRef9);
			final java.lang.Class[] formalParametersRef10 = new java.lang.Class[0];
			overridenMethods[9] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("getNetworkName",formalParametersRef10);
			final java.lang.Class[] formalParametersRef11 = new java.lang.Class[0];
			overridenMethods[10] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("register",formalParametersRef11);
			final java.lang.Class[] formalParametersRef12 = new java.lang.Class[0];
			overridenMethods[11] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("getType",formalParametersRef12);
			final java.lang.Class[] formalParametersRef13 = new java.lang.Class[0];
			overridenMethods[12] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("getProbabilityToStorePeer",formalParametersRef13);
			final java.lang.Class[] formalParametersRef14 = new java.lang.Class[1];
			formalParametersRef14[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.tracker.Tracker");
			overridenMethods[13] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("internalRemoveTracker",formalParametersRef14);
			final java.lang.Class[] formalParametersRef15 = new java.lang.Class[1];
			formalParametersRef15[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.overlay.Peer");
			overridenMethods[14] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("removePeer",formalParametersRef15);
			final java.lang.Class[] formalParametersRef16 = new java.lang.Class[1];
			formalParametersRef16[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.overlay.Peer");
			overridenMethods[15] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("internalStorePeer",formalParametersRef16);
			final java.lang.Class[] formalParametersRef17 = new java.lang.Class[1];
			formalParametersRef17[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.overlay.Peer");
			overridenMethods[16] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("internalRemovePeer",formalParametersRef17);
			final java.lang.Class[] formalParametersRef18 = new java.lang.Class[2];
			formalParametersRef18[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.overlay.Peer");
			formalParametersRef18[1]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.overlay.Peer");
			// The two-element parameter array, both Peer, is what sets this inject apart from the
			// one at index 8.
			overridenMethods[17] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("inject",formalParametersRef18);
			final java.lang.Class[] formalParametersRef19 = new java.lang.Class[0];
			overridenMethods[18] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("getId",formalParametersRef19);
		} catch (java.lang.Throwable e) {
			// Any failure is thrown unchanged; the JVM turns a non-Error into
			// ExceptionInInitializerError, and later uses of the class then fail.
			throw rethrow(e) ;
		}
	}

	// rethrows the given exception unchanged, even when it is checked
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
		// With T erased the cast does nothing, so the caller's throw statement only satisfies the
		// compiler, and the original Throwable propagates.
		throw (T) thrown;
	}
}
