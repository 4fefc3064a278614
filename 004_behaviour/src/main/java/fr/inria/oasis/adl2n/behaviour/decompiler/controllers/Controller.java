package fr.inria.oasis.adl2n.behaviour.decompiler.controllers;

import fr.inria.oasis.pNet.Hole;

/**
 * This is the interface for a controller. Controllers are dividided into atomics and composites
 */
public interface Controller extends Hole
{

}
