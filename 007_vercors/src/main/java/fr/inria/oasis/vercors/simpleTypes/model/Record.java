package fr.inria.oasis.vercors.simpleTypes.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Record</b></em>'.
 */
public interface Record extends Type
{
	/**
   * Returns the value of the '<em><b>Fields</b></em>' containment reference list.
	 */
  EList<Field> getFields();

	/**
   * Sets the name the record type is known by: its presentation name, under which the types
   * library holds it.
	 */
  void setName(String value);

} // Record
