package fr.inria.oasis.adl2n.behaviour.decompiler.controllers;

import fr.inria.oasis.pNet.ParamAction;
import fr.inria.oasis.pNet.ParamNet;

import java.util.LinkedHashMap;

/**
 * This interface corresponds to a general pnet block. It makes a distinction
 * between an atomic or a composite controller
 * 
 */
public interface ComponentController extends Controller, ParamNet

{

	/**
	 * Returns the call to the action start
	 */
	public ParamAction getStart();

	/**
	 * Returns the call to the action stop
	 */
	public ParamAction getStop();

	/**
	 * Returns the call to the action stopped
	 */
	public ParamAction getStopped();

	/**
	 * Returns the method actions of the interface with the given signature.
	 */
	public LinkedHashMap<String, ParamAction> getInterfaceMethods(String signature);

	/**
	 * Set Interfaces methods to this parmNet, used in a composite, where you
	 * calculate methods retrieved from subcomponents
	 * 
	 */
	public void setInterfaceMethods(LinkedHashMap<String, LinkedHashMap<String, ParamAction>> interfaces);
	
	/**
	 * Actions this block exposes to its parent. A composite wraps each one in a forwarding vector
	 * of its own.
	 */
	public LinkedHashMap<String, ParamAction> getGlobalActions();
	
}
