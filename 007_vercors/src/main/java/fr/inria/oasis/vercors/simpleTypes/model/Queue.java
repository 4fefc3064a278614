package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Queue</b></em>'.
 */
public interface Queue extends Type
{
	/**
   * Returns the value of the '<em><b>Size</b></em>' attribute.
	 */
  int getSize();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.Queue#getSize <em>Size</em>}' attribute.
	 */
  void setSize(int value);

  /**
   * Returns the value of the '<em><b>Type</b></em>' reference.
	 */
  Type getType();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.Queue#getType <em>Type</em>}' reference.
	 */
  void setType(Type value);

} // Queue
