package fr.inria.oasis.vercors.pNet;

import java.util.Vector;

/**
 * Generic expression that either evaluates to true or false.
 */
public interface Expression {
	/**
	 * Used as a transition guard. The translator drops every transition whose guard returns false
	 * for the source state's variables.
	 */
	boolean evaluate(Vector<Parameter> variables);
}
