package fr.inria.oasis.vercors.adl2n.component.constant;

import fr.inria.oasis.vercors.simpleTypes.model.Type;

/**
 * Implementations parse patterns without checking them, so a pattern should pass isValidPattern
 * before it is given to instantiate.
 */
public interface DataTypeFactory {
	/**
	 * Check if a pattern is valid for this type
	 * 
	 * @param pattern the pattern to check
	 * @return true if the pattern is valid, else false 
	 */
	public boolean isValidPattern(String pattern);

	/**
	 * Get the fullname of the type.
	 * @return the fullname
	 */
	public String getFullName();
	
	/**
	 * Get an example of the type
	 * @return the example
	 */
	public String getExample();
	
	/**
	 * Create the type from the description
	 * @param pattern description of the type
	 * @return the type created
	 */
	public Type instantiate(String pattern);

}
