package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Void Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see fr.inria.oasis.vercors.simpleTypes.model.ModelPackage#getVoidType()
 * @model
 * @generated
 */
public interface VoidType extends SupType {
}
