package fr.inria.oasis.pNet;

import java.util.Vector;

/**
 * Synchronizing vectors are a special kind of actions
 * who result from the parallel combination of a set of
 * parameterized actions. Each action included in the
 * set must hold some typing rules but they are not 
 * enforced yet.
 * 
 *
 */
public interface SyncVector extends ParamAction {
	/**
	 * @return the vector of parameterized actions of the current synchronizing vector.
	 */
	public Vector<ParamAction> getActions();
	
	/**
	 * Adds a new action in the vector of actions of the synchronizing vector.
	 * @param action the new action in the vector.
	 */
	public void addAction(ParamAction action);
}
