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

} // Record
