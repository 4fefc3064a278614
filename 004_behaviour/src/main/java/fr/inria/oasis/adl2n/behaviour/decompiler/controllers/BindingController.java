/*
 * Builds a parameterised labelled transition system that tracks which of its remote binding
 * controllers this controller is currently bound to. Remote controllers are registered with
 * boundTo, and instantiate then fixes the state space at 2^n states, one for each subset of the n
 * remotes, with state 0 (nothing bound) as the initial state. Each state gets bind and unbind
 * transitions that set or clear one bit, plus a bound self-loop for each set bit. Other
 * controllers later find these actions by name through getBind, getUnbind and getBoundTo.
 */
package fr.inria.oasis.adl2n.behaviour.decompiler.controllers;

import fr.inria.oasis.pNet.ParamAction;
import fr.inria.oasis.pNet.State;
import fr.inria.oasis.pNet.simple.ParamActionImpl;
import fr.inria.oasis.pNet.simple.ParamLTSImpl;
import fr.inria.oasis.pNet.simple.StateImpl;
import fr.inria.oasis.pNet.simple.TransitionImpl;

import java.util.LinkedHashMap;
import java.util.Vector;

public class BindingController extends ParamLTSImpl implements Controller
{

	/**
	 * Remote controllers in registration order; a controller's index here is its bit in the state
	 * id, so the order must not change after instantiate.
	 */
	private Vector<BindingController> bindedControllers;

	/**
	 * Functional actions keyed by full name; the map passed to the constructor is stored as is,
	 * not copied.
	 */
	private LinkedHashMap<String, ParamAction> ownFunctionals;

	/**
	 * Guards instantiate so that the state space and transitions are built only once.
	 */
	private boolean instantiated;

	/**
	 * Gets one entry per bind or unbind transition, so a shared action appears once for every
	 * state it leaves from.
	 */
	private Vector<ParamAction> bindingActions;

	private ComponentController linkedComponent;

	public BindingController(String fullName, ComponentController linkedComponent, LinkedHashMap<String, ParamAction> functionals)
	{
		super(fullName);
		bindedControllers = new Vector<BindingController>();
		bindingActions = new Vector<ParamAction>();
		ownFunctionals = new LinkedHashMap<String, ParamAction>();
		instantiated = false;
		this.linkedComponent = linkedComponent;
		ownFunctionals = functionals;
	}

	/**
	 * Must run after every boundTo call, since the number of states is taken from the bound
	 * controllers at this moment; later calls do nothing. The owner argument is not used here.
	 */
	public void instantiate(ComponentController owner)
	{
		if (!instantiated)
		{
			this.createStateSpace();
			this.generateTransitions();
			instantiated = true;
		}
	}

	private void generateTransitions()
	{
		// The unbound self-loop exists only on state 0, where no remote is bound.
		this.addUnbound();
		for (int currentStateId = 0; currentStateId < this.states.size(); currentStateId++)
		{
			for (int interfaceId = 0; interfaceId < this.bindedControllers.size(); interfaceId++)
			{
				this.checkAddingInterface(currentStateId, interfaceId);
				this.checkRemovingInterface(currentStateId, interfaceId);
			}
			this.addBoundedInterfaces(currentStateId);
		}
	}

	private void checkAddingInterface(int currentStateId, int interfaceId)
	{
		// Example with interfaces 0 and 1: state 1 (binary 01) and interface 1 give target 3
		// (binary 11); if the bit is already set, the target equals the current state and no bind
		// transition is added.
		int interfaceBit = (1 << interfaceId);
		int targetStateId = currentStateId | interfaceBit;
		if (currentStateId != targetStateId)
		// bind action from currentState to targetState
		{
			this.bindingActions.add(this.addTransition(currentStateId, targetStateId, "bind", interfaceId, ParamAction.Type.RECEIVE));
		}
	}

	private void checkRemovingInterface(int currentStateId, int interfaceId)
	{
		if (currentStateId == 0)
			return;
		int interfaceBit = (1 << interfaceId);

		// Clears the bit only if it is set: for state 5 (binary 101) and bit 4, (5^4)&5 = 1; for
		// bit 2, (5^2)&5 = 5, so no unbind is added. State 0 has no bit to clear, hence the early
		// return.
		int targetStateId = (currentStateId ^ interfaceBit) & currentStateId;

		if (currentStateId != targetStateId)
			// unbind action from currentState to targetState
		{
			this.bindingActions.add(this.addTransition(currentStateId, targetStateId, "unbind", interfaceId, ParamAction.Type.RECEIVE));
		}
	}

	private ParamAction addTransition(int currentStateId, int targetStateId, String prefix, int interfaceId, ParamAction.Type actionType)
	{
		State<ParamAction> currentState = this.states.get(currentStateId);
		// getAction reuses an already registered action, so all bind transitions toward the same
		// remote share one action object.
		ParamAction action = this.getAction(prefix, bindedControllers.get(interfaceId).getFullName(), actionType);
		State<ParamAction> targetState = this.states.get(targetStateId);
		currentState.addTransition(new TransitionImpl(action, targetState));
		return action;
	}

	private ParamAction getAction(String prefix, String name, ParamAction.Type type)
	{
		// Example: prefix bind and remote R give the action name bind(R) and the signature <this
		// name>.bind(R); getBind, getUnbind and getBoundTo rebuild this same string to find it.
		String actionName = prefix + "(" + name + ")";
		String actionSignature = this.getFullName() + "." + actionName;
		if (!this.sorts.containsKey(actionSignature))
		{
			ParamAction action = new ParamActionImpl(actionSignature, actionName, type, this);
			this.addAction(action);
		}
		return this.sorts.get(actionSignature);
	}

	private void addUnbound()
	{
		State<ParamAction> currentState = this.states.get(0);
		String actionSignature = this.getFullName() + "." + "unbound";
		ParamAction action = new ParamActionImpl(actionSignature, "unbound", ParamAction.Type.EMIT, this, new Vector());
		currentState.addTransition(new TransitionImpl(action, currentState));
	}

	private void addBoundedInterfaces(int currentStateId)
	{
		if (currentStateId == 0)
			return;
		// Walks from the highest interface bit down to bit 0, adding a bound self-loop for each
		// remote whose bit is set in this state.
		int interfaceId = this.bindedControllers.size() - 1;
		int interfaceBit = 1 << interfaceId;
		while (interfaceId >= 0)
		{
			int testMask = currentStateId & interfaceBit;
			if (testMask != 0)
			{
				this.addTransition(currentStateId, currentStateId, "bound", interfaceId, ParamAction.Type.EMIT);
			}
			interfaceBit >>= 1;
			interfaceId--;
		}
	}

	private void createStateSpace()
	{
		this.states = new Vector<State<ParamAction>>();
		// One state per subset of bound remotes: 3 remotes give 8 states, ids 0 to 7.
		int numberOfStates = (1 << this.bindedControllers.size());
		for (int stateId = 0; stateId < numberOfStates; stateId++)
		{
			this.states.add(stateId, new StateImpl(this));
		}
		this.setInitialState(this.states.get(0));
	}

	/**
	 * Must be called before instantiate; a remote added afterwards gets no bit and no transitions.
	 */
	public void boundTo(BindingController remote)
	{
		this.bindedControllers.add(remote);
	}

	// //////////////////////////////:Getters

	public LinkedHashMap<String, ParamAction> getFunctionalActions()
	{
		return this.ownFunctionals;
	}

	public Vector<ParamAction> getBindingActions()
	{
		return this.bindingActions;
	}

	public ComponentController getLinkedComponent()
	{
		return this.linkedComponent;
	}

	public Vector<BindingController> getBindedControllers()
	{
		return this.bindedControllers;
	}

	public ParamAction getBoundTo(String remoteSignature)
	{
		// Takes a remote's full name rather than the controller, and finds the action only once
		// instantiate has added a bound transition for that remote.
		String actionSignature = this.getFullName() + "." + "bound(" + remoteSignature + ")";
		return this.getSorts().get(actionSignature);
	}

	public ParamAction getBind(BindingController remote)
	{
		String actionSignature = this.getFullName() + "." + "bind(" + remote.getFullName() + ")";
		return this.getSorts().get(actionSignature);
	}

	public ParamAction getUnbind(BindingController remote)
	{
		String actionSignature = this.getFullName() + "." + "unbind(" + remote.getFullName() + ")";
		return this.getSorts().get(actionSignature);
	}
}
