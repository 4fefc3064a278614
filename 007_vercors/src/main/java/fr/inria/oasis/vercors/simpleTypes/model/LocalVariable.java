package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Local Variable</b></em>'.
 */
public interface LocalVariable extends Variable
{
	/**
   * Returns the value of the '<em><b>Initializer</b></em>' reference.
	 */
  Exp getInitializer();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.LocalVariable#getInitializer <em>Initializer</em>}' reference.
	 */
  void setInitializer(Exp value);

} // LocalVariable
