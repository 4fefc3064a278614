package fr.inria.oasis.vercors.simpleTypes.model;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Variable</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.inria.oasis.vercors.simpleTypes.model.Variable#getName <em>Name</em>}</li>
 *   <li>{@link fr.inria.oasis.vercors.simpleTypes.model.Variable#getType <em>Type</em>}</li>
 * </ul>
 *
 * @see fr.inria.oasis.vercors.simpleTypes.model.ModelPackage#getVariable()
 * @model
 * @generated
 */
public interface Variable extends EObject {
	String getName();

	void setName(String value);

	Type getType();

	void setType(Type value);
}
