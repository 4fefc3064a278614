package ZenvaVo;

import java.util.ArrayList;

import uchicago.src.sim.gui.NetworkDrawable;
import uchicago.src.sim.network.DefaultDrawableNode;
import uchicago.src.sim.util.Random;

public class NinaNode extends DefaultDrawableNode {
	
	private int xSize, ySize;
	
	public NinaNode() {
		
	}
	
	/** 
	 * Creates a new instance of NinaNode
	 * @param xSize - 2D world grid size in x direction.
	 * @param ySize - 2D world grid size in y direction.
	 * @param drawable - for display purposes.
	 */
	public NinaNode(int xSize, int ySize, NetworkDrawable drawable){
		super (drawable);
		this.xSize = xSize;
		this.ySize = ySize;
	}
	/**
	 * Sets the same state as the three-argument constructor.
	 */
	public void init(int xSize, int ySize, NetworkDrawable drawable){		
		super.setDrawable(drawable);
		this.xSize = xSize;
		this.ySize = ySize;
	}
	/** 
	 * Could be used for computing the number of NinaNode connections.
	 */
	public int numEdges(){
		ArrayList outEdges = getOutEdges();
		if (outEdges != null)
			return outEdges.size();
		else
			return 0;
	}
	
	/**
	 * Move Nina's terminal. First get out-edge and corresponding node. Then get in-edge and corresponding node. Remove out and in edge connections and connect to new node. 
	 */
	public void NinaMove(){
		ArrayList outEdges = getOutEdges();
		
		int x = (int)getX();
		int y = (int)getY();
		
		// Needs at least two out-edges so that one is still left to pick the new neighbour from
		// after edge1 is removed.
		if (outEdges != null && outEdges.size()>1) {
			int index = Random.uniform.nextIntFromTo(0, outEdges.size() - 1);
			NinaEdge edge1 = (NinaEdge) outEdges.get(index);
			// Treats the in-edge at the same index as edge1's reverse, so both edge lists must
			// stay in matching order.
			NinaEdge edge2 = (NinaEdge) inEdges.get(index);
			NinaNode agent = (NinaNode) edge1.getTo();
			removeOutEdge(edge1);
			removeInEdge(edge2);
			outEdges = getOutEdges(); // re-created as automatically updated.
			index = Random.uniform.nextIntFromTo(0, outEdges.size() - 1);
			NinaEdge edge3 = (NinaEdge) outEdges.get(index);
			NinaNode agent2 = (NinaNode) edge3.getTo();
			// The same edge objects are reattached to agent2, so agent's own edge lists stay
			// valid.
			agent2.addOutEdge(edge1);
			agent2.addInEdge(edge2);
			edge1.setFrom(agent2);
			edge2.setTo(agent2);
		}
	}
}
