package fr.inria.oasis.pNet;

import java.util.Vector;

/**
 * A state in a parameterized network is a structure
 * able to represent a single state in any parameterized
 * network, including LTs, CPNs and PAs. The action type
 * is generic in order to enable the reuse of this structure
 * 
 *
 * @param <Action> the type of actions in the transitions.
 */
public interface State<Action> extends Parameterized {
	/**
	 * Updates the transitions included in the current state.
	 * 
	 * @param transitions the new transitions included in the state.
	 */
	public void setTransitions(Vector<Transition<Action>> transitions);
	
	/**
	 * Adds a new transitions in the state.
	 * 
	 * @param transition the new transition in the state.
	 */
	public void addTransition(Transition<Action> transition);

	/**
	 * 
	 * @return the transitions in the state.
	 */
	public Vector<Transition<Action>> getTransitions();
}
