/*
 * Builds a linear LTS that emits one bind action for each exported bind vector, in the insertion
 * order of the composite's bindingActions, and then a final end action. Each emit leads to a fresh
 * state, so with two bind vectors the chain has four states and three transitions. The composite
 * synchronises each emit with its deploy vector, and the end emit with the switch's end action.
 */
package fr.inria.oasis.adl2n.behaviour.decompiler.controllers;

import fr.inria.oasis.pNet.ParamAction;
import fr.inria.oasis.pNet.State;
import fr.inria.oasis.pNet.simple.ParamActionImpl;
import fr.inria.oasis.pNet.simple.ParamLTSImpl;
import fr.inria.oasis.pNet.simple.StateImpl;
import fr.inria.oasis.pNet.simple.TransitionImpl;

import java.util.Collection;
import java.util.Iterator;

public class Deployer extends ParamLTSImpl implements Controller
{

	public Deployer(String signature, CompositeController composite)
	{
		super("Deploy" + signature);
		this.createDefaultInitialState();
		State<ParamAction> currentState = this.getInitialState();
		Collection<ParamAction> bindingActions = composite.getBindingActions().values();
		Iterator<ParamAction> i = bindingActions.iterator();
		while (i.hasNext())
		{
			ParamAction action = i.next();
			// Skips unbind vectors: their names contain .unbind(, which does not contain .bind(.
			if (!action.getFullName().contains(".bind("))
				continue;
			ParamAction bindAction =
				new ParamActionImpl(fullName + action.getFullName(), action.getName(), ParamAction.Type.EMIT, this, action.getVariables());
			State<ParamAction> nextState = new StateImpl(this);
			states.add(nextState);
			currentState.addTransition(new TransitionImpl(bindAction, nextState));
			currentState = nextState;
		}
		ParamAction endAction = new ParamActionImpl(fullName + ".end", "end", ParamAction.Type.EMIT, this);
		State<ParamAction> nextState = new StateImpl(this);
		states.add(nextState);
		currentState.addTransition(new TransitionImpl(endAction, nextState));
	}

	public ParamAction getBind(String signature)
	{
		// Expects the same string that was used to name the action, that is the deployer's full
		// name followed by the exported bind vector's name.
		return this.getSorts().get(fullName + signature);
	}
	
	public ParamAction getEndAction() {
		return this.getSorts().get(fullName + ".end");
	}

}
