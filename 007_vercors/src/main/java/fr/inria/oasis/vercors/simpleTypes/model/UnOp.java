package fr.inria.oasis.vercors.simpleTypes.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Un Op</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see fr.inria.oasis.vercors.simpleTypes.model.ModelPackage#getUnOp()
 * @model
 * @generated
 */
public enum UnOp implements Enumerator {
	UMINUS_LITERAL(0, "UMINUS_LITERAL", "UMINUS_LITERAL"),
	UDOLLAR_LITERAL(1, "UDOLLAR_LITERAL", "UDOLLAR_LITERAL"),
	UNOT_LITERAL(2, "UNOT_LITERAL", "UNOT_LITERAL"),
	UFULL_LITERAL(3, "UFULL_LITERAL", "UFULL_LITERAL"),
	UEMPTY_LITERAL(4, "UEMPTY_LITERAL", "UEMPTY_LITERAL"),
	DEQUEUE_LITERAL(5, "DEQUEUE_LITERAL", "DEQUEUE_LITERAL"),
	FIRST_LITERAL(6, "FIRST_LITERAL", "FIRST_LITERAL");

		/**
	 * The '<em><b>UMINUS LITERAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>UMINUS LITERAL</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #UMINUS_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int UMINUS_LITERAL_VALUE = 0;

	/**
	 * The '<em><b>UDOLLAR LITERAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>UDOLLAR LITERAL</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #UDOLLAR_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int UDOLLAR_LITERAL_VALUE = 1;

	/**
	 * The '<em><b>UNOT LITERAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>UNOT LITERAL</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #UNOT_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int UNOT_LITERAL_VALUE = 2;

	/**
	 * The '<em><b>UFULL LITERAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>UFULL LITERAL</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #UFULL_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int UFULL_LITERAL_VALUE = 3;

	/**
	 * The '<em><b>UEMPTY LITERAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>UEMPTY LITERAL</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #UEMPTY_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int UEMPTY_LITERAL_VALUE = 4;

	/**
	 * The '<em><b>DEQUEUE LITERAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>DEQUEUE LITERAL</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #DEQUEUE_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int DEQUEUE_LITERAL_VALUE = 5;

	/**
	 * The '<em><b>FIRST LITERAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>FIRST LITERAL</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #FIRST_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int FIRST_LITERAL_VALUE = 6;

	/**
	 * An array of all the '<em><b>Un Op</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final UnOp[] VALUES_ARRAY =
		new UnOp[] {
			UMINUS_LITERAL,
			UDOLLAR_LITERAL,
			UNOT_LITERAL,
			UFULL_LITERAL,
			UEMPTY_LITERAL,
			DEQUEUE_LITERAL,
			FIRST_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Un Op</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<UnOp> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Un Op</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static UnOp get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UnOp result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Un Op</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static UnOp getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UnOp result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Un Op</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static UnOp get(final int value) {
		switch (value) {
			case UMINUS_LITERAL_VALUE: return UMINUS_LITERAL;
			case UDOLLAR_LITERAL_VALUE: return UDOLLAR_LITERAL;
			case UNOT_LITERAL_VALUE: return UNOT_LITERAL;
			case UFULL_LITERAL_VALUE: return UFULL_LITERAL;
			case UEMPTY_LITERAL_VALUE: return UEMPTY_LITERAL;
			case DEQUEUE_LITERAL_VALUE: return DEQUEUE_LITERAL;
			case FIRST_LITERAL_VALUE: return FIRST_LITERAL;
		}
		return null;
	}

	/**
	 * The integer value of the enumerator.
	 */
	private final int value;

	/**
	 * The name of the enumerator.
	 */
	private final String name;

	/**
	 * The literal of the enumerator.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private UnOp(final int value, final String name, final String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal of the enumerator.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return this.literal;
	}

	/**
	 * Returns the name of the enumerator.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the integer value of the enumerator.
	 */
	public int getValue() {
		return value;
	}
	
}	//UnOp
