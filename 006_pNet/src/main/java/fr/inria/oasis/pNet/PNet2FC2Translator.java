package fr.inria.oasis.pNet;

import fr.inria.oasis.vercors.fc2.parser.Declaration;
import fr.inria.oasis.vercors.fc2.parser.Edge;
import fr.inria.oasis.vercors.fc2.parser.Expr;
import fr.inria.oasis.vercors.fc2.parser.Fc2String;
import fr.inria.oasis.vercors.fc2.parser.Fc2Table;
import fr.inria.oasis.vercors.fc2.parser.Label;
import fr.inria.oasis.vercors.fc2.parser.Net;
import fr.inria.oasis.vercors.fc2.parser.NetNode;
import fr.inria.oasis.vercors.fc2.parser.OpExpr;
import fr.inria.oasis.vercors.fc2.parser.Ref;
import fr.inria.oasis.vercors.fc2.parser.Vertex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Vector;

/**
 * The translator class enables to convert a ParamLTS,
 * ParamCPN or ParamPA into an EXP.OPEN FC2 format.
 * 
 * To use it, simply provide a ParamLTS to the
 * class constructor and then fetch its results
 * using getFc2Parameterized and getFc2Instantiation.
 * 
 *
 */
public class PNet2FC2Translator {
	/**
	 * Maps each hole's full name to its FC2 net node. Full names must be distinct, since a later
	 * hole with the same name replaces the earlier entry and every later lookup by name finds only
	 * that one.
	 */
	LinkedHashMap<String, NetNode> netHash = new LinkedHashMap<String, NetNode>();
	/**
	 * Counts the nets created so far. createNet hands out its value and then increments it, so
	 * after createNets it equals the number of nets.
	 */
	int lastNetIndex = 0;
	/**
	 * Maps an action's full name to its index in its own net's action table. Internal actions
	 * never get an entry. The map is shared by all nets, so action full names must differ across
	 * the whole network.
	 */
	LinkedHashMap<String, Ref> actionReference = new LinkedHashMap<String, Ref>();
	LinkedHashMap<String, ParamAction> actions = new LinkedHashMap<String, ParamAction>();
	/**
	 * Starts with the operator declarations and grows each time assignVariables meets a new
	 * variable name. Both output nets use this list.
	 */
	ArrayList<Declaration> declarations;
	/**
	 * Maps a variable name to the first Parameter seen with that name. That parameter's type is
	 * what the instantiation net records.
	 */
	LinkedHashMap<String, Parameter> globalVariables = new LinkedHashMap<String, Parameter>();

	Hole rootHole;
	Net fc2Parameterized;
	Net fc2Instantiation;
	/**
	 * Class constructor.
	 * 
	 * @param rootHole the root hole of the parameterized network
	 */
	public PNet2FC2Translator(Hole rootHole)  {
		super();
		this.rootHole = rootHole;
		// translate must run first, because it fills declarations and globalVariables, which
		// createInstantiation reads.
		this.fc2Parameterized = translate();
		this.fc2Instantiation = createInstantiation();
	}
	
	/**
	 * @return the FC2 structure in EXP.OPEN format
	 */
	public Net getFc2Parameterized() {
		return fc2Parameterized;
	}

	/**
	 * @return the FC2 structure in EXP.OPEN format
	 */
	public Net getFc2Instantiation() {
		return fc2Instantiation;
	}
	
	/* ------------------------------------------------
	 * ---- ALL THE PROCESSING METHODS ARE PRIVATE ----
	 * ------------------------------------------------
	 * 
	 * The user just must to use getFc2Parameterized
	 * and getFc2Instantiation to get the corresponding
	 * processed parameterized network in FC2 EXP.OPEN
	 * format.
	 */
	private Net translate() {
		/* General definitions */
		Net fc2 = new Net();
		fc2.setVersion("\"1.1\"");
		fc2.getGlobalLabel().set_struc(new Fc2String("\""+rootHole.getFullName()+"\""));
		fc2.getGlobalLabel().add_hook(new Fc2String("\"main\" > 0"));
		// Must be set before createNets, because building the action tables calls assignVariables,
		// which appends to this list.
		declarations = this.declareOperators();
		
		/* Do the whole nets */
		NetNode[] nets = createNets(rootHole);
		// Runs after createNets has renumbered the nets, so the references written here use the
		// final stack positions. Children are processed before their parent.
		recursiveProcessNetBehaviour(rootHole);
		
		/* pack up for the return */
		fc2.setDeclarations(declarations.toArray(new Declaration[0]));
		fc2.set_nets(nets);
		return fc2;
	}
	

	private void recursiveProcessNetBehaviour(Hole hole) {
		if (hole instanceof ParamNet) {
			ParamNet paramNet = (ParamNet) hole;
			Iterator<Hole> i = paramNet.getHoles().iterator();
			while (i.hasNext()) {
				Hole subnet = i.next();
				this.recursiveProcessNetBehaviour(subnet);
			}
		}
		
		this.processNetBehaviour(hole);
	}
	
	private NetNode[] createNets(Hole hole) {
		/* Note that this two method has the same code. The 
		 * difference is that they are called in a different
		 * way in order to avoid to left holes that are not
		 * parameterized nets with a blank cell in the NetNode
		 * array of nets.
		 */
		ArrayList<NetNode> netsAux = new ArrayList<NetNode>();
		// Leaves come first, then composites in post-order, so the root is always the last net
		// created. A ParamNet with no sub-holes counts as a leaf.
		createPrimitiveNet(netsAux, hole);
		createCompositeNet(netsAux, hole);

		NetNode[] nets = new NetNode[netsAux.size()];
		for (int i=0; i<netsAux.size(); i++) {
			NetNode net = netsAux.get(i);
			
			/* Now "nets" is a stack of nets as required by FC2 */
			int newIndex = this.lastNetIndex - 1 - (net.getNum());
			net.setNum(newIndex);
			nets[newIndex] = net;
		}
		
		return nets;
	}
	
	private void createPrimitiveNet(ArrayList<NetNode> nets, Hole hole) {
		boolean isComposite = false;
		
		if (hole instanceof ParamNet) {
			ParamNet paramNet = (ParamNet) hole;
			Iterator<Hole> i = paramNet.getHoles().iterator();
			
			while (i.hasNext()) {
				Hole subnet = i.next();
				createPrimitiveNet(nets, subnet);
				isComposite = true;
			}
		}
				
		if (isComposite == false) {
			nets.add(createNet(hole));
		}
	}
	
	private void createCompositeNet(ArrayList<NetNode> nets, Hole hole) {
		boolean isComposite = false;
		
		if (hole instanceof ParamNet) {
			ParamNet paramNet = (ParamNet) hole;
			Iterator<Hole> i = paramNet.getHoles().iterator();
			
			while (i.hasNext()) {
				Hole subnet = i.next();
				createCompositeNet(nets, subnet);
				isComposite = true;
			}
		}
				
		if (isComposite == true) {
			nets.add(createNet(hole));
		}
	}
	
	/**
	 * Registers the node under the hole's full name and numbers it by creation order; createNets
	 * replaces that number later. The hole must implement GenericNet, since processActions casts
	 * it.
	 */
	private NetNode createNet(Hole hole) {
		/* Create the net header */
		Label netLabel = new Label();
		netLabel.add_hook(this.getNetType(hole));
		
		/* Create and return the net structure */
		ArrayList<Fc2Table> tables = new ArrayList<Fc2Table>();
		Fc2Table structs = this.processStructs(hole);
		if (structs != null) {
			/* Structs will be only available on primitive nets */
			tables.add(structs);
		}
		tables.add(this.processActions(hole, netLabel));
		
		/* create the net node */
		NetNode netNode = new NetNode(netLabel, tables, null, lastNetIndex++);
		netHash.put(hole.getFullName(), netNode);
		return netNode;
	}
	
	private Expr processNetHierarchy(Hole hole) {
		if (hole instanceof ParamNet) {
			ParamNet paramNet = (ParamNet) hole;
			Expr behav = null;
			Iterator<Hole> i = paramNet.getHoles().iterator();
			while (i.hasNext()) {
				Hole subnet = i.next();
				// Every sub-net was registered by createNets, and getNum already returns the
				// renumbered position. Sub-net references are joined left-nested, so a, b and c
				// give ((a, b), c).
				Expr subNetReference = new Ref(netHash.get(subnet.getFullName()).getNum());
				subNetReference = this.assignVariables(subnet.getVariables(), subNetReference);

				if (behav == null) {
					behav = subNetReference;
				} else {
					behav = new OpExpr( new String(","), new Expr[] {behav, subNetReference}, 3 );
				}
			}
			// A ParamNet without sub-holes gets the same reference 0 as an automaton.
			if (behav == null ) {
				return new Ref(0);
			} else {
				return new OpExpr("<", new Expr[] {new Fc2String("_"), behav}, 3);
			}

		} else {
			return new Ref(0);
		}
	}
	
	private Expr getNetType(Hole hole) {
		if (hole instanceof  ParamNet) {
			return new Fc2String("\"synch_vector\"");
		} else {
			return new Fc2String("\"automaton\"");
		}
	}
	
	private Fc2Table processStructs(Hole hole) {
		if (hole instanceof ParamNet) {
			 ParamNet pnet = (ParamNet) hole;
			 int size = pnet.getHoles().size();
			 // Only a ParamNet with at least one sub-hole has no struct table. Every other hole,
			 // including an empty ParamNet, gets one holding its full name.
			 if (size > 0) {
				 return null;
			 }
		}

		Expr[] structs = new Expr[] { new Fc2String("\"" + hole.getFullName() + "\"") };
		return new Fc2Table(34, structs);
	}
	
	private Fc2Table processActions(Hole hole, Label netLabel) {
		GenericNet generic = (GenericNet) hole;
		LinkedHashMap<String, ParamAction> sorts = generic.getSorts();
		ArrayList<Expr> behavs = new ArrayList<Expr>();
		int actionIndex = 0;
		Set<String> keys = sorts.keySet();
		Iterator<String> i = keys.iterator();
		while (i.hasNext()) {
			ParamAction action = sorts.get(i.next());
			
			// Internal actions get no index and no table entry, so the indices stay dense: 0..n-1
			// over the visible actions, in the map's insertion order.
			if (action.isInternalAction() == true) {
				continue;
			}
			
			Expr actionExpr;
			
			// The index is local to this net's action table, but the map is keyed by full name
			// across all nets.
			actionReference.put(action.getFullName(), new Ref(actionIndex));
			actions.put(action.getFullName(), action);
			actionExpr = new Fc2String("\""+action.getName()+"\"");
			actionExpr = assignVariables(action.getVariables(), actionExpr);
			
			// actionIndex equals behavs.size() here, so this appends.
			behavs.add(actionIndex, actionExpr);
			netLabel.set_behav(
					addSort(netLabel.get_behav(), action.getActionType(), actionIndex)
				);
			actionIndex++;
		}

		return new Fc2Table(33, behavs.toArray(new Expr[0]));
	}
	
	private Expr addSort( Expr behav, ParamAction.Type actionType, int actionIndex ) {
		
		// Sorts are summed left-nested, each prefixed by its action type. Actions 0, 1 and 2 give
		// ((s0 + s1) + s2).
		Expr newBehav = prefixWithActionType( actionType, new Ref( actionIndex ));

		if( behav == null ) {
			return newBehav;
		} else {
			return new OpExpr( "+", new Expr[] {behav, newBehav}, 3 );
		}
	}
	
	private void processNetBehaviour(Hole hole) {
		GenericNet generic = (GenericNet) hole;
		NetNode netNode = netHash.get(hole.getFullName());
		
		/* Sub-nets */
		netNode.getLabel().set_struc(processNetHierarchy(hole));
				
		Vector<State> stateSpace = generic.getStateSpace();
		Vertex[] vertice = new Vertex[stateSpace.size()];
  	
    	/* Only ParamLTS include behaviour references */
    	if (hole instanceof ParamLTS) {
    		// The initial state is referenced by its position in the state space. indexOf gives -1
    		// if it is not in it.
    		Expr initialExpr = new OpExpr (">", new Expr[] {
    			new Fc2String("\"initial\""), 
    			new Ref(stateSpace.indexOf(generic.getInitialState()))}, 
    			3 );
    		netNode.getLabel().set_logic(initialExpr);
    	}
    	
		/*
		 * Create the reference for each state first, so that transitions
		 * can point to target states that have not been processed yet.
		 */    
		LinkedHashMap<State, Ref> stateReferences = new LinkedHashMap<State, Ref>();
		// State indices follow the iteration order of the state space, which is the order the
		// vertices are filled below, so Ref i points at vertice[i]. Lookups rely on State
		// equals/hashCode, and a state listed twice keeps the later index.
		int lastStateIndex = 0;
		Iterator<State> stateRefIterator = stateSpace.iterator();
		while (stateRefIterator.hasNext()) {
			State state = stateRefIterator.next();
			stateReferences.put(state, new Ref(lastStateIndex));
			lastStateIndex++;
		}
		
    	int index = 0;
    	Iterator<State> stateIterator = stateSpace.iterator();
    	while (stateIterator.hasNext()) {
    		State state = stateIterator.next();
    		ArrayList<Edge> edges = new ArrayList<Edge>();
			Vector<Transition> transitions = state.getTransitions();
			
    		/* First, create the transitions */
			Iterator<Transition> transitionIterator = transitions.iterator();
			while (transitionIterator.hasNext()) {
				Transition transition = transitionIterator.next();

				// The guard is evaluated now, against the source state's variables, and a false
				// guard drops the transition from the output. Every transition must have a guard.
				if (! transition.getGuard().evaluate(state.getVariables())) {
					continue;
				}
				
				ParamAction action = (ParamAction) transition.getAction();				
	    		// The target state must belong to this net's state space, or the lookup returns
	    		// null.
	    		Expr stateRef = new Ref(stateReferences.get(transition.getTargetState()).getValue());
	    		
	    		stateRef = assignVariables(transition.getTargetStateVars(), stateRef);
	    		edges.add(new Edge(createEdgeLabel(action), stateRef));
			}
			
			/* Now, only as syntactic sugar, we translate the local
			 * variables into hooked FC2 variables.
			 */
			vertice[index] = new Vertex(new Label(
				null, null, null, translateVariables2Hooks(state.getVariables())), 
				edges.toArray(new Edge[0]));
    		index++;
    	}
    	netNode.setVertice(vertice);
	}
	
	private Label createEdgeLabel(ParamAction action) {
		/* Hooks */
		Vector<Expr> hooks = translateVariables2Hooks(action.getVariables());

		/* Actions */
		Expr actionRef;
		// Internal actions are written as t and are not looked up in the action table.
		Expr tauRef = new Fc2String("t");
		Label edgeLabel;
		
		if (action.isInternalAction() == true) {
			actionRef = tauRef;
		} else {
			// The action must have been registered by processActions, which means it belongs to
			// the sorts of some net and is not internal.
			actionRef = this.assignVariables(action.getVariables(), 
			this.actionReference.get(action.getFullName()) ) ;
			
			actionRef = this.prefixWithActionType( action.getActionType(), actionRef );
		}
		
		if (action instanceof SyncVector) {		
			/* Sync vectors have a list of actions */			
			SyncVector syncVector = (SyncVector) action;
			Vector<ParamAction> actions = syncVector.getActions();
			Expr[] syncBehavs = new Expr[actions.size()];
			int behavIndex = 0;
			Iterator<ParamAction> syncActionIterator = actions.iterator();
			while (syncActionIterator.hasNext()) {
				ParamAction syncAction = syncActionIterator.next();
				// Each synchronized action must be owned by a hole that has a net of its own.
				NetNode ownerNet = this.netHash.get(syncAction.getOwner().getFullName());
				Expr syncBehav = this.assignVariables(syncAction.getVariables(), 
					this.actionReference.get(syncAction.getFullName()));
				
				/* Now prefix this with the corresponding action type, 
				 * including actions appearing inside sync vectors. */
				syncBehav = this.prefixWithActionType(syncAction.getActionType(), syncBehav);
				
				/* synBehav's are $ expressions with two arguments */
				Expr[] globalReference = new Expr[] {syncBehav, 
					this.assignVariables(syncAction.getOwner().getVariables(),
					new Ref(ownerNet.getNum()))};
				// Pairs the action with the net that owns it: $(prefixed action, owner net
				// reference with the owner's variables).
				syncBehavs[behavIndex] = new OpExpr("$", globalReference, 3);
				/* 
				 * It is necessary to translate all the parameters of the
				 * actions but not the arguments who are already included
				 * in the main reference label 
				 */
				Vector<Parameter> newVarsAux = new Vector<Parameter>(syncAction.getVariables());
				newVarsAux.addAll(syncAction.getOwner().getVariables());
				Vector<Parameter> newVars = new Vector<Parameter>();
				Iterator<Parameter> varIterator = newVarsAux.iterator();
				while (varIterator.hasNext()) {
					Parameter var = varIterator.next();
					/* Do not add twice the same parameter to the structure */
					if (action.getVariables().contains(var) ||
						newVars.contains(var)) {
						continue;
					}
					newVars.add(var);
				}
				hooks.addAll(translateVariables2Hooks(newVars));
						
				behavIndex++;
			}
			fr.inria.oasis.vercors.fc2.parser.SyncVector fc2SyncVector = new fr.inria.oasis.vercors.fc2.parser.SyncVector(syncBehavs, actionRef);
			edgeLabel = new Label(null, fc2SyncVector, null, hooks );
		} else {
			edgeLabel = new Label(null, actionRef, null, hooks);		
		}
		
		return edgeLabel;
	}
	
	private Vector<Expr> translateVariables2Hooks(Vector<Parameter> variables) {
		Vector<Expr> hooks = new Vector<Expr>();
		Iterator<Parameter> variableIterator = variables.iterator();
		
		while (variableIterator.hasNext()) {
			Parameter param = variableIterator.next();
			hooks.add(this.createHookVar(param));
		}
		
		return hooks;
	}
	
	private Expr createHookVar(Parameter param) {
		Expr[] children = new Expr[2];
		children[0] = new Fc2String(param.getName());
		children[1] = new Fc2String(param.getName()+"\n");
		return new OpExpr("=", children , 3);
	}
	
	private Expr assignVariables(Vector<Parameter> variables, Expr actionExpr) {
		// With no variables, the expression comes back unchanged, without an & node.
		if (variables.size() == 0) { 
			return actionExpr;
		}
		
		/* Programs of EXP.OPEN cannot have duplicated declarations of variables.
		 * For that reason we avoid to declare them each time.
		 */				
		Expr[] varsExpr = new Expr[variables.size()];
		int indexVar = 0;
		Iterator<Parameter> variableIterator = variables.iterator();
		while (variableIterator.hasNext()) {
			Parameter param = variableIterator.next();
			// Keyed by name, so two Parameter objects with the same name share one declaration.
			if (this.globalVariables.containsKey(param.getName()) == false) {
				declarations.add(new Declaration(param.getName(), 1, new int[] {}, 38));
				this.globalVariables.put(param.getName(), param);
			}
			varsExpr[indexVar] = new Fc2String(param.getName());
			indexVar++;
		}
		
		// One variable gives a & x. Several are grouped under an operator with an empty name, for
		// example a & (x, y).
		return new OpExpr("&", new Expr[] {
				actionExpr,
				(indexVar > 1 ? new OpExpr("", varsExpr, 0) : varsExpr[0]) }, 3 );
	}

	
	/** 
	 * Name, arity, arguments, return type
	 * @return an ArrayList with all the EXP.OPEN operators translated
	 * into FC2.
	 */
	private ArrayList<Declaration> declareOperators() {
		ArrayList<Declaration> operations = new ArrayList<Declaration>();
		int[] binary = new int[] {38, 38};
		operations.add(new Declaration("in", 4, binary, 38));
		operations.add(new Declaration("=", 3, binary, 38, 8));
		operations.add(new Declaration("&", 3, binary, 38, 8));
		operations.add(new Declaration("$", 3, binary, 38, 8));
		return operations;
	}
	
	private Net createInstantiation() {
		Net fc2 = new Net();
		fc2.setVersion("\"1.1\"");
		
		/* A single net, without tables nor vertices */
		NetNode[] nets = new NetNode[1];
		// The array is filled at the end, and nets[0] stays null until then.
		fc2.set_nets(nets);
		
		/* Declare all the global variables */
		fc2.setDeclarations(declarations.toArray(new Declaration[0]));
		
		Vector<Expr> hooks = new Vector<Expr>();
		Set<String> keys = this.globalVariables.keySet();
		Iterator<String> i = keys.iterator();
		while (i.hasNext()) {
			// Adds one hook, name = type string, per global variable, in the order the variables
			// were first declared.
			Parameter param = this.globalVariables.get(i.next());
			
			/* FC2 types are difficult to translate. Instead of using a
			 * direct conversion, we use strings and the parameter datatype
			 * has to manage these strings in a good way */
			Expr[] children = new Expr[2];
			children[0] = new Fc2String(param.getName());
			children[1] = new Fc2String(param.getType().toString());
			
			hooks.add(new OpExpr("=", children , 3));
		}
				
		Label netLabel = new Label(null, null, null, hooks );
		nets[0] = new NetNode(netLabel, new Fc2Table[] {}, new Vertex[] {}, 0);
		
		return fc2;
	}
	
	private Expr prefixWithActionType(ParamAction.Type actionType, Expr expr) {
    	Expr newBehav;
    	
		// TAU and any unlisted type give null, so the caller gets no expression for that action.
		switch( actionType ) {
		case TAU:
			newBehav = null;
			break;
		/* A normal action will not be decorated with ! or ? */
		case NORMAL:
			newBehav = expr;
			break;
		case EMIT:
			newBehav = new OpExpr( "!", new Expr[] { expr }, 4 );
			break;
		case RECEIVE:
			newBehav = new OpExpr( "?", new Expr[] { expr }, 4 );
			break;
		default:
			newBehav = null;
			break;
		}
		
	    return newBehav;
	}
}
