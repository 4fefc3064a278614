package fr.inria.oasis.vercors.simpleTypes.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Bin Op</b></em>'.
 */
public enum BinOp implements Enumerator
{
	/** * Representation of the literal '<em><b>Bor</b></em>'. */
	BOR_LITERAL(0, "BOR_LITERAL", "BOR_LITERAL"),

	/** * Representation of the literal '<em><b>Band</b></em>'. */
	BAND_LITERAL(1, "BAND_LITERAL", "BAND_LITERAL"),

	/** * Representation of the literal '<em><b>Beq</b></em>'. */
	BEQ_LITERAL(2, "BEQ_LITERAL", "BEQ_LITERAL"),

	/** * Representation of the literal '<em><b>Bne</b></em>'. */
	BNE_LITERAL(3, "BNE_LITERAL", "BNE_LITERAL"),

	/** * Representation of the literal '<em><b>Blt</b></em>'. */
	BLT_LITERAL(4, "BLT_LITERAL", "BLT_LITERAL"),

	/** * Representation of the literal '<em><b>Bgt</b></em>'. */
	BGT_LITERAL(5, "BGT_LITERAL", "BGT_LITERAL"),

	/** * Representation of the literal '<em><b>Ble</b></em>'. */
	BLE_LITERAL(6, "BLE_LITERAL", "BLE_LITERAL"),

	/** * Representation of the literal '<em><b>Bge</b></em>'. */
	BGE_LITERAL(7, "BGE_LITERAL", "BGE_LITERAL"),

	/** * Representation of the literal '<em><b>Badd</b></em>'. */
	BADD_LITERAL(8, "BADD_LITERAL", "BADD_LITERAL"),

	/** * Representation of the literal '<em><b>Bminus</b></em>'. */
	BMINUS_LITERAL(9, "BMINUS_LITERAL", "BMINUS_LITERAL"),

	/** * Representation of the literal '<em><b>Bmul</b></em>'. */
	BMUL_LITERAL(10, "BMUL_LITERAL", "BMUL_LITERAL"),

	/** * Representation of the literal '<em><b>Bdiv</b></em>'. */
	BDIV_LITERAL(11, "BDIV_LITERAL", "BDIV_LITERAL"),

	/** * Representation of the literal '<em><b>Bmod</b></em>'. */
	BMOD_LITERAL(12, "BMOD_LITERAL", "BMOD_LITERAL"),

	/** * Representation of the literal '<em><b>Enqueue</b></em>'. */
	ENQUEUE_LITERAL(13, "ENQUEUE_LITERAL", "ENQUEUE_LITERAL"),

	/** * Representation of the literal '<em><b>Append</b></em>'. */
	APPEND_LITERAL(14, "APPEND_LITERAL", "APPEND_LITERAL");

	/** * Representation of the literal '<em><b>Bor</b></em>'. */
	public static final int BOR_LITERAL_VALUE = 0;

	/** * Representation of the literal '<em><b>Band</b></em>'. */
	public static final int BAND_LITERAL_VALUE = 1;

	/** * Representation of the literal '<em><b>Beq</b></em>'. */
	public static final int BEQ_LITERAL_VALUE = 2;

	/** * Representation of the literal '<em><b>Bne</b></em>'. */
	public static final int BNE_LITERAL_VALUE = 3;

	/** * Representation of the literal '<em><b>Blt</b></em>'. */
	public static final int BLT_LITERAL_VALUE = 4;

	/** * Representation of the literal '<em><b>Bgt</b></em>'. */
	public static final int BGT_LITERAL_VALUE = 5;

	/** * Representation of the literal '<em><b>Ble</b></em>'. */
	public static final int BLE_LITERAL_VALUE = 6;

	/** * Representation of the literal '<em><b>Bge</b></em>'. */
	public static final int BGE_LITERAL_VALUE = 7;

	/** * Representation of the literal '<em><b>Badd</b></em>'. */
	public static final int BADD_LITERAL_VALUE = 8;

	/** * Representation of the literal '<em><b>Bminus</b></em>'. */
	public static final int BMINUS_LITERAL_VALUE = 9;

	/** * Representation of the literal '<em><b>Bmul</b></em>'. */
	public static final int BMUL_LITERAL_VALUE = 10;

	/** * Representation of the literal '<em><b>Bdiv</b></em>'. */
	public static final int BDIV_LITERAL_VALUE = 11;

	/** * Representation of the literal '<em><b>Bmod</b></em>'. */
	public static final int BMOD_LITERAL_VALUE = 12;

	/** * Representation of the literal '<em><b>Enqueue</b></em>'. */
	public static final int ENQUEUE_LITERAL_VALUE = 13;

	/** * Representation of the literal '<em><b>Append</b></em>'. */
	public static final int APPEND_LITERAL_VALUE = 14;

	/** * An array of all the '<em><b>Bin Op</b></em>' enumerators.  */
	private static final BinOp VALUES_ARRAY[] =
		new BinOp[] 
		{
			BOR_LITERAL,
			BAND_LITERAL,
			BEQ_LITERAL,
			BNE_LITERAL,
			BLT_LITERAL,
			BGT_LITERAL,
			BLE_LITERAL,
			BGE_LITERAL,
			BADD_LITERAL,
			BMINUS_LITERAL,
			BMUL_LITERAL,
			BDIV_LITERAL,
			BMOD_LITERAL,
			ENQUEUE_LITERAL,
			APPEND_LITERAL,
		};

	/** * A public read-only list of all the '<em><b>Bin Op</b></em>' enumerators. */
	public static final List<BinOp> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** * Returns the '<em><b>Bin Op</b></em>' literal with the specified literal value. */
	public static BinOp get(String literal)
	{
		// Scans all 15 literals in declaration order and returns the first whose printed form
		// matches the argument.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			BinOp result = VALUES_ARRAY[i];
			// Matches on toString(), which returns the literal string rather than the enum
			// constant name. For every constant here the two are the same text. A null argument
			// never matches, because equals(null) is false.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		// Unknown or null input yields null rather than an exception, so callers must check the
		// result before using it.
		return null;
	}

	/** * Returns the '<em><b>Bin Op</b></em>' literal with the specified name. */
	public static BinOp getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			BinOp result = VALUES_ARRAY[i];
			// Every constructor call passes the same string as name and literal, so this finds the
			// same constant as get(String) for any input.
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/** * Returns the '<em><b>Bin Op</b></em>' literal with the specified integer value. */
	public static BinOp get(int value)
	{
		// The integer codes run from 0 to 14 and equal each constant's position in VALUES_ARRAY;
		// for example, 8 maps to BADD_LITERAL. Case labels must be compile-time constants with
		// distinct values, so the *_VALUE fields have to stay static final ints that never repeat.
		switch (value)
		{
			case BOR_LITERAL_VALUE: return BOR_LITERAL;
			case BAND_LITERAL_VALUE: return BAND_LITERAL;
			case BEQ_LITERAL_VALUE: return BEQ_LITERAL;
			case BNE_LITERAL_VALUE: return BNE_LITERAL;
			case BLT_LITERAL_VALUE: return BLT_LITERAL;
			case BGT_LITERAL_VALUE: return BGT_LITERAL;
			case BLE_LITERAL_VALUE: return BLE_LITERAL;
			case BGE_LITERAL_VALUE: return BGE_LITERAL;
			case BADD_LITERAL_VALUE: return BADD_LITERAL;
			case BMINUS_LITERAL_VALUE: return BMINUS_LITERAL;
			case BMUL_LITERAL_VALUE: return BMUL_LITERAL;
			case BDIV_LITERAL_VALUE: return BDIV_LITERAL;
			case BMOD_LITERAL_VALUE: return BMOD_LITERAL;
			case ENQUEUE_LITERAL_VALUE: return ENQUEUE_LITERAL;
			case APPEND_LITERAL_VALUE: return APPEND_LITERAL;
		}
		// Any code outside 0 to 14, including negative values, falls through to null.
		return null;
	}

	/** * Only this class can construct instances. */
	private BinOp(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/** * The '<em><b>Bin Op</b></em>' literal value. */
	private final int value;

	/** * The '<em><b>Bin Op</b></em>' literal object's name. */
	private final String name;

	/** * The '<em><b>Bin Op</b></em>' literal object's literal representation. */
	private final String literal;

	/**
	 * Returns the literal value of the '<em><b>Bin Op</b></em>' literal.
	 */
	public int getValue()
  { return value; }

	/**
	 * Returns the name of the '<em><b>Bin Op</b></em>' literal.
	 */
	public String getName()
  { return name; }

	/**
	 * Returns the literal used to print the '<em><b>Bin Op</b></em>' literal.
	 */
	public String getLiteral()
  { return literal; }

	/**
	 * Returns the literal used to print the '<em><b>Bin Op</b></em>' literal.
	 */
  @Override
	public String toString()
  {
		// Printing gives the literal string, which get(String) reads back. Changing a literal
		// therefore changes both the printed text and the lookup key.
		return literal;
	}
}
