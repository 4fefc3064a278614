package fr.inria.oasis.pNet;

import java.util.Vector;

/**
 * All the structures of a parameterized network
 * belongs to a category that can be named in order 
 * to express complex synchronization and behavior
 * relationships.
 * 
 *
 */
public interface Parameterized {
	/**
	 * Updates the variables used in this network.
	 * 
	 * @param variables the variables used in this net
	 */
	public void setVariables(Vector<Parameter> variables);
	
	/**
	 * Adds a new variable into the network.
	 * 
	 * Once added into the parameterized network,
	 * any Parameterized element that uses it as
	 * parameter can make reference to it.
	 * 
	 * @param variable the new variable to add into the
	 * parameterized network.
	 */
	public void addVariable(Parameter variable);
	
	/**
	 * @return the parameters used in this network.
	 */
	public Vector<Parameter> getVariables();	
	
	/**
	 * Check if a given variable is defined in the current element.
	 * 
	 * Note that if the variable is defined in a parent element,
	 * this method will return true.
	 * 
	 * @param parameter the variable to check
	 * @return true if the parameter is defined inside the current element of
	 * its parents.
	 */
	public boolean isDefined(Parameter parameter);
	
	/**
	 * Sets the parent of the current element. Components
	 * of a parameterized network can see the variables
	 * of their parents in the hierarchy tree.
	 * 
	 * @param parent the parent of the current parameterized element.
	 */
	public void setParent(Parameterized parent);
}
