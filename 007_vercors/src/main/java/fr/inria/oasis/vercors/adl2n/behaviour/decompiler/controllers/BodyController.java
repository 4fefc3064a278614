/*
 * Represents a component's body as a network named with a _BODY suffix. createStart and createStop
 * each build a new receive action, register it on this network and return it, so each call adds
 * another action rather than reusing one.
 */
package fr.inria.oasis.vercors.adl2n.behaviour.decompiler.controllers;

import fr.inria.oasis.vercors.pNet.ParamAction;
import fr.inria.oasis.vercors.pNet.simple.ParamActionImpl;
import fr.inria.oasis.vercors.pNet.simple.ParamNetImpl;

public class BodyController extends ParamNetImpl implements Controller
{
    public BodyController(String fullName)
    {
        super(fullName + "_BODY");
    }

    public ParamAction createStart()
    {
        ParamActionImpl startAction = new ParamActionImpl(this.fullName + "_automata" + "_start", "start",
                ParamAction.Type.RECEIVE, this);
        this.addAction(startAction);
        return startAction;
    }

    public ParamAction createStop()
    {
        ParamActionImpl stopAction = new ParamActionImpl(this.fullName + "_automata" + "_stop", "stop",
                ParamAction.Type.RECEIVE, this);
        this.addAction(stopAction);
        return stopAction;
    }


}
