package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Interval</b></em>'.
 */
public interface Interval extends Type
{
	/**
   * Returns the value of the '<em><b>Minimun</b></em>' attribute.
	 */
  int getMinimun();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.Interval#getMinimun <em>Minimun</em>}' attribute.
	 */
  void setMinimun(int value);

  /**
   * Returns the value of the '<em><b>Maximun</b></em>' attribute.
	 */
  int getMaximun();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.Interval#getMaximun <em>Maximun</em>}' attribute.
	 */
  void setMaximun(int value);

} // Interval
