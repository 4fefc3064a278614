package fr.inria.oasis.pNet;

import java.util.Vector;

/**
 * Simple Labelled  Transition System transition
 * or Labelled Parameterized Transition System transition
 */
public interface Transition<Action> {

	/**
	 * set the transition's action
	 * @param action
	 */
	public void setAction(Action action);
	public Action getAction();

	/**
	 * set the guard : a boolean expression 
	 * instance of an abstract class Expression that will 
	 * need to be evaluated at runtime
	 * the guard can contain variables and constants (automaton's or lts's) 
	 */
	public void setGuard(Expression exp);
	public Expression getGuard();

	
	/**
	 * Returns the guard evaluated against the given state variables.
	 */
	public boolean evaluateGuard(Vector<Parameter> stateVars);
	
	/**
	 * set the target state
	 * @param targetState
	 */
	public void setTargetState(State<Action> targetState);
	/**
	 * Parameters stored with the target state of this transition.
	 */
	public void setTargetStateVars(Vector<Parameter> vars);
	
	public State<Action> getTargetState();
	public Vector<Parameter> getTargetStateVars();
}
