package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see fr.inria.oasis.vercors.simpleTypes.model.ModelPackage#getType()
 * @model abstract="true"
 * @generated
 */
public interface Type extends SupType {
}
