/*
 * Builds a linear deployment sequence for a composite: from the initial state, one emit transition
 * per bind action among the composite's binding actions, in map order, then a final end
 * transition. For example, two bind actions give s0, s1, s2 and then end to s3. The composite
 * pairs each step with the matching client and server bind actions.
 */
package fr.inria.oasis.vercors.adl2n.behaviour.decompiler.controllers;

import fr.inria.oasis.vercors.pNet.ParamAction;
import fr.inria.oasis.vercors.pNet.State;
import fr.inria.oasis.vercors.pNet.simple.ParamActionImpl;
import fr.inria.oasis.vercors.pNet.simple.ParamLTSImpl;
import fr.inria.oasis.vercors.pNet.simple.StateImpl;
import fr.inria.oasis.vercors.pNet.simple.TransitionImpl;

import java.util.Collection;
import java.util.Iterator;

public class Deployer extends ParamLTSImpl implements Controller
{
    public Deployer(String adlName, CompositeController composite)
    {
        super("Deploy"+adlName);
        this.createDefaultInitialState();

        State<ParamAction> currentState = this.getInitialState();
        // The composite must have filled its binding actions before this runs, since the sequence
        // is fixed here.
        Collection<ParamAction> bindingActions = composite.getBindingActions().values();
        Iterator<ParamAction> i = bindingActions.iterator();
        while (i.hasNext())
        {
            ParamAction action = i.next();
            // Unbind signatures contain .unbind( rather than .bind(, so they are left out of the
            // sequence.
            if (!action.getFullName().contains(".bind("))
            {
                continue;
            }
            // The full name is this deployer's name followed by the binding action's full name,
            // the key that getBind rebuilds.
            ParamAction bindAction = new ParamActionImpl(this.fullName + action.getFullName(),
                    action.getName(), ParamAction.Type.EMIT, this, action.getVariables());
            State<ParamAction> nextState = new StateImpl<ParamAction>(this);
            states.add(nextState);
            currentState.addTransition(new TransitionImpl<ParamAction>(bindAction, nextState));
            currentState = nextState;
        }
        ParamAction endAction = new ParamActionImpl(this.fullName + ".end",
                "end", ParamAction.Type.EMIT, this);
        State<ParamAction> nextState = new StateImpl<ParamAction>(this);
        states.add(nextState);
        currentState.addTransition(new TransitionImpl<ParamAction>(endAction, nextState));
    }

    public ParamAction getBind(String signature)
    {
        // Expects the same string the composite used as the exported binding action's full name.
        return this.getSorts().get(this.fullName + signature);
    }

    public ParamAction getEndAction()
    {
        return this.getSorts().get(this.fullName + ".end");
    }
}
