package fr.inria.oasis.vercors.simpleTypes.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Labeled Type</b></em>'.
 */
public interface LabeledType extends EObject
{
	/**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
  String getName();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.LabeledType#getName <em>Name</em>}' attribute.
	 */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Type</b></em>' reference.
	 */
  Type getType();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.LabeledType#getType <em>Type</em>}' reference.
	 */
  void setType(Type value);

} // LabeledType
