/**
 * Stands in for a Peer reached through a proxy. Each Peer method, toString included, packs its
 * arguments into an Object array and hands the proxy a component method call built from three
 * things: the matching reflective Method, the name from getFcItfName and the sender interface ID.
 * The proxy's result is cast back to the declared return type, and void methods drop it. setProxy
 * must be called before any Peer method, since myProxy starts null. A static table of 13 Peer
 * methods is filled when the class initializes, and each forwarding method picks its entry by a
 * fixed index, so the order of the table and the indices used must stay aligned.
 */
public class CgeneratedorgCPobjectwebCPproactiveCPextensionsCPp2pCPstructuredCPoverlayCPPeerCOpeerCIservicesCrepresentative extends org.objectweb.proactive.core.component.PAInterfaceImpl implements org.objectweb.proactive.extensions.p2p.structured.overlay.Peer, java.io.Serializable,org.objectweb.proactive.core.mop.StubObject,org.objectweb.proactive.core.component.ItfStubObject {  
	/**
	 * Passed unchanged as the last argument of every component method call; it is null until
	 * setSenderItfID is called and is sent as null until then.
	 */
	org.objectweb.proactive.core.component.representative.ItfID senderItfID = null;
	/**
	 * Every functional method calls reify on this field without a null check, so an unset proxy
	 * gives a NullPointerException on the first call.
	 */
	org.objectweb.proactive.core.mop.Proxy myProxy;  
	/**
	 * Holds this class's own name as a string literal; because it is static, all instances share
	 * it.
	 */
	static java.lang.String interfaceName = "CgeneratedorgCPobjectwebCPproactiveCPextensionsCPp2pCPstructuredCPoverlayCPPeerCOpeerCIservicesCrepresentative";
	public org.objectweb.proactive.core.component.representative.ItfID getSenderItfID(){
		return senderItfID ;
	}
	public void setSenderItfID(org.objectweb.proactive.core.component.representative.ItfID senderItfID){
		this.senderItfID=senderItfID ;
	}
	public org.objectweb.proactive.core.mop.Proxy getProxy(){
		return myProxy ;
	}
	public void setProxy(org.objectweb.proactive.core.mop.Proxy p){
		myProxy=p ;
	}
	public java.lang.Object getFcItfImpl(){
		// This object keeps no local implementation, so both accessors always throw
		// ProActiveRuntimeException instead of returning or storing one.
		throw new org.objectweb.proactive.core.ProActiveRuntimeException(" representative interfaces do not implement getFcItfImpl or setFcItfImpl methods");
	}
	public void setFcItfImpl(java.lang.Object impl){
		throw new org.objectweb.proactive.core.ProActiveRuntimeException(" representative interfaces do not implement getFcItfImpl or setFcItfImpl methods");
	}
////////////////////////////////////////////////////////////////////////////////////////
///////// BEGIN FUNCTIONAL METHODS
////////////////////////////////////////////////////////////////////////////////////////
	
	public org.objectweb.proactive.extensions.p2p.structured.messages.response.Response send(org.objectweb.proactive.extensions.p2p.structured.messages.request.Request r){
		// The length of the argument array equals the parameter count of the Method at the chosen
		// index, here one element for the Request.
		java.lang.Object[] effectiveArguments = new java.lang.Object[1];
		effectiveArguments[0]=r ;
		// Index 0 is the Method looked up as send(Request), and the null third argument is passed
		// as is. The result is cast to Response, so a proxy returning another type fails here with
		// ClassCastException.
		return (org.objectweb.proactive.extensions.p2p.structured.messages.response.Response)myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[0],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	public void sendv(org.objectweb.proactive.extensions.p2p.structured.messages.request.Request r){
		java.lang.Object[] effectiveArguments = new java.lang.Object[1];
		effectiveArguments[0]=r ;
		// The value returned by reify is ignored, since sendv returns nothing.
		myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[1],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	public org.objectweb.proactive.extensions.p2p.structured.overlay.OverlayType getType(){
		// A method with no parameters still passes an empty array, never a null one.
		java.lang.Object[] effectiveArguments = new java.lang.Object[0];
		return (org.objectweb.proactive.extensions.p2p.structured.overlay.OverlayType)myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[2],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	public java.lang.String dump(){
		java.lang.Object[] effectiveArguments = new java.lang.Object[0];
		return (java.lang.String)myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[3],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	public void join(org.objectweb.proactive.extensions.p2p.structured.overlay.Peer remotePeer) throws org.objectweb.proactive.extensions.p2p.structured.exceptions.NetworkAlreadyJoinedException,org.objectweb.proactive.extensions.p2p.structured.exceptions.PeerNotActivatedException{
		java.lang.Object[] effectiveArguments = new java.lang.Object[1];
		effectiveArguments[0]=remotePeer ;
		// Index 4 is join(Peer); no line here throws the checked exceptions in the signature
		// itself, so they can only come out of reify.
		myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[4],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	public boolean isActivated(){
		java.lang.Object[] effectiveArguments = new java.lang.Object[0];
		// The cast to Boolean is followed by unboxing to boolean, so a null result from reify ends
		// in a NullPointerException rather than false.
		return (Boolean)myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[5],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	public void route(org.objectweb.proactive.extensions.p2p.structured.messages.RequestResponseMessage message){
		java.lang.Object[] effectiveArguments = new java.lang.Object[1];
		effectiveArguments[0]=message ;
		myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[6],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	public void leave() throws org.objectweb.proactive.extensions.p2p.structured.exceptions.NetworkNotJoinedException{
		java.lang.Object[] effectiveArguments = new java.lang.Object[0];
		myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[7],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	public void receive(org.objectweb.proactive.extensions.p2p.structured.operations.RunnableOperation r){
		java.lang.Object[] effectiveArguments = new java.lang.Object[1];
		effectiveArguments[0]=r ;
		// Index 8 is receive(RunnableOperation), while the overload taking CallableOperation below
		// uses index 11; swapping the two indices would send the call to the wrong Peer method.
		myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[8],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	@Override
	public java.lang.String toString(){
		java.lang.Object[] effectiveArguments = new java.lang.Object[0];
		// toString goes through the proxy as well, so even logging this object issues a call and
		// needs myProxy to be set.
		return (java.lang.String)myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[9],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	public boolean create() throws org.objectweb.proactive.extensions.p2p.structured.exceptions.NetworkAlreadyJoinedException{
		java.lang.Object[] effectiveArguments = new java.lang.Object[0];
		// This is the same Boolean unboxing as in isActivated: a null result throws instead of
		// yielding false.
		return (Boolean)myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[10],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	public org.objectweb.proactive.extensions.p2p.structured.operations.ResponseOperation receive(org.objectweb.proactive.extensions.p2p.structured.operations.CallableOperation call){
		java.lang.Object[] effectiveArguments = new java.lang.Object[1];
		effectiveArguments[0]=call ;
		// Index 11 is receive(CallableOperation), and the reply is cast to ResponseOperation.
		return (org.objectweb.proactive.extensions.p2p.structured.operations.ResponseOperation)myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[11],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	public java.util.UUID getId(){
		java.lang.Object[] effectiveArguments = new java.lang.Object[0];
		// Index 12, the last entry, is getId; adding a Peer method means growing the array and
		// appending a lookup under a new index.
		return (java.util.UUID)myProxy.reify(org.objectweb.proactive.core.mop.MethodCall.getComponentMethodCall(overridenMethods[12],effectiveArguments,null,getFcItfName(),senderItfID));
	}

	///////////////////////////////////////////////////////////////////////////////////////////
	///////// STATIC DATA STRUCTURES   
	///////////////////////////////////////////////////////////////////////////////////////////
	static java.util.Map genericTypesMapping; 
	/**
	 * Each slot is written once by the static block below and read on every call; the length 13
	 * covers indices 0 to 12 used above.
	 */
	static java.lang.reflect.Method[] overridenMethods = new java.lang.reflect.Method[13];     
	static {
		java.lang.Class myClass;
		java.lang.Class[] formalParameterTypes = new java.lang.Class[0];
		try {
			myClass = java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.overlay.Peer");
			myClass.getTypeParameters();
			genericTypesMapping = new java.util.HashMap();
			java.lang.reflect.Type []myClassArray = new java.lang.reflect.Type[2];
			myClassArray[0] = java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.overlay.Peer");
			myClassArray[1] = java.lang.Class.forName("java.io.Serializable");
			final java.lang.Class[] formalParametersRef1 = new java.lang.Class[1];
			formalParametersRef1[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.messages.request.Request");
			// Lookups need the exact parameter classes and see only methods declared directly on
			// Peer; a mismatch raises NoSuchMethodException and stops class initialization.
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
			// Index 9 requires Peer to declare toString itself, since getDeclaredMethod does not
			// look into Object.
			overridenMethods[9] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("toString",formalParametersRef10);
			final java.lang.Class[] formalParametersRef11 = new java.lang.Class[0];
			overridenMethods[10] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("create",formalParametersRef11);
			final java.lang.Class[] formalParametersRef12 = new java.lang.Class[1];
			formalParametersRef12[0]= java.lang.Class.forName("org.objectweb.proactive.extensions.p2p.structured.operations.CallableOperation");
			overridenMethods[11] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("receive",formalParametersRef12);
			final java.lang.Class[] formalParametersRef13 = new java.lang.Class[0];
			overridenMethods[12] = ((java.lang.Class)myClassArray[0]).getDeclaredMethod("getId",formalParametersRef13);
		} catch (java.lang.Throwable e) {
			// A failure leaves the initializer unchanged; the JVM wraps a non-Error in
			// ExceptionInInitializerError, and the class is then unusable in this JVM.
			throw rethrow(e) ;
		}
	}

	// rethrows the given exception unchanged, even when it is checked
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
		// Erasure removes the cast, so the original Throwable is thrown while the compiler sees a
		// RuntimeException being returned.
		throw (T) thrown;
	}
	
}
