package fr.inria.oasis.pNet;

/**
 * Parameterized LTS can use as labels parameterized actions
 * as defined in the ParamAction interface.
 * 
 *
 */
public interface ParamLTS extends GenericNet<ParamAction>  {

}
