package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Basic Type</b></em>'.
 */
public interface BasicType extends Type
{
} // BasicType
