package fr.inria.oasis.pNet;

import java.util.Vector;

/**
 * This is a generic structure to represent
 * parameterized networks, including LTSs, 
 * CPNs or PAs. This structure behavior depends
 * on the generic type Action, that represents
 * the kind of actions that this kind of Network
 * supports.
 * 
 *
 * @param <Action> the kind of actions that this
 * kind of parameterized networks can perform.
 */
public interface GenericNet<Action> extends Hole {
	/**
	 * @return the state space of the current generic net
	 */
	public Vector<State<Action>> getStateSpace();
	
	/**
	 * Updates the state space of the current generic net.
	 * @param stateSpace the state space of the current net
	 */
	public void setStateSpace(Vector<State<Action>> stateSpace);

	/**
	 * Sets the initial state of the automaton.
	 * 
	 * @param state the initial state
	 */
	public void setInitialState(State<Action> state);

	/**
	 * @return the initial state of the automaton.
	 */
	public State<Action> getInitialState();
	
	/**
	 * Creates a state machine with just one state.
	 * This state will be the initial state of the
	 * net.
	 */
	public void createDefaultInitialState();
	
	/**
	 * Adds a state to the state space.
	 * 
	 * @param state the state
	 */
	public void addState(State<Action> state);
}
