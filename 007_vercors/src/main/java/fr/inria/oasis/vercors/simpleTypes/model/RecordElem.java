package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Record Elem</b></em>'.
 */
public interface RecordElem extends Exp
{
	/**
   * Returns the value of the '<em><b>Record</b></em>' reference.
	 */
  Exp getRecord();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.RecordElem#getRecord <em>Record</em>}' reference.
	 */
  void setRecord(Exp value);

  /**
   * Returns the value of the '<em><b>Field</b></em>' reference.
	 */
  Field getField();

  /**
   * Sets the value of the '{@link fr.inria.oasis.vercors.simpleTypes.model.RecordElem#getField <em>Field</em>}' reference.
	 */
  void setField(Field value);

} // RecordElem
