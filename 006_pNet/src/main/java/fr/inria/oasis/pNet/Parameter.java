package fr.inria.oasis.pNet;

import fr.inria.oasis.pNet.datatypes.SimpleType;

/**
 * The basic structure that a variable needs to 
 * implement in a Parameterized network is given by
 * this interface. Each variable has a simple name 
 * and is of a simple type, defined by the SimpleType
 * class.
 * 
 *
 */
public interface Parameter {
	/**
	 * Sets the name of the parameter
	 * @param name the new name of the parameter.
	 */
	void setName(String name);
	
	/**
	 * @return the current name of the parameter.
	 */
	String getName();
	
	/**
	 * @return the current type of this parameter.
	 */
	SimpleType getType();
	
	/**
	 * Sets the type of a given variable inside this net.
	 * @param type the type of the current variable.
	 */
	void setType(SimpleType type);
}
