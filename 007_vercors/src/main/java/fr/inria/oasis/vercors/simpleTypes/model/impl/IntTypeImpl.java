package fr.inria.oasis.vercors.simpleTypes.model.impl;

import fr.inria.oasis.vercors.simpleTypes.model.IntType;
import fr.inria.oasis.vercors.simpleTypes.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Int Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class IntTypeImpl extends BasicTypeImpl implements IntType {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected IntTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.INT_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The FC2 text of the type, as the instantiation net writes it.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String toString() {
		return "Integer";
	}

} //IntTypeImpl
