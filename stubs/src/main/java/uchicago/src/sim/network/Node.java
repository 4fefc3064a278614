/*
 * Stand-in for the simulation library's uchicago.src.sim.network.Node (not served by any
 * registry): a network node with in- and out-edges.
 */
package uchicago.src.sim.network;

import java.util.ArrayList;

public interface Node {

	public ArrayList getInEdges();

	public ArrayList getOutEdges();

	public void addInEdge(Edge edge);

	public void addOutEdge(Edge edge);

	public void removeInEdge(Edge edge);

	public void removeOutEdge(Edge edge);
}
