package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Field</b></em>'.
 */
public interface Field extends LabeledType
{
} // Field
