package fr.inria.oasis.vercors.simpleTypes.model.impl;

import fr.inria.oasis.vercors.simpleTypes.model.CondExp;
import fr.inria.oasis.vercors.simpleTypes.model.Exp;
import fr.inria.oasis.vercors.simpleTypes.model.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Cond Exp</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.inria.oasis.vercors.simpleTypes.model.impl.CondExpImpl#getCond <em>Cond</em>}</li>
 *   <li>{@link fr.inria.oasis.vercors.simpleTypes.model.impl.CondExpImpl#getIff <em>Iff</em>}</li>
 *   <li>{@link fr.inria.oasis.vercors.simpleTypes.model.impl.CondExpImpl#getIft <em>Ift</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CondExpImpl extends ExpImpl implements CondExp {
	/**
	 * The cached value of the '{@link #getCond() <em>Cond</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCond()
	 * @generated
	 * @ordered
	 */
	protected Exp cond;

	/**
	 * The cached value of the '{@link #getIff() <em>Iff</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIff()
	 * @generated
	 * @ordered
	 */
	protected Exp iff;

	/**
	 * The cached value of the '{@link #getIft() <em>Ift</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIft()
	 * @generated
	 * @ordered
	 */
	protected Exp ift;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CondExpImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.COND_EXP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Exp getCond() {
		if (cond != null && cond.eIsProxy()) {
			InternalEObject oldCond = (InternalEObject)cond;
			cond = (Exp)eResolveProxy(oldCond);
			if (cond != oldCond) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.COND_EXP__COND, oldCond, cond));
			}
		}
		return cond;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Exp basicGetCond() {
		return cond;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setCond(Exp newCond) {
		Exp oldCond = cond;
		cond = newCond;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.COND_EXP__COND, oldCond, cond));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Exp getIff() {
		if (iff != null && iff.eIsProxy()) {
			InternalEObject oldIff = (InternalEObject)iff;
			iff = (Exp)eResolveProxy(oldIff);
			if (iff != oldIff) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.COND_EXP__IFF, oldIff, iff));
			}
		}
		return iff;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Exp basicGetIff() {
		return iff;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setIff(Exp newIff) {
		Exp oldIff = iff;
		iff = newIff;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.COND_EXP__IFF, oldIff, iff));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Exp getIft() {
		if (ift != null && ift.eIsProxy()) {
			InternalEObject oldIft = (InternalEObject)ift;
			ift = (Exp)eResolveProxy(oldIft);
			if (ift != oldIft) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.COND_EXP__IFT, oldIft, ift));
			}
		}
		return ift;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Exp basicGetIft() {
		return ift;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setIft(Exp newIft) {
		Exp oldIft = ift;
		ift = newIft;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.COND_EXP__IFT, oldIft, ift));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.COND_EXP__COND:
				if (resolve) return getCond();
				return basicGetCond();
			case ModelPackage.COND_EXP__IFF:
				if (resolve) return getIff();
				return basicGetIff();
			case ModelPackage.COND_EXP__IFT:
				if (resolve) return getIft();
				return basicGetIft();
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
			case ModelPackage.COND_EXP__COND:
				setCond((Exp)newValue);
				return;
			case ModelPackage.COND_EXP__IFF:
				setIff((Exp)newValue);
				return;
			case ModelPackage.COND_EXP__IFT:
				setIft((Exp)newValue);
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
			case ModelPackage.COND_EXP__COND:
				setCond((Exp)null);
				return;
			case ModelPackage.COND_EXP__IFF:
				setIff((Exp)null);
				return;
			case ModelPackage.COND_EXP__IFT:
				setIft((Exp)null);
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
			case ModelPackage.COND_EXP__COND:
				return cond != null;
			case ModelPackage.COND_EXP__IFF:
				return iff != null;
			case ModelPackage.COND_EXP__IFT:
				return ift != null;
		}
		return super.eIsSet(featureID);
	}

} //CondExpImpl
