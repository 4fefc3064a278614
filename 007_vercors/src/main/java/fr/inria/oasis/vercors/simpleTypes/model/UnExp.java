package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Un Exp</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.inria.oasis.vercors.simpleTypes.model.UnExp#getExp <em>Exp</em>}</li>
 *   <li>{@link fr.inria.oasis.vercors.simpleTypes.model.UnExp#getUnOp <em>Un Op</em>}</li>
 * </ul>
 *
 * @see fr.inria.oasis.vercors.simpleTypes.model.ModelPackage#getUnExp()
 * @model
 * @generated
 */
public interface UnExp extends Exp {
	Exp getExp();

	void setExp(Exp value);

	UnOp getUnOp();

	void setUnOp(UnOp value);
}
