package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Int Type</b></em>'.
 */
public interface IntType extends BasicType
{
} // IntType
