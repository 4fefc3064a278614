package fr.inria.oasis.vercors.pNet;

import java.util.Vector;

/**
 * Action is the label type of transitions. The order of getStateSpace fixes the state numbers in
 * the FC2 output.
 */
public interface GenericNet<Action> extends Hole {
	Vector<State<Action>> getStateSpace();
	void setStateSpace(Vector<State<Action>> states);
	void setInitialState(State<Action> state);
	State<Action> getInitialState();
	/**
	 * This method create a default initial state, and set it
	 * as the initial state of this GenericNet.
	 */
	void createDefaultInitialState();
	void addState(State<Action> state);
}
