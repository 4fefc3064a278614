/*
 * Marks every controller kind as a hole a network can hold.
 */
package fr.inria.oasis.vercors.adl2n.behaviour.decompiler.controllers;

import fr.inria.oasis.vercors.pNet.Hole;

public interface Controller extends Hole
{
}
