package fr.inria.oasis.vercors.adl2n.component.impl;

import fr.inria.oasis.vercors.adl2n.component.ADL2NMethodType;
import fr.inria.oasis.vercors.simpleTypes.model.Exp;

/**
 * Shared state for argument and return types: name, mark, user-defined class and instantiation
 * expression. Setters store values as given with no checks; until set, the strings and expression
 * are null and the mark is false.
 */
public abstract class ADL2NMethodTypeImpl implements ADL2NMethodType {

	// atributos
	// ---------

	/**
	 * Expresión de instanciación
	 */
	private Exp exp;

	/**
	 * Atributo name
	 */
	private String name;

	/**
	 * Atributo userDefinedClass
	 */
	private String userDefinedClass;

	/**
	 * Atributo mark
	 */
	private boolean mark;

	// Metodos 
	// --------

	/**
	 * Consultor de exp
	 */
	@Override
	public Exp getInstantiationExp() {
		return this.exp;
	}

	/**
	 * Consultor de name
	 */
	@Override
	public String getName() {
		return this.name;
	}

	/**
	 * Consultor de userDefinedClass
	 */
	@Override
	public String getUserDefinedClass() {
		return this.userDefinedClass;
	}

	/**
	 * Consultor de mark
	 */
	@Override
	public boolean isMarked() {
		return this.mark;
	}

	/**
	 * Modificador de exp
	 */
	@Override
	public void setInstantiationExp(Exp exp) {
		this.exp = exp;
	}

	/**
	 * Modificador de mark
	 */
	@Override
	public void setMark(boolean mark) {
		this.mark = mark;
	}

	/**
	 * Modificador de name
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Modificador de userDefinedClass
	 */
	@Override
	public void setUserDefinedClass(String userDefinedClass) {
		this.userDefinedClass = userDefinedClass;
	}
}
