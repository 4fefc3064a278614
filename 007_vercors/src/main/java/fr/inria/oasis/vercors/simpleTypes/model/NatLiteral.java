package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Nat Literal</b></em>'.
 */
public interface NatLiteral extends Literal
{
	/**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
  int getValue();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.NatLiteral#getValue <em>Value</em>}' attribute.
	 */
  void setValue(int value);

} // NatLiteral
