package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Cond Exp</b></em>'.
 */
public interface CondExp extends Exp
{
	/**
   * Returns the value of the '<em><b>Cond</b></em>' reference.
	 */
  Exp getCond();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.CondExp#getCond <em>Cond</em>}' reference.
	 */
  void setCond(Exp value);

  /**
   * Returns the value of the '<em><b>Iff</b></em>' reference.
	 */
  Exp getIff();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.CondExp#getIff <em>Iff</em>}' reference.
	 */
  void setIff(Exp value);

  /**
   * Returns the value of the '<em><b>Ift</b></em>' reference.
	 */
  Exp getIft();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.CondExp#getIft <em>Ift</em>}' reference.
	 */
  void setIft(Exp value);

} // CondExp
