/*
 * Provides a parameterised net named with a _BODY suffix that hands out start and stop actions.
 * Each create call builds a new RECEIVE action, registers it with addAction and returns it, so
 * calling one twice registers two actions with the same signature.
 */
package fr.inria.oasis.adl2n.behaviour.decompiler.controllers;

import fr.inria.oasis.pNet.ParamAction;
import fr.inria.oasis.pNet.simple.ParamActionImpl;
import fr.inria.oasis.pNet.simple.ParamNetImpl;

public class BodyController extends ParamNetImpl implements Controller
{

	public BodyController(String fullName)
	{
		super(fullName + "_BODY");
	}

	public ParamAction createStart()
	{
		ParamActionImpl startAction = new ParamActionImpl(fullName + "_automata" + "_" + "start", "start", ParamAction.Type.RECEIVE, this);
		this.addAction(startAction);
		return startAction;
	}

	public ParamAction createStop()
	{
		ParamActionImpl stopAction = new ParamActionImpl(fullName + "_automata" + "_" + "stop", "stop", ParamAction.Type.RECEIVE, this);
		this.addAction(stopAction);
		return stopAction;
	}

}
