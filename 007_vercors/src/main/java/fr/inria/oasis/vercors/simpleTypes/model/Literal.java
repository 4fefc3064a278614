package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Literal</b></em>'.
 */
public interface Literal extends Exp
{
} // Literal
