package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Bool Literal</b></em>'.
 */
public interface BoolLiteral extends Literal
{
	/**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
  boolean isValue();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.BoolLiteral#isValue <em>Value</em>}' attribute.
	 */
  void setValue(boolean value);

} // BoolLiteral
