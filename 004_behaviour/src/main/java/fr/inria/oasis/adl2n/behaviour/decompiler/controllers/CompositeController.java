/*
 * Assembles the parameterised network of a composite component from its subcomponents, its binding
 * controllers and its own life-cycle, switch and deployer controllers, all of which are added as
 * holes. Callers first register subcomponents, server controllers and client–server pairs, then
 * call finalizeController once. That call instantiates the binding controllers, wires functional
 * calls and bind/unbind signals, and adds the start, stop, stopped and deployment
 * synchronisations. It finally collects the actions this composite offers outside into
 * globalActions. Every synchronisation vector is attached as a self-loop on the single initial
 * state.
 */
package fr.inria.oasis.adl2n.behaviour.decompiler.controllers;

import fr.inria.oasis.pNet.ParamAction;
import fr.inria.oasis.pNet.SyncVector;
import fr.inria.oasis.pNet.simple.ParamNetImpl;
import fr.inria.oasis.pNet.simple.SyncVectorImpl;
import fr.inria.oasis.pNet.simple.TransitionImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

public class CompositeController extends ParamNetImpl implements ComponentController
{

	private LinkedHashMap<String, ComponentController> subcomponents;

	/**
	 * Exported bind and unbind vectors keyed by full name; filled by processBindUnbindSignals and
	 * read by the Deployer and by exportBindings.
	 */
	private LinkedHashMap<String, ParamAction> bindingActions;

	/**
	 * Client sides of the bindings registered with addBoundControllers; server sides are tracked
	 * through serverBCs and through each client's own remote list.
	 */
	private Vector<BindingController> clientBCs;

	private LinkedHashMap<String, BindingController> serverBCs;

	private SyncVectorImpl stoppedSync;

	private SyncVectorImpl startSync;

	private SyncVectorImpl stopSync;

	private LifeCycleController lifeCycleController;

	private Switch switchCtrl;

	private LinkedHashMap<String, LinkedHashMap<String, ParamAction>> interfaceMethods;

	/**
	 * Stays null until finalizeController runs.
	 */
	private LinkedHashMap<String, ParamAction> globalActions;

	public CompositeController(String fullName)
	{
		super(fullName);
		// The initial state must exist before finalizeController, since every synchronisation is a
		// self-loop on it.
		this.createDefaultInitialState();

		this.subcomponents = new LinkedHashMap<String, ComponentController>();
		this.bindingActions = new LinkedHashMap<String, ParamAction>();
		this.clientBCs = new Vector<BindingController>();
		this.serverBCs = new LinkedHashMap<String, BindingController>();
		this.lifeCycleController = new LifeCycleController(getFullName());
		this.addHole(this.lifeCycleController);
		this.switchCtrl = new Switch(fullName);
		this.addHole(switchCtrl);
		this.interfaceMethods = new LinkedHashMap<String, LinkedHashMap<String, ParamAction>>();
		// start and stop are EMIT while stopped is RECEIVE; these vectors only get their member
		// actions in processAsynchedStartStop.
		this.startSync = new SyncVectorImpl(this.getFullName() + "start", "start", ParamAction.Type.EMIT, this);
		this.stopSync = new SyncVectorImpl(this.getFullName() + "stop", "stop", ParamAction.Type.EMIT, this);
		this.stoppedSync = new SyncVectorImpl(this.getFullName() + "stopped", "stopped", ParamAction.Type.RECEIVE, this);
	}

	public void addSubComponent(ComponentController subcomp)
	{
		this.subcomponents.put(subcomp.getFullName(), subcomp);
		this.addHole(subcomp);
	}

	public void addBoundControllers(BindingController client, BindingController server)
	{
		// Records each side in the other's remote list so that both binding controllers get a
		// state bit for the pair. Only the client is kept here and added as a hole; the server is
		// added through addServerController.
		client.boundTo(server);
		server.boundTo(client);

		this.clientBCs.add(client);
		this.addHole(client);
	}

	/**
	 * The order matters: binding controllers must be instantiated before their bind, unbind and
	 * bound actions can be looked up, and bindingActions must be filled before deploy builds the
	 * Deployer from it. Global actions are gathered last. A composite subcomponent must already
	 * have been finalized, or its global actions map is still null.
	 */
	public void finalizeController()
	{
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
		// collects the actions this composite offers to the outside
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
			// Turns the subcomponent's full name into a local one; for example, composite A and
			// subcomponent A.B give B.
			sig = sig.replace(this.getFullName() + ".", "");
			this.forwardActions(sig, subcomp.getGlobalActions());
		}
	}

	private void exportStartStop()
	{
		this.globalActions.put(startSync.getFullName(), startSync);
		this.globalActions.put(stopSync.getFullName(), stopSync);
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
			// Each forwarded vector keeps the inner action's type and variables and is labelled
			// with the local name, e.g. B.start for action start of subcomponent B.
			SyncVector vector = new SyncVectorImpl(this.getFullName() + ".forward." + action.getFullName(), subcompSig + "."+ action.getName(),
					action.getActionType(), this, action.getVariables());
			vector.addAction(action);
			this.getInitialState().addTransition(new TransitionImpl(vector, this.getInitialState()));
			this.globalActions.put(vector.getFullName(), vector);
		}
	}

	private void deploy()
	{
		// Built here, after processBindUnbindSignals, because its constructor chains one emit for
		// each bind vector already in bindingActions.
		Deployer deployer = new Deployer(this.fullName, this);
		addHole(deployer);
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
				// The key matches the name the Deployer gave its bind action: the composite's name
				// followed by the client bind's full name, which is also the exported bind
				// vector's name.
				ParamAction deployerAction = deployer.getBind(this.getFullName() + clientBind.getFullName());
				// A silent step that binds both sides together with the Deployer's next emit, the
				// life-cycle stopped action and the switch before action.
				SyncVector deploySync =
					new SyncVectorImpl(this.getFullName() + clientBind.getFullName() + "_deploy", clientBind.getFullName(), ParamAction.Type.TAU, this,
							clientBind.getVariables());
				deploySync.addAction(clientBind);
				deploySync.addAction(serverBind);
				deploySync.addAction(lifeCycleController.getStopped());
				deploySync.addAction(deployerAction);
				deploySync.addAction(switchCtrl.getBeforeAction());

				this.getInitialState().addTransition(new TransitionImpl(deploySync, this.getInitialState()));
			}
		}

		// Synchronises the switch's end action with the Deployer's final end emit.
		SyncVector endDeploySync = new SyncVectorImpl(this.getFullName() + "_EndDeploy", "endDeploy", ParamAction.Type.TAU, this);
		endDeploySync.addAction(switchCtrl.getEndAction());
		endDeploySync.addAction(deployer.getEndAction());
		this.getInitialState().addTransition(new TransitionImpl(endDeploySync, this.getInitialState()));
	}

	private void instantiateBindingControllers()
	{
		// Server controllers are instantiated first, then clients; because instantiate only builds
		// once, a controller reached through both lists is not rebuilt.
		Collection<BindingController> servers = this.serverBCs.values();
		Iterator<BindingController> i = servers.iterator();
		while (i.hasNext())
		{
			BindingController bc = i.next();
			bc.instantiate(this);
		}
		Iterator<BindingController> clientIt = this.clientBCs.iterator();
		while (clientIt.hasNext())
		{
			BindingController bc = clientIt.next();
			bc.instantiate(this);
		}
	}

	private void processFunctionalCalls()
	{
		Iterator<BindingController> i = this.clientBCs.iterator();
		while (i.hasNext())
		{
			BindingController clientBC = i.next();
			Vector<BindingController> bindedControllers = clientBC.getBindedControllers();
			Iterator<BindingController> j = bindedControllers.iterator();
			while (j.hasNext())
			{
				BindingController remoteBC = j.next();
				ParamAction clientBoundSignal = clientBC.getBoundTo(remoteBC.getFullName());
				ParamAction remoteBoundSignal = remoteBC.getBoundTo(clientBC.getFullName());
				LinkedHashMap<String, ParamAction> remoteFunctionals = remoteBC.getFunctionalActions();
				Collection<ParamAction> clientActs = clientBC.getFunctionalActions().values();
				Iterator<ParamAction> k = clientActs.iterator();
				while (k.hasNext())
				{
					ParamAction clientFunctional = k.next();
					// The remote functional is looked up by the client functional's full name, so
					// both sides must key the same action signature.
					ParamAction remoteFunctional = remoteFunctionals.get(clientFunctional.getFullName());
					SyncVector sync;
					// When the client side belongs to this composite, its functional is already a
					// SyncVector, which gains the remote functional and both bound signals; the
					// next branch does the same for the remote side. Only when neither side
					// belongs to this composite is a new NORMAL vector created and attached as a
					// self-loop.
					if (this == clientBC.getLinkedComponent())
					{
						sync = (SyncVector) clientFunctional;
						sync.addAction(remoteFunctional);
						sync.addAction(clientBoundSignal);
						sync.addAction(remoteBoundSignal);
					}
					else
					{
						if (this == remoteBC.getLinkedComponent())
						{
							sync = (SyncVector) remoteFunctional;
							sync.addAction(clientFunctional);
							sync.addAction(clientBoundSignal);
							sync.addAction(remoteBoundSignal);
						}
						else
						{
							sync =
								new SyncVectorImpl(clientFunctional.getFullName() + remoteFunctional.getFullName(), clientFunctional.getName(),
										ParamAction.Type.NORMAL, this, clientFunctional.getVariables());
							sync.addAction(clientFunctional);
							sync.addAction(remoteFunctional);
							sync.addAction(clientBoundSignal);
							sync.addAction(remoteBoundSignal);
							this.getInitialState().addTransition(new TransitionImpl(sync, this.getInitialState()));
						}
					}
				}
			}
		}
	}

	private void processBindUnbindSignals()
	{
		Iterator<BindingController> i = this.clientBCs.iterator();
		while (i.hasNext())
		{
			BindingController clientBC = i.next();
			Iterator<BindingController> j = clientBC.getBindedControllers().iterator();
			ParamAction clientBind;
			ParamAction serverBind;
			while (j.hasNext())
			{
				BindingController serverBC = j.next();

				// Each client–server pair yields two exported vectors, one for bind and one for
				// unbind.
				clientBind = clientBC.getBind(serverBC);
				serverBind = serverBC.getBind(clientBC);
				bindAction(clientBind, serverBind);

				clientBind = clientBC.getUnbind(serverBC);
				serverBind = serverBC.getUnbind(clientBC);
				bindAction(clientBind, serverBind);
			}
		}
	}

	private void bindAction(ParamAction clientBind, ParamAction serverBind)
	{
		String name = clientBind.getFullName();
		// Strips the composite's name and separator from the label, e.g. composite A and bind
		// action A.c.bind(s) give the label c.bind(s).
		name = name.replaceFirst(this.getFullName() + ".", "");
		SyncVector exportBcAction =
			new SyncVectorImpl(this.getFullName() + clientBind.getFullName(), name, clientBind.getActionType(), this, clientBind.getVariables());
		exportBcAction.addAction(clientBind);
		exportBcAction.addAction(serverBind);
		exportBcAction.addAction(lifeCycleController.getStopped());
		exportBcAction.addAction(switchCtrl.getAfterAction());
		this.bindingActions.put(exportBcAction.getFullName(), exportBcAction);
		this.getInitialState().addTransition(new TransitionImpl(exportBcAction, this.getInitialState()));
	}

	@Deprecated
	private void processSynchedStartStop()
	{
		Collection<ComponentController> subcomps = this.subcomponents.values();
		Iterator<ComponentController> i = subcomps.iterator();
		while (i.hasNext())
		{
			ComponentController subcomp = i.next();
			startSync.addAction(subcomp.getStart());
			startSync.addAction(lifeCycleController.getStart());
			startSync.addAction(switchCtrl.getAfterAction());
			stopSync.addAction(subcomp.getStop());
			stopSync.addAction(lifeCycleController.getStop());
			stopSync.addAction(switchCtrl.getAfterAction());
		}
		stoppedSync.addAction(lifeCycleController.getStopped());
		stoppedSync.addAction(switchCtrl.getAfterAction());
		this.getInitialState().addTransition(new TransitionImpl(startSync, this.getInitialState()));
		this.getInitialState().addTransition(new TransitionImpl(stopSync, this.getInitialState()));
		this.getInitialState().addTransition(new TransitionImpl(stoppedSync, this.getInitialState()));
	}

	private void processAsynchedStartStop()
	{
		// Only the composite's own life-cycle and switch take part; subcomponent start and stop
		// actions are not added to these vectors.
		startSync.addAction(lifeCycleController.getStart());
		startSync.addAction(switchCtrl.getAfterAction());
		stopSync.addAction(lifeCycleController.getStop());
		stopSync.addAction(switchCtrl.getAfterAction());
		stoppedSync.addAction(lifeCycleController.getStopped());
		stoppedSync.addAction(switchCtrl.getAfterAction());
		this.getInitialState().addTransition(new TransitionImpl(startSync, this.getInitialState()));
		this.getInitialState().addTransition(new TransitionImpl(stopSync, this.getInitialState()));
		this.getInitialState().addTransition(new TransitionImpl(stoppedSync, this.getInitialState()));
	}

	public ParamAction getStart()
	{
		return this.startSync;
	}

	public ParamAction getStop()
	{
		return this.stopSync;
	}

	public ParamAction getStopped()
	{
		return this.stoppedSync;
	}

	public LinkedHashMap<String, ParamAction> getInterfaceMethods(String signature)
	{
		// Returns null for an unknown signature.
		return interfaceMethods.get(signature);
	}

	public void setInterfaceMethods(LinkedHashMap<String, LinkedHashMap<String, ParamAction>> interfaces)
	{
		// Replaces the map by reference, so later addMethods calls write into the caller's map.
		this.interfaceMethods = interfaces;
	}

	public void addMethods(String name, LinkedHashMap<String, ParamAction> methods)
	{
		this.interfaceMethods.put(name, methods);
	}

	public LinkedHashMap<String, ParamAction> getBindingActions()
	{
		return bindingActions;
	}

	/**
	 * Keyed by the server controller's full name, as stored by addServerController.
	 */
	public boolean hasBindingController(String serverBCSig)
	{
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
		return this.globalActions;
	}
}
