package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Nat Type</b></em>'.
 */
public interface NatType extends BasicType
{
} // NatType
