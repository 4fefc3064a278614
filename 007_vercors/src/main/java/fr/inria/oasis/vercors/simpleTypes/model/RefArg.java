package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Ref Arg</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.inria.oasis.vercors.simpleTypes.model.RefArg#getRef <em>Ref</em>}</li>
 * </ul>
 *
 * @see fr.inria.oasis.vercors.simpleTypes.model.ModelPackage#getRefArg()
 * @model
 * @generated
 */
public interface RefArg extends Arg {
	Variable getRef();

	void setRef(Variable value);
}
