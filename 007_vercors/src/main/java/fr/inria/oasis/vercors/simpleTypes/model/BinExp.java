package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Bin Exp</b></em>'.
 */
public interface BinExp extends Exp
{
	/**
   * Returns the value of the '<em><b>Rexp</b></em>' reference.
	 */
  Exp getR_exp();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.BinExp#getR_exp <em>Rexp</em>}' reference.
	 */
  void setR_exp(Exp value);

  /**
   * Returns the value of the '<em><b>Lexp</b></em>' reference.
	 */
  Exp getL_exp();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.BinExp#getL_exp <em>Lexp</em>}' reference.
	 */
  void setL_exp(Exp value);

  /**
   * Returns the value of the '<em><b>Bin Op</b></em>' attribute.
	 */
  BinOp getBinOp();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.BinExp#getBinOp <em>Bin Op</em>}' attribute.
	 */
  void setBinOp(BinOp value);

} // BinExp
