package fr.inria.oasis.pNet;

import java.util.Vector;

/**
 * The expressions used in parameterized networks can be
 * reused by many different Hole components. An expression
 * has a unique evaluation method.
 * 
 *
 */
public interface Expression {
	/**
	 * The evaluation of an expression depends on the current
	 * values of the symbolic parameters that it may use in
	 * its predicates.
	 * 
	 * @param variables the current values of the symbolic 
	 * parameters that the expression can use.
	 * @return true if the evaluation of the expression succeeds
	 */
	public boolean evaluate(Vector<Parameter> variables);
}
