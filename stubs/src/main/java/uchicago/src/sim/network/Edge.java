/*
 * Stand-in for the simulation library's uchicago.src.sim.network.Edge (not served by any
 * registry): a directed edge between two nodes.
 */
package uchicago.src.sim.network;

public interface Edge {

	public Node getFrom();

	public Node getTo();

	public void setFrom(Node node);

	public void setTo(Node node);
}
