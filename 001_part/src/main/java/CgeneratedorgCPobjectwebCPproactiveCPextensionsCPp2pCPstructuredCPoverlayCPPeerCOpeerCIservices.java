/**
 * Serves the Peer interface by forwarding every Peer call, toString included, straight to the
 * object stored through setFcItfImpl, casting it to Peer on each call. That object must be set
 * before any functional method runs: a null one gives a NullPointerException and one that is not a
 * Peer gives a ClassCastException at the call. The proxy field is only stored and returned. When
 * the class initializes, it fills a static table of 13 reflective Peer methods, one per forwarded
 * operation in declaration order, and any failed lookup makes class initialization fail.
 */
public class CgeneratedorgCPobjectwebCPproactiveCPextensionsCPp2pCPstructuredCPoverlayCPPeerCOpeerCIservices extends org.objectweb.proactive.core.component.PAInterfaceImpl implements org.objectweb.proactive.extensions.p2p.structured.overlay.Peer, java.io.Serializable,org.objectweb.proactive.core.mop.StubObject {    
	/**
	 * Only getProxy and setProxy read or write this; the forwarding methods below call impl
	 * directly and never go through the proxy.
	 */
	org.objectweb.proactive.core.mop.Proxy myProxy;
	/**
	 * Target of every functional method; it is typed Object so any value can be stored, but each
	 * call casts it to Peer, so a wrong type only shows up when a method is called.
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

	public org.objectweb.proactive.extensions.p2p.structured.messages.response.Response send(org.objectweb.proactive.extensions.p2p.structured.messages.request.Request r){
		// Returns whatever the target's send returns, with no wrapping here, and lets the target's
		// exceptions pass through unchanged.
		return ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).send(r);
	}

	public void sendv(org.objectweb.proactive.extensions.p2p.structured.messages.request.Request r){
		 ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).sendv(r);
	}

	public org.objectweb.proactive.extensions.p2p.structured.overlay.OverlayType getType(){
		return ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).getType();
	}

	public java.lang.String dump(){
		return ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).dump();
	}

	/**
	 * The checked exceptions declared here are those of Peer.join; nothing here throws them
	 * itself, so they can only come from the target.
	 */
	public void join(org.objectweb.proactive.extensions.p2p.structured.overlay.Peer remotePeer) throws org.objectweb.proactive.extensions.p2p.structured.exceptions.NetworkAlreadyJoinedException,org.objectweb.proactive.extensions.p2p.structured.exceptions.PeerNotActivatedException{
		 ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).join(remotePeer);
	}

	public boolean isActivated(){
		return ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).isActivated();
	}

	public void route(org.objectweb.proactive.extensions.p2p.structured.messages.RequestResponseMessage message){
		 ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).route(message);
	}

	public void leave() throws org.objectweb.proactive.extensions.p2p.structured.exceptions.NetworkNotJoinedException{
		 ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).leave();
	}

	public void receive(org.objectweb.proactive.extensions.p2p.structured.operations.RunnableOperation r){
		 ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).receive(r);
	}

	@Override
	public java.lang.String toString(){
		// toString is forwarded too, so printing this object shows the target's text rather than
		// an Object default, and with a null target even printing throws.
		return ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).toString();
	}

	public boolean create() throws org.objectweb.proactive.extensions.p2p.structured.exceptions.NetworkAlreadyJoinedException{
		return ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).create();
	}

	public org.objectweb.proactive.extensions.p2p.structured.operations.ResponseOperation receive(org.objectweb.proactive.extensions.p2p.structured.operations.CallableOperation call){
		// This is the second receive overload, chosen at compile time by the CallableOperation
		// argument type; the RunnableOperation overload returns nothing.
		return ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).receive(call);
	}

	public java.util.UUID getId(){
		return ((org.objectweb.proactive.extensions.p2p.structured.overlay.Peer) this.impl).getId();
	}

//////////////////////////////////////////////////////////////////////////////////////////




	static java.util.Map genericTypesMapping;      
	/**
	 * Index order mirrors the forwarding methods: 0 is send, 8 is receive(RunnableOperation), 11
	 * is receive(CallableOperation) and 12 is getId, so the length 13 must equal the number of
	 * lookups below.
	 */
	static java.lang.reflect.Method[] overridenMethods = new java.lang.reflect.Method[13];
	static {
		java.lang.Class[] formalParameterTypes = new java.lang.Class[0];
		try {
			// The class is looked up by its fully qualified name, so a missing Peer class ends
			// initialization here with ClassNotFoundException.
			java.lang.Class myClass = java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.overlay.Peer");
			myClass.getTypeParameters();
			genericTypesMapping = new java.util.HashMap();
			java.lang.reflect.Type []myClassArray = new java.lang.reflect.Type[2];
			myClassArray[0] = java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.overlay.Peer");
			myClassArray[1] = java.lang.Class.forName("java.io.Serializable");
			final java.lang.Class[] formalParametersRef1 = new java.lang.Class[1];
			formalParametersRef1[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.messages.request.Request");
			// getDeclaredMethod matches the exact parameter classes and sees only members declared
			// in Peer itself; a method inherited from a super-interface would raise
			// NoSuchMethodException.
			overridenMethods[0] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("send",formalParametersRef1);
			final java.lang.Class[] formalParametersRef2 = new java.lang.Class[1];
			formalParametersRef2[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.messages.request.Request");
			overridenMethods[1] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("sendv",formalParametersRef2);
			final java.lang.Class[] formalParametersRef3 = new java.lang.Class[0];
			overridenMethods[2] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("getType",formalParametersRef3);
			final java.lang.Class[] formalParametersRef4 = new java.lang.Class[0];
			overridenMethods[3] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("dump",formalParametersRef4);
			final java.lang.Class[] formalParametersRef5 = new java.lang.Class[1];
			formalParametersRef5[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.overlay.Peer");
			overridenMethods[4] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("join",formalParametersRef5);
			final java.lang.Class[] formalParametersRef6 = new java.lang.Class[0];
			overridenMethods[5] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("isActivated",formalParametersRef6);
			final java.lang.Class[] formalParametersRef7 = new java.lang.Class[1];
			formalParametersRef7[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.messages.RequestResponseMessage");
			overridenMethods[6] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("route",formalParametersRef7);
			final java.lang.Class[] formalParametersRef8 = new java.lang.Class[0];
			overridenMethods[7] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("leave",formalParametersRef8);
			final java.lang.Class[] formalParametersRef9 = new java.lang.Class[1];
			formalParametersRef9[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.operations.RunnableOperation");
			overridenMethods[8] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("receive",formalParametersRef9);
			final java.lang.Class[] formalParametersRef10 = new java.lang.Class[0];
			// This lookup succeeds only if Peer declares toString itself, since getDeclaredMethod
			// does not search Object.
			overridenMethods[9] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("toString",formalParametersRef10);
			final java.lang.Class[] formalParametersRef11 = new java.lang.Class[0];
			overridenMethods[10] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("create",formalParametersRef11);
			final java.lang.Class[] formalParametersRef12 = new java.lang.Class[1];
			formalParametersRef12[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.operations.CallableOperation");
			// It has the same name as index 8; only the CallableOperation parameter type selects
			// this other overload.
			overridenMethods[11] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("receive",formalParametersRef12);
			final java.lang.Class[] formalParametersRef13 = new java.lang.Class[0];
			overridenMethods[12] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("getId",formalParametersRef13);
		} catch (java.lang.Throwable e) {
			// Any Throwable, checked or not, leaves the static initializer as it is; the JVM wraps
			// a non-Error in ExceptionInInitializerError, and later uses of the class then fail
			// with NoClassDefFoundError.
			throw rethrow(e) ;
		}
	}

	// rethrows the given exception unchanged, even when it is checked
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
		// The cast to T is erased, so the original object is thrown, and callers write throw
		// rethrow(e) so the compiler treats that statement as ending the block.
		throw (T) thrown;
	}
}
