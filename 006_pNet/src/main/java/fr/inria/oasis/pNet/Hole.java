package fr.inria.oasis.pNet;

import java.util.LinkedHashMap;

/**
 * A hole is a part of the Parameterized Network.
 * It can be a LTS, a CPN or a PA that will be
 * included in a more complex CPN, or a parameterized
 * network composed by a synchronizing vector of sub-Holes.
 * 
 * This interface gives the methods that are usually defined
 * for all the Holes.
 * 
 *
 */
public interface Hole extends Parameterized {
	/**
	 * Returns a hashmap containing the names of the actions that 
	 * are defined in this Hole. Only the sorts of a hole can
	 * be used inside its behavior. If a sort is not defined inside this
	 * table, it cannot be used.
	 * 
	 * Sorts can be defined by two different ways:
	 * <ul>
	 * <li>By including them inside the definition of the Hole as a whole.</li>
	 * <li>Because they are the sorts of the sub-holes included in
	 * this hole. Ie. they are the sorts of the sub-nets included in this net.</li>
	 * </ul>
	 * 
	 * @return the set sort of the hole.
	 */
	public LinkedHashMap<String, ParamAction> getSorts();
	
	/**
	 * Use this method to set the set of sorts of this hole.
	 * 
	 * Attention: use the method addAction if you don't know
	 * what you are doing!
	 * 
	 * @param sorts the hashtable containing the new set of sorts of this Hole.
	 */
	public void setSorts(LinkedHashMap<String, ParamAction> sorts);
	
	/**
	 * A hierarchical parameterized network can have any depth. To capture 
	 * this hierarchy, each element in the FC2 format has a name that
	 * includes the list of its parents up to the root hole.
	 * 
	 * @return the full name of the current hole as specified in FC2 format.
	 */
	public String getFullName();
	
	/**
	 * Each hole can include a sort. To include a sort
	 * simply call this method from its owning hole. It 
	 * doesn't matter which implements the ParamAction interface.
	 * 
	 * @param action the new action to include on the set of sorts of the hole.
	 */
	public void addAction(ParamAction action);
}
