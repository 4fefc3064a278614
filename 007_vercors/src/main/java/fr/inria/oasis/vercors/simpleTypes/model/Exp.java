package fr.inria.oasis.vercors.simpleTypes.model;

/**
 * A representation of the model object '<em><b>Exp</b></em>'.
 */
public interface Exp extends Arg
{
} // Exp
