package fr.inria.oasis.vercors.simpleTypes.model;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sup Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.inria.oasis.vercors.simpleTypes.model.SupType#getPresentationName <em>Presentation Name</em>}</li>
 *   <li>{@link fr.inria.oasis.vercors.simpleTypes.model.SupType#getShortName <em>Short Name</em>}</li>
 * </ul>
 *
 * @see fr.inria.oasis.vercors.simpleTypes.model.ModelPackage#getSupType()
 * @model abstract="true"
 * @generated
 */
public interface SupType extends EObject {
	String getPresentationName();

	String getShortName();
}
