package fr.inria.oasis.vercors.simpleTypes.model.impl;

import fr.inria.oasis.vercors.simpleTypes.model.ModelPackage;
import fr.inria.oasis.vercors.simpleTypes.model.NatType;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Nat Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class NatTypeImpl extends BasicTypeImpl implements NatType {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected NatTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.NAT_TYPE;
	}

} //NatTypeImpl
