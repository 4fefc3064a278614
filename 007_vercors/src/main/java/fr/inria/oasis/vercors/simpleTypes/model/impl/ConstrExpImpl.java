package fr.inria.oasis.vercors.simpleTypes.model.impl;

import fr.inria.oasis.vercors.simpleTypes.model.Constr;
import fr.inria.oasis.vercors.simpleTypes.model.ConstrExp;
import fr.inria.oasis.vercors.simpleTypes.model.Exp;
import fr.inria.oasis.vercors.simpleTypes.model.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Constr Exp</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ConstrExpImpl#getArg <em>Arg</em>}</li>
 *   <li>{@link fr.inria.oasis.vercors.simpleTypes.model.impl.ConstrExpImpl#getContr <em>Contr</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ConstrExpImpl extends ExpImpl implements ConstrExp {
	/**
	 * The cached value of the '{@link #getArg() <em>Arg</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getArg()
	 * @generated
	 * @ordered
	 */
	protected Exp arg;

	/**
	 * The cached value of the '{@link #getContr() <em>Contr</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContr()
	 * @generated
	 * @ordered
	 */
	protected Constr contr;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ConstrExpImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.CONSTR_EXP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Exp getArg() {
		if (arg != null && arg.eIsProxy()) {
			InternalEObject oldArg = (InternalEObject)arg;
			arg = (Exp)eResolveProxy(oldArg);
			if (arg != oldArg) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.CONSTR_EXP__ARG, oldArg, arg));
			}
		}
		return arg;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Exp basicGetArg() {
		return arg;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setArg(Exp newArg) {
		Exp oldArg = arg;
		arg = newArg;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.CONSTR_EXP__ARG, oldArg, arg));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Constr getContr() {
		if (contr != null && contr.eIsProxy()) {
			InternalEObject oldContr = (InternalEObject)contr;
			contr = (Constr)eResolveProxy(oldContr);
			if (contr != oldContr) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.CONSTR_EXP__CONTR, oldContr, contr));
			}
		}
		return contr;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Constr basicGetContr() {
		return contr;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setContr(Constr newContr) {
		Constr oldContr = contr;
		contr = newContr;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.CONSTR_EXP__CONTR, oldContr, contr));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.CONSTR_EXP__ARG:
				if (resolve) return getArg();
				return basicGetArg();
			case ModelPackage.CONSTR_EXP__CONTR:
				if (resolve) return getContr();
				return basicGetContr();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.CONSTR_EXP__ARG:
				setArg((Exp)newValue);
				return;
			case ModelPackage.CONSTR_EXP__CONTR:
				setContr((Constr)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.CONSTR_EXP__ARG:
				setArg((Exp)null);
				return;
			case ModelPackage.CONSTR_EXP__CONTR:
				setContr((Constr)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.CONSTR_EXP__ARG:
				return arg != null;
			case ModelPackage.CONSTR_EXP__CONTR:
				return contr != null;
		}
		return super.eIsSet(featureID);
	}

} //ConstrExpImpl
