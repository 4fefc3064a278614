/*
 * Contract of a component seen as a network: its start, stop and stopped actions, per-interface
 * method action maps, and the global actions it exposes to an enclosing composite.
 */
package fr.inria.oasis.vercors.adl2n.behaviour.decompiler.controllers;

import fr.inria.oasis.vercors.pNet.ParamAction;
import fr.inria.oasis.vercors.pNet.ParamNet;

import java.util.LinkedHashMap;

public interface ComponentController extends Controller, ParamNet
{
    public ParamAction getStart();
    public ParamAction getStop();
    public ParamAction getStopped();
    public LinkedHashMap<String, ParamAction> getInterfaceMethods(String itfSignature);
    public void setInterfaceMethods(LinkedHashMap<String, LinkedHashMap<String, ParamAction>> interfaces);
    public LinkedHashMap<String, ParamAction> getGlobalActions();
}
