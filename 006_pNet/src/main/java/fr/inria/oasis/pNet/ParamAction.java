package fr.inria.oasis.pNet;

/**
 * A parameterized action is a synchronization point of
 * a complex hole of type ParamNet. Unlike common actions,
 * a parameterized action can have variables and can 
 * take zero, one or more variables. Actions can be
 * of four kinds: TAU, NORMAL, EMIT or RECEIVE. The main
 * difference between NORMAL, EMIT and RECEIVE actions is the
 * way they are processed by the FC2 tools
 * 
 *
 */
public interface ParamAction extends Parameterized {
	/**
	 * A parameterized action can have four types
	 * 
	 *
	 */
	public static enum Type {
		/**
		 * In the FC2 translation, TAU actions produce no expression and NORMAL ones are written
		 * unchanged. EMIT actions are prefixed with ! and RECEIVE actions with ?. Sync vector
		 * members are prefixed the same way.
		 */
		TAU,
		NORMAL,
		EMIT,
		RECEIVE
	}

	/**
	 * Obtain the full name of the action, including the
	 * hierarchy of holes as described in the method 
	 * Hole.getFullName()
	 * 
	 * @return the full name of the action
	 */
	public abstract String getFullName();

	/**
	 * Sets the name of the parameterized action.
	 * 
	 * @param name the name of the parameterized action.
	 */
	public abstract void setName(String name);

	/**
	 * @return the name of the parameterized action.
	 */
	public abstract String getName();

	/**
	 * Sets the type of this parameterized action.
	 * 
	 * @param type the action type
	 */
	public abstract void setActionType(ParamAction.Type type);

	/**
	 * @return the type of this parameterized actions.
	 */
	public abstract ParamAction.Type getActionType();

	/**
	 * @return true if the current action is internal and 
	 * false otherwise.
	 */
	public abstract boolean isInternalAction();
	
	/**
	 * Sets the hole that owns this action.
	 * 
	 * @param owner the owning hole
	 */
	public abstract void setOwner(Hole owner);
	
	/**
	 * 
	 * @return the hole that created this action.
	 */
	public abstract Hole getOwner();
}
