package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Array Elem</b></em>'.
 */
public interface ArrayElem extends Exp
{
	/**
   * Returns the value of the '<em><b>Array</b></em>' reference.
	 */
  Exp getArray();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.ArrayElem#getArray <em>Array</em>}' reference.
	 */
  void setArray(Exp value);

  /**
   * Returns the value of the '<em><b>Index</b></em>' reference.
	 */
  Exp getIndex();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.ArrayElem#getIndex <em>Index</em>}' reference.
	 */
  void setIndex(Exp value);

} // ArrayElem
