package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Constr</b></em>'.
 */
public interface Constr extends LabeledType
{
} // Constr
