package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Constr Exp</b></em>'.
 */
public interface ConstrExp extends Exp
{
	/**
   * Returns the value of the '<em><b>Arg</b></em>' reference.
	 */
  Exp getArg();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.ConstrExp#getArg <em>Arg</em>}' reference.
	 */
  void setArg(Exp value);

  /**
   * Returns the value of the '<em><b>Contr</b></em>' reference.
	 */
  Constr getContr();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.ConstrExp#getContr <em>Contr</em>}' reference.
	 */
  void setContr(Constr value);

} // ConstrExp
