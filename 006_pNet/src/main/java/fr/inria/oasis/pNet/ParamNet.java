package fr.inria.oasis.pNet;

import java.util.Vector;

/**
 * The goal of a parameterized net is to provide
 * a simple but useful way to define parallel
 * composition of holes by using synchronizing
 * vectors with scalar parameters.
 * 
 * Synchronizing vectors are structures that define
 * synchronization points where several actions
 * synchronize to produce a global one.
 * 
 *
 */
public interface ParamNet extends GenericNet<SyncVector> {
	/**
	 * @return a vector including all the holes included in 
	 * the current parameterized network.
	 */
	public Vector<Hole> getHoles();

	/**
	 * Adds a new hole inside the set of holes included inside
	 * the current parameterized network.
	 * 
	 * @param hole the new hole.
	 */
	public void addHole(Hole hole);
}
