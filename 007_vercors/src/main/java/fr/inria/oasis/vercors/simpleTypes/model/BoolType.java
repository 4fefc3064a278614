package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Bool Type</b></em>'.
 */
public interface BoolType extends BasicType
{
} // BoolType
