package fr.inria.oasis.vercors.fc2.parser;

/**
 * An expression of an FC2 file. Its text is its toString.
 */
public abstract class Expr {

	public abstract String toString();

	/**
	 * The text of a child expression: nothing for a null child, and an infix expression in
	 * parentheses where it is the operand of another operator.
	 */
	static String text(Expr expr, boolean operand) {
		if (expr == null)
			return "";
		if (operand && expr instanceof OpExpr && ((OpExpr) expr).isInfix())
			return "(" + expr + ")";
		return expr.toString();
	}
}
