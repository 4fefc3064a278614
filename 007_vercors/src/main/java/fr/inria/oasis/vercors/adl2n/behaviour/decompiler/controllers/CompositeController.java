/*
 * Models a composite component as a parameterised network whose holes are its subcomponents,
 * binding controllers, a lifecycle controller, a switch and, after finalisation, a deployer.
 * Callers register subcomponents, server controllers and client-server pairs first.
 * finalizeController then builds synchronisation vectors as self-loops on the single initial
 * state: functional calls guarded by both sides' bound signals, bind and unbind gated by stopped,
 * start, stop and stopped, and the deployment sequence. Last, it gathers the global actions that
 * an enclosing composite forwards.
 */
package fr.inria.oasis.vercors.adl2n.behaviour.decompiler.controllers;

import fr.inria.oasis.vercors.pNet.ParamAction;
import fr.inria.oasis.vercors.pNet.SyncVector;
import fr.inria.oasis.vercors.pNet.simple.ParamNetImpl;
import fr.inria.oasis.vercors.pNet.simple.SyncVectorImpl;
import fr.inria.oasis.vercors.pNet.simple.TransitionImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

public class CompositeController extends ParamNetImpl implements ComponentController
{
    /**
     * Keyed by full name, so a second subcomponent with the same name replaces the first in this
     * map.
     */
    private LinkedHashMap<String, ComponentController> subcomponents;
    /**
     * Exported bind and unbind vectors keyed by their full name; filled by
     * processBindUnbindSignals and read by the Deployer and by exportBindings.
     */
    private LinkedHashMap<String, ParamAction> bindingActions;
    /**
     * Only clients are listed here; their servers are reached through each client's
     * bound-controller list.
     */
    private Vector<BindingController> clientBCs;
    private LinkedHashMap<String, BindingController> serverBCs;
    private SyncVectorImpl stoppedSync;
    private SyncVectorImpl startSync;
    private SyncVectorImpl stopSync;
    private LifeCycleController lifeCycleController;
    private Switch        switchCtrl;
    private LinkedHashMap<String, LinkedHashMap<String, ParamAction>> interfaceMethods;
    /**
     * Stays null until finalizeController runs.
     */
    private LinkedHashMap<String, ParamAction> globalActions;

    public CompositeController(String fullName)
    {
        super(fullName);
        this.createDefaultInitialState();
        this.subcomponents = new LinkedHashMap<String, ComponentController>();
        this.bindingActions = new LinkedHashMap<String, ParamAction>();
        this.clientBCs = new Vector<BindingController>();
        this.serverBCs = new LinkedHashMap<String, BindingController>();
        this.lifeCycleController = new LifeCycleController(this.getFullName());
        this.addHole(this.lifeCycleController);
        this.switchCtrl = new Switch(fullName);
        this.addHole(this.switchCtrl);
        this.interfaceMethods = new LinkedHashMap<String, LinkedHashMap<String, ParamAction>>();
        this.startSync = new SyncVectorImpl(this.getFullName() + "start", "start",
                ParamAction.Type.EMIT, this);
        this.stopSync = new SyncVectorImpl(this.getFullName() + "stop", "stop",
                ParamAction.Type.EMIT, this);
        this.stoppedSync = new SyncVectorImpl(this.getFullName() + "stopped", "stopped",
                ParamAction.Type.RECEIVE, this);
    }


    public void addSubComponent(ComponentController subcomp)
    {
        this.subcomponents.put(subcomp.getFullName(), subcomp);
        this.addHole(subcomp);
    }

    public void addBoundControllers(BindingController client, BindingController server)
    {
        // Links both ways so each side gets a state bit for the other when instantiated; only the
        // client becomes a hole here, while the server must be added through addServerController
        // or by another composite.
        client.boundTo(server);
        server.boundTo(client);
        this.clientBCs.add(client);
        this.addHole(client);
    }

    public void finalizeController()
    {
        // Order matters: bind, unbind and bound actions exist only after instantiation; functional
        // calls need the bound actions; the Deployer reads the binding actions filled by
        // processBindUnbindSignals; and global actions are gathered last so they include start,
        // stop and the binding vectors.
        this.instantiateBindingControllers();
        this.processFunctionalCalls();
        this.processBindUnbindSignals();
        this.processAsynchedStartStop();
        this.deploy();
        this.specifyGlobalActions();
    }

    private void specifyGlobalActions()
    {
        this.globalActions = new LinkedHashMap<String, ParamAction>();
        // Calls getGlobalActions on each subcomponent and iterates the result, so a composite
        // subcomponent must be finalised first, since its map is null before that.
        this.exportSubCompGlobalActions();
        this.exportStartStop();
        this.exportBindings();
    }

    private void exportSubCompGlobalActions()
    {
        Collection<ComponentController> subcompsColl = this.subcomponents.values();
        Iterator<ComponentController> i = subcompsColl.iterator();
        while (i.hasNext())
        {
            ComponentController subcomp = i.next();
            String sig = subcomp.getFullName();
            // Drops this composite's name prefix: a subcomponent named A.B inside A becomes B.
            sig = sig.replace(this.getFullName() + ".", "");
            this.forwardActions(sig, subcomp.getGlobalActions());
        }
    }

    private void exportStartStop()
    {
        this.globalActions.put(this.startSync.getFullName(), this.startSync);
        this.globalActions.put(this.stopSync.getFullName(), this.stopSync);
    }

    private void exportBindings()
    {
        this.globalActions.putAll(bindingActions);
    }

    private void forwardActions(String subcompSig, LinkedHashMap<String, ParamAction> actions)
    {
        Collection<ParamAction> actionsColl = actions.values();
        Iterator<ParamAction> i = actionsColl.iterator();
        while (i.hasNext())
        {
            ParamAction action = i.next();
            // Each subcomponent action is wrapped in a vector of the same type and variables,
            // displayed as subcomponent.action, kept as a self-loop on the initial state and
            // re-exported, so it surfaces one level up.
            SyncVector vector = new SyncVectorImpl(
                    this.getFullName() + ".forward." + action.getFullName(),
                    subcompSig + "." + action.getName(),
                    action.getActionType(), this, action.getVariables());
            vector.addAction(action);
            this.getInitialState().addTransition(new TransitionImpl<SyncVector>(vector, this.getInitialState()));
            this.globalActions.put(vector.getFullName(), vector);
        }
    }


    private void deploy()
    {
        // Runs after processBindUnbindSignals because the Deployer builds its sequence from the
        // binding actions in its constructor.
        Deployer deployer = new Deployer(this.fullName, this);
        this.addHole(deployer);

        Iterator<BindingController> i = this.clientBCs.iterator();
        while (i.hasNext())
        {
            BindingController clientBC = i.next();
            Iterator<BindingController> j = clientBC.getBindedControllers().iterator();
            while (j.hasNext())
            {
                BindingController serverBC = j.next();
                ParamAction clientBind = clientBC.getBind(serverBC);
                ParamAction serverBind = serverBC.getBind(clientBC);
                // The exported bind vector's full name is this composite's name followed by the
                // client bind's full name; the Deployer prefixed that with its own name, and
                // getBind adds the prefix back, so the keys match.
                ParamAction deployerAction = deployer.getBind(this.getFullName() + clientBind.getFullName());
                // A tau vector: client and server bind fire together with stopped, the next
                // deployment step and the switch's before action.
                SyncVector deploySync = new SyncVectorImpl(this.getFullName() + clientBind.getFullName()+"_deploy",
                        clientBind.getFullName(), ParamAction.Type.TAU, this, clientBind.getVariables());
                deploySync.addAction(clientBind);
                deploySync.addAction(serverBind);
                deploySync.addAction(this.lifeCycleController.getStopped());
                deploySync.addAction(deployerAction);
                deploySync.addAction(this.switchCtrl.getBeforeAction());

                this.getInitialState().addTransition(new TransitionImpl<SyncVector>(deploySync, this.getInitialState()));
            }
        }
        // Re-set the switch on
        SyncVector endDeploySync = new SyncVectorImpl(this.getFullName() + "_EndDeploy", "endDeploy",
                ParamAction.Type.TAU, this);
        // Pairs the switch's end action with the deployer's final end step.
        endDeploySync.addAction(this.switchCtrl.getEndAction());
        endDeploySync.addAction(deployer.getEndAction());
        this.getInitialState().addTransition(new TransitionImpl<SyncVector>(endDeploySync, this.getInitialState()));
    }

    private void instantiateBindingControllers()
    {
        // Servers are instantiated here only when registered through addServerController; a
        // client's peers are not instantiated by these loops, and the guard in instantiate keeps a
        // controller found twice from being rebuilt.
        Collection<BindingController> servers = serverBCs.values();//server <-> client
        Iterator<BindingController> i = servers.iterator();
        while (i.hasNext())
        {
            BindingController bc = i.next();
            bc.instantiate(this);
        }
        Iterator<BindingController> i2 = this.clientBCs.iterator();//client <-> server
        while (i2.hasNext())
        {
            BindingController bc = i2.next();
            bc.instantiate(this);
        }
    }
    
    private void processFunctionalCalls()
    {
        Iterator<BindingController> i = clientBCs.iterator();
        while (i.hasNext())
        {
            BindingController clientBC = i.next();
            Vector<BindingController> bindedControllers = clientBC.getBindedControllers();
            Iterator<BindingController> j = bindedControllers.iterator();
            while (j.hasNext())
            {
                BindingController remoteBC = j.next();
                // Bound actions are self-loops only in states where that peer's bit is set, so
                // adding both signals lets the call fire only while client and server are bound to
                // each other.
                ParamAction clientBoundSignal = clientBC.getBoundTo(remoteBC.getFullName());
                ParamAction remoteBoundSignal = remoteBC.getBoundTo(clientBC.getFullName());
                // The functional method list to be efficiently looked up:
                LinkedHashMap<String, ParamAction> remoteFunctionals = remoteBC.getFunctionalActions();

                Collection<ParamAction> clientActs = clientBC.getFunctionalActions().values();
                Iterator<ParamAction> k = clientActs.iterator();
                while (k.hasNext())
                {
                    ParamAction clientFunctional = k.next();
                    // Looked up by the client action's full name, so both functional maps must use
                    // the same keys.
                    ParamAction remoteFunctional = remoteFunctionals.get(clientFunctional.getFullName());
                    // If there are two Action that we can fuse
                    // (either they are already a Vector action, or the client Action will fuse with the remote BC or the opposite.
                    if (this == clientBC.getLinkedComponent())
                    {
                        // When this composite owns the client controller, the client functional is
                        // already a vector and is extended in place; no new transition is added
                        // here.
                        SyncVector sync = (SyncVector) clientFunctional;
                        sync.addAction(remoteFunctional);
                        sync.addAction(clientBoundSignal);
                        sync.addAction(remoteBoundSignal);
                    }
                    else if (this == remoteBC.getLinkedComponent())
                    {
                        // Likewise, when this composite owns the remote controller, the remote
                        // functional vector is extended in place.
                        SyncVector sync = (SyncVector) remoteFunctional;
                        sync.addAction(clientFunctional);
                        sync.addAction(clientBoundSignal);
                        sync.addAction(remoteBoundSignal);
                    }
                    else
                    {
                        // Otherwise a new NORMAL vector named from both full names joins all four
                        // actions and becomes a self-loop on the initial state.
                        SyncVector sync = new SyncVectorImpl(clientFunctional.getFullName()+remoteFunctional.getFullName(),
                                clientFunctional.getName(), ParamAction.Type.NORMAL, this, clientFunctional.getVariables());
                        sync.addAction(clientFunctional);
                        sync.addAction(remoteFunctional);
                        sync.addAction(clientBoundSignal);
                        sync.addAction(remoteBoundSignal);
                        this.getInitialState().addTransition(new TransitionImpl<SyncVector>(sync, this.getInitialState()));
                    }
                }
            }
        }
    }
    
    private void processBindUnbindSignals()
    {
        // Builds one exported vector for bind and one for unbind per client-server pair.
        Iterator<BindingController> i = clientBCs.iterator();
        while (i.hasNext())
        {
            BindingController clientBC = i.next();
            Iterator<BindingController> j = clientBC.getBindedControllers().iterator();
            while (j.hasNext())
            {
                BindingController serverBC = j.next();
                ParamAction clientBind = clientBC.getBind(serverBC);
                ParamAction serverBind = serverBC.getBind(clientBC);
                this.bindAction(clientBind, serverBind);

                clientBind = clientBC.getUnbind(serverBC);
                serverBind = serverBC.getUnbind(clientBC);
                this.bindAction(clientBind, serverBind);
            }
        }

    }

    private void bindAction(ParamAction clientBind, ParamAction serverBind)
    {
        String name = clientBind.getFullName();
        // The display name drops the composite prefix: for composite C and action C.x.bind(C.y) it
        // becomes x.bind(C.y).
        name = name.replaceFirst(this.getFullName()+".", "");
        // The full name joins this composite's name and the client action's full name with no
        // separator; deploy and the Deployer rely on this exact form.
        SyncVector exportBcAction = new SyncVectorImpl(this.getFullName() + clientBind.getFullName(),
                name, clientBind.getActionType(), this, clientBind.getVariables());
        exportBcAction.addAction(clientBind);
        exportBcAction.addAction(serverBind);
        // Binding and unbinding synchronise with the lifecycle stopped action and the switch's
        // after action.
        exportBcAction.addAction(this.lifeCycleController.getStopped());
        exportBcAction.addAction(this.switchCtrl.getAfterAction());
        this.bindingActions.put(exportBcAction.getFullName(), exportBcAction);
        this.getInitialState().addTransition(new TransitionImpl<SyncVector>(exportBcAction, this.getInitialState()));
    }

    
    @Deprecated
    private void processSynchedStartStop()
    {
        Collection<ComponentController> subcomps = subcomponents.values();
        Iterator<ComponentController> i = subcomps.iterator();
        while (i.hasNext())
        {
            ComponentController subcomp = i.next();
            this.startSync.addAction(subcomp.getStart());
            this.startSync.addAction(lifeCycleController.getStart());
            this.startSync.addAction(this.switchCtrl.getAfterAction());
            this.stopSync.addAction(subcomp.getStop());
            this.stopSync.addAction(lifeCycleController.getStop());
            this.stopSync.addAction(this.switchCtrl.getAfterAction());
        }
        this.stoppedSync.addAction(this.lifeCycleController.getStopped());
        this.stoppedSync.addAction(this.switchCtrl.getAfterAction());
        this.getInitialState().addTransition(new TransitionImpl<SyncVector>(this.startSync, this.getInitialState()));
        this.getInitialState().addTransition(new TransitionImpl<SyncVector>(this.stopSync, this.getInitialState()));
        this.getInitialState().addTransition(new TransitionImpl<SyncVector>(this.stoppedSync, this.getInitialState()));
    }

    private void processAsynchedStartStop()
    {
        // Start and stop synchronise only with the lifecycle controller and the switch;
        // subcomponents' own start and stop reach the outside through the forwarded global
        // actions.
        this.startSync.addAction(this.lifeCycleController.getStart());
        this.startSync.addAction(this.switchCtrl.getAfterAction());
        this.stopSync.addAction(this.lifeCycleController.getStop());
        this.stopSync.addAction(this.switchCtrl.getAfterAction());
        this.stoppedSync.addAction(this.lifeCycleController.getStopped());
        this.stoppedSync.addAction(this.switchCtrl.getAfterAction());
        this.getInitialState().addTransition(new TransitionImpl<SyncVector>(this.startSync, this.getInitialState()));
        this.getInitialState().addTransition(new TransitionImpl<SyncVector>(this.stopSync, this.getInitialState()));
        this.getInitialState().addTransition(new TransitionImpl<SyncVector>(this.stoppedSync, this.getInitialState()));
    }

    public ParamAction getStart()
    {
        return startSync;
    }
    public ParamAction getStop()
    {
        return stopSync;
    }
    public ParamAction getStopped()
    {
        return stoppedSync;
    }

    public LinkedHashMap<String, ParamAction> getInterfaceMethods(String signature)
    {
        // Returns null for an unknown signature, as LinkedHashMap.get does.
        return this.interfaceMethods.get(signature);
    }
    public void setInterfaceMethods(LinkedHashMap<String, LinkedHashMap<String, ParamAction>> interfaces)
    {
        this.interfaceMethods = interfaces;
    }
    public void addMethods(String name, LinkedHashMap<String, ParamAction> methods)
    {
        // Writes into whichever map setInterfaceMethods last installed.
        this.interfaceMethods.put(name, methods);
    }
    public LinkedHashMap<String, ParamAction> getBindingActions()
    {
        return this.bindingActions;
    }
    public boolean hasBindingController(String serverBCSig)
    {
        // True only for server controllers added with addServerController, keyed by full name.
        return this.serverBCs.containsKey(serverBCSig);
    }

    public void addServerController(BindingController serverBC)
    {
        this.serverBCs.put(serverBC.getFullName(), serverBC);
        this.addHole(serverBC);
    }

    public BindingController getServerBC(String serverBCSig)
    {
        return this.serverBCs.get(serverBCSig);
    }

    public LinkedHashMap<String, ParamAction> getGlobalActions()
    {
        // Null until finalizeController has run.
        return this.globalActions;
    }
	
}
