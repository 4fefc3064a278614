/*
 * Builds, for one binding controller, a parameterised labelled transition system whose states
 * record which of its peer controllers are currently bound. Peers are registered with boundTo.
 * Then instantiate sizes the state space to 2^n states, one per bitmask over the n peers, and adds
 * bind, unbind and bound transitions labelled by one shared action per peer and kind. A composite
 * later looks those actions up by signature through getBind, getUnbind and getBoundTo to
 * synchronise client and server controllers.
 */
package fr.inria.oasis.vercors.adl2n.behaviour.decompiler.controllers;

import fr.inria.oasis.vercors.pNet.ParamAction;
import fr.inria.oasis.vercors.pNet.Parameter;
import fr.inria.oasis.vercors.pNet.State;
import fr.inria.oasis.vercors.pNet.simple.ParamActionImpl;
import fr.inria.oasis.vercors.pNet.simple.ParamLTSImpl;
import fr.inria.oasis.vercors.pNet.simple.StateImpl;
import fr.inria.oasis.vercors.pNet.simple.TransitionImpl;

import java.util.LinkedHashMap;
import java.util.Vector;

public class BindingController extends ParamLTSImpl implements Controller
{
    /**
     * Peers in registration order; a peer's index here is its bit position in every state id, so
     * the list must be complete before instantiate runs.
     */
    private Vector<BindingController> bindedControllers;
    private LinkedHashMap<String, ParamAction> ownFunctionals;
    /**
     * Guards instantiate so the state space is built only once; peers added after that are not
     * reflected in the states.
     */
    private boolean instantiated;
    /**
     * Gets one entry per bind or unbind transition added, so the same shared action object can
     * appear here several times, once per state it leaves.
     */
    private Vector<ParamAction> bindingActions;
    private ComponentController linkedComponent;

    public BindingController(String serverBCSignature,
                             ComponentController linkedComponent,
                             LinkedHashMap<String, ParamAction> functionals)
    {
        super(serverBCSignature);
        this.bindedControllers = new Vector<BindingController>();
        this.ownFunctionals = new LinkedHashMap<String, ParamAction>();
        this.instantiated = false;
        this.bindingActions = new Vector<ParamAction>();
        this.linkedComponent = linkedComponent;
        this.ownFunctionals = functionals;
    }


    /**
     * States are created before transitions because generateTransitions indexes into them by id; a
     * second call does nothing, even after further boundTo calls.
     */
    public void instantiate(ComponentController owner)
    {
        if (!this.instantiated)
        {
            this.createStateSpace();
            this.generateTransitions();
            this.instantiated = true;
        }
    }
    private void generateTransitions()
    {
        // State 0, with nothing bound, gets a self-loop that emits unbound.
        this.addUnbound();

        // transition computation for states Si
        for (int currentStateId=0; currentStateId < states.size(); ++currentStateId)//-- For each state Si...
        {
            for (int interfaceId=0; interfaceId < this.bindedControllers.size(); ++interfaceId)//--   ...compute all possible transition according to the number of interface
            {
                this.checkAddingInterface(currentStateId, interfaceId);
                this.checkRemovingInterface(currentStateId, interfaceId);
            }
            // Bound self-loops for a state are added after all its bind and unbind transitions.
            this.addBoundedInterfaces(currentStateId);
        }
    }

    private void checkAddingInterface(int currentStateId, int interfaceId)
    {
        // Example: in state 1 (binary 01) with interface 1 the bit is 2 and the target is 3, so a
        // bind transition is added; with interface 0 the target stays 1 and nothing is added
        // because that peer is already bound.
        int interfaceBit = 1 << interfaceId;
        int targetStateId = currentStateId | interfaceBit;
        if (currentStateId != targetStateId)
        {
            this.bindingActions.add(this.addTransition(currentStateId, targetStateId,
                    "bind", interfaceId, ParamAction.Type.RECEIVE)
            );
        }
    }

    private void checkRemovingInterface(int currentStateId, int interfaceId)
    {
        // State 0 has no bit to clear, so it never has unbind transitions.
        if (currentStateId ==0)
        {
            return;
        }
        int interfaceBit = 1 << interfaceId;
        // Clears the interface bit: from state 3 with interface 0, 3^1 = 2 and 2&3 = 2, an unbind
        // to state 2; from state 2 with interface 0, 2^1 = 3 and 3&2 = 2, unchanged, so no
        // transition.
        int targetStateId = (currentStateId ^ interfaceBit) & currentStateId;
        if (currentStateId != targetStateId)
        {
            bindingActions.add(this.addTransition(currentStateId, targetStateId,
                    "unbind", interfaceId, ParamAction.Type.RECEIVE)
            );
        }
    }


    /**
     * Resolves both states by id and labels the transition with the peer's shared action, which it
     * returns so the caller can record it.
     */
    private ParamAction addTransition(int currentStateId, int targetStateId, String prefix,
                                 int interfaceId, ParamAction.Type actionType)
    {
        State<ParamAction> currentState = states.get(currentStateId);
        ParamAction action = this.getAction(prefix,
                this.bindedControllers.get(interfaceId).getFullName(), actionType);
        State<ParamAction> targetState = states.get(targetStateId);
        currentState.addTransition(new TransitionImpl<ParamAction>(action, targetState));

        return action;
    }

    private ParamAction getAction(String prefix, String name, ParamAction.Type type)
    {
        // The signature is the controller name, a dot and prefix(peer name), for example bind(P);
        // the action is created and registered on first use, and later calls return that same
        // object from sorts, which is what getBind and the other lookups read.
        String actionName = prefix+"("+name+")";
        String actionSignature = this.getFullName() + "." + actionName;
        if (!this.sorts.containsKey(actionSignature))
        {
            ParamAction action = new ParamActionImpl(actionSignature, actionName,
                    type, this);
            this.addAction(action);
        }
        return this.sorts.get(actionSignature);
    }

    private void addUnbound()
    {
        State<ParamAction> currentState = states.get(0);
        String actionSignature = this.getFullName() + ".unbound";
        ParamAction action = new ParamActionImpl(actionSignature, "unbound",
                ParamAction.Type.EMIT, this, new Vector<Parameter>());
        currentState.addTransition(new TransitionImpl<ParamAction>(action, currentState));
    }

    private void addBoundedInterfaces(int currentStateId)
    {
        // With no peers only state 0 exists, so this early return also covers that case.
        if (currentStateId == 0)
            return;
        // Walks interfaces from the highest index down, shifting the test bit along, and adds a
        // bound(peer) self-loop for each set bit; for example state 5 (binary 101) gets bound
        // loops for interfaces 2 and 0.
        int interfaceId = this.bindedControllers.size()-1;
        int interfaceBit = 1 << interfaceId;
        while (interfaceId >= 0)
        {
            int testMask = currentStateId & interfaceBit; 
            if (testMask != 0)
            {
                this.addTransition(currentStateId, currentStateId, "bound",
                        interfaceId, ParamAction.Type.EMIT);
            }
            interfaceBit >>= 1;
            --interfaceId;
        }
    }

    private void createStateSpace()
    {
        this.states = new Vector<State<ParamAction>>();
        // One state per subset of peers, 1 << n; the count is exact only while n stays below 31 in
        // an int.
        int numberOfStates = 1 << this.bindedControllers.size();
        for (int stateId=0; stateId < numberOfStates; ++stateId)
            this.states.add(stateId, new StateImpl<ParamAction>(this));
        // State 0, with no peer bound, is the initial state.
        this.setInitialState(this.states.get(0));
    }


    /**
     * Must happen before instantiate, since the state space is sized from this list.
     */
    public void boundTo(BindingController remote)
    {
        this.bindedControllers.add(remote);
    }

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
        // Signature strings mirror those built in getAction, so these lookups succeed only after
        // instantiate and only for peers registered with boundTo.
        String actionSignature = this.getFullName() + ".bound(" + remoteSignature + ")";
        return this.getSorts().get(actionSignature);
    }
    public ParamAction getBind(BindingController remote)
    {
        String actionSignature = this.getFullName() + ".bind(" + remote.getFullName() + ")";
        return this.getSorts().get(actionSignature);
    }
    public ParamAction getUnbind(BindingController remote)
    {
        String actionSignature = this.getFullName() + ".unbind(" + remote.getFullName() + ")";
        return this.getSorts().get(actionSignature);
    }
}
