/*
 * Holds the type of a method's return value on top of the name, mark, user class and instantiation
 * expression kept by the abstract base; the factory builds these when describing method results.
 */
package fr.inria.oasis.vercors.adl2n.component.impl;

import fr.inria.oasis.vercors.adl2n.component.ADL2NRetType;
import fr.inria.oasis.vercors.simpleTypes.model.SupType;

public class ADL2NRetTypeImpl extends ADL2NMethodTypeImpl implements ADL2NRetType {

	// Atributos
	// ---------

	/**
	 * Atributo type
	 */
	private SupType type;

	// Métodos
	// -------

	/**
	 * Consultor de type
	 */
	@Override
	public SupType getType() {
		// Stays null until setType runs, as with the factory overloads that take no SupType.
		return this.type;
	}
	
	/**
	 * Modificador de type
	 */
	@Override
	public void setType(SupType type) {
		this.type = type;
	}
}
