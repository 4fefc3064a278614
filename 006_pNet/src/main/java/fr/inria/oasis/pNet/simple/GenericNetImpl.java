package fr.inria.oasis.pNet.simple;

import fr.inria.oasis.pNet.GenericNet;
import fr.inria.oasis.pNet.ParamAction;
import fr.inria.oasis.pNet.Parameter;
import fr.inria.oasis.pNet.Parameterized;
import fr.inria.oasis.pNet.State;

import java.util.LinkedHashMap;
import java.util.Vector;

/**
 * A component model only used for lts and holes
 * 
 * * TParamLTS essentialy contains a list of possible actions sorts, a list of parameters and one initial state
e.g. P<...> {
initial
q0;
[]
sorts { ... }
var { ... }
state {
 (q1, q2)
}
}
For composite we need:
-list of possible actions sorts, of parameter and list of states 
-#initial: one state explicitly set to be the initial one
-list of holes (parameterized connectors) // not here 
*/
public class GenericNetImpl<Action> implements GenericNet<Action> {
	
	protected LinkedHashMap<String, ParamAction> sorts;
	
	protected Vector<Parameter> parameters;
	
	protected Vector<State<Action>> states;
	
	private State<Action> initialState;
	
	protected String fullName;

	private Parameterized parent;
	
	/**
	 * initialState stays null until set; with no parent, isDefined looks only at this net's
	 * parameters.
	 */
	public GenericNetImpl(String name) {
		this.sorts=new LinkedHashMap<String, ParamAction>();
		this.parameters=new Vector<Parameter>();
		this.fullName= name;
		this.states= new Vector<State<Action>>();
	}
	
	public LinkedHashMap<String, ParamAction> getSorts(){
		return this.sorts;
	}
	
	/**
	 * Keeps the caller's map itself, so later changes through either reference are shared.
	 */
	public void setSorts(LinkedHashMap<String, ParamAction> sorts){
		this.sorts=sorts;
	}
	
	/**
	 * Keeps the caller's vector itself, not a copy.
	 */
	public void setVariables(Vector<Parameter> pars) {
		this.parameters=pars;
	}
	
	public Vector<Parameter> getVariables() {
		return this.parameters;
	} 
	
	public void addVariable(Parameter var) {
		this.parameters.add(var);
	} 

	
	public String getFullName(){
		return this.fullName;
	}
	
	public Vector<State<Action>> getStateSpace(){
		return this.states; 	
	}
	
	public void setStateSpace(Vector<State<Action>> states){ 
		this.states=states;
	}
	
	public void addState(State<Action> state){ 
		this.states.add(state);
	}
	
	/**add action to local scope */
	public void addAction(ParamAction action){
		// An action already present as a value is skipped; a different action with the same full
		// name replaces the earlier entry under that key.
		if (!sorts.containsValue(action))
			sorts.put(action.getFullName(), action);
	}

	public void setInitialState(State<Action> initial){
		this.initialState=initial;
	} 
	
	public State<Action> getInitialState(){ 
		return this.initialState;
	}
	
	/**
	 * Adds a new state owned by this net and makes it initial; earlier states stay in the state
	 * space.
	 */
	public void createDefaultInitialState(){
		State<Action> initial = new StateImpl<Action>(this);
		addState(initial);
		setInitialState(initial);
	}
	
	public boolean isDefined(Parameter variable) {
		// Matches by identity, so a distinct Parameter with the same name is not found here; the
		// search then goes on to the parent.
		for (Parameter var:getVariables())
			if (var == variable) 
				return true;
		if (parent != null)
			return parent.isDefined(variable);
		else
			return false;
	}

	public void setParent(Parameterized parent) {
		this.parent = parent;
	}
	
}
